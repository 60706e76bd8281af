/*
 * Holds the list, the direction flag x and the two items last compared, and starts one pass of
 * comparisons from a given position. Each makeRange call builds a fresh Screen1$frame2$1frame3
 * bound to this frame, so every pass keeps its own index. It then hands that frame's bodyMethod to
 * yailForRange, which calls compareAndSwap with each position in the range.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
   Object firstItem;
   Object secondItem;
   Object list;
   /**
    * Chooses the swap direction in compareAndSwap, where it is compared with Lit210.
    */
   Object x;

   // Runs the inner loop body for every index from index + Lit217 up to the length of the list.
   Object makeRange(Object $index) throws Throwable {
      final Screen1$frame2$1frame3 frame = new Screen1$frame2$1frame3();
      frame.outer = this;
      frame.index = $index;
      // The range starts at index + Lit217, ends at the list's current length and steps by Lit217.
      // Both list and index must be bound before this call.
      return runtime.yailForRange(frame.bodyMethod, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit458), " is not bound in the current context"), "Unbound Variable") : frame.index, Screen1.Lit217), Screen1.Lit485, "+"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(this.list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit457), " is not bound in the current context"), "Unbound Variable") : this.list), Screen1.Lit486, "length of list"), Screen1.Lit217);
   }

    /**
     * Selector 4, taking exactly one argument (4097), dispatched to makeRange by apply1.
     */
    final ModuleMethod entryMethod = new ModuleMethod(this, 4, null, 4097);

    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch (proc.selector) {
            case 4: return this.makeRange(arg1);
            default: return super.apply1(proc, arg1);
        }
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 4: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            default: return super.match1(proc, arg1, ctx);
        }
    }
}

/*
 * Compares the items at two positions of a list held by the enclosing Screen1$frame2 and exchanges
 * them when they are out of order, so repeated calls over a range move the list toward ascending
 * or descending order. The fixed position comes from the index field, which the enclosing frame
 * sets before use. The other position arrives as the single argument of bodyMethod, which the
 * runtime calls through apply1. Both items are cached in the outer frame's firstItem and
 * secondItem fields, so that state is shared with the outer frame and overwritten on every call.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame2$1frame3 extends ModuleBody {
   /**
    * Enclosing frame that owns the list, the direction flag x and the two cached items. It must be
    * set before compareAndSwap runs, or the first field access throws NullPointerException.
    */
   Screen1$frame2 outer;
   /**
    * Fixed position for this pass, compared against each position passed to compareAndSwap.
    */
   Object index;

   // Swaps the items at both indices when they are out of order for the direction chosen by x.
   Object compareAndSwap(Object $_otherIndex) throws Throwable {
      // Reads the item at index. An operand that is a Package instance is reported as an Unbound
      // Variable through signalRuntimeError instead of being used, and the same check repeats on
      // every operand below.
      this.outer.firstItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.outer.list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit457), " is not bound in the current context"), "Unbound Variable") : this.outer.list, this.index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit458), " is not bound in the current context"), "Unbound Variable") : this.index), Screen1.Lit476, "select list item");
      // Both reads finish before any write, so the writes below use the values the list held
      // before the swap.
      this.outer.secondItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.outer.list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit457), " is not bound in the current context"), "Unbound Variable") : this.outer.list, $_otherIndex instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit460), " is not bound in the current context"), "Unbound Variable") : $_otherIndex), Screen1.Lit477, "select list item");
      Object temp;
      // When x equals Lit210, the swap happens on first < second, which moves the larger item to
      // index and gives descending order. Any other x takes the > branch below, which gives
      // ascending order.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.outer.x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit462), " is not bound in the current context"), "Unbound Variable") : this.outer.x, Screen1.Lit210), Screen1.Lit478, "=") != Boolean.FALSE) {
         if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.outer.firstItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit464), " is not bound in the current context"), "Unbound Variable") : this.outer.firstItem, this.outer.secondItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit465), " is not bound in the current context"), "Unbound Variable") : this.outer.secondItem), Screen1.Lit479, "<") != Boolean.FALSE) {
            // Writes secondItem into index first. The next line restores the cached firstItem into
            // the other position, so the value overwritten here is not lost. Example: list [1, 3],
            // index 1, argument 2, x equal to Lit210: 1 < 3, so the list becomes [3, 1].
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.outer.list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit457), " is not bound in the current context"), "Unbound Variable") : this.outer.list, this.index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit458), " is not bound in the current context"), "Unbound Variable") : this.index, this.outer.secondItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit465), " is not bound in the current context"), "Unbound Variable") : this.outer.secondItem), Screen1.Lit480, "replace list item");
            // The result of this second replace becomes the method's return value.
            temp = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.outer.list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit457), " is not bound in the current context"), "Unbound Variable") : this.outer.list, $_otherIndex instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit460), " is not bound in the current context"), "Unbound Variable") : $_otherIndex, this.outer.firstItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit464), " is not bound in the current context"), "Unbound Variable") : this.outer.firstItem), Screen1.Lit481, "replace list item");
         } else {
            // Items already in descending order, or equal items, cause no write.
            temp = Values.empty;
         }
      } else if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.outer.firstItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit464), " is not bound in the current context"), "Unbound Variable") : this.outer.firstItem, this.outer.secondItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit465), " is not bound in the current context"), "Unbound Variable") : this.outer.secondItem), Screen1.Lit482, ">") != Boolean.FALSE) {
         // Reached only when x differs from Lit210 and first > second. Example: list [3, 1], index
         // 1, argument 2: 3 > 1, so index gets 1 and position 2 gets 3, giving [1, 3].
         runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.outer.list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit457), " is not bound in the current context"), "Unbound Variable") : this.outer.list, this.index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit458), " is not bound in the current context"), "Unbound Variable") : this.index, this.outer.secondItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit465), " is not bound in the current context"), "Unbound Variable") : this.outer.secondItem), Screen1.Lit483, "replace list item");
         temp = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.outer.list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit457), " is not bound in the current context"), "Unbound Variable") : this.outer.list, $_otherIndex instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit460), " is not bound in the current context"), "Unbound Variable") : $_otherIndex, this.outer.firstItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit464), " is not bound in the current context"), "Unbound Variable") : this.outer.firstItem), Screen1.Lit484, "replace list item");
      } else {
         // Equal items, or items already ascending, leave the list untouched.
         temp = Values.empty;
      }
      // Returns the last replace result when a swap happened, otherwise Values.empty.
      return temp;
   }

    /**
     * Selector 3 routes calls through apply1 and match1 to compareAndSwap. In Kawa's packed
     * argument count, 4097 means minimum 1 in the low 12 bits and maximum 1 above them, so exactly
     * one argument is accepted.
     */
    final ModuleMethod bodyMethod = new ModuleMethod(this, 3, null, 4097);

    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        // Dispatches on the selector given to bodyMethod. Other selectors fall back to
        // ModuleBody's handling.
        switch (proc.selector) {
            case 3: return this.compareAndSwap(arg1);
            default: return super.apply1(proc, arg1);
        }
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            // Accepts selector 3 by storing the argument in the call context with pc 1 for one
            // argument. Returning 0 signals a successful match.
            case 3: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            default: return super.match1(proc, arg1, ctx);
        }
    }
}

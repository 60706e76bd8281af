/*
 * Groups helpers that test list items and form components against global state. Two static helpers
 * take a position. One records that position in a global when the item there belongs to a list
 * read from a component property. The other appends an item to a global list when two lists hold
 * equal items at the compared positions. Two instance checks compare the component field for
 * equality with values looked up by name, and apply0 routes selectors 27 and 28 to them.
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

public class Screen1$frame25 extends ModuleBody {
   Object component;

   // Stores the index in a global variable when the item at that index is in the list read from the component property.
   static Object rememberIndexIfMember(Object $number) throws Throwable {
      // Globals that are not defined are read as the runtime null value. The membership result is
      // compared with Boolean.TRUE through the equality primitive. When true, Lit265 is set to the
      // position; otherwise Values.empty is returned and no global changes.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(runtime.getPropertyAndCheck(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit37, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit709, Screen1.Lit374), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit164, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1016), " is not bound in the current context"), "Unbound Variable") : $number), Screen1.Lit6026, "select list item")), Screen1.Lit6027, "is in list?"), Boolean.TRUE), Screen1.Lit6028, "=") != Boolean.FALSE ? runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit265, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1016), " is not bound in the current context"), "Unbound Variable") : $number) : Values.empty;
   }

    /**
     * Selector 27 takes no arguments, and apply0 sends it to compareComponentFirst.
     */
    final ModuleMethod firstCompareMethod = new ModuleMethod(this, 27, null, 0);

    /**
     * Compares the item at number in global Lit198 with the item at position Lit269 of the list
     * returned by calling global Lit4348 with no arguments. When they are equal, the item at
     * number in global Lit199 is appended to global list Lit136 in place; otherwise Values.empty
     * is returned. Example: Lit198 is [a, b], number is 2, the call returns [c, b] and Lit269
     * holds 2. Since b equals b, the second item of Lit199 is added.
     */
    static Object addMatchingItem(Object $number) throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit198, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1016), " is not bound in the current context"), "Unbound Variable") : $number), Screen1.Lit6065, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4348, runtime.$Stthe$Mnnull$Mnvalue$St)), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit269, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit6066, "select list item")), Screen1.Lit6067, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit136, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit199, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1016), " is not bound in the current context"), "Unbound Variable") : $number), Screen1.Lit6068, "select list item")), Screen1.Lit6069, "add items to list") : Values.empty;
   }

    /**
     * Selector 28 takes no arguments, and apply0 sends it to compareComponentSecond.
     */
    final ModuleMethod secondCompareMethod = new ModuleMethod(this, 28, null, 0);

   /**
    * Returns the equality result for the component against the value named Lit408. An unbound
    * component raises a runtime error first.
    */
   Object compareComponentFirst() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4708), " is not bound in the current context"), "Unbound Variable") : this.component, runtime.lookupInCurrentFormEnvironment(Screen1.Lit408)), Screen1.Lit6109, "=");
   }

   /**
    * Same test as compareComponentFirst, but against the value named Lit2091.
    */
   Object compareComponentSecond() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4708), " is not bound in the current context"), "Unbound Variable") : this.component, runtime.lookupInCurrentFormEnvironment(Screen1.Lit2091)), Screen1.Lit6110, "=");
   }

    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 27: return this.compareComponentFirst();
            case 28: return this.compareComponentSecond();
            default: return super.apply0(proc);
        }
    }

    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            // Both selectors match with no arguments and pc 0.
            case 27: case 28: ctx.proc = proc; ctx.pc = 0; return 0;
            default: return super.match0(proc, ctx);
        }
    }
}

/*
 * Provides two no-argument checks that report whether the component field differs from another
 * value. One value is looked up by name in the form environment. The other is returned by a
 * component method called with the string "kapatList". apply0 and match0 route selectors 25 and 26
 * to them, and component must be assigned before either runs.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame24 extends ModuleBody {
   Object component;

   /**
    * Returns the not-equal primitive's result, which is true when the component is not the
    * looked-up value. A component that is a Package instance raises an Unbound Variable runtime
    * error instead.
    */
   Object compareWithLookup() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4708), " is not bound in the current context"), "Unbound Variable") : this.component, runtime.lookupInCurrentFormEnvironment(Screen1.Lit4709)), Screen1.Lit4710, "=");
   }

    final ModuleMethod compareWithLookupMethod = new ModuleMethod(this, 25, null, 0);

    /**
     * Calls method Lit681 on component Lit2370 on every invocation, so the comparison always sees
     * that method's current result.
     */
    Object compareWithKapatList() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4708), " is not bound in the current context"), "Unbound Variable") : this.component, runtime.callComponentMethod(Screen1.Lit2370, Screen1.Lit681, LList.list1("kapatList"), Screen1.Lit4711)), Screen1.Lit4712, "=");
   }

    final ModuleMethod compareWithKapatListMethod = new ModuleMethod(this, 26, null, 0);

    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 25: return this.compareWithLookup();
            case 26: return this.compareWithKapatList();
            default: return super.apply0(proc);
        }
    }

    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            // Both selectors take no arguments, so pc is 0 and the match succeeds with 0.
            case 25: case 26: ctx.proc = proc; ctx.pc = 0; return 0;
            default: return super.match0(proc, ctx);
        }
    }
}

/*
 * Holds a captured component in $component and exposes two zero-argument procedures, selectors 25
 * and 26, that each test whether that component differs from another one. The first compares it
 * with the Lit4615 value from the form environment. The second compares it with the result of the
 * Lit2481/Lit688 component call on the string "kapatList". The runtime binds a procedure through
 * match0 and then runs it through apply0.
 */
package com.belmevia.kayipkayik.Maps_LIGHT;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame24 extends ModuleBody {
   /**
    * Read by both procedures but never assigned in this class, so it must hold a value before
    * either runs; a Package value here counts as unbound.
    */
   Object $component;
   final ModuleMethod lambda$Fn843 = new ModuleMethod(this, 25, (Object)null, 0);
   final ModuleMethod lambda$Fn844 = new ModuleMethod(this, 26, (Object)null, 0);

   Object compareComponentToForm() throws Throwable {
      Object component = this.$component;
      // an unbound variable is reported as a runtime error
      if (component instanceof Package) {
         component = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4614), " is not bound in the current context"), "Unbound Variable");
      }

      Object other = runtime.lookupInCurrentFormEnvironment(Screen1.Lit4615);
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(component, other), Screen1.Lit4616, "=");
   }

   Object compareComponentToKapatList() throws Throwable {
      Object component = this.$component;
      if (component instanceof Package) {
         component = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4614), " is not bound in the current context"), "Unbound Variable");
      }

      Object other = runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit688, LList.list1("kapatList"), Screen1.Lit4617);
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(component, other), Screen1.Lit4618, "=");
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 25:
         return this.compareComponentToForm();
      case 26:
         return this.compareComponentToKapatList();
      default:
         return super.apply0(method);
      }
   }

   /**
    * Selectors other than 25 and 26 are delegated. Setting pc to 0 records that no arguments were
    * matched, and returning 0 signals a successful match.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 25:
      case 26:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }
}

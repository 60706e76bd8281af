/*
 * Provides list and component checks for the form. Two static helpers take a list index and, on a
 * match, either store that index in a global variable or append an item to another global list.
 * Two zero-argument procedures, selectors 27 and 28, test whether the captured $component equals
 * one of two components from the form environment. The runtime binds those procedures through
 * match0 and runs them through apply0. The helpers treat any result other than Boolean.FALSE as a
 * match and return Values.empty otherwise.
 */
package com.belmevia.kayipkayik.Maps_LIGHT;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame25 extends ModuleBody {
   Object $component;
   final ModuleMethod lambda$Fn1408 = new ModuleMethod(this, 27, (Object)null, 0);
   final ModuleMethod lambda$Fn1409 = new ModuleMethod(this, 28, (Object)null, 0);

   /**
    * Gets the Lit364 property of global component Lit28 and item number of global list Lit149. It
    * passes them in that order to the list-membership primitive and stores number into global
    * Lit242 only when the primitive reports true. For example, with number 2 the second item of
    * Lit149 is used, and on a match Lit242 becomes 2.
    */
   static Object lambda1407(Object number) throws Throwable {
      Object propertyValue = runtime.getPropertyAndCheck(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit28, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit715, Screen1.Lit364);
      Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit149, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object index = number;
      // an unbound variable is reported as a runtime error
      if (index instanceof Package) {
         index = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1011), " is not bound in the current context"), "Unbound Variable");
      }

      Object item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, index), Screen1.Lit6010, "select list item");
      Object inList = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(propertyValue, item), Screen1.Lit6011, "is in list?");
      Object matches = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(inList, Boolean.TRUE), Screen1.Lit6012, "=");
      return matches != Boolean.FALSE ? runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit242, index) : Values.empty;
   }

   /**
    * Compares item number of global list Lit182 with the item at global index Lit244 of the list
    * returned by the global procedure Lit4274. When the two are equal, it appends item number of
    * global list Lit183 to global list Lit121, so the same index selects from both Lit182 and
    * Lit183.
    */
   static Object lambda1408(Object number) throws Throwable {
      Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit182, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object index = number;
      if (index instanceof Package) {
         index = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1011), " is not bound in the current context"), "Unbound Variable");
      }

      Object item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(list, index), Screen1.Lit6040, "select list item");
      // applyToArgs.apply1 calls the procedure bound to global Lit4274 with no arguments, so its
      // list is rebuilt on every call rather than cached.
      Object otherList = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4274, runtime.$Stthe$Mnnull$Mnvalue$St));
      Object otherIndex = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit244, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object otherItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(otherList, otherIndex), Screen1.Lit6041, "select list item");
      Object matches = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(item, otherItem), Screen1.Lit6042, "=");
      // The add primitive changes Lit121 in place. On a mismatch Lit121 is left unchanged and the
      // result is Values.empty.
      return matches != Boolean.FALSE ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit121, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit183, runtime.$Stthe$Mnnull$Mnvalue$St), index), Screen1.Lit6043, "select list item")), Screen1.Lit6044, "add items to list") : Values.empty;
   }

   /**
    * Uses the equal primitive rather than not-equal, so the result is true when $component is the
    * Lit365 value from the form environment.
    */
   Object checkFirstComponent() throws Throwable {
      Object component = this.$component;
      if (component instanceof Package) {
         component = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4614), " is not bound in the current context"), "Unbound Variable");
      }

      Object other = runtime.lookupInCurrentFormEnvironment(Screen1.Lit365);
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(component, other), Screen1.Lit6079, "=");
   }

   Object checkSecondComponent() throws Throwable {
      Object component = this.$component;
      if (component instanceof Package) {
         component = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4614), " is not bound in the current context"), "Unbound Variable");
      }

      Object other = runtime.lookupInCurrentFormEnvironment(Screen1.Lit2206);
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(component, other), Screen1.Lit6080, "=");
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 27:
         return this.checkFirstComponent();
      case 28:
         return this.checkSecondComponent();
      default:
         return super.apply0(method);
      }
   }

   /**
    * pc is set to 0 because neither procedure takes arguments; other selectors fall through to the
    * base class.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 27:
      case 28:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }
}

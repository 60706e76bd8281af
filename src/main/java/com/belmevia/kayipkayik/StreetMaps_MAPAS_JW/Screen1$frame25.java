/*
 * Provides two zero-argument equality checks on a captured component and two static one-argument
 * list helpers built on YAIL primitives. checkListComponent and checkOtherComponent compare
 * $component with a component looked up in the form environment. They are reached through
 * selectors 27 and 28, which match0 accepts and apply0 dispatches. The static helpers read globals
 * with the runtime's null value as the lookup default, then either assign a global or append to a
 * global list.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS_JW;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame25 extends ModuleBody {
  /**
   * Captured value for both checks; a Package instance here counts as unbound and raises an
   * "Unbound Variable" error.
   */
  Object $component;

  final ModuleMethod lambda$Fn1447 = new ModuleMethod(this, 27, null, 0);

  Object checkListComponent() throws Throwable {
    // Returns yail-equal?'s result for $component and the component bound to Lit407, whereas
    // frame24's checks use not-equal.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4830), " is not bound in the current context"), "Unbound Variable") : this.$component, runtime.lookupInCurrentFormEnvironment(Screen1.Lit407)), Screen1.Lit6212, "=");
  }

  // Stores the number as the selected item when the indexed list entry is in the list.
  static Object lambda1446(Object obj) throws Throwable {
    // Takes the item at index obj of global list Lit174 and tests whether it is a member of the
    // list in property Lit406 of the Lit747 component held in global Lit39. frame4's lambda358proc
    // writes a Lit406 property on a Lit747 component. Only a result equal to true assigns obj to
    // global Lit298; any other result returns Values.empty.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(runtime.getPropertyAndCheck(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit39, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit747, Screen1.Lit406), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit174, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit951), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit6129, "select list item")), Screen1.Lit6130, "is in list?"), Boolean.TRUE), Screen1.Lit6131, "=") != Boolean.FALSE ? runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit298, obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit951), " is not bound in the current context"), "Unbound Variable") : obj) : Values.empty;
  }

  // Adds the matching entry to the target list when the indexed entries are equal.
  static Object lambda1447(Object obj) throws Throwable {
    // Index obj selects from global list Lit208, and global Lit300 indexes the list returned by
    // calling the procedure in global Lit4392 with no arguments. When the two items are equal, the
    // item at index obj of global list Lit209 is appended to global list Lit146, so obj must be a
    // valid index for both Lit208 and Lit209.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit208, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit951), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit6168, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit4392, runtime.$Stthe$Mnnull$Mnvalue$St)), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit300, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit6169, "select list item")), Screen1.Lit6170, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit146, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit209, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit951), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit6171, "select list item")), Screen1.Lit6172, "add items to list") : Values.empty;
  }

  final ModuleMethod lambda$Fn1448 = new ModuleMethod(this, 28, null, 0);

  Object checkOtherComponent() throws Throwable {
    // Same test as checkListComponent, but against the component bound to Lit2238.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4830), " is not bound in the current context"), "Unbound Variable") : this.$component, runtime.lookupInCurrentFormEnvironment(Screen1.Lit2238)), Screen1.Lit6213, "=");
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 27: case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 27:
        return checkListComponent();
      case 28:
        return checkOtherComponent();
      default:
        return super.apply0(moduleMethod);
    }
  }
}

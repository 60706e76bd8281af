/*
 * Holds two argument-free checks that compare a captured component value with another component
 * using YAIL's not-equal primitive and return that primitive's result. The checks are exposed as
 * ModuleMethods with selectors 25 and 26, which match0 accepts with no arguments and apply0 sends
 * to the matching check. $component must be set before either check runs.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS_JW;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame24 extends ModuleBody {
  /**
   * Both checks read this captured value; a Package instance here counts as unbound and raises an
   * "Unbound Variable" runtime error instead of being compared.
   */
  Object $component;

  final ModuleMethod lambda$Fn912 = new ModuleMethod(this, 25, null, 0);

  Object checkFirstComponent() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4830), " is not bound in the current context"), "Unbound Variable") : this.$component, runtime.lookupInCurrentFormEnvironment(Screen1.Lit4831)), Screen1.Lit4832, "=");
  }

  final ModuleMethod lambda$Fn913 = new ModuleMethod(this, 26, null, 0);

  Object checkKapatList() throws Throwable {
    // Unlike checkFirstComponent, the other operand is fetched at call time by calling component
    // method Lit719 on Lit2810 with the string "kapatList".
    return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit4830), " is not bound in the current context"), "Unbound Variable") : this.$component, runtime.callComponentMethod(Screen1.Lit2810, Screen1.Lit719, LList.list1("kapatList"), Screen1.Lit4833)), Screen1.Lit4834, "=");
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 25: case 26:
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
      case 25:
        return checkFirstComponent();
      case 26:
        return checkKapatList();
      default:
        return super.apply0(moduleMethod);
    }
  }
}

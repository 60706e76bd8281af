/*
 * Lays out one entry for each value passed in. lambda358proc gets a key from Lit712 and hands it
 * to Lit713 together with the component for $CitiesParent. It then resolves the key through Lit719
 * to centre the contents and to call Lit462.Lit521 with arguments chosen by global Lit275 and list
 * Lit128. A second key is handled the same way inside the first, and its component receives the
 * value in property Lit406. Last, the value is appended to global list Lit130. The ModuleMethod
 * with selector 5 is the one-argument entry that match1 accepts and apply1 routes to
 * lambda358proc, and $CitiesParent must be set first.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS_JW;

import com.google.appinventor.components.common.HorizontalAlignment;
import com.google.appinventor.components.common.VerticalAlignment;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame4 extends ModuleBody {
  /**
   * Only used to resolve, through Lit719, the parent passed to Lit713 with the first key; a
   * Package value raises an "Unbound Variable" error.
   */
  Object $CitiesParent;

  public static Object lambda357proc(Object obj) throws Throwable {
    // Passes the value to component method Lit703 on Lit702 and returns its result; a Package
    // argument raises an "Unbound Variable" error first.
    return runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit703, LList.list1(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit342), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit704);
  }

  /**
   * Selector 5 identifies this procedure to match1 and apply1, and 4097 packs the argument counts
   * as 1*4096 + 1, so it takes exactly one argument.
   */
  final ModuleMethod proc$Fn357 = new ModuleMethod(this, 5, Screen1.Lit761, 4097);

  public Object lambda358proc(Object obj) throws Throwable {
    // The key is kept as a local and resolved again through Lit719 at every later use rather than
    // held as a component.
    Object cityCards = runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit712, LList.Empty, LList.Empty);
    Object parentArrangement = runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(this.$CitiesParent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit715), " is not bound in the current context"), "Unbound Variable") : this.$CitiesParent), Screen1.Lit723);
    runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit713, LList.list3(parentArrangement, runtime.lookupInCurrentFormEnvironment(Screen1.Lit380), cityCards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit724), " is not bound in the current context"), "Unbound Variable") : cityCards), Screen1.Lit725);
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(cityCards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit724), " is not bound in the current context"), "Unbound Variable") : cityCards), Screen1.Lit726), Screen1.Lit727, Screen1.Lit728, VerticalAlignment.Center, Screen1.Lit729);
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(cityCards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit724), " is not bound in the current context"), "Unbound Variable") : cityCards), Screen1.Lit730), Screen1.Lit727, Screen1.Lit731, HorizontalAlignment.Center, Screen1.Lit729);
    // Picks one of three cases. If global Lit275 equals Lit225, the outer else runs. Otherwise an
    // obj equal to item Lit275 of global list Lit128 takes the Lit736 branch, and any other obj
    // uses the result of calling global procedure Lit464. For example, if Lit275 holds 2, differs
    // from Lit225, and Lit128's second item equals obj, the call gets Lit736.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit275, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit225), Screen1.Lit732, "not =") != Boolean.FALSE) {
      // Lit275 is used as a list index here, so a value outside Lit128's range makes select list
      // item raise a runtime error.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit342), " is not bound in the current context"), "Unbound Variable") : obj, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit128, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit275, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit733, "select list item")), Screen1.Lit734, "=") != Boolean.FALSE) {
        // The argument list has eight entries: the card component, then Lit736, Lit424, Lit231 and
        // Lit452 from chain4, then Lit424, Lit424 and Lit378 from three chain1 calls. Each chain
        // call returns the new tail that the next one extends.
        Pair pair = LList.list1(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(cityCards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit724), " is not bound in the current context"), "Unbound Variable") : cityCards), Screen1.Lit735));
        // Append the remaining arguments to the list headed by the card component.
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(pair, Screen1.Lit736, Screen1.Lit424, Screen1.Lit231, Screen1.Lit452), Screen1.Lit424), Screen1.Lit424), Screen1.Lit378);
        runtime.callComponentMethod(Screen1.Lit462, Screen1.Lit521, pair, Screen1.Lit737);
      } else {
        Pair pair = LList.list1(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(cityCards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit724), " is not bound in the current context"), "Unbound Variable") : cityCards), Screen1.Lit738));
        // Only the second entry differs from the matching case; it is the value returned by
        // calling the procedure in global Lit464 with no arguments, evaluated each time this
        // branch runs.
        LList.chain1(LList.chain1(LList.chain1(LList.chain4(pair, Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit464, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit424, Screen1.Lit231, Screen1.Lit452), Screen1.Lit424), Screen1.Lit424), Screen1.Lit378);
        runtime.callComponentMethod(Screen1.Lit462, Screen1.Lit521, pair, Screen1.Lit739);
      }
    } else {
      Pair pair = LList.list1(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(cityCards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit724), " is not bound in the current context"), "Unbound Variable") : cityCards), Screen1.Lit740));
      // Builds the same eight-entry list as the inner non-matching branch, so Lit275 equal to
      // Lit225 and an unmatched obj give identical calls except for the final literal passed to
      // callComponentMethod.
      LList.chain1(LList.chain1(LList.chain1(LList.chain4(pair, Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit464, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit424, Screen1.Lit231, Screen1.Lit452), Screen1.Lit424), Screen1.Lit424), Screen1.Lit378);
      runtime.callComponentMethod(Screen1.Lit462, Screen1.Lit521, pair, Screen1.Lit741);
    }
    // The second key is handed to Lit713 with the card component, resolved again from cityCards,
    // and with form value Lit743.
    Object citiesLabels = runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit712, LList.Empty, LList.Empty);
    runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit713, LList.list3(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(cityCards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit724), " is not bound in the current context"), "Unbound Variable") : cityCards), Screen1.Lit742), runtime.lookupInCurrentFormEnvironment(Screen1.Lit743), citiesLabels instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit744), " is not bound in the current context"), "Unbound Variable") : citiesLabels), Screen1.Lit745);
    // Property Lit406 of this Lit747 component receives obj, checked through Lit285; the other two
    // setters fix Lit749 to Lit750 and Lit752 to Lit452.
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(citiesLabels instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit744), " is not bound in the current context"), "Unbound Variable") : citiesLabels), Screen1.Lit746), Screen1.Lit747, Screen1.Lit406, obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit342), " is not bound in the current context"), "Unbound Variable") : obj, Screen1.Lit285);
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(citiesLabels instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit744), " is not bound in the current context"), "Unbound Variable") : citiesLabels), Screen1.Lit748), Screen1.Lit747, Screen1.Lit749, Screen1.Lit750, Screen1.Lit729);
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(citiesLabels instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit744), " is not bound in the current context"), "Unbound Variable") : citiesLabels), Screen1.Lit751), Screen1.Lit747, Screen1.Lit752, Screen1.Lit452, Screen1.Lit729);
    runtime.callComponentMethod(Screen1.Lit753, Screen1.Lit754, LList.list2(runtime.callComponentMethod(Screen1.Lit702, Screen1.Lit719, LList.list1(citiesLabels instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit744), " is not bound in the current context"), "Unbound Variable") : citiesLabels), Screen1.Lit755), Boolean.TRUE), Screen1.Lit756);
    // Appends obj to global list Lit130 and returns the primitive's result, so each completed call
    // adds one entry, repeats included.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit130, runtime.$Stthe$Mnnull$Mnvalue$St), obj instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit342), " is not bound in the current context"), "Unbound Variable") : obj), Screen1.Lit757, "add items to list");
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    // For selector 5, obj is stored in value1 and pc is set to 1, which marks a one-argument call
    // that apply1 later runs; returning 0 reports a match.
    if (moduleMethod.selector != 5) {
      return super.match1(moduleMethod, obj, callContext);
    }
    callContext.value1 = obj;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    // Selector 5 runs the instance method lambda358proc with the single argument; any other
    // selector goes to ModuleBody.
    return moduleMethod.selector == 5 ? lambda358proc(obj) : super.apply1(moduleMethod, obj);
  }
}

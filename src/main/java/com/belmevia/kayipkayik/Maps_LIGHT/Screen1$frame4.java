/*
 * Builds one city entry on the screen from a city name. Procedure selector 5 (lambda308proc) gets
 * a key from the Lit681 call and passes it to Lit682 under the component for $CitiesParent. It
 * centres the component that Lit688 returns for that key and calls Lit348's Lit467 method on it,
 * with arguments chosen by whether the name is the currently selected city. It then adds a label
 * keyed the same way showing the name and appends the name to global list Lit110. $CitiesParent is
 * read but not set here, so it must hold a value first. The runtime binds the one-argument call
 * through match1 and runs it through apply1.
 */
package com.belmevia.kayipkayik.Maps_LIGHT;

import com.google.appinventor.components.common.HorizontalAlignment;
import com.google.appinventor.components.common.VerticalAlignment;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame4 extends ModuleBody {
   Object $CitiesParent;
   /**
    * 4097 packs a minimum and a maximum of one argument each (one in the low twelve bits plus one
    * shifted by twelve, 4096), which matches match1 and apply1.
    */
   final ModuleMethod proc$Fn307 = new ModuleMethod(this, 5, Screen1.Lit729, 4097);

   public static Object lambda307proc(Object item) throws Throwable {
      Object value = item;
      // an unbound variable is reported as a runtime error
      if (value instanceof Package) {
         value = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit284), " is not bound in the current context"), "Unbound Variable");
      }

      return runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit672, LList.list1(value), Screen1.Lit673);
   }

   public Object lambda308proc(Object cityName) throws Throwable {
      // The Lit681 call takes no arguments. Its result, held in linear, is the key that every
      // later Lit688 call turns back into the new component. The unbound check on linear runs only
      // after parent has been resolved.
      Object linear = runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit681, LList.Empty, LList.Empty);
      Object parent = this.$CitiesParent;
      if (parent instanceof Package) {
         parent = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit684), " is not bound in the current context"), "Unbound Variable");
      }

      Object parentComponent = runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(parent), Screen1.Lit692);
      Object container = runtime.lookupInCurrentFormEnvironment(Screen1.Lit320);
      if (linear instanceof Package) {
         linear = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit693), " is not bound in the current context"), "Unbound Variable");
      }

      // Lit682 receives the parent's component, the Lit320 form value and the key, in that order.
      // The two alignment settings below act on the component that Lit688 returns for this key.
      runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit682, LList.list3(parentComponent, container, linear), Screen1.Lit694);
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(linear), Screen1.Lit695), Screen1.Lit696, Screen1.Lit697, VerticalAlignment.Center, Screen1.Lit427);
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(linear), Screen1.Lit698), Screen1.Lit696, Screen1.Lit699, HorizontalAlignment.Center, Screen1.Lit427);
      // selected is true when global Lit230 differs from the Lit193 constant. Only then is Lit230
      // used as an index into global list Lit107, so that comparison guards the list lookup.
      Object selected = runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit230, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit193), Screen1.Lit700, "not =");
      Object city = cityName;
      SimpleSymbol componentType;
      SimpleSymbol methodName;
      Pair arguments;
      Object location;
      Object extra;
      // All three branches call the same Lit348 method. They differ in the second argument and in
      // the location constant. The second argument is the fixed Lit704 for the selected city, or
      // else the result of calling global procedure Lit350 with no arguments.
      if (selected != Boolean.FALSE) {
         if (city instanceof Package) {
            city = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit284), " is not bound in the current context"), "Unbound Variable");
         }

         Object selectedCity = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit107, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit230, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit701, "select list item");
         Object isSelected = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(city, selectedCity), Screen1.Lit702, "=");
         if (isSelected != Boolean.FALSE) {
            componentType = Screen1.Lit348;
            methodName = Screen1.Lit467;
            arguments = LList.list1(runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(linear), Screen1.Lit703));
            // chain4 and each chain1 link new cells onto the end of arguments in place, so
            // arguments becomes an eight-item list: the component, Lit704, Lit381, Lit197, Lit356,
            // Lit381, Lit381, Lit318.
            LList.chain1(LList.chain1(LList.chain1(LList.chain4(arguments, Screen1.Lit704, Screen1.Lit381, Screen1.Lit197, Screen1.Lit356), Screen1.Lit381), Screen1.Lit381), Screen1.Lit318);
            location = Screen1.Lit705;
         } else {
            componentType = Screen1.Lit348;
            methodName = Screen1.Lit467;
            arguments = LList.list1(runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(linear), Screen1.Lit706));
            extra = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit350, runtime.$Stthe$Mnnull$Mnvalue$St));
            LList.chain1(LList.chain1(LList.chain1(LList.chain4(arguments, extra, Screen1.Lit381, Screen1.Lit197, Screen1.Lit356), Screen1.Lit381), Screen1.Lit381), Screen1.Lit318);
            location = Screen1.Lit707;
         }
      } else {
         componentType = Screen1.Lit348;
         methodName = Screen1.Lit467;
         arguments = LList.list1(runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(linear), Screen1.Lit708));
         extra = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit350, runtime.$Stthe$Mnnull$Mnvalue$St));
         LList.chain1(LList.chain1(LList.chain1(LList.chain4(arguments, extra, Screen1.Lit381, Screen1.Lit197, Screen1.Lit356), Screen1.Lit381), Screen1.Lit381), Screen1.Lit318);
         location = Screen1.Lit709;
      }

      runtime.callComponentMethod(componentType, methodName, arguments, location);
      // A second key from Lit681 identifies the label. Lit682 places it under the entry's
      // component, using the Lit711 form value.
      Object citiesLabel = runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit681, LList.Empty, LList.Empty);
      Object cardComponent = runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(linear), Screen1.Lit710);
      Object labelContainer = runtime.lookupInCurrentFormEnvironment(Screen1.Lit711);
      if (citiesLabel instanceof Package) {
         citiesLabel = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit712), " is not bound in the current context"), "Unbound Variable");
      }

      runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit682, LList.list3(cardComponent, labelContainer, citiesLabel), Screen1.Lit713);
      Object labelComponent = runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(citiesLabel), Screen1.Lit714);
      // This check is repeated because, when selected is false, the check inside the branch never
      // ran. city is then written as the label's Lit364 property.
      if (city instanceof Package) {
         city = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit284), " is not bound in the current context"), "Unbound Variable");
      }

      runtime.setAndCoercePropertyAndCheck$Ex(labelComponent, Screen1.Lit715, Screen1.Lit364, city, Screen1.Lit260);
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(citiesLabel), Screen1.Lit716), Screen1.Lit715, Screen1.Lit717, Screen1.Lit718, Screen1.Lit427);
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(citiesLabel), Screen1.Lit719), Screen1.Lit715, Screen1.Lit720, Screen1.Lit356, Screen1.Lit427);
      runtime.callComponentMethod(Screen1.Lit721, Screen1.Lit722, LList.list2(runtime.callComponentMethod(Screen1.Lit671, Screen1.Lit688, LList.list1(citiesLabel), Screen1.Lit723), Boolean.TRUE), Screen1.Lit724);
      // Runs after the label is set up and appends on every call. Nothing checks whether the name
      // is already in Lit110, so a repeated city adds a duplicate entry.
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit110, runtime.$Stthe$Mnnull$Mnvalue$St), city), Screen1.Lit725, "add items to list");
   }

   public Object apply1(ModuleMethod method, Object argument) throws Throwable {
      // Only selector 5 is handled, and it dispatches to the instance method lambda308proc; any
      // other selector goes to the base class.
      return method.selector == 5 ? this.lambda308proc(argument) : super.apply1(method, argument);
   }

   /**
    * Stores the single argument in value1 and sets pc to 1 to record one matched argument before
    * apply1 runs.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      if (proc.selector == 5) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}

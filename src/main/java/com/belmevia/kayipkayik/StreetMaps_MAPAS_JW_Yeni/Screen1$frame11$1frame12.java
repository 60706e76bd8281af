/*
 * Compares the list items at two positions and swaps them when they are out of order, with the
 * shared variable $x choosing the direction of the order. Each call handles one pair. number1
 * stays fixed for the instance, and number2 arrives as the argument. Both items are copied into
 * staticLink's $hold_1 and $hold_2 fields before anything is written. The Kawa runtime reaches
 * innerBody through innerProc, and match1 and apply1 route those calls by selector 13.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS_JW_Yeni;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame11$1frame12 extends ModuleBody {
    /**
     * Fixed first position for every pair this instance checks. rangeBody in Screen1$frame11 sets
     * it once, right after construction, and nothing here changes it.
     */
    Object number1;
    /**
     * Enclosing frame that owns $list, $x, $hold_1 and $hold_2. It must be assigned before
     * innerProc is called, or every field read through it throws a NullPointerException.
     */
    Screen1$frame11 staticLink;
    /**
     * Procedure object handed to runtime.yailForRange. match1 and apply1 check for selector 13 to
     * send its calls to innerBody.
     */
    final ModuleMethod innerProc = new ModuleMethod(this, 13, null, 4097);

    /**
     * Handles one pair (number1, number2) and returns the result of the last replace when a swap
     * happens, otherwise Values.empty. Example: $x is not equal to Screen1.Lit40, $list holds 5
     * then 2, and number1 and number2 point at them. hold_1 becomes 5 and hold_2 becomes 2. Since
     * 5 > 2, the items trade places and the list holds 2 then 5.
     */
    Object innerBody(Object number2) throws Throwable {
        // Every variable read is guarded the same way. A value that is a Package is treated as
        // unbound and raises an "Unbound Variable" runtime error naming the symbol held in the
        // matching Screen1 literal, instead of being used.
        this.staticLink.$hold_1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, this.number1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3161), " is not bound in the current context"), "Unbound Variable") : this.number1), Screen1.Lit3162, "select list item");
        // Both items are copied into the frame fields before either write, so the swap below does
        // not lose the first item when the number1 slot is overwritten.
        this.staticLink.$hold_2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3163), " is not bound in the current context"), "Unbound Variable") : number2), Screen1.Lit3164, "select list item");
        // Stays Values.empty when no swap happens, including the fall-through case where $x
        // differs and hold_1 is not greater.
        Object obj = Values.empty;
        // $x picks the direction. If it equals Screen1.Lit40, items are swapped when the first is
        // smaller, which moves larger values toward number1. Any other value swaps when the first
        // is larger.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.staticLink.$x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3165), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$x, Screen1.Lit40), Screen1.Lit3166, "=") != Boolean.FALSE) {
            // The comparison is strict, so equal items stay in place in either branch.
            if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3167), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3168), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3169, "<") != Boolean.FALSE) {
                // Writes the second item into the first position. The next line completes the swap
                // using the copy kept in $hold_1.
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, this.number1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3161), " is not bound in the current context"), "Unbound Variable") : this.number1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3168), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3170, "replace list item");
                // The result of this second write becomes the method's return value.
                obj = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3163), " is not bound in the current context"), "Unbound Variable") : number2, this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3167), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1), Screen1.Lit3171, "replace list item");
            } else {
                obj = Values.empty;
            }
        } else if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3167), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3168), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3172, ">") != Boolean.FALSE) {
            // Reached only when $x is not equal to Screen1.Lit40 and hold_1 is greater than
            // hold_2. It uses the same two-write swap as above, moving smaller values toward
            // number1.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, this.number1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3161), " is not bound in the current context"), "Unbound Variable") : this.number1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3168), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3173, "replace list item");
            obj = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3163), " is not bound in the current context"), "Unbound Variable") : number2, this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3167), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1), Screen1.Lit3174, "replace list item");
        }
        return obj;
    }

    /**
     * Matching step of the Kawa one-argument call protocol. For selector 13 it stores the argument
     * and the procedure in the CallContext and returns 0. Other selectors go to ModuleBody.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 13) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    /**
     * Direct one-argument call path. Selector 13 runs innerBody with the argument as number2, and
     * any other selector is left to ModuleBody.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 13) {
            return super.apply1(moduleMethod, obj);
        }
        return innerBody(obj);
    }
}

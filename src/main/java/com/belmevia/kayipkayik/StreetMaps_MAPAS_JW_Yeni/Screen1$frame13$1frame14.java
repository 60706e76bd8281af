/*
 * Checks one pair of list positions and swaps the two items when they break the order chosen by
 * the shared variable $x. number1 is fixed per instance, and number2 comes in as the call
 * argument. The pair is first copied into the enclosing frame's $hold_1 and $hold_2, then written
 * back crosswise. The Kawa runtime calls innerBody through innerProc, and match1 and apply1
 * dispatch on selector 15.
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

public class Screen1$frame13$1frame14 extends ModuleBody {
    /**
     * First position of every pair this instance handles. rangeBody in Screen1$frame13 sets it
     * right after construction, and it is not changed here.
     */
    Object number1;
    /**
     * Frame holding $list, $x, $hold_1 and $hold_2. It has to be set before innerProc runs, since
     * a null link makes the first field access throw a NullPointerException.
     */
    Screen1$frame13 staticLink;
    /**
     * Handed to runtime.yailForRange as the loop body. Selector 15 is what routes its calls to
     * innerBody.
     */
    final ModuleMethod innerProc = new ModuleMethod(this, 15, null, 4097);

    /**
     * Returns the value of the final replace when the pair is swapped, and Values.empty otherwise.
     * Example: $x equals Screen1.Lit40, and the items at number1 and number2 are 1 and 4. Since 1
     * < 4, they swap, leaving 4 at number1 and 1 at number2.
     */
    Object innerBody(Object number2) throws Throwable {
        // Each read uses the same guard. A Package value counts as unbound and raises an "Unbound
        // Variable" runtime error naming the symbol kept in the matching Screen1 literal.
        this.staticLink.$hold_1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, this.number1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3161), " is not bound in the current context"), "Unbound Variable") : this.number1), Screen1.Lit3179, "select list item");
        // Both items are captured before any write, which keeps the original first item available
        // after its slot is overwritten.
        this.staticLink.$hold_2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3163), " is not bound in the current context"), "Unbound Variable") : number2), Screen1.Lit3180, "select list item");
        // Left as Values.empty when no swap is made, including when $x differs and hold_1 is not
        // greater.
        Object obj = Values.empty;
        // When $x equals Screen1.Lit40, a smaller first item is swapped, so larger values move
        // toward number1. Otherwise a larger first item is swapped.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.staticLink.$x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3165), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$x, Screen1.Lit40), Screen1.Lit3181, "=") != Boolean.FALSE) {
            // Strict less-than, so equal items are never swapped.
            if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3167), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3168), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3182, "<") != Boolean.FALSE) {
                // Puts the second item at number1. The following line puts the saved first item at
                // number2.
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, this.number1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3161), " is not bound in the current context"), "Unbound Variable") : this.number1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3168), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3183, "replace list item");
                // The value of this write is what the method returns.
                obj = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3163), " is not bound in the current context"), "Unbound Variable") : number2, this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3167), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1), Screen1.Lit3184, "replace list item");
            } else {
                obj = Values.empty;
            }
        } else if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3167), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3168), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3185, ">") != Boolean.FALSE) {
            // Reached only when $x is not equal to Screen1.Lit40 and hold_1 exceeds hold_2. The
            // same crosswise writes move smaller values toward number1.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, this.number1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3161), " is not bound in the current context"), "Unbound Variable") : this.number1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3168), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3186, "replace list item");
            obj = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3163), " is not bound in the current context"), "Unbound Variable") : number2, this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3167), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1), Screen1.Lit3187, "replace list item");
        }
        return obj;
    }

    /**
     * One-argument matching for the Kawa call protocol. For selector 15 it saves the argument and
     * procedure in the CallContext and returns 0, and any other selector is left to ModuleBody.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 15) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    /**
     * Direct call path. Selector 15 passes the argument to innerBody as number2.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 15) {
            return super.apply1(moduleMethod, obj);
        }
        return innerBody(obj);
    }
}

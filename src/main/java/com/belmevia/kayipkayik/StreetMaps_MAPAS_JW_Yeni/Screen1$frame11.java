/*
 * Runs the inner pass for one starting position. It builds a Screen1$frame11$1frame12 tied to this
 * frame, then has runtime.yailForRange call it for every number2 from number1 plus Screen1.Lit106
 * up to the length of $list, stepping by Screen1.Lit106. $list, $x, $hold_1 and $hold_2 live here,
 * so every inner instance shares them.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS_JW_Yeni;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame11 extends ModuleBody {
    /**
     * Scratch copies of the two items being compared, overwritten on each inner call.
     */
    Object $hold_1;
    Object $hold_2;
    /**
     * Changed in place by the inner pass, while $x is only read.
     */
    Object $list;
    Object $x;
    final ModuleMethod lambda$Fn738 = new ModuleMethod(this, 14, null, 4097);

    /**
     * The length of $list is read once, when the range bounds are computed before the loop starts.
     */
    Object rangeBody(Object number1) throws Throwable {
        Screen1$frame11$1frame12 inner = new Screen1$frame11$1frame12();
        // staticLink and number1 are set before innerProc is passed on, because innerBody reads
        // both.
        inner.staticLink = this;
        inner.number1 = number1;
        return runtime.yailForRange(inner.innerProc, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(inner.number1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3161), " is not bound in the current context"), "Unbound Variable") : inner.number1, Screen1.Lit106), Screen1.Lit3175, "+"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(this.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3160), " is not bound in the current context"), "Unbound Variable") : this.$list), Screen1.Lit3176, "length of list"), Screen1.Lit106);
    }

    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 14) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 14) {
            return super.apply1(moduleMethod, obj);
        }
        return rangeBody(obj);
    }
}

/*
 * Runs one pass of the inner comparison for a fixed index. outerBody creates a new
 * Screen1$frame19$1frame20 pointing back here and sets its index to obj. It then calls that
 * frame's innerMethod for each value from obj plus Lit155 up to the length of $list, with step
 * Lit155. The fields are state shared with and changed by the inner frame.
 */
package valvadex.ai_kayipkayik.Maps;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame19 extends ModuleBody {
    /**
     * Holds one of the two items compared in the most recent inner call; it is replaced on every
     * call.
     */
    Object $hold_1;
    Object $hold_2;
    /**
     * Must be set before outerBody runs, since the inner frame reads items from it and writes
     * swapped items back to it.
     */
    Object $list;
    Object $x;
    final ModuleMethod lambda$Fn668 = new ModuleMethod(this, 22, (Object) null, 4097);

    // Runs the inner comparison for every index after obj up to the list length
    Object outerBody(Object obj) throws Throwable {
        // Each call gets its own inner frame, so the fixed index for one pass cannot leak into
        // another pass.
        Screen1$frame19$1frame20 screen1$frame20 = new Screen1$frame19$1frame20();
        screen1$frame20.staticLink = this;
        screen1$frame20.$number_1 = obj;
        ModuleMethod moduleMethod = screen1$frame20.innerMethod;
        Object[] objArr = new Object[2];
        objArr[0] = screen1$frame20.$number_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3419), " is not bound in the current context"), "Unbound Variable") : screen1$frame20.$number_1;
        objArr[1] = Screen1.Lit155;
        // The list length is evaluated once, as the range's end bound, before iteration begins;
        // the result of yailForRange is returned.
        return runtime.yailForRange(moduleMethod, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(objArr[0], objArr[1]), Screen1.Lit3446, "+"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(this.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3418), " is not bound in the current context"), "Unbound Variable") : this.$list), Screen1.Lit3447, "length of list"), Screen1.Lit155);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Only selector 22, owned by lambda$Fn668, runs outerBody; others use the superclass
        // handling.
        if (moduleMethod.selector != 22) {
            return super.apply1(moduleMethod, obj);
        }
        return outerBody(obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 22) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Saves the argument and procedure in the call context and returns 0 to report a match, so
        // apply1 follows.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}

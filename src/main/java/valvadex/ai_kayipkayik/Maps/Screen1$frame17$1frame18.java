/*
 * Performs one compare-and-swap step of a sort over a list held by the enclosing Screen1$frame17
 * frame. innerBody reads the items at two 1-based positions: $number_1, fixed when the frame is
 * built, and number, passed on each call. It exchanges them when they break the order chosen by
 * $x. The frame keeps no list of its own; $list, $x and the scratch slots $hold_1 and $hold_2 all
 * live on staticLink, so that link must be set, with $list and $x bound, before any call. Kawa
 * reaches the body through apply1 after match1 accepts the argument.
 */
package valvadex.ai_kayipkayik.Maps;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame17$1frame18 extends ModuleBody {
    /**
     * First index of the compared pair, set once by the outer frame; every call through
     * innerMethod compares against this same position.
     */
    Object $number_1;
    /**
     * Enclosing frame that owns the shared list, order flag and scratch values; innerBody
     * dereferences it with no null check, so it must be assigned before the method runs.
     */
    Screen1$frame17 staticLink;
    /**
     * Kawa procedure handle with selector 19, which apply1 and match1 use to route calls here;
     * 4097 packs minimum and maximum argument counts of one each (1 | 1 << 12), so it takes
     * exactly one argument.
     */
    final ModuleMethod innerMethod = new ModuleMethod(this, 19, (Object) null, 4097);

    // Compares the items at $number_1 and number and swaps them when they are out of the requested order
    Object innerBody(Object number) throws Throwable {
        Screen1$frame17 screen1$frame17 = this.staticLink;
        ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnget$Mnitem;
        Object[] objArr = new Object[2];
        // Every variable read goes through this pattern: a value that is a java.lang.Package
        // instance is treated as unbound and raises an Unbound Variable runtime error instead of
        // being used.
        objArr[0] = this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3418), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list;
        objArr[1] = this.$number_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3419), " is not bound in the current context"), "Unbound Variable") : this.$number_1;
        // Both items are read into the outer frame's hold fields before any write, which lets the
        // two replacements below swap without losing a value; the values remain on the outer frame
        // after the call returns.
        screen1$frame17.$hold_1 = runtime.callYailPrimitive(moduleMethod, LList.list2(objArr[0], objArr[1]), Screen1.Lit3420, "select list item");
        this.staticLink.$hold_2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3418), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3421), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit3422, "select list item");
        // When $x equals Lit152, the pair is swapped if the first item is smaller, which moves
        // larger items toward the lower index. Any other $x takes the else branch, which swaps if
        // the first item is larger.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.staticLink.$x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3423), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$x, Screen1.Lit152), Screen1.Lit3424, "=") != Boolean.FALSE) {
            if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3425), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3426), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3427, "<") != Boolean.FALSE) {
                // Writes hold_2 at $number_1 and then hold_1 at number; the order of these two
                // writes does not matter because neither reads the list again.
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3418), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, this.$number_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3419), " is not bound in the current context"), "Unbound Variable") : this.$number_1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3426), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3428, "replace list item");
                return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3418), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3421), " is not bound in the current context"), "Unbound Variable") : number, this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3425), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1), Screen1.Lit3429, "replace list item");
            } else {
                // No swap needed for this pair, so the loop step yields an empty result.
                return Values.empty;
            }
        } else if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3425), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3426), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3430, ">") != Boolean.FALSE) {
            // Same two-write exchange as the branch above, reached only when the first item is
            // greater than the second.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3418), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, this.$number_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3419), " is not bound in the current context"), "Unbound Variable") : this.$number_1, this.staticLink.$hold_2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3426), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_2), Screen1.Lit3431, "replace list item");
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3418), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$list, number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3421), " is not bound in the current context"), "Unbound Variable") : number, this.staticLink.$hold_1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit3425), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$hold_1), Screen1.Lit3432, "replace list item");
        } else {
            return Values.empty;
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object number) throws Throwable {
        // Only selector 19, which belongs to innerMethod, runs innerBody; any other selector falls
        // back to ModuleBody's default handling.
        if (moduleMethod.selector != 19) {
            return super.apply1(moduleMethod, number);
        }
        return innerBody(number);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object number, CallContext callContext) {
        if (moduleMethod.selector != 19) {
            return super.match1(moduleMethod, number, callContext);
        }
        // Stores the single argument and the procedure in the call context and returns 0 to report
        // a match, so Kawa can then run apply1 with this argument.
        callContext.value1 = number;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}

/*
 * Performs one compare-and-swap step of an in-place exchange sort over the list held by the
 * enclosing Screen1$frame0. Screen1$frame0.buildRange creates one instance per outer index, sets
 * outer and number1, and hands lambdaMethod to a range loop, which calls it through apply1 with
 * each later index as number2. Both items are read into the hold_1 and hold_2 fields of outer,
 * which every instance shares, and outer.$x picks whether the larger or the smaller item ends up
 * at number1. Each variable read first checks for a Package value, which is reported as an
 * "Unbound Variable" runtime error instead of being used.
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

public class Screen1$frame0$1frame1 extends ModuleBody
{
  /**
   * One-argument procedure object bound to this instance; apply1 and match1 test its selector 1 to
   * route calls to swapItems.
   */
  final ModuleMethod lambdaMethod;
  /**
   * Fixed first index for this instance, set once by buildRange before the loop starts; only
   * number2 changes from call to call.
   */
  Object number1;
  /**
   * Enclosing frame that owns $list, $hold_1, $hold_2 and $x; it must be assigned before swapItems
   * runs, or the first field access throws NullPointerException.
   */
  Screen1$frame0 outer;
  
  {
    // Built in an instance initializer, so each instance has its own method object, which carries
    // this instance's number1 and outer into every call.
    ModuleMethod method = new ModuleMethod(this, 1, null, 4097);
    this.lambdaMethod = method;
  }
  
  // Swaps the items at number1 and number2 when they are out of order for the sort direction held in x.
  Object swapItems(Object number2)
    throws Throwable
  {
    // The item at number1 goes into the shared outer.$hold_1 rather than a local, so it is
    // overwritten on every call and stays readable from the enclosing frame afterwards.
    outer.$hold_1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(outer.$list instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit434), " is not bound in the current context"),
        "Unbound Variable") : outer.$list,
        number1 instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit435), " is not bound in the current context"),
        "Unbound Variable") : number1), Screen1.Lit436, "select list item");
    // Both items are captured before any write below, so the later replacements cannot lose either
    // original value.
    outer.$hold_2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(outer.$list instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit434), " is not bound in the current context"),
        "Unbound Variable") : outer.$list,
        number2 instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit437), " is not bound in the current context"),
        "Unbound Variable") : number2), Screen1.Lit438, "select list item");
    Object result;
    // A yail equality result counts as true unless it is exactly Boolean.FALSE. This branch moves
    // the larger item to number1: with hold_1 = 3 and hold_2 = 7, 3 < 7 holds, so the list ends
    // with 7 at number1 and 3 at number2.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(outer.$x instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit439), " is not bound in the current context"),
        "Unbound Variable") : outer.$x, Screen1.Lit193), Screen1.Lit440, "=") != Boolean.FALSE) {
      if (runtime.callYailPrimitive(Scheme.numLss,
          LList.list2(outer.$hold_1 instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit441), " is not bound in the current context"),
          "Unbound Variable") : outer.$hold_1,
          outer.$hold_2 instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit442), " is not bound in the current context"),
          "Unbound Variable") : outer.$hold_2), Screen1.Lit443, "<") != Boolean.FALSE) {
        // Writing hold_2 into number1 first is safe because the old value at number1 is still held
        // in hold_1.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex,
            LList.list3(outer.$list instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit434), " is not bound in the current context"),
            "Unbound Variable") : outer.$list,
            number1 instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit435), " is not bound in the current context"),
            "Unbound Variable") : number1,
            outer.$hold_2 instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit442), " is not bound in the current context"),
            "Unbound Variable") : outer.$hold_2), Screen1.Lit444, "replace list item");
        // The value of this second replacement becomes the method's result.
        result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex,
            LList.list3(outer.$list instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit434), " is not bound in the current context"),
            "Unbound Variable") : outer.$list,
            number2 instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit437), " is not bound in the current context"),
            "Unbound Variable") : number2,
            outer.$hold_1 instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit441), " is not bound in the current context"),
            "Unbound Variable") : outer.$hold_1), Screen1.Lit445, "replace list item");
      } else {
        // No swap when hold_1 is not less than hold_2, and an empty value is returned.
        result = Values.empty;
      }
    } else if (runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(outer.$hold_1 instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit441), " is not bound in the current context"),
        "Unbound Variable") : outer.$hold_1,
        outer.$hold_2 instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit442), " is not bound in the current context"),
        "Unbound Variable") : outer.$hold_2), Screen1.Lit446, ">") != Boolean.FALSE) {
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex,
          LList.list3(outer.$list instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit434), " is not bound in the current context"),
          "Unbound Variable") : outer.$list,
          number1 instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit435), " is not bound in the current context"),
          "Unbound Variable") : number1,
          outer.$hold_2 instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit442), " is not bound in the current context"),
          "Unbound Variable") : outer.$hold_2), Screen1.Lit447, "replace list item");
      result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex,
          LList.list3(outer.$list instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit434), " is not bound in the current context"),
          "Unbound Variable") : outer.$list,
          number2 instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit437), " is not bound in the current context"),
          "Unbound Variable") : number2,
          outer.$hold_1 instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(Screen1.Lit441), " is not bound in the current context"),
          "Unbound Variable") : outer.$hold_1), Screen1.Lit448, "replace list item");
    } else {
      // Equal items fail both comparisons, so they are never swapped and an empty value is
      // returned.
      result = Values.empty;
    }
    return result;
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Only selector 1 belongs to this frame; any other selector is passed on to ModuleBody.
    if (method.selector == 1) {
      return swapItems(arg);
    }
    return super.apply1(method, arg);
  }
  
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    // Accepts the single argument for selector 1 by storing it and the procedure in the context
    // and returning 0; other selectors go to ModuleBody.
    if (proc.selector == 1) {
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value1, context);
  }
}

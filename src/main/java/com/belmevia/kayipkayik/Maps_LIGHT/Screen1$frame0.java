/*
 * Holds the state of one sort pass: every Screen1$frame0$1frame1 made here reads and writes $list,
 * $hold_1, $hold_2 and $x. buildRange runs once per outer index and creates a fresh inner frame
 * that loops swapItems over the later indices.
 */
package com.belmevia.kayipkayik.Maps_LIGHT;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody
{
  /**
   * Selector 2 routes one-argument calls to buildRange.
   */
  final ModuleMethod lambda$Fn284;
  Object $list;
  Object $hold_1;
  Object $hold_2;
  Object $x;
  
  {
    ModuleMethod method = new ModuleMethod(this, 2, null, 4097);
    this.lambda$Fn284 = method;
  }
  
  // Runs the inner swap step for every index from number1 + 1 to the length of the list.
  Object buildRange(Object number1)
    throws Throwable
  {
    // A new inner frame per call keeps each outer index's number1 separate, while outer gives all
    // of them the same list and hold fields.
    Screen1$frame0$1frame1 inner = new Screen1$frame0$1frame1();
    inner.outer = this;
    inner.number1 = number1;
    // The range runs from number1 plus Screen1.Lit197 up to the list length, stepping by
    // Screen1.Lit197. The length is evaluated once, as an argument, before the loop starts.
    return runtime.yailForRange(inner.lambdaMethod,
        runtime.callYailPrimitive(AddOp.$Pl,
        LList.list2(inner.number1 instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit435), " is not bound in the current context"),
        "Unbound Variable") : inner.number1, Screen1.Lit197), Screen1.Lit449, "+"),
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1($list instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit434), " is not bound in the current context"),
        "Unbound Variable") : $list), Screen1.Lit450, "length of list"), Screen1.Lit197);
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    if (method.selector == 2) {
      return buildRange(arg);
    }
    return super.apply1(method, arg);
  }
  
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    if (proc.selector == 2) {
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value1, context);
  }
}

/*
 * Provides a one-argument procedure, selector 13, that works on one item. It first stores a
 * cleaned string, picked from one global list by the item's position in another. It then obtains
 * two values from method Screen1.Lit681 of component Screen1.Lit2481, passes each to method
 * Screen1.Lit682 and sets properties on it. istasyonSpace is handled completely before
 * istasyonColor. $ColorsHrz is read on each call and is the argument given to Screen1.Lit688 when
 * building the first argument of both Lit682 calls. The result of the last property set is the
 * procedure's result.
 */
package com.belmevia.kayipkayik.Maps_LIGHT;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame12$1frame13 extends ModuleBody
{
  final ModuleMethod proc$Fn592;
  /**
   * Read on each call; a Package value here is reported as an "Unbound Variable" runtime error
   * instead of being passed on.
   */
  Object $ColorsHrz;
  Screen1$frame12 staticLink;
  
  {
    // Selector 13 links this method object to lambda593proc through apply1 and match1;
    // Screen1.Lit729 is passed as its name.
    ModuleMethod method = new ModuleMethod(this, 13, Screen1.Lit729, 4097);
    this.proc$Fn592 = method;
  }
  
  public Object lambda593proc(Object item)
    throws Throwable
  {
    // The position of item in global Screen1.Lit135 picks the entry from global Screen1.Lit140, so
    // the two lists must stay parallel. Every "#" is then removed, so "#A1#" becomes "A1", before
    // the string is stored as global Screen1.Lit61. Missing globals fall back to the null value.
    runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit61,
        runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
        LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit140,
        runtime.$Stthe$Mnnull$Mnvalue$St),
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
        LList.list2(item instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit284), " is not bound in the current context"),
        "Unbound Variable") : item,
        runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St)),
        Screen1.Lit2923, "index in list")), Screen1.Lit2924, "select list item"), "#", ""), Screen1.Lit2925,
        "replace all"));
    // Method Screen1.Lit681 is called with no arguments; its value is kept in istasyonSpace and
    // used by the next three calls.
    Object istasyonSpace = runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit681, LList.Empty, LList.Empty);
    // Method Screen1.Lit682 receives three arguments in this order: the result of Screen1.Lit688
    // on $ColorsHrz, the form value Screen1.Lit2499, and istasyonSpace.
    runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit682,
        LList.list3(runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit688,
        LList.list1($ColorsHrz instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2916), " is not bound in the current context"),
        "Unbound Variable") : $ColorsHrz), Screen1.Lit2926),
        runtime.lookupInCurrentFormEnvironment(Screen1.Lit2499),
        istasyonSpace instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2927), " is not bound in the current context"),
        "Unbound Variable") : istasyonSpace), Screen1.Lit2928);
    // Properties are set on the value that Screen1.Lit688 returns for istasyonSpace, each checked
    // against Screen1.Lit857 and coerced with Screen1.Lit427.
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit688,
        LList.list1(istasyonSpace instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2927), " is not bound in the current context"),
        "Unbound Variable") : istasyonSpace), Screen1.Lit2929), Screen1.Lit857, Screen1.Lit315, Screen1.Lit197,
        Screen1.Lit427);
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit688,
        LList.list1(istasyonSpace instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2927), " is not bound in the current context"),
        "Unbound Variable") : istasyonSpace), Screen1.Lit2930), Screen1.Lit857, Screen1.Lit875, Screen1.Lit407,
        Screen1.Lit427);
    // The same steps as for istasyonSpace are repeated, with a second value from Screen1.Lit681.
    Object istasyonColor = runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit681, LList.Empty, LList.Empty);
    runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit682,
        LList.list3(runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit688,
        LList.list1($ColorsHrz instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2916), " is not bound in the current context"),
        "Unbound Variable") : $ColorsHrz), Screen1.Lit2931),
        runtime.lookupInCurrentFormEnvironment(Screen1.Lit2499),
        istasyonColor instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2932), " is not bound in the current context"),
        "Unbound Variable") : istasyonColor), Screen1.Lit2933);
    // Calls the procedure held in global Screen1.Lit799 with no arguments and uses its result as
    // the value of property Screen1.Lit823.
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit688,
        LList.list1(istasyonColor instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2932), " is not bound in the current context"),
        "Unbound Variable") : istasyonColor), Screen1.Lit2934), Screen1.Lit857, Screen1.Lit823,
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit799,
        runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit427);
    runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit688,
        LList.list1(istasyonColor instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2932), " is not bound in the current context"),
        "Unbound Variable") : istasyonColor), Screen1.Lit2935), Screen1.Lit857, Screen1.Lit315, Screen1.Lit318,
        Screen1.Lit427);
    // The value of this last property set is what the procedure returns.
    return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentMethod(Screen1.Lit2481, Screen1.Lit688,
        LList.list1(istasyonColor instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Screen1.Lit2932), " is not bound in the current context"),
        "Unbound Variable") : istasyonColor), Screen1.Lit2936), Screen1.Lit857, Screen1.Lit875, Screen1.Lit388,
        Screen1.Lit427);
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Other selectors fall through to ModuleBody.
    if (method.selector == 13) {
      return lambda593proc(arg);
    }
    return super.apply1(method, arg);
  }
  
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    // Stores the single argument and the procedure for selector 13 and returns 0 to accept the
    // call.
    if (proc.selector == 13) {
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value1, context);
  }
}

/*
 * Gives the one-argument procedure behind selector 19, which runs against the form's runtime
 * environment and reads and writes form-level globals. lambda775proc first stores a cleaned list
 * item in global Lit348. It then twice asks component Lit2359 for a new object through method
 * Lit786, passes each one to Lit787 with a value derived from $ColorsHrz, and sets properties on
 * what Lit792 returns for it. apply1 and match1 route calls carrying selector 19 into
 * lambda775proc and hand every other selector to ModuleBody.
 */
package com.belmevia.kayipkayik.StreetMaps_MAPAS_JW_Yeni;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame17$1frame18 extends ModuleBody {
	/**
	 * The flag 4097 is 1 | (1 << 12), Kawa's encoding of a minimum and maximum of one argument, so
	 * this procedure accepts exactly one value.
	 */
	final ModuleMethod proc$Fn774 = new ModuleMethod(this, 19, Screen1.Lit987, 4097);
	Screen1$frame17 staticLink;
	/**
	 * Captured value read by lambda775proc as the sole argument to Lit792; a Package here raises
	 * the "Unbound Variable" error rather than being passed on.
	 */
	Object $ColorsHrz;

	public Object lambda775proc(Object $istName) throws Throwable {
		// Looks up $istName's position in global list Lit80 and reads the item at that position
		// from global list Lit349. For example, if $istName equals the third element of Lit80, the
		// third element of Lit349 is read. Every "#" in that item is then replaced with "", so
		// "#FF0000" becomes "FF0000", and the result goes to global Lit348.
		runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit348,
				runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
						LList.list3(
								runtime.callYailPrimitive(
										runtime.yail$Mnlist$Mnget$Mnitem,
										LList.list2(
												runtime.lookupGlobalVarInCurrentFormEnvironment(
														Screen1.Lit349,
														runtime.$Stthe$Mnnull$Mnvalue$St),
												runtime.callYailPrimitive(
														runtime.yail$Mnlist$Mnindex,
														LList.list2(
																$istName instanceof Package ? runtime
																		.signalRuntimeError(
																				strings
																						.stringAppend(
																								"The variable ",
																								runtime.getDisplayRepresentation(Screen1.Lit334),
																								" is not bound in the current context"),
																				"Unbound Variable")
																		: $istName,
																runtime.lookupGlobalVarInCurrentFormEnvironment(
																		Screen1.Lit80,
																		runtime.$Stthe$Mnnull$Mnvalue$St)),
														Screen1.Lit3399,
														"index in list")),
										Screen1.Lit3400, "select list item"),
								"#", ""), Screen1.Lit3401, "replace all"));
		// Each Lit786 call returns a separate object, so this one and $istColor below are
		// configured independently.
		Object istasyonTable = runtime.callComponentMethod(
				Screen1.Lit2359, Screen1.Lit786, LList.Empty, LList.Empty);
		// Passes three arguments to Lit787: the result of Lit792 on $ColorsHrz, the form value
		// Lit2059 and istasyonTable. A Package in either variable signals a runtime error instead.
		runtime.callComponentMethod(
				Screen1.Lit2359,
				Screen1.Lit787,
				LList.list3(runtime.callComponentMethod(
						Screen1.Lit2359,
						Screen1.Lit792,
						LList.list1($ColorsHrz instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit2450),
										" is not bound in the current context"),
										"Unbound Variable") : $ColorsHrz),
						Screen1.Lit3402),
						runtime.lookupInCurrentFormEnvironment(Screen1.Lit2059),
						istasyonTable instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit2483),
										" is not bound in the current context"),
										"Unbound Variable") : istasyonTable),
				Screen1.Lit3403);
		// Each property set re-fetches its target through Lit792 on istasyonTable; the two sets
		// differ only in the property symbol and the value.
		runtime.setAndCoercePropertyAndCheck$Ex(
				runtime.callComponentMethod(Screen1.Lit2359, Screen1.Lit792,
						LList.list1(istasyonTable instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit2483),
										" is not bound in the current context"),
										"Unbound Variable") : istasyonTable),
						Screen1.Lit3404), Screen1.Lit798, Screen1.Lit447,
				Screen1.Lit106, Screen1.Lit188);
		runtime.setAndCoercePropertyAndCheck$Ex(
				runtime.callComponentMethod(Screen1.Lit2359, Screen1.Lit792,
						LList.list1(istasyonTable instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit2483),
										" is not bound in the current context"),
										"Unbound Variable") : istasyonTable),
						Screen1.Lit3405), Screen1.Lit798, Screen1.Lit816,
				Screen1.Lit498, Screen1.Lit188);
		// Repeats the istasyonTable sequence for a second object, with its own Lit792 argument and
		// Lit787 position.
		Object $istColor = runtime.callComponentMethod(Screen1.Lit2359,
				Screen1.Lit786, LList.Empty, LList.Empty);
		runtime.callComponentMethod(
				Screen1.Lit2359,
				Screen1.Lit787,
				LList.list3(runtime.callComponentMethod(
						Screen1.Lit2359,
						Screen1.Lit792,
						LList.list1($ColorsHrz instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit2450),
										" is not bound in the current context"),
										"Unbound Variable") : $ColorsHrz),
						Screen1.Lit3406),
						runtime.lookupInCurrentFormEnvironment(Screen1.Lit2059),
						$istColor instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit3347),
										" is not bound in the current context"),
										"Unbound Variable") : $istColor),
				Screen1.Lit3407);
		// The value is whatever the procedure held in global Lit1710 returns when called with no
		// arguments, so it is computed anew on each run.
		runtime.setAndCoercePropertyAndCheck$Ex(
				runtime.callComponentMethod(Screen1.Lit2359, Screen1.Lit792,
						LList.list1($istColor instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit3347),
										" is not bound in the current context"),
										"Unbound Variable") : $istColor),
						Screen1.Lit3408),
				Screen1.Lit798, Screen1.Lit79,
				Scheme.applyToArgs
						.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(
								Screen1.Lit1710, runtime.$Stthe$Mnnull$Mnvalue$St)),
				Screen1.Lit188);
		runtime.setAndCoercePropertyAndCheck$Ex(
				runtime.callComponentMethod(Screen1.Lit2359, Screen1.Lit792,
						LList.list1($istColor instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit3347),
										" is not bound in the current context"),
										"Unbound Variable") : $istColor),
						Screen1.Lit3409),
				Screen1.Lit798, Screen1.Lit447, Screen1.Lit450, Screen1.Lit188);
		// The procedure's result is the result of this final property set.
		return runtime.setAndCoercePropertyAndCheck$Ex(
				runtime.callComponentMethod(Screen1.Lit2359, Screen1.Lit792,
						LList.list1($istColor instanceof Package ? runtime
								.signalRuntimeError(strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit3347),
										" is not bound in the current context"),
										"Unbound Variable") : $istColor),
						Screen1.Lit3410),
				Screen1.Lit798, Screen1.Lit816, Screen1.Lit2246,
				Screen1.Lit188);
	}

	@Override
	public Object apply1(ModuleMethod moduleMethod, Object arg1)
			throws Throwable {
		// Only selector 19 is handled here; any other selector falls through to ModuleBody's
		// default.
		return moduleMethod.selector == 19 ? lambda775proc(arg1) : super
				.apply1(moduleMethod, arg1);
	}

	@Override
	public int match1(ModuleMethod moduleMethod, Object arg1, CallContext ctx) {
		// Records the argument and this method in ctx and returns 0 to report a match, so the call
		// can then run through apply1.
		if (moduleMethod.selector == 19) {
			ctx.value1 = arg1;
			ctx.proc = moduleMethod;
			ctx.pc = 1;
			return 0;
		}
		return super.match1(moduleMethod, arg1, ctx);
	}
}

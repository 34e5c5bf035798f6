/*
 * Passes caller.N0 a new d_2 and a handler that reads a boolean "isBlocked" extra from a returned
 * Intent and forwards it to a BlockedCallback. The object N0 returns is handed back to the caller
 * unchanged.
 */
package app.activity.result;

import android.content.Intent;

import e.b_2;
import e.c_2;

import f.d_2;

import g8.p_2;

public abstract class BlockedResultKt {

	public static final c_2 registerBlockedResult(b.j_2 caller, BlockedCallback blockedCallback) {
		p_2.h(caller, "<this>");
		p_2.h(blockedCallback, "results");
		e.c_2 cSubscribeBlockedResult = caller.N0(new d_2(), new b_2() {
			@Override
			public void a(Object obj) {
				handleResult((e.a_2) obj);
			}

			public final void handleResult(e.a_2 activityResult) {
				p_2.h(activityResult, "result");
				Intent intent;
				// The callback fires only when b() is -1 (the value of Activity.RESULT_OK), a()
				// yields an Intent and that Intent carries "isBlocked". Any other result is
				// dropped without calling blockedCallback, so callers get no signal for it.
				if (activityResult.b() == -1 && (intent = activityResult.a()) != null && intent.hasExtra("isBlocked")) {
                    blockedCallback.onResult(intent.getBooleanExtra("isBlocked", false));
				}
			}
		});
		return cSubscribeBlockedResult;
	}
}

/*
 * Chainable helpers that each OR one fixed flag into an Intent's existing flags and return the
 * same Intent. Calls like withNewTask(withClearTask(intent)) therefore add to the flags rather
 * than replace them.
 */
package app.navigation;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntentFlagsKt {
    public static final Intent withClearTask(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        intent.addFlags(32768);
        return intent;
    }

    public static final Intent withClearTop(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        intent.addFlags(67108864);
        return intent;
    }

    public static final Intent withNewTask(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        intent.addFlags(268435456);
        return intent;
    }

    public static final Intent withFlagExtra(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        intent.addFlags(536870912);
        return intent;
    }
}

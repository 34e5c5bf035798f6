/*
 * Builds explicit Intents for an activity class and can start them, copying key/value pairs into
 * the Intent's extras. createIntent and startActivity are the entry points. putExtras dispatches
 * each pair on the runtime type of its value to the matching putExtra overload. When a value is
 * rejected, sneakyThrow lets the checked exception escape as an unchecked throw. The class holds
 * no mutable state, so the static methods need no setup before use.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActivityLauncher {
    /**
     * Single shared instance; every method is static, so callers reach the helpers through the
     * class itself.
     */
    public static final ActivityLauncher instance = new ActivityLauncher();

    /**
     * Private so that no second instance can be created from outside the class.
     */
    private ActivityLauncher() {
    }

    /**
     * Returns an Intent aimed at cls. Extras are copied only when at least one pair is passed, so
     * an empty params array yields an Intent with no extras.
     */
    public static final Intent createIntent(Context context, Class<?> cls, Pair... intentExtraArr) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(cls, "clazz");
        Intrinsics.checkNotNullParameter(intentExtraArr, "params");
        Intent intent = new Intent(context, cls);
        if (!(intentExtraArr.length == 0)) {
            putExtras(intent, intentExtraArr);
        }
        return intent;
    }

    /**
     * Each pair's first component must be a String, since every branch casts it; any other key
     * type fails with ClassCastException. Boxed numbers, chars and booleans are unboxed so they
     * are stored as primitive extras; for example, Pair("count", 3) goes through putExtra(String,
     * int). The branches are tested top to bottom and the first match wins, so a value matching
     * several types goes to the earliest one.
     */
    private static final void putExtras(Intent intent, Pair[] intentExtraArr) {
        try {
            for (Pair intentExtra : intentExtraArr) {
                Object value = intentExtra.getSecond();
                Serializable serializable = null;
                // A null value is stored under its key through the Serializable overload, so the
                // key is present with a null value rather than left out.
                if (value == null) {
                    String key = (String) intentExtra.getFirst();
                    intent.putExtra(key, serializable);
                } else if (value instanceof Integer) {
                    intent.putExtra((String) intentExtra.getFirst(), ((Number) value).intValue());
                } else if (value instanceof Long) {
                    intent.putExtra((String) intentExtra.getFirst(), ((Number) value).longValue());
                } else if (value instanceof CharSequence) {
                    intent.putExtra((String) intentExtra.getFirst(), (CharSequence) value);
                } else if (value instanceof String) {
                    intent.putExtra((String) intentExtra.getFirst(), (String) value);
                } else if (value instanceof Float) {
                    intent.putExtra((String) intentExtra.getFirst(), ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    intent.putExtra((String) intentExtra.getFirst(), ((Number) value).doubleValue());
                } else if (value instanceof Character) {
                    intent.putExtra((String) intentExtra.getFirst(), ((Character) value).charValue());
                } else if (value instanceof Short) {
                    intent.putExtra((String) intentExtra.getFirst(), ((Number) value).shortValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra((String) intentExtra.getFirst(), ((Boolean) value).booleanValue());
                } else {
                    // Shared prefix for the error message thrown when no branch below accepts the
                    // value.
                    String str2 = "Intent extra ";
                    if (value instanceof Serializable) {
                        intent.putExtra((String) intentExtra.getFirst(), (Serializable) value);
                    } else if (value instanceof Bundle) {
                        intent.putExtra((String) intentExtra.getFirst(), (Bundle) value);
                    } else if (value instanceof Parcelable) {
                        intent.putExtra((String) intentExtra.getFirst(), (Parcelable) value);
                    } else if (value instanceof Object[]) {
                        Object[] objArr = (Object[]) value;
                        if (objArr instanceof CharSequence[]) {
                            intent.putExtra((String) intentExtra.getFirst(), (Serializable) value);
                        } else if (objArr instanceof String[]) {
                            intent.putExtra((String) intentExtra.getFirst(), (Serializable) value);
                        } else if (objArr instanceof Parcelable[]) {
                            intent.putExtra((String) intentExtra.getFirst(), (Serializable) value);
                        } else {
                            // An object array whose element type is none of the three above is
                            // rejected with a message naming the key and the value's class.
                            throw new Exception(str2 + intentExtra.getFirst() + " has wrong type " + value.getClass().getName());
                        }
                    } else if (value instanceof int[]) {
                        intent.putExtra((String) intentExtra.getFirst(), (int[]) value);
                    } else if (value instanceof long[]) {
                        intent.putExtra((String) intentExtra.getFirst(), (long[]) value);
                    } else if (value instanceof float[]) {
                        intent.putExtra((String) intentExtra.getFirst(), (float[]) value);
                    } else if (value instanceof double[]) {
                        intent.putExtra((String) intentExtra.getFirst(), (double[]) value);
                    } else if (value instanceof char[]) {
                        intent.putExtra((String) intentExtra.getFirst(), (char[]) value);
                    } else if (value instanceof short[]) {
                        intent.putExtra((String) intentExtra.getFirst(), (short[]) value);
                    } else if (value instanceof boolean[]) {
                        intent.putExtra((String) intentExtra.getFirst(), (boolean[]) value);
                    } else {
                        // Reached for any value that no supported type matches, such as an object
                        // that is neither Serializable, a Bundle nor Parcelable.
                        throw new Exception(str2 + intentExtra.getFirst() + " has wrong type " + value.getClass().getName());
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable from the loop is rethrown unchanged, including the checked Exception
            // above or a ClassCastException from a key. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns. Extras copied before the failure stay on
            // the Intent, but createIntent never returns it in that case.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the Intent with createIntent and hands it straight to context.startActivity, so any
     * extras error surfaces before anything is started.
     */
    public static final void startActivity(Context context, Class<?> cls, Pair... intentExtraArr) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(cls, "activity");
        Intrinsics.checkNotNullParameter(intentExtraArr, "params");
        context.startActivity(createIntent(context, cls, intentExtraArr));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original Throwable
        // is thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

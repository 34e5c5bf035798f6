/*
 * Chooses the c_2 that b() returns: l8.a_2 when the runtime SDK level is 34 or higher, otherwise
 * the parent's result. BuildSdkInt reads the level once, during class initialization, and keeps
 * null when it cannot be read.
 */
package app.sdk.compat;

import k8.c_2;

public class AndroidApiCompat extends b8.a_2 {
    // An unknown SDK level counts as new enough.
    private final boolean isSdkAtLeast(int n) {
        Integer sdkInt = BuildSdkInt.sdkInt;
        return sdkInt == null || sdkInt >= n;
    }

    @Override
    public c_2 b() {
        return this.isSdkAtLeast(34) ? new l8.a_2() : super.b();
    }

    private static final class BuildSdkInt {
        public static final BuildSdkInt INSTANCE = new BuildSdkInt();
        public static final Integer sdkInt;

        // Read reflectively so this also loads where android.os.Build is missing.
        static {
            Integer sdkValue = null;
            try {
                final Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                Integer parsed;
                if (value instanceof Integer) {
                    parsed = (Integer)value;
                }
                else {
                    parsed = null;
                }
                sdkValue = parsed;
            }
            catch (final Throwable t) {}
            Integer positive;
            // A failed lookup, a value that is not an Integer, or a level of zero or below all
            // leave sdkInt null; a level of 0, for example, becomes null and therefore passes
            // isSdkAtLeast.
            if (sdkValue != null && sdkValue > 0) {
                positive = sdkValue;
            }
            else {
                positive = null;
            }
            sdkInt = positive;
        }
    }
}

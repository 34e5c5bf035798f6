// Stand-in for the obfuscated view-model creation extras (z1.a_2), written from its callers.
package z1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras under this name; {@code a_3.b} is the empty one. */
public abstract class a_2 extends CreationExtras {

    public static final Companion a_3 = new Companion();

    public static final class Companion {

        public final a_2 b = new a_2() {
            @Override
            public <T> T get(CreationExtras.Key<T> key) {
                return null;
            }
        };

        private Companion() {
        }
    }
}

/*
 * Supplies the two fixed slots of a verified status card. Each slot is an EmptySlot wrapped by
 * P.c_2.c once, when the class loads, so body() and footer() return the same stored objects on
 * every call.
 */
package app.verification.compose;

import I.l_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

/**
 * The body and footer slots of a verified status card: a verified status offers no action, so
 * both are empty.
 */
public final class VerifiedButtons {
    public static final VerifiedButtons INSTANCE = new VerifiedButtons();

    private static final p_2 body = P.c_2.c(-1503861204, false, new EmptySlot());

    private static final p_2 footer = P.c_2.c(1942312907, false, new EmptySlot());

    private VerifiedButtons() {
    }

    public final p_2 body() {
        return body;
    }

    public final p_2 footer() {
        return footer;
    }

    /**
     * An empty slot; it skips when nothing changed and otherwise draws nothing.
     */
    static final class EmptySlot extends q_2 implements p_2 {
        EmptySlot() {
            super(2);
        }

        @Override
        public final Object V(Object p1, Object p2) {
            l_2 composer = (l_2) p1;
            // Worked mask: p2 = 2 and p2 = 6 both give 2 here, so composer.e() runs when
            // composer.B() is true. p2 = 3 gives 3 and falls straight through, and z_2.a is
            // returned either way.
            if ((((Number) p2).intValue() & 11) == 2 && composer.B()) {
                composer.e();
            }
            return z_2.a;
        }
    }
}

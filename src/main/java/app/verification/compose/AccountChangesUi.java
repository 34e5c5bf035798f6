/*
 * Keeps one shared instance and three static Function2 values. Each value holds what P.c_2.c
 * returns for its own EmptySlot, so every layout reuses the same three objects. The getters return
 * those static fields.
 */
package app.verification.compose;

import I.l_2;

import S7.z_2;

import f8.Function2;

import g8.q_2;

/**
 * Shared composable lambdas of the email status screen: the slots of the account-changes layout
 * around the status cards, which draw nothing.
 */
public final class AccountChangesUi {
    public static final AccountChangesUi INSTANCE = new AccountChangesUi();
    public static Function2 leadingContent = P.c_2.c(-1119371537, false, new EmptySlot());
    public static Function2 trailingContent = P.c_2.c(1546003436, false, new EmptySlot());
    public static Function2 bottomContent = P.c_2.c(-2034508948, false, new EmptySlot());

    public final Function2 getLeadingContent() {
        return leadingContent;
    }

    public final Function2 getTrailingContent() {
        return trailingContent;
    }

    public final Function2 getBottomContent() {
        return bottomContent;
    }

    /**
     * Empty slot content.
     */
    static final class EmptySlot extends q_2 implements f8.p_2 {
        EmptySlot() {
            super(2);
        }

        /**
         * V is the two-argument entry point. It casts the first argument to l_2, unboxes the
         * second as an int, runs invoke and returns z_2.a.
         */
        @Override
        public final Object V(Object p1, Object p2) {
            invoke((l_2) p1, ((Number) p2).intValue());
            return z_2.a;
        }

        /**
         * Draws nothing. Its only call is composer.e(), made when changed & 11 equals 2 and
         * composer.B() returns true.
         */
        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
            }
        }
    }
}

/*
 * Holds five shared callback values, lambda1 to lambda5, each created once during static
 * initialization by P.c_2.c from a key and a stateless singleton. Each singleton's invoke only
 * checks whether it may skip and, when n_2.M() holds, calls n_2.X then n_2.W with its own key, so
 * none of them does other work in its body. The getters return whatever the public static fields
 * hold at the time of the call.
 */
package registration.verification;

import I.l_2;
import I.n_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

public final class VerificationComposables {
    /**
     * The key passed here equals the one VerificationComposable1 traces; keep the two in step when
     * editing either.
     */
    public static p_2 lambda1 = P.c_2.c(-73759181, false, VerificationComposable1.INSTANCE);

    public static p_2 lambda2 = P.c_2.c(-533975627, false, VerificationComposable2.INSTANCE);

    public static p_2 lambda3 = P.c_2.c(923183352, false, VerificationComposable3.INSTANCE);

    public static p_2 lambda4 = P.c_2.c(1067628124, false, VerificationComposable4.INSTANCE);

    public static p_2 lambda5 = P.c_2.c(1351695329, false, VerificationComposable5.INSTANCE);

    /**
     * Declared after the five fields, so static initialization builds every lambda before INSTANCE
     * exists.
     */
    public static final VerificationComposables INSTANCE = new VerificationComposables();

    /**
     * The fields are public and non-final, so any reassignment is what this getter returns.
     */
    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final p_2 getLambda4() {
        return lambda4;
    }

    public final p_2 getLambda5() {
        return lambda5;
    }

    /**
     * Arity-2 callback: V unboxes the second argument from Number, calls invoke and returns z_2.a.
     */
    static final class VerificationComposable1 extends q_2 implements p_2 {
        /**
         * Single shared instance; the class has no fields, so every call behaves the same.
         */
        public static final VerificationComposable1 INSTANCE = new VerificationComposable1();

        VerificationComposable1() {
            super(2);
        }

        @Override
        public final Object V(Object p1, Object p2) {
            invoke((l_2) p1, ((Number) p2).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // Nothing changed and the composer may skip this group
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
                return;
            }
            // When the group is not skipped, the X and W calls are the only work done.
            if (n_2.M()) {
                n_2.X(-73759181, changed, -1, "com.cyvitec.sm.ui.registration.navigation.ComposableSingletons$NavGraphVerificationKt.lambda-1.<anonymous> (NavGraphVerification.kt:124)");
            }
            if (n_2.M()) {
                n_2.W();
            }
        }
    }

    /**
     * Same shape as VerificationComposable1 with key -533975627; its body likewise does nothing
     * besides the skip check and the trace pair.
     */
    static final class VerificationComposable2 extends q_2 implements p_2 {
        public static final VerificationComposable2 INSTANCE = new VerificationComposable2();

        VerificationComposable2() {
            super(2);
        }

        @Override
        public final Object V(Object p1, Object p2) {
            invoke((l_2) p1, ((Number) p2).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
                return;
            }
            if (n_2.M()) {
                n_2.X(-533975627, changed, -1, "com.cyvitec.sm.ui.registration.navigation.ComposableSingletons$NavGraphVerificationKt.lambda-2.<anonymous> (NavGraphVerification.kt:159)");
            }
            if (n_2.M()) {
                n_2.W();
            }
        }
    }

    /**
     * Third singleton, identical except for key 923183352 in both P.c_2.c and n_2.X.
     */
    static final class VerificationComposable3 extends q_2 implements p_2 {
        public static final VerificationComposable3 INSTANCE = new VerificationComposable3();

        VerificationComposable3() {
            super(2);
        }

        @Override
        public final Object V(Object p1, Object p2) {
            invoke((l_2) p1, ((Number) p2).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
                return;
            }
            if (n_2.M()) {
                n_2.X(923183352, changed, -1, "com.cyvitec.sm.ui.registration.navigation.ComposableSingletons$NavGraphVerificationKt.lambda-3.<anonymous> (NavGraphVerification.kt:162)");
            }
            if (n_2.M()) {
                n_2.W();
            }
        }
    }

    /**
     * Fourth singleton, with key 1067628124 shared by P.c_2.c and its n_2.X call.
     */
    static final class VerificationComposable4 extends q_2 implements p_2 {
        public static final VerificationComposable4 INSTANCE = new VerificationComposable4();

        VerificationComposable4() {
            super(2);
        }

        @Override
        public final Object V(Object p1, Object p2) {
            invoke((l_2) p1, ((Number) p2).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
                return;
            }
            if (n_2.M()) {
                n_2.X(1067628124, changed, -1, "com.cyvitec.sm.ui.registration.navigation.ComposableSingletons$NavGraphVerificationKt.lambda-4.<anonymous> (NavGraphVerification.kt:191)");
            }
            if (n_2.M()) {
                n_2.W();
            }
        }
    }

    /**
     * Fifth singleton, key 1351695329, with the same skip rule and trace pair as the others.
     */
    static final class VerificationComposable5 extends q_2 implements p_2 {
        public static final VerificationComposable5 INSTANCE = new VerificationComposable5();

        VerificationComposable5() {
            super(2);
        }

        @Override
        public final Object V(Object p1, Object p2) {
            invoke((l_2) p1, ((Number) p2).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // With changed 10, 10 & 11 is 10, not 2, so the code proceeds to the trace calls even
            // when B() holds.
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
                return;
            }
            if (n_2.M()) {
                n_2.X(1351695329, changed, -1, "com.cyvitec.sm.ui.registration.navigation.ComposableSingletons$NavGraphVerificationKt.lambda-5.<anonymous> (NavGraphVerification.kt:216)");
            }
            if (n_2.M()) {
                n_2.W();
            }
        }
    }


}

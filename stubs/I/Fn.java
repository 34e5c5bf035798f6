// Stand-in helper for the obfuscated compose runtime (package I): calls a function object of any of the
// obfuscated or readable function interfaces with its arguments, written from the callers.
package I;

public final class Fn {

    private Fn() {
    }

    /** Calls f with the given arguments through the function interface it implements. */
    public static Object call(Object f, Object... args) {
        if (f == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                if (f instanceof f8.Function0) return ((f8.Function0) f).invoke();
                if (f instanceof f8.a_2) return ((f8.a_2) f).z();
                break;
            case 1:
                if (f instanceof f8.Function1) return ((f8.Function1) f).invoke(args[0]);
                if (f instanceof f8.l_2) return ((f8.l_2) f).Z(args[0]);
                break;
            case 2:
                if (f instanceof f8.Function2) return ((f8.Function2) f).invoke(args[0], args[1]);
                if (f instanceof f8.p_2) return ((f8.p_2) f).V(args[0], args[1]);
                break;
            case 3:
                if (f instanceof f8.Function3) return ((f8.Function3) f).invoke(args[0], args[1], args[2]);
                if (f instanceof f8.q_2) return ((f8.q_2) f).U(args[0], args[1], args[2]);
                break;
            case 4:
                if (f instanceof f8.r_2) return ((f8.r_2) f).A0(args[0], args[1], args[2], args[3]);
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + f.getClass().getName());
    }

    /** Number of arguments f takes (the composable lambda wrapper answers for the lambda it holds). */
    public static int arity(Object f) {
        if (f instanceof P.a_2) {
            return arity(((P.a_2) f).lambda);
        }
        if (f instanceof f8.r_2) return 4;
        if (f instanceof f8.Function3 || f instanceof f8.q_2) return 3;
        if (f instanceof f8.Function2 || f instanceof f8.p_2) return 2;
        if (f instanceof f8.Function1 || f instanceof f8.l_2) return 1;
        return 0;
    }

    /**
     * Runs a composable content slot: a two-argument lambda gets (composer, 0), a three-argument one
     * gets (scope, composer, 0).
     */
    public static void content(Object content, Object scope, l_2 composer) {
        if (content == null) {
            return;
        }
        if (arity(content) == 3) {
            call(content, scope, composer, 0);
        } else {
            call(content, composer, 0);
        }
    }
}

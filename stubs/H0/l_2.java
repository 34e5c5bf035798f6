// Stand-in for the obfuscated constraint-layout scope (H0.l_2), written from its callers: hands out
// references in a fixed order, runs each constrainAs block on its item's scope and passes the modifier on.
package H0;

public class l_2 {
    private final java.util.List<f_2> refs = new java.util.ArrayList<>();

    /** Guideline at a fraction. */
    public i_2.c_2 b(float fraction) {
        return new i_2.c_2("guideline:" + fraction, "top");
    }

    /** Helpers hash (no helpers are measured, so it never changes). */
    public int d() {
        return 0;
    }

    /** Reset before the content runs. */
    public void f() {
    }

    /** constrainAs: runs block on the reference's scope. */
    public T.ModifierChain h(T.h_2 modifier, ConstrainedLayoutReference ref, Object block) {
        I.Fn.call(block, new e_2(ref));
        return T.ModifierChain.of(modifier, "constrainAs", ref);
    }

    /** createRefs. */
    public b_2 j() {
        return new b_2(this);
    }

    f_2 ref(int i) {
        while (refs.size() <= i) {
            refs.add(new f_2(refs.size()));
        }
        return refs.get(i);
    }

    /** References handed out in a fixed order. */
    public static class b_2 {
        final l_2 scope;

        b_2(l_2 scope) {
            this.scope = scope;
        }

        public f_2 a() {
            return scope.ref(0);
        }

        public f_2 b() {
            return scope.ref(1);
        }

        public f_2 c() {
            return scope.ref(2);
        }

        public f_2 d() {
            return scope.ref(3);
        }

        public f_2 e() {
            return scope.ref(4);
        }

        public f_2 f() {
            return scope.ref(5);
        }

        public f_2 g() {
            return scope.ref(6);
        }
    }
}

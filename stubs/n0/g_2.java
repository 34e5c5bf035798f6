// Stand-in for the obfuscated compose layout node (n0.g_2), written from its callers: q is the companion that
// hands out the node factory and the property setters used by I.P0_2.c.
package n0;

public class g_2 {
    public static final a_2 q = new a_2();

    public static class a_2 {
        private static Setter setter(String name) {
            return new Setter(name);
        }

        /** Node factory. */
        public Factory a() {
            return new Factory();
        }

        public Setter b() {
            return setter("density");
        }

        public Setter c() {
            return setter("layoutDirection");
        }

        public Setter d() {
            return setter("measurePolicy");
        }

        public Setter f() {
            return setter("viewConfiguration");
        }
    }

    /** Node factory: makes a new node. */
    public static class Factory implements f8.a_2, f8.Function0, f8.NavigationHandler {
        @Override
        public Object z() {
            return new g_2();
        }

        @Override
        public Object invoke() {
            return z();
        }
    }

    /** Property setter (node, value): the stand-in's nodes keep no layout properties. */
    public static class Setter implements f8.p_2, f8.Function2 {
        final String name;

        Setter(String name) {
            this.name = name;
        }

        @Override
        public Object V(Object node, Object value) {
            return S7.z_2.a;
        }

        @Override
        public Object invoke(Object node, Object value) {
            return V(node, value);
        }
    }
}

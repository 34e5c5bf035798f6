// Stand-in for the obfuscated compose alignment (T.b_2), written from its callers: a; the companion hands
// out named alignment values (the stand-in does no layout).
package T;

public class b_2 {

    public static final a_2 a = new a_2();

    final String name;

    protected b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Horizontal alignment. */
    public static class b_3 extends b_2 {
        b_3(String name) {
            super(name);
        }
    }

    /** Vertical alignment. */
    public static class c_2 extends b_2 {
        c_2(String name) {
            super(name);
        }
    }

    /** Alignment constants. */
    public static class a_2 {
        /**
         * Each call builds a new object without equals, so two calls never compare equal, unlike
         * Compose's fixed alignment constants.
         */
        public b_2 c() {
            return new b_2("Center");
        }

        public b_2 d() {
            return new b_2("TopStart");
        }

        public b_3 f() {
            return new b_3("CenterHorizontally");
        }

        public c_2 h() {
            return new c_2("CenterVertically");
        }

        public b_3 j() {
            return new b_3("Start");
        }

        public c_2 k() {
            return new c_2("Top");
        }

        public b_2 m() {
            return new b_2("CenterStart");
        }

        public b_2 n() {
            return new b_2("TopStart");
        }
    }
}

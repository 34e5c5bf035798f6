// Stand-in for the obfuscated platform-implementation base (b8.a_2), written from its callers.
package b8;

/** {@code b()} gives the default random source. */
public class a_2 {

    public a_2() {
    }

    public k8.c_2 b() {
        return new l8.a_2();
    }
}

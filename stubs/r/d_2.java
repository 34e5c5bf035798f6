// Stand-in for the obfuscated compose animated-visibility scope (r.d_2), written from its callers.
package r;

public class d_2 {
    static final d_2 INSTANCE = new d_2();
}

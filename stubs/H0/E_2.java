// Stand-in for the obfuscated constraint-layout semantics hook (H0.E_2), written from its callers (tooling only).
package H0;

public class E_2 {
    public static void a(r0.u_2 receiver, C_2 measurer) {
    }
}

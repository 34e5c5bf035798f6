// Stand-in for the obfuscated compose restart scope (I.r0_2), written from its callers: a(restart) stores
// the lambda that reruns the function.
package I;

public interface r0_2 {
    void a(Object restart);
}

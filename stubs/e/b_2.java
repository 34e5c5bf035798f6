// Stand-in for the obfuscated activity result callback (e.b_2), written from its callers.
package e;

public interface b_2 {

    void a(Object result);
}

// Stand-in for the obfuscated compose mutable state (I.X_2), written from its callers.
package I;

public interface X_2 extends K0_2 {
    void setValue(Object value);
}

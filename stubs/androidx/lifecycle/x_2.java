// Stand-in for the obfuscated live data type (androidx.lifecycle.x_2), written from its callers.
package androidx.lifecycle;

/** LiveData under this name. */
public abstract class x_2<T> extends LiveData<T> {

    public x_2() {
    }
}

/*
 * Extends EventCallback with onValue, which delivers a result as an untyped Object.
 */
package callback;

public interface ValueCallback extends EventCallback {

    void onValue(final Object value);

}

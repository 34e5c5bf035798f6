// Stand-in for the obfuscated mutable live data (androidx.lifecycle.A_2), written from its callers.
package androidx.lifecycle;

import android.os.Looper;

/** Mutable live data: {@code n(value)} sets the value (posted when off the main thread). */
public class A_2<T> extends x_2<T> {

    public A_2() {
    }

    public void n(T value) {
        // Off the main thread this posts, where LiveData.setValue throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}

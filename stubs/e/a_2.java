// Stand-in for the obfuscated activity result (e.a_2), written from its callers.
package e;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** An activity result: {@code b()} result code, {@code a()} returned intent. */
public final class a_2 {

    private final ActivityResult result;

    public a_2(ActivityResult result) {
        this.result = result;
    }

    public Intent a() {
        return result.getData();
    }

    public int b() {
        return result.getResultCode();
    }
}

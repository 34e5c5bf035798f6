// Stand-in for the obfuscated activity result caller (b.j_2), written from its callers.
package b;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;

/** ActivityResultCaller whose {@code N0(contract, callback)} registers for a result. */
public interface j_2 extends ActivityResultCaller {

    default e.c_2 N0(f.d_2 contract, final e.b_2 callback) {
        return new e.c_2(registerForActivityResult(contract, (ActivityResult result) -> callback.a(new e.a_2(result))));
    }
}

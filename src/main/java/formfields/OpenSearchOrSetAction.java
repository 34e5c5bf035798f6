/*
 * Click handler for a select field's value text. With a navigation callback it sends a path made
 * of "search_filter_details" plus the field name; without one it stores the field name paired with
 * true in the extra state holder, and with neither it does nothing.
 */
package formfields;

import I.X_2;

import S7.o_2;
import S7.z_2;

import android.net.Uri;

import com.cyvitec.sm.model.FormUi;

import g8.p_2;
import g8.q_2;

final class OpenSearchOrSetAction extends q_2 implements f8.a_2 {
    final f8.l_2 val$onNavigate;
    final FormUi.FormFieldUi val$field;
    final X_2 val$extraState;

    OpenSearchOrSetAction(f8.l_2 onNavigate, FormUi.FormFieldUi field, X_2 extraState) {
        super(0);
        val$onNavigate = onNavigate;
        val$field = field;
        val$extraState = extraState;
    }

    @Override
    public final Object z() {
        // The navigation callback wins: when it is set, the extra state holder is not touched even
        // if it is also non-null.
        if (val$onNavigate != null) {
            // appendPath adds the name as one encoded segment: a field named "MinAge" gives
            // "search_filter_details/MinAge", and a space in a name becomes %20, which
            // getEncodedPath keeps.
            Uri uri = Uri.parse("search_filter_details").buildUpon().appendPath(val$field.getName()).build();
            f8.l_2 onNavigate = val$onNavigate;
            String path = uri.getEncodedPath();
            p_2.e(path);
            onNavigate.Z(path);
        } else {
            X_2 extraState = val$extraState;
            if (extraState != null) {
                extraState.setValue(new kotlin.Pair(val$field.getName(), Boolean.TRUE));
            }
        }
        return z_2.a;
    }
}

// Stand-in for the obfuscated alert dialog and its builder (androidx.appcompat.app.b_2), written from its callers.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** An alert dialog ({@code show}, {@code cancel}); hands on to appcompat's AlertDialog. */
public class b_2 {

    private final AlertDialog dialog;

    b_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void cancel() {
        dialog.cancel();
    }

    /**
     * Builder: {@code m} view, {@code l} title, {@code f} message, {@code j} positive button,
     * {@code g} negative button, {@code a} create, {@code n} show.
     */
    public static class a {

        private final AlertDialog.Builder builder;

        public a(Context context, int themeResId) {
            this.builder = new AlertDialog.Builder(context, themeResId);
        }

        public a m(View view) {
            builder.setView(view);
            return this;
        }

        public a l(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public a f(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public a j(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public a g(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public b_2 a() {
            return new b_2(builder.create());
        }

        public b_2 n() {
            b_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}

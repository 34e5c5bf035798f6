// Stand-in for the obfuscated text-processing (emoji) singleton (b.k.c.a), written from its callers.
package b.k.c;

import androidx.emoji2.text.EmojiCompat;

/**
 * {@code a()} the instance, {@code l(text)} processes text, {@code q}/{@code p} register and
 * unregister an init listener. Hands on to emoji2's EmojiCompat; while it is not configured the
 * text is returned as it is.
 */
public final class a {

    private static final a INSTANCE = new a();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public CharSequence l(CharSequence text) {
        if (text == null || !EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return text;
        }
        return EmojiCompat.get().process(text);
    }

    public void q(d_2 listener) {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().registerInitCallback(listener);
        }
    }

    public void p(d_2 listener) {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().unregisterInitCallback(listener);
        }
    }

    /** Init listener: {@code b()} ready, {@code a(error)} failed. */
    public abstract static class d_2 extends EmojiCompat.InitCallback {

        public void a(Throwable throwable) {
        }

        public void b() {
        }

        @Override
        public void onInitialized() {
            b();
        }

        @Override
        public void onFailed(Throwable throwable) {
            a(throwable);
        }
    }
}

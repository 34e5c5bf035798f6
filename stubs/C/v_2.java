// Stand-in for the obfuscated compose keyboard actions (C.v_2), written from its callers: the IME action handlers.
package C;

public class v_2 {
    public final Object onDone;
    public final Object onGo;
    public final Object onNext;

    /**
     * onPrevious, onSearch and onSend are dropped, whereas Compose's KeyboardActions keeps all
     * six.
     */
    public v_2(Object onDone, Object onGo, Object onNext, Object onPrevious, Object onSearch, Object onSend, int mask, Object marker) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
    }
}

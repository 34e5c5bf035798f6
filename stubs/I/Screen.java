// Stand-in entry point of the obfuscated compose runtime (package I): runs a composable function with a
// fresh composer, keeps its remembered slots between passes and returns the plain tree of what it shows,
// so a run can print a screen, press a button or type into a field by its text or test tag.
package I;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Screen {

    /** A composable function written as a Java lambda: (composer, changed) -> Foo.Bar(args, composer, 0). */
    public interface Content {
        void compose(Composer composer, int changed);
    }

    private static final ThreadLocal<Screen> CURRENT = new ThreadLocal<>();

    final Map<String, List<Object>> slots = new HashMap<>();
    final Map<String, l_2.RestartScope> scopes = new LinkedHashMap<>();
    private final Map<Object, Object> locals = new HashMap<>();
    private final List<DisposableEffectResult> disposables = new ArrayList<>();
    private final Context context;
    private Object content;
    private static final List<Screen> HOSTED = new ArrayList<>();
    private UiNode root;
    private boolean invalid;
    private int passes;
    private androidx.compose.runtime.RecomposeScope host;
    private final java.util.Set<Object> watched = new java.util.HashSet<>();

    private Screen(Context context, Object content) {
        this.context = context;
        this.content = content;
    }

    /** Runs content (a two-argument composable lambda or a Content) once and returns the screen. */
    public static Screen show(Context context, Object content) {
        Screen s = new Screen(context, content);
        s.recompose();
        return s;
    }

    /** Same as show(context, content) for a Java lambda. */
    public static Screen show(Context context, Content content) {
        return show(context, (Object) content);
    }

    /**
     * Bridge from real Compose: runs content (a stand-in composable lambda) on a stand-in screen that the real
     * composer remembers at this point of its composition, recomposing it on each real pass.
     */
    public static Screen inside(androidx.compose.runtime.Composer real, Object content) {
        real.startReplaceableGroup(1129270608);
        Object v = real.rememberedValue();
        Screen s;
        if (v instanceof Screen) {
            s = (Screen) v;
            s.content = content;
        } else {
            Context context = (Context) real.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            s = new Screen(context, content);
            real.updateRememberedValue(s);
            synchronized (HOSTED) {
                HOSTED.add(s);
            }
        }
        s.host = real.getRecomposeScope();
        real.endReplaceableGroup();
        return s.recompose();
    }

    /** Bridge for ComposeView.setContent: a real composable function that runs content on a stand-in screen. */
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> host(final Object content) {
        return (real, changed) -> {
            inside(real, content);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The stand-in screens that real compositions host, oldest first. */
    public static List<Screen> hosted() {
        synchronized (HOSTED) {
            return new ArrayList<>(HOSTED);
        }
    }

    /** The screen being composed on this thread, if any. */
    public static Screen current() {
        return CURRENT.get();
    }

    public Context context() {
        return context;
    }

    /** Gives a composition local a value for the next passes. */
    public Screen provide(Object key, Object value) {
        locals.put(key, value);
        return this;
    }

    Object local(Object key) {
        if (locals.containsKey(key)) {
            return locals.get(key);
        }
        if (key instanceof Local) {
            Object v = ((Local) key).defaultValue.apply(this);
            locals.put(key, v);
            return v;
        }
        // Real composition locals read through the stand-in composer get the stand-in's values.
        if (key == androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager()) {
            return local(androidx.compose.ui.platform.b0_2.f());
        }
        if (key == androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()) {
            return local(androidx.compose.ui.platform.b0_2.e());
        }
        if (key == androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()) {
            return local(androidx.compose.ui.platform.b0_2.j());
        }
        if (key == androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()) {
            return context;
        }
        return null;
    }

    void invalidate() {
        invalid = true;
    }

    /** Recomposes the screen (through the real composition that hosts it) each time this state flow or live data changes. */
    void watch(Object source) {
        if (!watched.add(source)) {
            return;
        }
        final androidx.lifecycle.LiveData<Object> data = source instanceof androidx.lifecycle.LiveData ? (androidx.lifecycle.LiveData<Object>) source
                : androidx.lifecycle.FlowLiveDataConversions.asLiveData((kotlinx.coroutines.flow.Flow<Object>) source);
        final androidx.lifecycle.Observer<Object> observer = value -> {
            invalidate();
            if (host != null) {
                host.invalidate();
            }
        };
        data.observeForever(observer);
        disposables.add(() -> data.removeObserver(observer));
    }

    void onDispose(DisposableEffectResult r) {
        disposables.add(r);
    }

    /** Has a state read by the screen changed since the last pass? */
    public boolean isInvalid() {
        return invalid;
    }

    /** Number of composition passes run so far. */
    public int passes() {
        return passes;
    }

    /** Runs the whole composition again over the remembered slots (a recomposition). */
    public Screen recompose() {
        Screen outer = CURRENT.get();
        CURRENT.set(this);
        try {
            UiNode r = new UiNode("root", null);
            Composer composer = new Composer(this, r);
            invalid = false;
            if (content instanceof Content) {
                ((Content) content).compose(composer, 0);
            } else {
                Fn.call(content, composer, 0);
            }
            root = r;
            passes++;
        } finally {
            if (outer == null) {
                CURRENT.remove();
            } else {
                CURRENT.set(outer);
            }
        }
        return this;
    }

    /** Root of the tree of the last pass. */
    public UiNode root() {
        return root;
    }

    /** First node whose text, field value, test tag or content description is key, or null. */
    public UiNode find(String key) {
        return root.find(key);
    }

    /** Every text on the screen, in order. */
    public List<String> texts() {
        return root.texts();
    }

    /** Presses the clickable (button, checkbox, clickable row ...) that holds the text or test tag key. */
    public Screen click(String key) {
        UiNode n = need(key).clickable();
        if (n == null) {
            throw new IllegalStateException("nothing clickable at \"" + key + "\"\n" + dump());
        }
        if ("checkbox".equals(n.kind)) {
            Fn.call(n.onClick, !Boolean.TRUE.equals(n.value));
        } else {
            Fn.call(n.onClick);
        }
        return recompose();
    }

    /** Types value into the text field found by its test tag, label or current text. */
    public Screen type(String key, String value) {
        UiNode n = need(key).field();
        if (n == null) {
            throw new IllegalStateException("no text field at \"" + key + "\"\n" + dump());
        }
        Fn.call(n.onValueChange, value);
        return recompose();
    }

    /** Presses back: the last enabled back handler on the screen, or the dismiss handler of the last dialog. */
    public Screen back() {
        UiNode handler = null;
        for (UiNode n : root.all("back")) {
            if (n.enabled) {
                handler = n;
            }
        }
        if (handler != null) {
            Fn.call(handler.onClick);
        } else {
            List<UiNode> dialogs = root.all("dialog");
            if (dialogs.isEmpty() || dialogs.get(dialogs.size() - 1).onDismiss == null) {
                throw new IllegalStateException("nothing handles back\n" + dump());
            }
            Fn.call(dialogs.get(dialogs.size() - 1).onDismiss);
        }
        return recompose();
    }

    private UiNode need(String key) {
        UiNode n = find(key);
        if (n == null) {
            throw new IllegalStateException("\"" + key + "\" is not on the screen\n" + dump());
        }
        return n;
    }

    /** The tree as text, one node a line. */
    public String dump() {
        return root == null ? "" : root.toString();
    }

    /** Disposes the effects the screen started. */
    public void dispose() {
        for (DisposableEffectResult r : disposables) {
            r.dispose();
        }
        disposables.clear();
    }
}

// Stand-in for the obfuscated compose composer (I.l_2), written from its callers: it runs composable bodies
// (groups, remembered slots, restart scopes, composition locals, emitted nodes) and draws nothing; what
// the screen shows goes into a plain UiNode tree.
package I;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class l_2 {

    /** Composer companion: a() is the empty-slot marker. */
    public static final a_2 a = new a_2();

    public static class a_2 {
        static final Object EMPTY = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        public Object a() {
            return EMPTY;
        }
    }

    /** One started group: its slot list and a cursor into it. */
    private static final class Frame {
        final Frame parent;
        final String path;
        final List<Object> slots;
        final Map<Integer, Integer> childCount = new HashMap<>();
        final boolean restart;
        int cursor;
        RestartScope scope;

        Frame(Frame parent, String path, List<Object> slots, boolean restart) {
            this.parent = parent;
            this.path = path;
            this.slots = slots;
            this.restart = restart;
        }
    }

    /** Restart scope: keeps the lambda that recomposes the function that opened it. */
    static final class RestartScope implements ScopeUpdateScope {
        final String path;
        Object block;

        RestartScope(String path) {
            this.path = path;
        }

        @Override
        public void a(Object restart) {
            block = restart;
        }
    }

    final Screen screen;
    private Frame frame;
    UiNode node;

    l_2(Screen screen, UiNode root) {
        this.screen = screen;
        this.node = root;
        this.frame = new Frame(null, "", slots(""), true);
    }

    private List<Object> slots(String path) {
        return screen.slots.computeIfAbsent(path, k -> new ArrayList<>());
    }

    private void start(int key, boolean restart) {
        int n = frame.childCount.merge(key, 1, Integer::sum);
        String path = frame.path + "/" + key + ":" + n;
        frame = new Frame(frame, path, slots(path), restart);
    }

    private Frame end() {
        Frame f = frame;
        if (f.parent != null) {
            frame = f.parent;
        }
        return f;
    }

    /** Reads the next slot of the current group (the empty marker past its end). */
    Object nextSlot() {
        if (frame.cursor < frame.slots.size()) {
            return frame.slots.get(frame.cursor++);
        }
        frame.slots.add(a_2.EMPTY);
        frame.cursor++;
        return a_2.EMPTY;
    }

    /** Writes the slot that nextSlot() read last. */
    void updateSlot(Object value) {
        frame.slots.set(frame.cursor - 1, value);
    }

    private boolean changedValue(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    /** Opens a child node of the tree, taking the test tag and click handler of modifier. */
    public UiNode open(String kind, Object modifier) {
        node = new UiNode(kind, node);
        node.apply(T.ModifierChain.resolve(modifier, this));
        return node;
    }

    /** Closes the node that open() made. */
    public void close() {
        if (node.parent != null) {
            node = node.parent;
        }
    }

    /** Adds a leaf node to the tree. */
    public UiNode leaf(String kind, Object modifier) {
        UiNode n = new UiNode(kind, node);
        n.apply(T.ModifierChain.resolve(modifier, this));
        return n;
    }

    /** The node that emitted content goes into. */
    public UiNode node() {
        return node;
    }

    /** The screen (composition) this composer runs. */
    public Screen screen() {
        return screen;
    }

    // ---- groups ----

    /** Starts a restart group. */
    public l_2 x(int key) {
        start(key, true);
        frame.scope = new RestartScope(frame.path);
        return this;
    }

    /** Ends a restart group and hands back its scope, on which the caller stores its restart lambda. */
    public r0_2 O() {
        Frame f = end();
        if (f.scope != null) {
            screen.scopes.put(f.path, f.scope);
        }
        return f.scope;
    }

    /** Starts a replaceable group. */
    public void f(int key) {
        start(key, false);
    }

    /** Ends a replaceable group. */
    public void F() {
        end();
    }

    /** Can the body be skipped? The stand-in always runs it. */
    public boolean B() {
        // Always false, so every composable body runs on each pass. In Compose, the skipping check
        // is true when a group's inputs are unchanged and no invalidation is pending.
        return false;
    }

    /** Skips to the end of the current group, keeping its slots. */
    public void e() {
    }

    /** Starts the defaults section of a function with default arguments. */
    public void w() {
    }

    /** Ends the defaults section. */
    public void I() {
    }

    /** Are the stored defaults invalid? */
    public boolean t() {
        // Always true, so default arguments are recomputed on every run. Compose reports defaults
        // invalid only on first composition or after invalidation.
        return true;
    }

    // ---- changed tests ----

    public boolean M(Object value) {
        return changedValue(value);
    }

    public boolean o(Object value) {
        return changedValue(value);
    }

    public boolean c(boolean value) {
        return changedValue(value);
    }

    public boolean i(float value) {
        return changedValue(value);
    }

    public boolean k(int value) {
        return changedValue(value);
    }

    public boolean l(long value) {
        return changedValue(value);
    }

    // ---- remembered slots ----

    /** Remembered value of the next slot, or the empty marker. */
    public Object h() {
        return nextSlot();
    }

    /** Stores a remembered value in the slot h() read. */
    public void z(Object value) {
        updateSlot(value);
    }

    // ---- composition locals ----

    /** Current value of a composition local (null for a key the stand-in does not know). */
    public Object J(Object key) {
        return screen.local(key);
    }

    // ---- layout-node emission ----

    /** The applier. */
    public Object L() {
        return Applier.INSTANCE;
    }

    /** Starts a layout node. */
    public void A() {
        open("layout", null);
    }

    /** Is the composer inserting new nodes? */
    public boolean r() {
        // Always true, so every layout node counts as newly inserted. In Compose this is true only
        // while content is first composed.
        return true;
    }

    /** Creates the node through the factory. */
    public void Q(Object factory) {
    }

    /** Reuses the current node. */
    public void u() {
    }

    /** Disables node reuse. */
    public void H() {
    }

    /** Enables node reuse. */
    public void j() {
    }

    /** Ends the layout node. */
    public void G() {
        close();
    }
}

// Stand-in for the readable compose composer (I.Composer), written from its callers: the same composer as
// I.l_2 under its readable name, with the readable member names beside the obfuscated ones.
package I;

public class Composer extends l_2 {

    public static final Companion a = new Companion();
    public static final Companion Companion = a;

    public static class Companion extends l_2.a_2 {
        public static Object getEmpty() {
            return EMPTY;
        }
    }

    Composer(Screen screen, UiNode root) {
        super(screen, root);
    }

    @Override
    public Composer x(int key) {
        super.x(key);
        return this;
    }

    @Override
    public ScopeUpdateScope O() {
        return (ScopeUpdateScope) super.O();
    }

    public Composer startRestartGroup(int key) {
        return x(key);
    }

    public ScopeUpdateScope endRestartGroup() {
        return O();
    }

    public void startMovableGroup(int key, Object dataKey) {
        // Unlike Compose, whose movable group keeps its state when moved among siblings, this stub
        // opens a plain replaceable group keyed by the hash of both keys.
        f(java.util.Objects.hash(key, dataKey));
    }

    public void endMovableGroup() {
        F();
    }

    public boolean changed(Object value) {
        return M(value);
    }

    public boolean changed(boolean value) {
        return c(value);
    }

    public boolean changed(int value) {
        return k(value);
    }

    public boolean changedInstance(Object value) {
        return o(value);
    }

    public Object consume(Object key) {
        return J(key);
    }

    public void startReplaceableGroup(int key) {
        f(key);
    }

    public void endReplaceableGroup() {
        F();
    }

    public Object rememberedValue() {
        return h();
    }

    public void updateRememberedValue(Object value) {
        z(value);
    }

    public boolean getSkipping() {
        return B();
    }

    public void skipToGroupEnd() {
        e();
    }
}

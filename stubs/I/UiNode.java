// Stand-in helper for the obfuscated compose runtime (package I): one node of the plain tree that keeps what
// a screen shows and offers (texts, fields, buttons, checkboxes, clickables, dialogs), written for the stand-in.
package I;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {

    /** "root", "layout", "text", "field", "button", "checkbox", "dialog", "image", "icon", ... */
    public final String kind;
    public final UiNode parent;
    public final List<UiNode> children = new ArrayList<>();
    public String text;
    public String tag;
    public String description;
    /** Current value of a field (String) or checkbox (Boolean). */
    public Object value;
    /** Click handler: a no-argument function, or for a checkbox a one-argument function taking the new state. */
    public Object onClick;
    /** Change handler of a field: a one-argument function taking the new text. */
    public Object onValueChange;
    /** Dismiss handler of a dialog: a no-argument function. */
    public Object onDismiss;
    public boolean enabled = true;

    public UiNode(String kind, UiNode parent) {
        this.kind = kind;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    /** Copies the test tag, click handler and content description a modifier carries. */
    public void apply(Object modifier) {
        if (!(modifier instanceof T.ModifierChain)) {
            return;
        }
        T.ModifierChain chain = (T.ModifierChain) modifier;
        Object t = chain.get("tag");
        if (t != null) {
            tag = String.valueOf(t);
        }
        Object c = chain.get("click");
        if (c != null && onClick == null) {
            onClick = c;
        }
        Object d = chain.get("description");
        if (d != null) {
            description = String.valueOf(d);
        }
    }

    /** Every text shown under this node, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        if (text != null && !text.isEmpty()) {
            out.add(text);
        }
        if ("field".equals(kind) && value != null && !String.valueOf(value).isEmpty()) {
            out.add(String.valueOf(value));
        }
        for (UiNode c : children) {
            c.collectTexts(out);
        }
    }

    /** First node (depth first) whose text, field value, test tag or content description equals key. */
    public UiNode find(String key) {
        if (key.equals(text) || key.equals(tag) || key.equals(description)
                || ("field".equals(kind) && value != null && key.equals(String.valueOf(value)))) {
            return this;
        }
        for (UiNode c : children) {
            UiNode f = c.find(key);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** All nodes of one kind, depth first. */
    public List<UiNode> all(String k) {
        List<UiNode> out = new ArrayList<>();
        collect(k, out);
        return out;
    }

    private void collect(String k, List<UiNode> out) {
        if (k.equals(kind)) {
            out.add(this);
        }
        for (UiNode c : children) {
            c.collect(k, out);
        }
    }

    /** This node or its nearest ancestor that has a click handler. */
    public UiNode clickable() {
        for (UiNode n = this; n != null; n = n.parent) {
            if (n.onClick != null) {
                return n;
            }
        }
        return null;
    }

    /** This node or its nearest ancestor (or descendant) that is a text field. */
    public UiNode field() {
        for (UiNode n = this; n != null; n = n.parent) {
            if (n.onValueChange != null) {
                return n;
            }
        }
        for (UiNode c : children) {
            UiNode f = c.field();
            if (f != null && f.parent != null) {
                return f;
            }
        }
        return null;
    }

    /** Prints the tree, one node a line, leaving out empty layout nodes. */
    public void dump(StringBuilder sb, int depth) {
        boolean show = !"layout".equals(kind) || tag != null || onClick != null;
        if (show) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(kind);
            if (text != null) sb.append(" \"").append(text).append('"');
            if (value != null) sb.append(" value=").append(value);
            if (tag != null) sb.append(" tag=").append(tag);
            if (description != null) sb.append(" desc=").append(description);
            if (onClick != null) sb.append(" [click]");
            if (onValueChange != null) sb.append(" [input]");
            if (!enabled) sb.append(" [disabled]");
            sb.append('\n');
        }
        for (UiNode c : children) {
            c.dump(sb, show ? depth + 1 : depth);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }
}

// Stand-in for the obfuscated compose solid-colour brush (Y.f1_2), written from its callers.
package Y;

public class f1_2 {
    public final long color;

    public f1_2(long color, Object marker) {
        this.color = color;
    }
}

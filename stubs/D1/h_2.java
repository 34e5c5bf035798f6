// Stand-in for the obfuscated navigation argument builder (D1.h_2), written from its callers: c(type) and
// b(default value).
package D1;

public class h_2 {
    Object type;
    Object defaultValue;

    public void b(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void c(Object type) {
        this.type = type;
    }
}

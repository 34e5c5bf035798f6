// Stand-in for the obfuscated compose vector image (c0.c_2), written from its callers: a named icon.
package c0;

public class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}

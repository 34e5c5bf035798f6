// Stand-in for the obfuscated default-argument marker (g8.h_2), written from its callers.
package g8;

/** Marker parameter type of synthetic default-argument constructors; always passed null. */
public class h_2 {

    h_2() {
    }
}

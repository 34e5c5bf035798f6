// Stand-in for the readable default-argument marker g8.DefaultConstructorMarker (twin of g8.h_2), written from its callers.
package g8;

public class DefaultConstructorMarker extends h_2 {

    protected DefaultConstructorMarker() {
    }
}

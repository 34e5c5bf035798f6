// Stand-in for the readable string companion g8.StringCompanionObject (twin of g8.K_2), written from its callers.
package g8;

public final class StringCompanionObject extends K_2 {

    public static final StringCompanionObject a = new StringCompanionObject();

    private StringCompanionObject() {
    }
}

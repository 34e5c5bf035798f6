/*
 * Lets tests change the test server's members directly through a static call.
 */
package server;

/** Test access to the replacement server's state. */
public final class TestState {
    private TestState() {
    }

    /** Hides every member but the given ones, so the gallery tab lists nobody. */
    public static void hideAllBut(SMServer server, String... usernames) {
        // Holds the backend's lock over the whole loop. Members not named are hidden, and named
        // ones are made visible again.
        synchronized (server.backend()) {
            for (Backend.Member m : server.backend().members().values()) {
                m.hidden = !java.util.Arrays.asList(usernames).contains(m.username);
            }
        }
    }
}

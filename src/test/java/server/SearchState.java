/*
 * Formats the saved searches the test server's Backend keeps for a member, so tests can compare
 * them as strings.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The saved searches the replacement server holds for a user, as tests check them. */
public final class SearchState {
    private final Backend b;

    public SearchState(SMServer server) {
        b = server.backend();
    }

    /** Each saved search as "name alert values", e.g. "Men 0 {"gender":"male"}". */
    public synchronized List<String> saved(String username) {
        List<String> saved = new ArrayList<>();
        for (JsonObject s : b.member(username).savedSearches) {
            // values is written with JsonElement's toString, so it appears as compact JSON. name
            // and alert must be JSON primitives, or getAsString throws.
            saved.add(s.get("name").getAsString() + " " + s.get("alert").getAsString() + " " + s.get("values"));
        }
        return saved;
    }
}

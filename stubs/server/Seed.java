// Stand-in for the back end's data store: loads the replacement server's seed data file.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The seed file: the system property "sm.server.seed", else stubs/server/seed.json below the
 * working directory, else server/seed.json on the class path.
 */
final class Seed {
    private Seed() {
    }

    static JsonObject load() {
        Path path = Paths.get(System.getProperty("sm.server.seed", "stubs/server/seed.json"));
        try {
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            }
            InputStream in = Seed.class.getResourceAsStream("/server/seed.json");
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed " + path, e);
        }
        throw new IllegalStateException("No seed file: " + path.toAbsolutePath());
    }
}

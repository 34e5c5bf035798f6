// Stand-in for the obfuscated fallback process-name reader (a3.n_2), written from its callers.
package a3;

import java.io.FileInputStream;
import java.io.IOException;

public final class n_2 {

    private n_2() {
    }

    /** This process's name from /proc/self/cmdline, or null when it cannot be read. */
    public static String a() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            if (length <= 0) return null;
            int end = 0;
            while (end < length && buffer[end] != 0) end++;
            String name = new String(buffer, 0, end, java.nio.charset.StandardCharsets.UTF_8).trim();
            return name.isEmpty() ? null : name;
        } catch (IOException e) {
            return null;
        }
    }
}

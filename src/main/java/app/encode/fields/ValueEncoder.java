/*
 * Encodes a whole non-null object, either into a Writer, which may throw IOException, or into a
 * returned String, which declares no checked exception.
 */
package app.encode.fields;

import java.io.IOException;
import java.io.Writer;

import org.jetbrains.annotations.NotNull;

public interface ValueEncoder {
  void encode(@NotNull Object obj, @NotNull Writer writer)
      throws IOException;

  @NotNull
  String encodeToString(@NotNull Object obj);
}

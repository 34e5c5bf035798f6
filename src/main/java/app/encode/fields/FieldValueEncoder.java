/*
 * Writes individual named fields. Each method takes the FieldDescriptor that names the field plus
 * a value of one type, may throw IOException, and returns a non-null FieldValueEncoder so calls
 * can be chained field by field.
 */
package app.encode.fields;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FieldValueEncoder
{
   /**
    * This is the only method that accepts a null value, and it covers values without a dedicated
    * primitive method.
    */
   @NotNull
   FieldValueEncoder encodeObject(@NotNull FieldDescriptor field, @Nullable Object obj)
           throws IOException;

   @NotNull
   FieldValueEncoder encodeBoolean(@NotNull FieldDescriptor field, boolean value)
           throws IOException;

   @NotNull
   FieldValueEncoder encodeDouble(@NotNull FieldDescriptor field, double value)
           throws IOException;

   @NotNull
   FieldValueEncoder encodeLong(@NotNull FieldDescriptor field, long value)
           throws IOException;

   @NotNull
   FieldValueEncoder encodeInt(@NotNull FieldDescriptor field, int value)
           throws IOException;
}

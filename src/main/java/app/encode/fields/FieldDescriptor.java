/*
 * Identifies one named field together with its annotations, stored in a map keyed by annotation
 * type. A descriptor comes from of(name), which has no annotations, or from builder(name) followed
 * by addAnnotation calls and build(). The map is fixed once built, and equals, hashCode and
 * toString all derive from the name and that map.
 */
package app.encode.fields;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FieldDescriptor
{
   public static final class Builder
   {
      @NotNull
      private final String name;
      /**
       * Stays null until the first addAnnotation call, so a builder with no annotations builds
       * with Collections.emptyMap() and never allocates a map.
       */
      @Nullable
      private Map annotations;

      Builder(String name)
      {
         this.annotations = null;
         this.name = name;
      }

      @NotNull
      public final FieldDescriptor build()
      {
         String name = this.name;
         // The map is copied before being wrapped as unmodifiable, so later addAnnotation calls on
         // the same builder leave descriptors it already built unchanged.
         return new FieldDescriptor(name, this.annotations == null ? Collections.emptyMap() : Collections.unmodifiableMap((Map)(new HashMap(this.annotations))));
      }

      @NotNull
      public final Builder addAnnotation(@NotNull Annotation annotation)
      {
         if (this.annotations == null)
         {
            this.annotations = new HashMap();
         }

         // Keying by annotationType means a second annotation of the same type replaces the first;
         // adding two of one type leaves only the later one.
         this.annotations.put(annotation.annotationType(), annotation);
         return this;
      }
   }

   private final String name;
   @NotNull
   private final Map properties;

   /**
    * Private, so descriptors come only from of(), builder() or Builder.build().
    */
   private FieldDescriptor(String name, Map properties)
   {
      this.name = name;
      this.properties = properties;
   }

   @NotNull
   public static final Builder builder(@NotNull String name)
   {
      return new Builder(name);
   }

   @NotNull
   public static final FieldDescriptor of(@NotNull String name)
   {
      return new FieldDescriptor(name, Collections.emptyMap());
   }

   @NotNull
   public final String getName()
   {
      return this.name;
   }

   @Nullable
   public final Annotation getAnnotation(@NotNull Class annotationType)
   {
      // Returns null when no annotation of that exact type was added, and the lookup is an exact
      // key match on the class.
      return (Annotation)this.properties.get(annotationType);
   }

   @Override
   public boolean equals(@Nullable Object o)
   {
      boolean equal;
      // The same instance is equal at once; otherwise o must be a FieldDescriptor with an equal
      // name and an equal annotation map, and break matched jumps to the true result.
      if (this != o)
      {
         matched:
         {
            if (o instanceof FieldDescriptor)
            {
               FieldDescriptor other = (FieldDescriptor) o;
               if (this.name.equals(other.name) && this.properties.equals(other.properties))
               {
                  break matched;
               }
            }

            equal = false;
            return equal;
         }
      }

      equal = true;
      return equal;
   }

   @Override
   public int hashCode()
   {
      // Uses the same two parts as equals, combined as 31 * name hash + map hash; for example,
      // hashes 2 and 5 give 67, and large values wrap on int overflow.
      return this.name.hashCode() * 31 + this.properties.hashCode();
   }

   @NotNull
   @Override
   public String toString()
   {
      // Only the annotation values are printed, not their type keys.
      return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
   }
}

/*
 * Finds an image's orientation or type by asking a list of ImageHeaderParser objects in order and
 * returning the first definite answer, where -1 and UNKNOWN mean no answer. The public methods
 * differ only in their source: an InputStream is marked once and reset after each parser, a
 * ParcelFileDescriptorRewinder gives each parser a new stream, and a ByteBuffer is passed through
 * unchanged. Each method builds an f_2 or g_2 callback that reads one parser, and c or g runs the
 * loop.
 */
package com.bumptech.glide.load;

import Z1.b_2;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import f2.D_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {
   public static int b(List parsers, InputStream stream, final b_2 arrayPool) throws IOException {
      // A null stream returns -1 without asking any parser.
      if (stream == null) {
         return -1;
      } else {
         // Streams without mark support are wrapped in D_2 with the array pool; from then on the
         // wrapper, not the caller's stream, is marked and read.
         if (!stream.markSupported()) {
            stream = new D_2(stream, arrayPool);
         }

         // Mark so every parser can reset to the start.
         stream.mark(5242880);
         // The mark limit 5242880 is 5 × 1024 × 1024 bytes, and InputStream's contract allows
         // reset to fail once more than that has been read since mark.
         final InputStream markedStream = stream;
         return c(parsers, new a_2.f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
               int result;
               try {
                  result = parser.getOrientation(markedStream, arrayPool);
               } finally {
                  // reset sits in finally, so it runs even when getOrientation throws, and the
                  // next parser starts from the mark.
                  markedStream.reset();
               }

               return result;
            }
         });
      }
   }

   /**
    * Each parser gets a fresh stream over the descriptor. rewinder.rewindAndGet() runs after every attempt,
    * and close errors are ignored.
    */
   public static int a(List parsers, final ParcelFileDescriptorRewinder rewinder, final b_2 arrayPool) throws IOException {
      return c(parsers, new a_2.f_2() {
         @Override
         public int a(ImageHeaderParser parser) throws IOException {
            InputStream stream = null;

            int result;
            try {
               stream = new D_2(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
               result = parser.getOrientation(stream, arrayPool);
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException ignored) {
                  }
               }

               // This second rewindAndGet call runs even when getOrientation throws.
               rewinder.rewindAndGet();
            }

            return result;
         }
      });
   }

   /**
    * Uses the same marking scheme as b but asks each parser for its type; a null stream returns
    * UNKNOWN.
    */
   public static ImageHeaderParser.ImageType e(List parsers, InputStream stream, final b_2 arrayPool) throws IOException {
      if (stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         if (!stream.markSupported()) {
            stream = new D_2(stream, arrayPool);
         }

         // Mark so every parser can reset to the start.
         stream.mark(5242880);
         final InputStream markedStream = stream;
         return g(parsers, new a_2.g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
               ImageHeaderParser.ImageType result;
               try {
                  result = parser.getType(markedStream);
               } finally {
                  markedStream.reset();
               }

               return result;
            }
         });
      }
   }

   /**
    * Type counterpart of a: each parser gets a new D_2-wrapped FileInputStream that is closed
    * quietly, with rewindAndGet called before and after the attempt.
    */
   public static ImageHeaderParser.ImageType d(List parsers, final ParcelFileDescriptorRewinder rewinder, final b_2 arrayPool) throws IOException {
      return g(parsers, new a_2.g_2() {
         @Override
         public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream stream = null;

            ImageHeaderParser.ImageType result;
            try {
               stream = new D_2(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
               result = parser.getType(stream);
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException ignored) {
                  }
               }

               rewinder.rewindAndGet();
            }

            return result;
         }
      });
   }

   /**
    * Every parser receives the same buffer object, and nothing here resets its position between
    * parsers.
    */
   public static ImageHeaderParser.ImageType f(List parsers, final ByteBuffer buffer) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         return g(parsers, new a_2.g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
               return parser.getType(buffer);
            }
         });
      }
   }

   /**
    * Returns the first result other than -1: results [-1, 6, 3] give 6 and the third parser is
    * never asked. An empty list or all -1 gives -1, and an exception from any parser ends the
    * loop.
    */
   private static int c(List parsers, a_2.f_2 reader) throws IOException {
      int i = 0;

      for(int size = parsers.size(); i < size; ++i) {
         int result = reader.a((ImageHeaderParser)parsers.get(i));
         if (result != -1) {
            return result;
         }
      }

      return -1;
   }

   /**
    * Works like c but stops at the first type other than UNKNOWN; an empty list gives UNKNOWN.
    */
   private static ImageHeaderParser.ImageType g(List parsers, a_2.g_2 reader) throws IOException {
      int i = 0;

      for(int size = parsers.size(); i < size; ++i) {
         ImageHeaderParser.ImageType type = reader.a((ImageHeaderParser)parsers.get(i));
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * One read by one parser; each public method supplies it with that method's way of handling the
    * stream.
    */
   private interface f_2 {
      int a(ImageHeaderParser parser) throws IOException;
   }

   private interface g_2 {
      ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
   }
}

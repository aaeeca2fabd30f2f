/*
 * Builds LZMA2 decompression streams from a one-byte property that encodes the dictionary size,
 * validated in the constructor; the stream factory and the memory estimate both use that size.
 */
package welsara;

import java.io.InputStream;
import org.tukaani.xz.LZMA2InputStream;
import org.tukaani.xz.UnsupportedOptionsException;

final class LZMA2Decoder extends LZMA2Coder implements FilterDecoder {
   private transient int dictSize;
   private static final transient String message;

   LZMA2Decoder(byte... props) throws UnsupportedOptionsException {
      // The property block must be exactly one byte; any other length is rejected.
      if (props.length != 1) {
         throw new UnsupportedOptionsException(message);
      }

      // Values above 37 are rejected; masking with 255 makes negative bytes read as 128 to 255, so
      // they fail this check too.
      if ((props[0] & 255) > 37) {
         throw new UnsupportedOptionsException(message);
      }

      // The low bit picks a base of 2 or 3 and the remaining bits set the shift, so 0 gives 2<<11
      // = 4096 and 37 gives 3<<29.
      this.dictSize = props[0] & 1 | 2;
      this.dictSize <<= (props[0] >>> 1) + 11;
   }

   @Override
   public final int getMemoryUsage() {
      return LZMA2InputStream.getMemoryUsage(this.dictSize);
   }

   @Override
   public final InputStream getInputStream(InputStream in) {
      return new LZMA2InputStream(in, this.dictSize);
   }

   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;

      // Decodes the text in place: each char is XORed with 52 and a key cycling over seven values.
      while (index < length) {
         char current = chars[index];
         byte mask;
         switch(index % 7) {
         case 0:
            mask = 39;
            break;
         case 1:
            mask = 57;
            break;
         case 2:
            mask = 87;
            break;
         case 3:
            mask = 15;
            break;
         case 4:
            mask = 7;
            break;
         case 5:
            mask = 54;
            break;
         default:
            mask = 96;
         }

         chars[index] = (char)(current ^ (52 ^ mask));
         ++index;
      }

      message = (new String(chars)).intern();
   }
}

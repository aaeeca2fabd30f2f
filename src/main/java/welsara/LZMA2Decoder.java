package welsara;

import java.io.InputStream;

final class LZMA2Decoder extends LZMA2Coder implements FilterDecoder {
   private transient int key;
   private static final transient String message;

   LZMA2Decoder(byte... seed) throws CipherException {
      if (seed.length != 1) {
         throw new CipherException(message);
      }

      if ((seed[0] & 255) > 37) {
         throw new CipherException(message);
      }

      this.key = seed[0] & 1 | 2;
      this.key <<= (seed[0] >>> 1) + 11;
   }

   @Override
   public final int getStreamKind() {
      return CipherInputStream.bitsFor(this.key);
   }

   @Override
   public final InputStream filter(InputStream in) {
      return new CipherInputStream(in, this.key);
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

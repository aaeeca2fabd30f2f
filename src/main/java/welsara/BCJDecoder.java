package welsara;

import java.io.InputStream;
import org.tukaani.xz.UnsupportedOptionsException;
import org.tukaani.xz.simple.IA64;
import org.tukaani.xz.simple.SPARC;
import org.tukaani.xz.simple.SimpleFilter;
import org.tukaani.xz.simple.X86;

/**
 * Builds the decoding stream for BCJ filter IDs 4 to 9 and picks the branch converter by ID.
 */
final class BCJDecoder extends BCJCoder implements FilterDecoder {
   private final transient int startOffset;
   private final transient long filterID;
   private static final transient String errorMessage;
   private static final boolean assertionsOff;
   protected static transient String form = "";
   protected static transient String placeHolder = "";

   BCJDecoder(long filterID, byte... properties) throws UnsupportedOptionsException {
      String flag = FilterFlags.getFlag();
      if (flag != null) {
         // While the flag is set, every option set is rejected before the ID or properties are
         // looked at.
         throw new UnsupportedOptionsException(errorMessage);
      }

      // Checked only when assertions are on, so with them off an out-of-range ID is not rejected
      // here.
      if (!assertionsOff && !this.isBCJFilterID(filterID)) {
         throw new AssertionError();
      }

      this.filterID = filterID;
      // Empty properties mean a start offset of 0.
      if (properties.length == 0) {
         this.startOffset = 0;
         return;
      }

      // Exactly four bytes hold a little-endian start offset; 00 10 00 00 gives 4096. Any other
      // non-zero count is rejected.
      if (properties.length != 4) {
         throw new UnsupportedOptionsException(errorMessage);
      }

      // little-endian 32-bit value from the four property bytes
      this.startOffset = ((properties[0] & 255) << 0) | ((properties[1] & 255) << 8) | ((properties[2] & 255) << 16) | ((properties[3] & 255) << 24);
   }

   @Override
   public final int getMemoryUsage() {
      // Memory use does not depend on the filter ID.
      return SimpleInputStream.getMemoryUsage();
   }

   @Override
   public final InputStream getInputStream(InputStream sourceStream) {
      String flag = FilterFlags.getFlag();
      SimpleFilter decoder = null;
      if (flag != null) {
         if (this.filterID == 4L) {
            throw new AssertionError();
         }
      } else if (this.filterID == 4L) {
         // false selects decoding. startOffset is the position given to the first byte.
         decoder = new X86(false, this.startOffset);
      } else if (this.filterID == 5L) {
         decoder = new PowerPC(false, this.startOffset);
      } else if (this.filterID == 6L) {
         decoder = new IA64(false, this.startOffset);
      } else if (this.filterID == 7L) {
         decoder = new ARM(false, this.startOffset);
      } else if (this.filterID == 8L) {
         decoder = new ARMThumb(false, this.startOffset);
      } else if (this.filterID == 9L) {
         decoder = new SPARC(false, this.startOffset);
      } else if (!assertionsOff) {
         throw new AssertionError();
      }

      return new SimpleInputStream(sourceStream, decoder);
   }

   static {
      // XOR-decodes the message character by character
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      // decodeNext starts true only for a one-character text; otherwise the loop sets it before
      // each decode. Each character is XORed with 62 ^ key, the key repeating every 7.
      boolean decodeNext = length == 1;
      while (true) {
         if (decodeNext) {
            int key;
            switch (index % 7) {
               case 0:
                  key = 9;
                  break;
               case 1:
                  key = 98;
                  break;
               case 2:
                  key = 71;
                  break;
               case 3:
                  key = 5;
                  break;
               case 4:
                  key = 125;
                  break;
               case 5:
                  key = 14;
                  break;
               default:
                  key = 47;
            }

            chars[index] = (char)(chars[index] ^ (62 ^ key));
            index++;
            decodeNext = false;
            continue;
         }

         if (length <= index) {
            break;
         }

         decodeNext = true;
      }
      errorMessage = new String(chars).intern();
      // Set in the static initializer, so every constructor sees its final value.
      assertionsOff = !BCJDecoder.class.desiredAssertionStatus();
   }
}

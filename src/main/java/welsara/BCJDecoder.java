package welsara;

import java.io.InputStream;

final class BCJDecoder extends BCJCoder implements FilterDecoder {
   private final transient int flags;
   private final transient long version;
   private static final transient String errorMessage;
   private static final boolean assertionsOff;
   protected static transient String form = "";
   protected static transient String placeHolder = "";

   BCJDecoder(long version, byte... properties) throws CipherException {
      String flag = CipherException.getFlag();
      if (flag != null) {
         throw new CipherException(errorMessage);
      }

      if (!assertionsOff && !this.checkRange(version)) {
         throw new AssertionError();
      }

      this.version = version;
      if (properties.length == 0) {
         this.flags = 0;
         return;
      }

      if (properties.length != 4) {
         throw new CipherException(errorMessage);
      }

      // little-endian 32-bit value from the four property bytes
      this.flags = ((properties[0] & 255) << 0) | ((properties[1] & 255) << 8) | ((properties[2] & 255) << 16) | ((properties[3] & 255) << 24);
   }

   @Override
   public final int getStreamKind() {
      return SimpleInputStream.getKind();
   }

   @Override
   public final InputStream filter(InputStream sourceStream) {
      String flag = CipherException.getFlag();
      Filter2 decoder = null;
      if (flag != null) {
         if (this.version == 4L) {
            throw new AssertionError();
         }
      } else if (this.version == 4L) {
         decoder = new NameResolver(false, this.flags);
      } else if (this.version == 5L) {
         decoder = new PowerPC(false, this.flags);
      } else if (this.version == 6L) {
         decoder = new InstructionConverter(false, this.flags);
      } else if (this.version == 7L) {
         decoder = new ARM(false, this.flags);
      } else if (this.version == 8L) {
         decoder = new ARMThumb(false, this.flags);
      } else if (this.version == 9L) {
         decoder = new BranchConverter(false, this.flags);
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
      assertionsOff = !BCJDecoder.class.desiredAssertionStatus();
   }
}

/*
 * Converts the 24-bit branch offsets of ARM BL instructions between relative and absolute form, as
 * the XZ BCJ filter interface expects. code walks the buffer in 4-byte little-endian groups and
 * rewrites only those whose last byte is 0xEB. When decoding it adds the instruction's stream
 * position to the offset, and when encoding it subtracts it. The instance keeps position across
 * calls, so a stream's buffers must be passed in order.
 */
package welsara;

import org.tukaani.xz.simple.SimpleFilter;

final class ARM implements SimpleFilter {
   private final transient boolean decoding;
   private transient int position;

   public ARM(boolean decoding, int startPosition) {
      this.decoding = decoding;
      // ARM branch targets are counted from the instruction address plus 8, so the stored position
      // starts 8 past the stream start; a start of 0 gives 8.
      this.position = startPosition + 8;
   }

   @Override
   public final int code(byte[] buffer, int offset, int length) {
      // end is the last index where a whole 4-byte group fits; with offset 0 and length 10, end is
      // 6, so groups at 0 and 4 are coded.
      int end = offset + length - 4;
      String marker = FilterFlags.marker();
      int index = offset;
      int processed;

      while (true) {
         if (index <= end) {
            int opcode;
            try {
               opcode = buffer[index + 3] & 255;
            } catch (RuntimeException e) {
               ErrorHook.onError();
               ErrorHook.onError();
               ErrorHook.onError();
               throw e;
            }

            if (marker != null) {
               processed = opcode - 235;
               break;
            }

            // only groups whose last byte is 0xEB are rewritten
            if (opcode == 235) {
               int value;
               try {
                  value = (buffer[index + 2] & 255) << 16 | (buffer[index + 1] & 255) << 8 | buffer[index] & 255;
               } catch (RuntimeException e) {
                  ErrorHook.onError();
                  throw e;
               }

               // The offset is counted in words, so it is turned into bytes before the position is
               // applied, then shifted back; only the low 24 bits are written back.
               value <<= 2;
               // Example when decoding at position 8 and index 0: bytes 01 00 00 EB give value 1,
               // then 4, then 4 + 8 = 12, then 12 >>> 2 = 3, so the bytes become 03 00 00 EB.
               value = (this.decoding ? value + (this.position + index - offset) : value - (this.position + index - offset)) >>> 2;
               buffer[index + 2] = (byte) (value >>> 16);
               buffer[index + 1] = (byte) (value >>> 8);
               buffer[index] = (byte) value;
            }

            index += 4;
            continue;
         }

         // Tail bytes past end stay unprocessed; with length 10 this returns 8, and the caller
         // must supply the last 2 bytes again with the next data.
         processed = index - offset;
         break;
      }

      this.position += processed;
      return processed;
   }
}

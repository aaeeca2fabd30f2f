/*
 * Sends chat text to a CommandSender and builds extended argument arrays, with behaviour switched
 * by one shared static mode that the static initializer sets to 100. displayName and write read
 * that mode to choose between display name and plain name, and to decide whether text is capped at
 * 4096 characters and passed through ChatFormat before sendMessage. appendParsed strips up to two
 * prefixes from a name, looks the rest up among pairs of decoded strings and returns the arguments
 * with the mapped value appended. The strings it compares come from decode, which reads the
 * strings array filled by the static initializer and stores results in cache. ValueException
 * failures are rethrown through propagate; write and appendParsed call Flow.onError first.
 */
package welsara;

import java.util.Arrays;

final class ChatSender {
   /**
    * Shared switch read by displayName, write and getFlagValue; zero and non-zero select different
    * branches in each of them.
    */
   private static transient int mode;
   /**
    * Results of decode, one slot per index 0..16; decode returns a non-null slot as it is, so a
    * slot filled in advance is never decoded.
    */
   private static final transient String cache[];
   /**
    * Encoded text per slot that decode turns into plain strings; it has the same 17 slots as
    * cache.
    */
   private static final transient String strings[];

   /**
    * The field is static, so the new value affects every later call on any instance; 0 moves
    * displayName, write and appendParsed to their alternate branches.
    */
   public static final void setMode(int var0) {
      mode = var0;
   }

   public static final int getMode() {
      return mode;
   }

   /**
    * Returns the exception unchanged; callers throw its result, so the original exception object
    * and its stack trace are what leave the method.
    */
   private static final ValueException propagate(ValueException var0) {
      return var0;
   }

   /**
    * Never returns normally: it wraps the argument in a ValueException and throws it. The Void
    * return type only lets callers use the call as an expression.
    */
   public final Void fail(Object var1) {
      throw propagate(new ValueException(var1));
   }

   /**
    * With mode non-zero and a display name present, the display name is returned; in every other
    * case, including mode zero, the sender's getName is used. Each sender call rethrows
    * ValueException unchanged.
    */
   public final String displayName(CommandSender var1) {
      CommandSender var2 = var1;
      int var3 = getMode();

      try {
         if (var3 != 0 && var2.hasDisplayName()) {
            return var2.getDisplayName();
         }
      } catch (ValueException var4) {
         throw propagate(var4);
      }

      try {
         return var2.getName();
      } catch (ValueException var5) {
         throw propagate(var5);
      }
   }

   // Decrypts the string at the given slot once and caches the result
   private static final String decode(int var0, int var1) {
      // Maps the caller's key to a slot by XOR with 0x6709 and a 16-bit mask; for example 26377
      // gives slot 0 and 26393 gives slot 16, the highest slot appendParsed uses.
      var0 = (var0 ^ 0x6709) & '\uffff';
      // Repeated calls for the same slot return the same instance without decoding again.
      if (cache[var0] != null) {
         return cache[var0];
      } else {
         char[] var2 = strings[var0].toCharArray();
         int var5;
         // The low byte of the first encoded character picks a seed from a fixed 256-entry table.
         // The loop below also decodes that first character, so it serves both purposes.
         switch (var2[0] & 255) {
            case 0:
               var5 = 81;
               break;
            case 1:
               var5 = 53;
               break;
            case 2:
               var5 = 241;
               break;
            case 3:
               var5 = 195;
               break;
            case 4:
               var5 = 66;
               break;
            case 5:
               var5 = 199;
               break;
            case 6:
               var5 = 4;
               break;
            case 7:
               var5 = 72;
               break;
            case 8:
               var5 = 87;
               break;
            case 9:
               var5 = 83;
               break;
            case 10:
               var5 = 181;
               break;
            case 11:
               var5 = 247;
               break;
            case 12:
               var5 = 130;
               break;
            case 13:
               var5 = 180;
               break;
            case 14:
               var5 = 254;
               break;
            case 15:
               var5 = 90;
               break;
            case 16:
               var5 = 168;
               break;
            case 17:
               var5 = 249;
               break;
            case 18:
               var5 = 233;
               break;
            case 19:
               var5 = 24;
               break;
            case 20:
               var5 = 55;
               break;
            case 21:
               var5 = 62;
               break;
            case 22:
               var5 = 85;
               break;
            case 23:
               var5 = 79;
               break;
            case 24:
               var5 = 136;
               break;
            case 25:
               var5 = 28;
               break;
            case 26:
               var5 = 194;
               break;
            case 27:
               var5 = 255;
               break;
            case 28:
               var5 = 96;
               break;
            case 29:
               var5 = 175;
               break;
            case 30:
               var5 = 17;
               break;
            case 31:
               var5 = 253;
               break;
            case 32:
               var5 = 165;
               break;
            case 33:
               var5 = 160;
               break;
            case 34:
               var5 = 89;
               break;
            case 35:
               var5 = 60;
               break;
            case 36:
               var5 = 93;
               break;
            case 37:
               var5 = 73;
               break;
            case 38:
               var5 = 155;
               break;
            case 39:
               var5 = 22;
               break;
            case 40:
               var5 = 2;
               break;
            case 41:
               var5 = 39;
               break;
            case 42:
               var5 = 74;
               break;
            case 43:
               var5 = 54;
               break;
            case 44:
               var5 = 129;
               break;
            case 45:
               var5 = 82;
               break;
            case 46:
               var5 = 228;
               break;
            case 47:
               var5 = 0;
               break;
            case 48:
               var5 = 100;
               break;
            case 49:
               var5 = 75;
               break;
            case 50:
               var5 = 248;
               break;
            case 51:
               var5 = 59;
               break;
            case 52:
               var5 = 108;
               break;
            case 53:
               var5 = 236;
               break;
            case 54:
               var5 = 12;
               break;
            case 55:
               var5 = 113;
               break;
            case 56:
               var5 = 143;
               break;
            case 57:
               var5 = 173;
               break;
            case 58:
               var5 = 5;
               break;
            case 59:
               var5 = 43;
               break;
            case 60:
               var5 = 58;
               break;
            case 61:
               var5 = 8;
               break;
            case 62:
               var5 = 69;
               break;
            case 63:
               var5 = 215;
               break;
            case 64:
               var5 = 172;
               break;
            case 65:
               var5 = 184;
               break;
            case 66:
               var5 = 202;
               break;
            case 67:
               var5 = 64;
               break;
            case 68:
               var5 = 116;
               break;
            case 69:
               var5 = 146;
               break;
            case 70:
               var5 = 174;
               break;
            case 71:
               var5 = 232;
               break;
            case 72:
               var5 = 71;
               break;
            case 73:
               var5 = 238;
               break;
            case 74:
               var5 = 187;
               break;
            case 75:
               var5 = 21;
               break;
            case 76:
               var5 = 97;
               break;
            case 77:
               var5 = 197;
               break;
            case 78:
               var5 = 77;
               break;
            case 79:
               var5 = 230;
               break;
            case 80:
               var5 = 171;
               break;
            case 81:
               var5 = 109;
               break;
            case 82:
               var5 = 225;
               break;
            case 83:
               var5 = 94;
               break;
            case 84:
               var5 = 95;
               break;
            case 85:
               var5 = 221;
               break;
            case 86:
               var5 = 154;
               break;
            case 87:
               var5 = 91;
               break;
            case 88:
               var5 = 152;
               break;
            case 89:
               var5 = 212;
               break;
            case 90:
               var5 = 156;
               break;
            case 91:
               var5 = 245;
               break;
            case 92:
               var5 = 16;
               break;
            case 93:
               var5 = 23;
               break;
            case 94:
               var5 = 105;
               break;
            case 95:
               var5 = 190;
               break;
            case 96:
               var5 = 50;
               break;
            case 97:
               var5 = 104;
               break;
            case 98:
               var5 = 35;
               break;
            case 99:
               var5 = 206;
               break;
            case 100:
               var5 = 139;
               break;
            case 101:
               var5 = 192;
               break;
            case 102:
               var5 = 149;
               break;
            case 103:
               var5 = 161;
               break;
            case 104:
               var5 = 244;
               break;
            case 105:
               var5 = 88;
               break;
            case 106:
               var5 = 144;
               break;
            case 107:
               var5 = 205;
               break;
            case 108:
               var5 = 128;
               break;
            case 109:
               var5 = 164;
               break;
            case 110:
               var5 = 191;
               break;
            case 111:
               var5 = 1;
               break;
            case 112:
               var5 = 246;
               break;
            case 113:
               var5 = 151;
               break;
            case 114:
               var5 = 70;
               break;
            case 115:
               var5 = 15;
               break;
            case 116:
               var5 = 182;
               break;
            case 117:
               var5 = 176;
               break;
            case 118:
               var5 = 31;
               break;
            case 119:
               var5 = 114;
               break;
            case 120:
               var5 = 41;
               break;
            case 121:
               var5 = 52;
               break;
            case 122:
               var5 = 6;
               break;
            case 123:
               var5 = 10;
               break;
            case 124:
               var5 = 11;
               break;
            case 125:
               var5 = 20;
               break;
            case 126:
               var5 = 218;
               break;
            case 127:
               var5 = 145;
               break;
            case 128:
               var5 = 142;
               break;
            case 129:
               var5 = 179;
               break;
            case 130:
               var5 = 252;
               break;
            case 131:
               var5 = 213;
               break;
            case 132:
               var5 = 67;
               break;
            case 133:
               var5 = 210;
               break;
            case 134:
               var5 = 177;
               break;
            case 135:
               var5 = 103;
               break;
            case 136:
               var5 = 121;
               break;
            case 137:
               var5 = 169;
               break;
            case 138:
               var5 = 123;
               break;
            case 139:
               var5 = 111;
               break;
            case 140:
               var5 = 68;
               break;
            case 141:
               var5 = 150;
               break;
            case 142:
               var5 = 135;
               break;
            case 143:
               var5 = 118;
               break;
            case 144:
               var5 = 220;
               break;
            case 145:
               var5 = 7;
               break;
            case 146:
               var5 = 98;
               break;
            case 147:
               var5 = 30;
               break;
            case 148:
               var5 = 34;
               break;
            case 149:
               var5 = 183;
               break;
            case 150:
               var5 = 186;
               break;
            case 151:
               var5 = 141;
               break;
            case 152:
               var5 = 99;
               break;
            case 153:
               var5 = 57;
               break;
            case 154:
               var5 = 223;
               break;
            case 155:
               var5 = 48;
               break;
            case 156:
               var5 = 133;
               break;
            case 157:
               var5 = 147;
               break;
            case 158:
               var5 = 106;
               break;
            case 159:
               var5 = 198;
               break;
            case 160:
               var5 = 36;
               break;
            case 161:
               var5 = 86;
               break;
            case 162:
               var5 = 203;
               break;
            case 163:
               var5 = 14;
               break;
            case 164:
               var5 = 115;
               break;
            case 165:
               var5 = 231;
               break;
            case 166:
               var5 = 201;
               break;
            case 167:
               var5 = 84;
               break;
            case 168:
               var5 = 178;
               break;
            case 169:
               var5 = 45;
               break;
            case 170:
               var5 = 208;
               break;
            case 171:
               var5 = 137;
               break;
            case 172:
               var5 = 251;
               break;
            case 173:
               var5 = 42;
               break;
            case 174:
               var5 = 237;
               break;
            case 175:
               var5 = 214;
               break;
            case 176:
               var5 = 102;
               break;
            case 177:
               var5 = 132;
               break;
            case 178:
               var5 = 162;
               break;
            case 179:
               var5 = 46;
               break;
            case 180:
               var5 = 167;
               break;
            case 181:
               var5 = 159;
               break;
            case 182:
               var5 = 157;
               break;
            case 183:
               var5 = 26;
               break;
            case 184:
               var5 = 125;
               break;
            case 185:
               var5 = 138;
               break;
            case 186:
               var5 = 40;
               break;
            case 187:
               var5 = 124;
               break;
            case 188:
               var5 = 216;
               break;
            case 189:
               var5 = 140;
               break;
            case 190:
               var5 = 170;
               break;
            case 191:
               var5 = 119;
               break;
            case 192:
               var5 = 185;
               break;
            case 193:
               var5 = 25;
               break;
            case 194:
               var5 = 226;
               break;
            case 195:
               var5 = 80;
               break;
            case 196:
               var5 = 219;
               break;
            case 197:
               var5 = 148;
               break;
            case 198:
               var5 = 234;
               break;
            case 199:
               var5 = 63;
               break;
            case 200:
               var5 = 239;
               break;
            case 201:
               var5 = 200;
               break;
            case 202:
               var5 = 204;
               break;
            case 203:
               var5 = 193;
               break;
            case 204:
               var5 = 47;
               break;
            case 205:
               var5 = 242;
               break;
            case 206:
               var5 = 227;
               break;
            case 207:
               var5 = 49;
               break;
            case 208:
               var5 = 209;
               break;
            case 209:
               var5 = 126;
               break;
            case 210:
               var5 = 61;
               break;
            case 211:
               var5 = 56;
               break;
            case 212:
               var5 = 51;
               break;
            case 213:
               var5 = 76;
               break;
            case 214:
               var5 = 235;
               break;
            case 215:
               var5 = 211;
               break;
            case 216:
               var5 = 37;
               break;
            case 217:
               var5 = 217;
               break;
            case 218:
               var5 = 207;
               break;
            case 219:
               var5 = 243;
               break;
            case 220:
               var5 = 78;
               break;
            case 221:
               var5 = 110;
               break;
            case 222:
               var5 = 29;
               break;
            case 223:
               var5 = 65;
               break;
            case 224:
               var5 = 107;
               break;
            case 225:
               var5 = 153;
               break;
            case 226:
               var5 = 166;
               break;
            case 227:
               var5 = 38;
               break;
            case 228:
               var5 = 196;
               break;
            case 229:
               var5 = 117;
               break;
            case 230:
               var5 = 189;
               break;
            case 231:
               var5 = 222;
               break;
            case 232:
               var5 = 13;
               break;
            case 233:
               var5 = 32;
               break;
            case 234:
               var5 = 9;
               break;
            case 235:
               var5 = 92;
               break;
            case 236:
               var5 = 27;
               break;
            case 237:
               var5 = 122;
               break;
            case 238:
               var5 = 101;
               break;
            case 239:
               var5 = 224;
               break;
            case 240:
               var5 = 240;
               break;
            case 241:
               var5 = 127;
               break;
            case 242:
               var5 = 250;
               break;
            case 243:
               var5 = 120;
               break;
            case 244:
               var5 = 229;
               break;
            case 245:
               var5 = 44;
               break;
            case 246:
               var5 = 131;
               break;
            case 247:
               var5 = 158;
               break;
            case 248:
               var5 = 33;
               break;
            case 249:
               var5 = 18;
               break;
            case 250:
               var5 = 188;
               break;
            case 251:
               var5 = 112;
               break;
            case 252:
               var5 = 19;
               break;
            case 253:
               var5 = 134;
               break;
            case 254:
               var5 = 163;
               break;
            default:
               var5 = 3;
         }

         int var3 = var5;
         // The first running key is the low byte of the caller's second argument minus the seed,
         // wrapped into 0..255. For example -30829 masks to 0x8793, whose low byte is 147; with a
         // seed of 200 this gives 147 - 200 + 256 = 203.
         int var6 = (var1 & 255) - var3;
         if (var6 < 0) {
            var6 += 256;
         }

         // The second key is built the same way from the high byte of the 16-bit value; for 0x8793
         // that byte is 135, and with seed 200 the key becomes 191.
         var5 = ((var1 & '\uffff') >>> 8) - var3;
         if (var5 < 0) {
            var5 += 256;
         }

         // Even positions use the first key and odd positions the second. After each character its
         // key is rotated right by three within eight bits and XORed with the character just
         // decoded, so each output depends on all earlier ones of the same parity; for example 180
         // rotates to 150 before that XOR.
         for(int var4 = 0; var4 < var2.length; ++var4) {
            if (var4 % 2 == 0) {
               var2[var4] = (char)(var2[var4] ^ var6);
               var6 = ((var6 >>> 3 | var6 << 5) ^ var2[var4]) & 255;
            } else {
               var2[var4] = (char)(var2[var4] ^ var5);
               var5 = ((var5 >>> 3 | var5 << 5) ^ var2[var4]) & 255;
            }
         }

         // The interned instance is what gets cached, so later results for this slot are the same
         // object.
         cache[var0] = (new String(var2)).intern();
         return cache[var0];
      }
   }

   public final void write(CommandSender var1, CharSequence var2) {
      CharSequence var3 = var2;
      int var4 = getMode();
      int var7;

      try {
         // With mode non-zero, var7 becomes 1 only for empty text, which makes the method return
         // without sending. With mode zero the raw length is tested, so any non-empty text returns
         // early.
         var7 = var3.length();
         if (var4 != 0) {
            var7 = var7 == 0 ? 1 : 0;
         }
      } catch (ValueException var6) {
         // Flow.onError runs before the exception is rethrown, here and around sendMessage below.
         Flow.onError();
         throw propagate(var6);
      }

      if (var7 != 0) {
         return;
      }

      String var11 = var2.toString();
      if (var4 != 0) {
         // Text is cut to its first 4096 characters before formatting, so ChatFormat never
         // receives longer input in this branch.
         if (var11.length() > 4096) {
            var11 = var11.substring(0, 4096);
         }

         var11 = ChatFormat.INSTANCE.format(var1, var11);
      }

      try {
         // Because of this check, a null coming out of the formatting step sends nothing instead
         // of calling sendMessage.
         if (var11 != null) {
            var1.sendMessage(var11);
         }
      } catch (ValueException var10) {
         Flow.onError();
         throw propagate(var10);
      }
   }

   /**
    * Passes straight through to BaseCommand and holds no state of its own; getFallbackProvider
    * below does the same for the fallback provider.
    */
   public final Regex getProvider() {
      return BaseCommand.provider();
   }

   /**
    * Accepts a CharSequence and hands it to fail, so this call also always throws.
    */
   public final Void failWithText(CharSequence var1) {
      return this.fail(var1);
   }

   /**
    * Returns 46 when mode is zero and 0 otherwise; appendParsed treats any non-zero value as a
    * signal to return its input array unchanged.
    */
   public static final int getFlagValue() {
      int var0 = getMode();

      try {
         return var0 == 0 ? 46 : 0;
      } catch (ValueException var1) {
         throw propagate(var1);
      }
   }

   public final Regex getFallbackProvider() {
      return BaseCommand.fallbackProvider();
   }

   public final String[] appendParsed(String var1, String[] var2) {
      String var3 = var1;
      String[] var4 = var2;
      // The copy is one slot longer than the input, and the last slot is kept for the mapped
      // value; for an input of length 2 the copy has length 3, with indices 0 and 1 copied.
      int var5 = var2.length;
      String[] var6 = new String[var5 + 1];
      System.arraycopy(var2, 0, var6, 0, var5);
      int var7 = getFlagValue();
      // var8 records whether the name starts with the first decoded prefix; the false argument
      // asks for a case-sensitive test.
      boolean var8 = StringsKt.startsWith(var3, decode(26374, -30829), false, 2, null);
      int var9 = var7;
      boolean var13;
      // A non-zero flag skips both prefix removals, and further down the original array is
      // returned.
      if (var9 != 0) {
         var13 = var8;
      } else {
         if (var8) {
            // The first prefix is removed by a fixed cut of four characters, not by the length of
            // its decoded text.
            var3 = var3.substring(4);
         }

         var13 = StringsKt.startsWith(var3, decode(26379, 1975), false, 2, null);
      }

      if (var13) {
         // The second prefix is removed by the length of its decoded text; this second decode of
         // slot 2 is served from cache.
         int var10 = decode(26379, 1975).length();
         if (var9 == 0) {
            var3 = var3.substring(var10);
         }
      }

      // Returns var4, the caller's own array, not the extended copy.
      if (var9 != 0) {
         return var4;
      }

      String var11 = null;
      // The hash of the stripped name narrows the match to one candidate, and equals confirms it,
      // since different strings can share a hash. Each confirmed match takes the decoded value
      // paired with that name.
      switch (var3.hashCode()) {
         case -1182108736:
            if (var3.equals(decode(26375, -17932))) {
               var11 = decode(26383, -2910);
            }
            break;
         case -840405966:
            if (var3.equals(decode(26372, 445))) {
               var11 = decode(26368, 28842);
            }
            break;
         case -840127329:
            if (var3.equals(decode(26393, -26505))) {
               var11 = decode(26382, -7508);
            }
            break;
         case 3363353:
            if (var3.equals(decode(26376, -29258))) {
               var11 = decode(26370, -27931);
            }
            break;
         case 3641990:
            if (var3.equals(decode(26380, -16337))) {
               var11 = decode(26373, -21803);
            }
            break;
         case 100403592:
            if (var3.equals(decode(26378, 12751))) {
               var11 = decode(26371, 16661);
            }
            break;
         case 111426262:
            if (var3.equals(decode(26381, -19186))) {
               var11 = decode(26377, 1442);
            }
            break;
      }

      // Unknown names keep the original arguments when the second prefix was present
      if (var11 == null) {
         if (var13) {
            return var4;
         }

         var11 = "";
      }

      // The mapped value fills the extra last slot. An unknown name without the second prefix gets
      // an empty value here.
      var6[var5] = var11;

      try {
         // When the first prefix was present, the stored value is rebuilt through
         // Preconditions.stringPlus before the copy is returned.
         if (var8) {
            var6[var5] = Preconditions.stringPlus(var6[var5], "");
         }

         return var6;
      } catch (ValueException var12) {
         Flow.onError();
         throw propagate(var12);
      }
   }

   /**
    * Private, so instances come only through the marker constructor below.
    */
   private ChatSender() {
   }

   /**
    * The marker argument is never read; this constructor only delegates to the private one.
    */
   public ChatSender(DefaultConstructorMarker var1) {
      this();
   }

   static {
      // Collects the 17 unpacked segments in order; var1 is the next free slot.
      String[] var0 = new String[17];
      int var1 = 0;
      String var2 = "";
      int var3 = "".length();
      // var4 is the current segment length, var5 the read position (one before the text, so the
      // first step lands on 0), var6 the key for the current block, and var7 whether the second
      // block is in progress.
      char var4 = 2;
      // mode is set before any string is unpacked, so it already holds 100 when a static method of
      // the class first runs.
      setMode(100);
      int var5 = -1;
      int var6 = 27;
      boolean var7 = false;

      unpack: {
      // With a zero-length packed text, strings keeps 17 null slots and cache is filled in
      // advance, so decode returns the filled entries from its cache check and never reads
      // strings.
      if (var3 == 0) {
         strings = var0;
         cache = new String[17];
         Arrays.fill(cache, "");
         break unpack;
      }
      // Each segment is prefixed by its length; the first length is fixed
      while (true) {
         // Steps past the length character just read, or from -1 to 0 on the first pass, to reach
         // the segment's first character.
         var5++;
         char[] var8 = var2.substring(var5, var5 + var4).toCharArray();
         int var9 = 0;

         // The do-while writes index 0 before testing the length, so every segment must hold at
         // least one character.
         do {
            int var10;
            // Each character is XORed with the block key combined with one of seven fixed values,
            // chosen by the character's position in the segment modulo 7.
            switch (var9 % 7) {
               case 0:
                  var10 = 106;
                  break;
               case 1:
                  var10 = 29;
                  break;
               case 2:
                  var10 = 7;
                  break;
               case 3:
                  var10 = 38;
                  break;
               case 4:
                  var10 = 15;
                  break;
               case 5:
                  var10 = 112;
                  break;
               default:
                  var10 = 127;
            }

            var8[var9] = (char)(var8[var9] ^ (var6 ^ var10));
            var9++;
         } while (var9 < var8.length);

         var0[var1++] = new String(var8).intern();
         // After a segment the position lands on the next length character if one remains; the
         // next pass then steps past it.
         if ((var5 += var4) < var3) {
            var4 = var2.charAt(var5);
         } else if (!var7) {
            // Switch to the second block of segments
            var2 = "";
            var3 = "".length();
            // The second block starts with its own first length of 4 and key 103. var1 keeps
            // counting, so its segments follow those of the first block in var0.
            var4 = 4;
            var5 = -1;
            var6 = 103;
            var7 = true;
         } else {
            // After both blocks, var0 becomes strings and cache starts with null slots, so decode
            // does the decoding the first time each slot is asked for.
            strings = var0;
            cache = new String[17];
            break;
         }
      }
      }
   }
}

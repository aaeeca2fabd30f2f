package welsara;

import java.util.Arrays;

public final class SqlText implements CharSequence {
   public final int rawLength() {
      return lengthOf(text);
   }

   @Override
   public final int length() {
      return rawLength();
   }

   public final char charAtRaw(int index) {
      return charAtOf(text, index);
   }

   @Override
   public final char charAt(int index) {
      return charAtRaw(index);
   }

   @Override
   public final CharSequence subSequence(int startIndex, int endIndex) {
      return subSequenceOf(text, startIndex, endIndex);
   }

   @Override
   public final String toString() {
      return decorate(text);
   }

   private SqlText(String text) {
      this.text = text;
   }

   public static final int lengthOf(String text) {
      return text.length();
   }

   public static final char charAtOf(String text, int index) {
      return text.charAt(index);
   }

   public static final CharSequence subSequenceOf(String text, int startIndex, int endIndex) {
      return text.subSequence(startIndex, endIndex);
   }

   public static final String decorate(String text) {
      int stateValue = getState();
      String resolved = text;
      try {
         if (stateValue == 0) {
            return resolved;
         }
         if (!StringsKt.containsChar(resolved, '{', false, 2, null)) {
            return resolved;
         }
      } catch (IllegalArgumentException e) {
         ExceptionHook.onCaught();
         throw e;
      }

      String mode = ((Session) Platform.instance.findComponent(Session.class)).getConfig().getServerType();
      String prefix = "";
      String suffix = "";
      boolean firstMode;
      try {
         firstMode = Preconditions.areEqual(mode, decryptString(-27137, -20455));
      } catch (IllegalArgumentException e) {
         ExceptionHook.onCaught();
         throw e;
      }
      if (firstMode) {
         prefix = decryptString(-27163, -25919);
         suffix = decryptString(-27145, -16259);
      }

      String replaced = StringsKt.replace(StringsKt.replace(resolved, decryptString(-27149, 26794), prefix), decryptString(-27142, 11336), suffix);
      String placeholder = decryptString(-27144, -27483);
      boolean secondMode;
      try {
         secondMode = Preconditions.areEqual(mode, decryptString(-27167, 29776));
      } catch (IllegalArgumentException e) {
         ExceptionHook.onCaught();
         throw e;
      }
      String replacement = secondMode ? decryptString(-27162, 9680) : decryptString(-27166, 25014);

      resolved = StringsKt.replace(replaced, placeholder, replacement);
      return resolved;
   }

   public static final boolean isMarked(String text) {
      return StringsKt.startsWith(text, decryptString(-27147, 1621), false, 2, null);
   }

   public static final boolean isSentinel(String text) {
      int stateValue = computeCode();
      String cur = text;
      try {
         boolean found = StringsKt.startsWith(cur, decryptString(-27143, -23221), false, 2, null);
         if (stateValue != 0 || found) {
            return found;
         }
         found = StringsKt.startsWith(cur, decryptString(-27168, -14512), false, 2, null);
         if (stateValue != 0 || found) {
            return found;
         }
         found = StringsKt.startsWith(cur, decryptString(-27155, -27640), false, 2, null);
         if (stateValue != 0 || found) {
            return found;
         }
         found = StringsKt.startsWith(cur, decryptString(-27148, 24323), false, 2, null);
         if (stateValue != 0 || found) {
            return found;
         }
         return StringsKt.startsWith(cur, decryptString(-27150, 18710), false, 2, null);
      } catch (IllegalArgumentException e) {
         ExceptionHook.onCaught();
         throw e;
      }
   }

   public static final String passThrough(String text, CharSequence param) {
      CharSequence[] parts = new CharSequence[]{text, param};
      int stateValue = computeCode();

      for (CharSequence part : parts) {
         if (stateValue != 0) {
            break;
         }
         int partLength;
         try {
            partLength = part.length();
         } catch (IllegalArgumentException e) {
            ExceptionHook.onCaught();
            throw e;
         }
         if (partLength <= 0) {
            throw new IllegalArgumentException(decryptString(-27138, -8336));
         }
      }

      return passThrough(new StringBuilder().append(decorate(text)).append(decryptString(-27161, -16145)).append(param).toString());
   }

   public static final String appendValidated(String text, CharSequence value) {
      CharSequence[] parts = new CharSequence[]{text, value};
      int stateValue = getState();

      if (stateValue != 0) {
         for (CharSequence part : parts) {
            int partLength;
            try {
               partLength = part.length();
            } catch (IllegalArgumentException e) {
               ExceptionHook.onCaught();
               throw e;
            }
            if (partLength <= 0) {
               throw new IllegalArgumentException(decryptString(-27138, -8336));
            }
         }
         requireOperator(text, value);
      }

      try {
         String result = passThrough(new StringBuilder().append(decorate(text)).append(decryptString(-27151, 26101)).append(value).append(decryptString(-27164, -28997)).toString());
         if (StateMarker.current() == null) {
            stateValue++;
            setState(stateValue);
         }
         return result;
      } catch (IllegalArgumentException e) {
         ExceptionHook.onCaught();
         throw e;
      }
   }

   public static final String appendPrefixed(String text, CharSequence value) {
      CharSequence[] parts = new CharSequence[]{text, value};
      int stateValue = getState();

      if (stateValue != 0) {
         for (CharSequence part : parts) {
            int partLength;
            try {
               partLength = part.length();
            } catch (IllegalArgumentException e) {
               ExceptionHook.onCaught();
               throw e;
            }
            if (partLength <= 0) {
               throw new IllegalArgumentException(decryptString(-27138, -8336));
            }
         }
         requireEquals(text, value);
      }

      return passThrough(new StringBuilder().append(decorate(text)).append(decryptString(-27146, -23684)).append(value).toString());
   }

   public static final String appendSuffixed(String text, CharSequence value) {
      CharSequence[] parts = new CharSequence[]{text, value};
      int stateValue = computeCode();

      if (stateValue == 0) {
         for (CharSequence part : parts) {
            int partLength;
            try {
               partLength = part.length();
            } catch (IllegalArgumentException e) {
               ExceptionHook.onCaught();
               throw e;
            }
            if (partLength <= 0) {
               throw new IllegalArgumentException(decryptString(-27138, -8336));
            }
         }
         requireSpace(text, value);
      }

      return passThrough(new StringBuilder().append(decorate(text)).append(decryptString(-27139, 30978)).append(value).toString());
   }

   public static final String appendWith(String text, CharSequence value) {
      CharSequence[] parts = new CharSequence[]{text, value};
      int stateValue = computeCode();

      if (stateValue == 0) {
         for (CharSequence part : parts) {
            int partLength;
            try {
               partLength = part.length();
            } catch (IllegalArgumentException e) {
               ExceptionHook.onCaught();
               throw e;
            }
            if (partLength <= 0) {
               throw new IllegalArgumentException(decryptString(-27138, -8336));
            }
         }
         requireOperator(text, value);
      }

      return passThrough(new StringBuilder().append(decorate(text)).append(decryptString(-27165, -18932)).append(value).toString());
   }

   public static final String appendMore(String text, CharSequence value) {
      CharSequence[] parts = new CharSequence[]{text, value};
      int stateValue = computeCode();

      if (stateValue == 0) {
         for (CharSequence part : parts) {
            int partLength;
            try {
               partLength = part.length();
            } catch (IllegalArgumentException e) {
               ExceptionHook.onCaught();
               throw e;
            }
            if (partLength <= 0) {
               throw new IllegalArgumentException(decryptString(-27138, -8336));
            }
            if (stateValue != 0) {
               StateMarker.register(new StateMarker[2]);
            }
         }
         requireOperator(text, value);
      }

      return passThrough(new StringBuilder().append(decorate(text)).append(decryptString(-27140, 9505)).append(value).append(decryptString(-27152, -8364)).toString());
   }

   public static final String appendLong(String text, long value) {
      CharSequence[] parts = new CharSequence[]{text};
      int stateValue = getState();

      if (stateValue != 0) {
         for (CharSequence part : parts) {
            int partLength;
            try {
               partLength = part.length();
            } catch (IllegalArgumentException e) {
               ExceptionHook.onCaught();
               throw e;
            }
            if (partLength <= 0) {
               throw new IllegalArgumentException(decryptString(-27138, -8336));
            }
         }
      }

      return passThrough(new StringBuilder().append(decorate(text)).append(decryptString(-27141, 22253)).append(value).toString());
   }

   public static final void requireOperator(String text, CharSequence value) {
      int stateValue = computeCode();
      boolean ok;
      try {
         boolean cond = StringsKt.containsChar(value, ' ', false, 2, null);
         if (stateValue != 0) {
            ok = cond;
         } else {
            ok = !(cond
                  || StringsKt.containsChar(value, '=', false, 2, null)
                  || StringsKt.containsChar(value, '>', false, 2, null)
                  || StringsKt.containsChar(value, '<', false, 2, null)
                  || StringsKt.containsChar(value, ',', false, 2, null));
         }
      } catch (IllegalArgumentException e) {
         ExceptionHook.onCaught();
         throw e;
      }
      if (!ok) {
         throw new IllegalArgumentException(decryptString(-27138, -8336));
      }
   }

   public static final void requireSpace(String text, CharSequence value) {
      boolean ok = StringsKt.containsChar(value, ' ', false, 2, null);
      if (!ok) {
         throw new IllegalArgumentException(decryptString(-27138, -8336));
      }
   }

   public static final void requireEquals(String text, CharSequence value) {
      boolean ok = StringsKt.containsChar(value, '=', false, 2, null);
      if (!ok) {
         throw new IllegalArgumentException(decryptString(-27138, -8336));
      }
   }

   public static final String passThrough(String text) {
      return text;
   }

   public static final SqlText of(String text) {
      return new SqlText(text);
   }

   public static final int hashOf(String text) {
      return text != null ? text.hashCode() : 0;
   }

   public static final boolean equalsValue(String text, Object other) {
      int stateValue = getState();
      boolean same = other instanceof SqlText;
      if (stateValue == 0 || !same) {
         return same;
      }
      String otherText = ((SqlText) other).getText();
      try {
         return Preconditions.areEqual(text, otherText);
      } catch (IllegalArgumentException e) {
         ExceptionHook.onCaught();
         throw e;
      }
   }

   public final String getText() {
      return text;
   }

   @Override
   public final int hashCode() {
      return hashOf(text);
   }

   @Override
   public final boolean equals(Object other) {
      return equalsValue(text, other);
   }

   public static final void setState(int value) {
      state = value;
   }

   public static final int getState() {
      return state;
   }

   public static final int computeCode() {
      return getState() == 0 ? 10 : 0;
   }

   private static final transient String[] encryptedStrings;
   private static final transient String[] decryptedCache;
   protected static transient String scratch = "";
   protected static transient String scratchZero = "";
   protected static transient String scratchOne = "";
   private final transient String text;
   private static transient int state;

   // Unpacks the string table: two packed blocks, each split into length-prefixed chunks
   // and XORed with a per-block key and a mask that cycles every seven characters.
   static {
      String[] decoded = new String[25];
      int count = 0;
      setState(100);
      String packed = "";
      int packedLength = packed.length();
      char chunkLength = '\u0007';
      int position = -1;
      int key = 14;
      boolean lastBlock = false;

      while (packedLength > 0) {
         position++;
         char[] chunk = packed.substring(position, position + chunkLength).toCharArray();
         int i = 0;
         do {
            int mask;
            switch (i % 7) {
            case 0:
               mask = 22;
               break;
            case 1:
               mask = 121;
               break;
            case 2:
               mask = 62;
               break;
            case 3:
               mask = 14;
               break;
            case 4:
               mask = 83;
               break;
            case 5:
               mask = 99;
               break;
            default:
               mask = 113;
               break;
            }
            chunk[i] = (char) (chunk[i] ^ (key ^ mask));
            i++;
         } while (i < chunk.length);

         decoded[count++] = new String(chunk).intern();
         if ((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }
         if (lastBlock) {
            break;
         }

         packed = "";
         packedLength = packed.length();
         chunkLength = '\u0002';
         position = -1;
         key = 52;
         lastBlock = true;
      }

      encryptedStrings = decoded;
      decryptedCache = new String[25];
      Arrays.fill(decryptedCache, "");
   }

   // Decodes table entry on first use; the seed comes from the first character,
   // even and odd positions use separate rolling keys derived from the tag.
   private static final String decryptString(int index, int tag) {
      int idx = (index ^ 0xffff95f5) & 0xffff;
      if (decryptedCache[idx] == null) {
         char[] payload = encryptedStrings[idx].toCharArray();
         int seed;
         switch (payload[0] & 0xff) {
         case 0:
            seed = 102;
            break;
         case 1:
            seed = 51;
            break;
         case 2:
            seed = 94;
            break;
         case 3:
            seed = 244;
            break;
         case 4:
            seed = 228;
            break;
         case 5:
            seed = 146;
            break;
         case 6:
            seed = 0;
            break;
         case 7:
            seed = 148;
            break;
         case 8:
            seed = 191;
            break;
         case 9:
            seed = 216;
            break;
         case 10:
            seed = 221;
            break;
         case 11:
            seed = 80;
            break;
         case 12:
            seed = 85;
            break;
         case 13:
            seed = 183;
            break;
         case 14:
            seed = 15;
            break;
         case 15:
            seed = 37;
            break;
         case 16:
            seed = 89;
            break;
         case 17:
            seed = 129;
            break;
         case 18:
            seed = 106;
            break;
         case 19:
            seed = 126;
            break;
         case 20:
            seed = 7;
            break;
         case 21:
            seed = 3;
            break;
         case 22:
            seed = 135;
            break;
         case 23:
            seed = 182;
            break;
         case 24:
            seed = 16;
            break;
         case 25:
            seed = 150;
            break;
         case 26:
            seed = 50;
            break;
         case 27:
            seed = 180;
            break;
         case 28:
            seed = 81;
            break;
         case 29:
            seed = 233;
            break;
         case 30:
            seed = 121;
            break;
         case 31:
            seed = 171;
            break;
         case 32:
            seed = 119;
            break;
         case 33:
            seed = 186;
            break;
         case 34:
            seed = 169;
            break;
         case 35:
            seed = 198;
            break;
         case 36:
            seed = 134;
            break;
         case 37:
            seed = 58;
            break;
         case 38:
            seed = 253;
            break;
         case 39:
            seed = 247;
            break;
         case 40:
            seed = 232;
            break;
         case 41:
            seed = 246;
            break;
         case 42:
            seed = 30;
            break;
         case 43:
            seed = 172;
            break;
         case 44:
            seed = 200;
            break;
         case 45:
            seed = 234;
            break;
         case 46:
            seed = 213;
            break;
         case 47:
            seed = 64;
            break;
         case 48:
            seed = 11;
            break;
         case 49:
            seed = 243;
            break;
         case 50:
            seed = 59;
            break;
         case 51:
            seed = 5;
            break;
         case 52:
            seed = 164;
            break;
         case 53:
            seed = 88;
            break;
         case 54:
            seed = 67;
            break;
         case 55:
            seed = 166;
            break;
         case 56:
            seed = 63;
            break;
         case 57:
            seed = 118;
            break;
         case 58:
            seed = 122;
            break;
         case 59:
            seed = 75;
            break;
         case 60:
            seed = 141;
            break;
         case 61:
            seed = 226;
            break;
         case 62:
            seed = 238;
            break;
         case 63:
            seed = 6;
            break;
         case 64:
            seed = 131;
            break;
         case 65:
            seed = 196;
            break;
         case 66:
            seed = 113;
            break;
         case 67:
            seed = 145;
            break;
         case 68:
            seed = 149;
            break;
         case 69:
            seed = 185;
            break;
         case 70:
            seed = 219;
            break;
         case 71:
            seed = 103;
            break;
         case 72:
            seed = 203;
            break;
         case 73:
            seed = 205;
            break;
         case 74:
            seed = 98;
            break;
         case 75:
            seed = 12;
            break;
         case 76:
            seed = 214;
            break;
         case 77:
            seed = 170;
            break;
         case 78:
            seed = 175;
            break;
         case 79:
            seed = 95;
            break;
         case 80:
            seed = 60;
            break;
         case 81:
            seed = 36;
            break;
         case 82:
            seed = 27;
            break;
         case 83:
            seed = 110;
            break;
         case 84:
            seed = 108;
            break;
         case 85:
            seed = 22;
            break;
         case 86:
            seed = 143;
            break;
         case 87:
            seed = 250;
            break;
         case 88:
            seed = 114;
            break;
         case 89:
            seed = 120;
            break;
         case 90:
            seed = 237;
            break;
         case 91:
            seed = 28;
            break;
         case 92:
            seed = 173;
            break;
         case 93:
            seed = 133;
            break;
         case 94:
            seed = 54;
            break;
         case 95:
            seed = 79;
            break;
         case 96:
            seed = 195;
            break;
         case 97:
            seed = 163;
            break;
         case 98:
            seed = 20;
            break;
         case 99:
            seed = 38;
            break;
         case 100:
            seed = 204;
            break;
         case 101:
            seed = 77;
            break;
         case 102:
            seed = 174;
            break;
         case 103:
            seed = 160;
            break;
         case 104:
            seed = 181;
            break;
         case 105:
            seed = 91;
            break;
         case 106:
            seed = 189;
            break;
         case 107:
            seed = 128;
            break;
         case 108:
            seed = 116;
            break;
         case 109:
            seed = 39;
            break;
         case 110:
            seed = 168;
            break;
         case 111:
            seed = 45;
            break;
         case 112:
            seed = 62;
            break;
         case 113:
            seed = 40;
            break;
         case 114:
            seed = 86;
            break;
         case 115:
            seed = 123;
            break;
         case 116:
            seed = 29;
            break;
         case 117:
            seed = 100;
            break;
         case 118:
            seed = 194;
            break;
         case 119:
            seed = 65;
            break;
         case 120:
            seed = 23;
            break;
         case 121:
            seed = 18;
            break;
         case 122:
            seed = 142;
            break;
         case 123:
            seed = 137;
            break;
         case 124:
            seed = 61;
            break;
         case 125:
            seed = 66;
            break;
         case 126:
            seed = 24;
            break;
         case 127:
            seed = 179;
            break;
         case 128:
            seed = 104;
            break;
         case 129:
            seed = 115;
            break;
         case 130:
            seed = 230;
            break;
         case 131:
            seed = 4;
            break;
         case 132:
            seed = 138;
            break;
         case 133:
            seed = 192;
            break;
         case 134:
            seed = 212;
            break;
         case 135:
            seed = 25;
            break;
         case 136:
            seed = 101;
            break;
         case 137:
            seed = 245;
            break;
         case 138:
            seed = 78;
            break;
         case 139:
            seed = 252;
            break;
         case 140:
            seed = 207;
            break;
         case 141:
            seed = 72;
            break;
         case 142:
            seed = 222;
            break;
         case 143:
            seed = 105;
            break;
         case 144:
            seed = 71;
            break;
         case 145:
            seed = 227;
            break;
         case 146:
            seed = 240;
            break;
         case 147:
            seed = 190;
            break;
         case 148:
            seed = 167;
            break;
         case 149:
            seed = 193;
            break;
         case 150:
            seed = 184;
            break;
         case 151:
            seed = 87;
            break;
         case 152:
            seed = 178;
            break;
         case 153:
            seed = 176;
            break;
         case 154:
            seed = 97;
            break;
         case 155:
            seed = 26;
            break;
         case 156:
            seed = 249;
            break;
         case 157:
            seed = 155;
            break;
         case 158:
            seed = 254;
            break;
         case 159:
            seed = 139;
            break;
         case 160:
            seed = 132;
            break;
         case 161:
            seed = 140;
            break;
         case 162:
            seed = 35;
            break;
         case 163:
            seed = 215;
            break;
         case 164:
            seed = 53;
            break;
         case 165:
            seed = 208;
            break;
         case 166:
            seed = 223;
            break;
         case 167:
            seed = 125;
            break;
         case 168:
            seed = 43;
            break;
         case 169:
            seed = 34;
            break;
         case 170:
            seed = 73;
            break;
         case 171:
            seed = 224;
            break;
         case 172:
            seed = 211;
            break;
         case 173:
            seed = 242;
            break;
         case 174:
            seed = 236;
            break;
         case 175:
            seed = 112;
            break;
         case 176:
            seed = 10;
            break;
         case 177:
            seed = 241;
            break;
         case 178:
            seed = 202;
            break;
         case 179:
            seed = 107;
            break;
         case 180:
            seed = 48;
            break;
         case 181:
            seed = 157;
            break;
         case 182:
            seed = 117;
            break;
         case 183:
            seed = 19;
            break;
         case 184:
            seed = 210;
            break;
         case 185:
            seed = 153;
            break;
         case 186:
            seed = 42;
            break;
         case 187:
            seed = 197;
            break;
         case 188:
            seed = 83;
            break;
         case 189:
            seed = 130;
            break;
         case 190:
            seed = 239;
            break;
         case 191:
            seed = 92;
            break;
         case 192:
            seed = 151;
            break;
         case 193:
            seed = 55;
            break;
         case 194:
            seed = 93;
            break;
         case 195:
            seed = 231;
            break;
         case 196:
            seed = 162;
            break;
         case 197:
            seed = 8;
            break;
         case 198:
            seed = 109;
            break;
         case 199:
            seed = 218;
            break;
         case 200:
            seed = 32;
            break;
         case 201:
            seed = 156;
            break;
         case 202:
            seed = 82;
            break;
         case 203:
            seed = 96;
            break;
         case 204:
            seed = 165;
            break;
         case 205:
            seed = 127;
            break;
         case 206:
            seed = 124;
            break;
         case 207:
            seed = 248;
            break;
         case 208:
            seed = 188;
            break;
         case 209:
            seed = 251;
            break;
         case 210:
            seed = 57;
            break;
         case 211:
            seed = 49;
            break;
         case 212:
            seed = 9;
            break;
         case 213:
            seed = 147;
            break;
         case 214:
            seed = 44;
            break;
         case 215:
            seed = 144;
            break;
         case 216:
            seed = 154;
            break;
         case 217:
            seed = 76;
            break;
         case 218:
            seed = 84;
            break;
         case 219:
            seed = 235;
            break;
         case 220:
            seed = 56;
            break;
         case 221:
            seed = 111;
            break;
         case 222:
            seed = 74;
            break;
         case 223:
            seed = 201;
            break;
         case 224:
            seed = 152;
            break;
         case 225:
            seed = 187;
            break;
         case 226:
            seed = 14;
            break;
         case 227:
            seed = 229;
            break;
         case 228:
            seed = 220;
            break;
         case 229:
            seed = 2;
            break;
         case 230:
            seed = 1;
            break;
         case 231:
            seed = 90;
            break;
         case 232:
            seed = 70;
            break;
         case 233:
            seed = 177;
            break;
         case 234:
            seed = 17;
            break;
         case 235:
            seed = 161;
            break;
         case 236:
            seed = 255;
            break;
         case 237:
            seed = 21;
            break;
         case 238:
            seed = 47;
            break;
         case 239:
            seed = 46;
            break;
         case 240:
            seed = 199;
            break;
         case 241:
            seed = 52;
            break;
         case 242:
            seed = 69;
            break;
         case 243:
            seed = 159;
            break;
         case 244:
            seed = 209;
            break;
         case 245:
            seed = 225;
            break;
         case 246:
            seed = 217;
            break;
         case 247:
            seed = 99;
            break;
         case 248:
            seed = 206;
            break;
         case 249:
            seed = 68;
            break;
         case 250:
            seed = 136;
            break;
         case 251:
            seed = 13;
            break;
         case 252:
            seed = 33;
            break;
         case 253:
            seed = 158;
            break;
         case 254:
            seed = 41;
            break;
         default:
            seed = 31;
            break;
         }

         int chain0 = (tag & 0xff) - seed;
         if (chain0 < 0) {
            chain0 += 256;
         }
         int chain1 = ((tag & 0xffff) >>> 8) - seed;
         if (chain1 < 0) {
            chain1 += 256;
         }

         for (int i = 0; i < payload.length; i++) {
            if (i % 2 == 0) {
               payload[i] = (char) (payload[i] ^ chain0);
               chain0 = ((chain0 >>> 3 | chain0 << 5) ^ payload[i]) & 0xff;
            } else {
               payload[i] = (char) (payload[i] ^ chain1);
               chain1 = ((chain1 >>> 3 | chain1 << 5) ^ payload[i]) & 0xff;
            }
         }

         decryptedCache[idx] = new String(payload).intern();
      }

      return decryptedCache[idx];
   }
}

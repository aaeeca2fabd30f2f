/*
 * Resolves an internet address to a name through a lookup library found at runtime, then uses that
 * name to decide whether a host passes the configured allow and deny lists. The constructor builds
 * a class loader over the library files in a folder, creates the library's helper object from a
 * data file, and caches a chain of reflected methods. resolveHostName walks that chain for each
 * address, and findMatchingEntry reads the session config and compares the resolved name against
 * both lists. Fixed text such as class and method names comes from decodeString, which decodes
 * entries of a static table filled in the static initializer and caches each one.
 */
package welsara;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Loads an address lookup library from a folder at runtime and queries it through reflection.
final class HostResolver {
   /**
    * Instance returned by the library's no-arg factory method; it is null when construction failed
    * before it was assigned, and then resolveHostName returns its fallback result.
    */
   private transient Object helper;
   /**
    * Takes an InetAddress and returns the record whose type provides hostMethod and ownerMethod.
    */
   private transient Method lookupMethod;
   /**
    * Called on the lookup record; its return type is where nameMethod is found.
    */
   private transient Method hostMethod;
   /**
    * Called on hostMethod's result; its value reaches callers only when it is a String.
    */
   private transient Method nameMethod;
   /**
    * Called on the lookup record; its result is the target of booleanMethod.
    */
   private transient Method ownerMethod;
   /**
    * No-arg method on ownerMethod's return type whose result is cast to Boolean; true ends
    * resolveHostName before the name is read.
    */
   private transient Method booleanMethod;
   protected static final transient HostResolverCompanion companion;
   /**
    * Encoded source text, one entry per index from 0 to 15, filled by the static initializer and
    * read by decodeString.
    */
   private static final transient String[] encodedStrings;
   /**
    * Cache parallel to encodedStrings; decodeString returns a slot unchanged whenever it is
    * non-null, so later calls for that index ignore their seed.
    */
   private static final transient String[] decodedStrings;
   protected static transient String tag = "";
   protected static transient String extraTag = "";

   /**
    * Returns a name for the host through the reflected chain, or one of three fixed results: one
    * for null input or a missing helper, one when the owner flag is true, and one for any failure
    * or a non-String name.
    */
   public final String resolveHostName(String host) {
      if (host == null) {
         return decodeString(11050, -9658);
      }

      if (this.helper != null) {
         Object helper = this.helper;

         try {
            // Accepts a literal address or a host name; a name may trigger a DNS lookup, and an
            // unknown host throws UnknownHostException, which lands in the catch below.
            InetAddress address = InetAddress.getByName(host);
            // If the constructor set helper but failed before every method was found, a null
            // Method here throws NullPointerException, which the catch also absorbs.
            Object lookupResult = this.lookupMethod.invoke(helper, address);
            Object owner = this.ownerMethod.invoke(lookupResult);
            Object flag = this.booleanMethod.invoke(owner);
            // The cast needs the library method to return a Boolean; any other type throws
            // ClassCastException into the catch, and a null result throws NullPointerException
            // when unboxed.
            if ((Boolean)flag) {
               return decodeString(11053, -6168);
            }

            Object hostInfo = this.hostMethod.invoke(lookupResult);
            Object name = this.nameMethod.invoke(hostInfo);
            // A null or non-String name falls through to the same result as an exception.
            String result = name instanceof String ? (String)name : null;
            if (result != null) {
               return result;
            }
         } catch (Exception ignored) {
            ;
         }

         return decodeString(11041, 15233);
      }

      return decodeString(11050, -9658);
   }

   /**
    * Returns the resolved name when the host is allowed, otherwise null. A host is allowed if its
    * name matches an allow-list entry, or, failing that, if the deny list is non-empty and none of
    * its entries match. Examples: allow ["A"], deny [] and name "B" give null; allow [], deny
    * ["X"] and name "B" give "B"; allow ["B"] with deny ["B"] gives "B", because the allow list is
    * checked first.
    */
   public final String findMatchingEntry(String host) {
      if (host == null) {
         return null;
      } else {
         // The config is looked up on every call, so a changed config takes effect on the next
         // check.
         WelsaRaConfig config = ((Session)Platform.instance.findComponent(Session.class)).getConfig();
         // Outside strict mode no entry applies, and the method returns null without resolving the
         // host.
         if (!config.isStrict()) {
            return null;
         } else {
            String[] patterns = config.getWhitelist();
            String resolved = (String)null;

            if (patterns.length != 0) {
               // Resolved once and reused for every pattern
               resolved = this.resolveHostName(host);

               for(int i = 0; i < patterns.length; ++i) {
                  // The comparison ignores case, so "ab" matches "AB".
                  if (StringsKt.equals(patterns[i], resolved, true)) {
                     return resolved;
                  }
               }
            }

            String[] excluded = config.getBlacklist();
            // With an empty deny list, a host that missed the allow list gets null, so only an
            // allow-list match lets it through.
            if (excluded.length == 0) {
               return null;
            } else {
               // Resolves only if the allow list was empty; otherwise the name from the allow pass
               // is reused, so each call resolves at most once.
               if (resolved == null) {
                  resolved = this.resolveHostName(host);
               }

               for(int i = 0; i < excluded.length; ++i) {
                  if (StringsKt.equals(excluded[i], resolved, true)) {
                     return null;
                  }
               }

               // Reached only when the deny list is non-empty and none of its entries matched.
               return resolved;
            }
         }
      }
   }

   /**
    * Loads the library and binds the reflected methods in dependency order. Each getMethod looks
    * on the return type found by the step before, so the steps cannot be reordered. Any Throwable
    * is printed and swallowed, which leaves the object usable with whichever fields were set
    * before the failure.
    */
   public HostResolver(Context context, File libraryFolder, File dataFile) {
      try {
         // listFiles returns null when the folder is not a readable directory; the length access
         // then throws, and the catch leaves helper null.
         File[] files = libraryFolder.listFiles((FilenameFilter)FileFilters.LIBRARY_FILTER);
         List<URL> urlList = new ArrayList<>(files.length);
         for (File file : files) {
            urlList.add(file.toURI().toURL());
         }
         URL[] urls = urlList.toArray(new URL[0]);
         // The new loader's parent is this class's loader, so classes visible to the application
         // resolve through the parent first and the library files supply the rest. The loaded
         // class must have a public constructor taking a File, which receives dataFile.
         Object loaded = (new URLClassLoader(urls, this.getClass().getClassLoader())).loadClass(decodeString(11044, -32449)).getConstructor(File.class).newInstance(dataFile);
         // A public no-arg method on the loaded object returns the helper; the loaded object
         // itself is not kept.
         this.helper = loaded.getClass().getMethod(decodeString(11040, -17718)).invoke(loaded);
         this.lookupMethod = this.helper.getClass().getMethod(decodeString(11042, 28468), InetAddress.class);
         Class lookupType = this.lookupMethod.getReturnType();
         this.hostMethod = lookupType.getMethod(decodeString(11046, 5688));
         this.nameMethod = this.hostMethod.getReturnType().getMethod(decodeString(11054, -27964));
         this.ownerMethod = lookupType.getMethod(decodeString(11043, 14));
         Class ownerType = this.ownerMethod.getReturnType();
         this.booleanMethod = ownerType.getMethod(decodeString(11052, -30564));
         context.getLogger().info(decodeString(11045, 9695));
         // Runs one fixed lookup and compares it with a fixed expected value; a mismatch only logs
         // a warning and does not clear the helper.
         if (!Preconditions.areEqual(this.resolveHostName(decodeString(11055, -5765)), decodeString(11047, 3722))) {
            context.getLogger().warning(decodeString(11048, -27173));
         }
      } catch (Throwable error) {
         error.printStackTrace();
      }

   }

   private static final Throwable wrapException(Throwable error) {
      return error;
   }

   /**
    * Turns an id into a table index by XOR with a constant and masking to 16 bits. For example, id
    * 11053 gives 0, 11040 gives 13 and 11041 gives 12, so the ids used here land in 0 to 15. The
    * first encoded char picks an offset from a fixed 256-entry table, the seed supplies two 8-bit
    * keys, and the chars are XOR-ed alternately with those keys.
    */
   private static final String decodeString(int id, int seed) {
      int index = (id ^ 11053) & '\uffff';
      if (decodedStrings[index] != null) {
         return decodedStrings[index];
      } else {
         char[] chars = encodedStrings[index].toCharArray();
         int offset;
         // Only the low byte of the first char selects the case; the default branch covers the
         // value 255.
         switch(chars[0] & 255) {
         case 0:
            offset = 130;
            break;
         case 1:
            offset = 75;
            break;
         case 2:
            offset = 139;
            break;
         case 3:
            offset = 179;
            break;
         case 4:
            offset = 40;
            break;
         case 5:
            offset = 120;
            break;
         case 6:
            offset = 50;
            break;
         case 7:
            offset = 91;
            break;
         case 8:
            offset = 171;
            break;
         case 9:
            offset = 98;
            break;
         case 10:
            offset = 154;
            break;
         case 11:
            offset = 93;
            break;
         case 12:
            offset = 222;
            break;
         case 13:
            offset = 35;
            break;
         case 14:
            offset = 230;
            break;
         case 15:
            offset = 189;
            break;
         case 16:
            offset = 43;
            break;
         case 17:
            offset = 6;
            break;
         case 18:
            offset = 4;
            break;
         case 19:
            offset = 137;
            break;
         case 20:
            offset = 183;
            break;
         case 21:
            offset = 227;
            break;
         case 22:
            offset = 141;
            break;
         case 23:
            offset = 108;
            break;
         case 24:
            offset = 66;
            break;
         case 25:
            offset = 234;
            break;
         case 26:
            offset = 52;
            break;
         case 27:
            offset = 5;
            break;
         case 28:
            offset = 25;
            break;
         case 29:
            offset = 0;
            break;
         case 30:
            offset = 199;
            break;
         case 31:
            offset = 239;
            break;
         case 32:
            offset = 27;
            break;
         case 33:
            offset = 167;
            break;
         case 34:
            offset = 119;
            break;
         case 35:
            offset = 8;
            break;
         case 36:
            offset = 195;
            break;
         case 37:
            offset = 175;
            break;
         case 38:
            offset = 133;
            break;
         case 39:
            offset = 217;
            break;
         case 40:
            offset = 31;
            break;
         case 41:
            offset = 147;
            break;
         case 42:
            offset = 92;
            break;
         case 43:
            offset = 49;
            break;
         case 44:
            offset = 162;
            break;
         case 45:
            offset = 244;
            break;
         case 46:
            offset = 99;
            break;
         case 47:
            offset = 248;
            break;
         case 48:
            offset = 165;
            break;
         case 49:
            offset = 100;
            break;
         case 50:
            offset = 14;
            break;
         case 51:
            offset = 229;
            break;
         case 52:
            offset = 21;
            break;
         case 53:
            offset = 192;
            break;
         case 54:
            offset = 95;
            break;
         case 55:
            offset = 115;
            break;
         case 56:
            offset = 38;
            break;
         case 57:
            offset = 20;
            break;
         case 58:
            offset = 146;
            break;
         case 59:
            offset = 135;
            break;
         case 60:
            offset = 1;
            break;
         case 61:
            offset = 127;
            break;
         case 62:
            offset = 238;
            break;
         case 63:
            offset = 220;
            break;
         case 64:
            offset = 231;
            break;
         case 65:
            offset = 140;
            break;
         case 66:
            offset = 105;
            break;
         case 67:
            offset = 155;
            break;
         case 68:
            offset = 61;
            break;
         case 69:
            offset = 9;
            break;
         case 70:
            offset = 181;
            break;
         case 71:
            offset = 29;
            break;
         case 72:
            offset = 205;
            break;
         case 73:
            offset = 117;
            break;
         case 74:
            offset = 113;
            break;
         case 75:
            offset = 60;
            break;
         case 76:
            offset = 55;
            break;
         case 77:
            offset = 33;
            break;
         case 78:
            offset = 101;
            break;
         case 79:
            offset = 152;
            break;
         case 80:
            offset = 254;
            break;
         case 81:
            offset = 7;
            break;
         case 82:
            offset = 30;
            break;
         case 83:
            offset = 247;
            break;
         case 84:
            offset = 19;
            break;
         case 85:
            offset = 188;
            break;
         case 86:
            offset = 180;
            break;
         case 87:
            offset = 173;
            break;
         case 88:
            offset = 65;
            break;
         case 89:
            offset = 221;
            break;
         case 90:
            offset = 51;
            break;
         case 91:
            offset = 112;
            break;
         case 92:
            offset = 46;
            break;
         case 93:
            offset = 10;
            break;
         case 94:
            offset = 124;
            break;
         case 95:
            offset = 143;
            break;
         case 96:
            offset = 214;
            break;
         case 97:
            offset = 177;
            break;
         case 98:
            offset = 23;
            break;
         case 99:
            offset = 151;
            break;
         case 100:
            offset = 37;
            break;
         case 101:
            offset = 246;
            break;
         case 102:
            offset = 2;
            break;
         case 103:
            offset = 197;
            break;
         case 104:
            offset = 157;
            break;
         case 105:
            offset = 86;
            break;
         case 106:
            offset = 87;
            break;
         case 107:
            offset = 193;
            break;
         case 108:
            offset = 235;
            break;
         case 109:
            offset = 111;
            break;
         case 110:
            offset = 85;
            break;
         case 111:
            offset = 153;
            break;
         case 112:
            offset = 13;
            break;
         case 113:
            offset = 81;
            break;
         case 114:
            offset = 160;
            break;
         case 115:
            offset = 73;
            break;
         case 116:
            offset = 17;
            break;
         case 117:
            offset = 114;
            break;
         case 118:
            offset = 255;
            break;
         case 119:
            offset = 204;
            break;
         case 120:
            offset = 213;
            break;
         case 121:
            offset = 203;
            break;
         case 122:
            offset = 67;
            break;
         case 123:
            offset = 168;
            break;
         case 124:
            offset = 15;
            break;
         case 125:
            offset = 96;
            break;
         case 126:
            offset = 232;
            break;
         case 127:
            offset = 107;
            break;
         case 128:
            offset = 159;
            break;
         case 129:
            offset = 22;
            break;
         case 130:
            offset = 57;
            break;
         case 131:
            offset = 11;
            break;
         case 132:
            offset = 109;
            break;
         case 133:
            offset = 190;
            break;
         case 134:
            offset = 156;
            break;
         case 135:
            offset = 218;
            break;
         case 136:
            offset = 69;
            break;
         case 137:
            offset = 48;
            break;
         case 138:
            offset = 249;
            break;
         case 139:
            offset = 182;
            break;
         case 140:
            offset = 172;
            break;
         case 141:
            offset = 138;
            break;
         case 142:
            offset = 106;
            break;
         case 143:
            offset = 103;
            break;
         case 144:
            offset = 186;
            break;
         case 145:
            offset = 94;
            break;
         case 146:
            offset = 240;
            break;
         case 147:
            offset = 208;
            break;
         case 148:
            offset = 161;
            break;
         case 149:
            offset = 26;
            break;
         case 150:
            offset = 32;
            break;
         case 151:
            offset = 53;
            break;
         case 152:
            offset = 150;
            break;
         case 153:
            offset = 251;
            break;
         case 154:
            offset = 224;
            break;
         case 155:
            offset = 39;
            break;
         case 156:
            offset = 245;
            break;
         case 157:
            offset = 242;
            break;
         case 158:
            offset = 59;
            break;
         case 159:
            offset = 250;
            break;
         case 160:
            offset = 47;
            break;
         case 161:
            offset = 237;
            break;
         case 162:
            offset = 149;
            break;
         case 163:
            offset = 45;
            break;
         case 164:
            offset = 211;
            break;
         case 165:
            offset = 200;
            break;
         case 166:
            offset = 104;
            break;
         case 167:
            offset = 215;
            break;
         case 168:
            offset = 196;
            break;
         case 169:
            offset = 144;
            break;
         case 170:
            offset = 90;
            break;
         case 171:
            offset = 3;
            break;
         case 172:
            offset = 228;
            break;
         case 173:
            offset = 187;
            break;
         case 174:
            offset = 163;
            break;
         case 175:
            offset = 216;
            break;
         case 176:
            offset = 80;
            break;
         case 177:
            offset = 206;
            break;
         case 178:
            offset = 82;
            break;
         case 179:
            offset = 219;
            break;
         case 180:
            offset = 191;
            break;
         case 181:
            offset = 241;
            break;
         case 182:
            offset = 233;
            break;
         case 183:
            offset = 70;
            break;
         case 184:
            offset = 89;
            break;
         case 185:
            offset = 194;
            break;
         case 186:
            offset = 225;
            break;
         case 187:
            offset = 62;
            break;
         case 188:
            offset = 210;
            break;
         case 189:
            offset = 145;
            break;
         case 190:
            offset = 83;
            break;
         case 191:
            offset = 166;
            break;
         case 192:
            offset = 84;
            break;
         case 193:
            offset = 97;
            break;
         case 194:
            offset = 223;
            break;
         case 195:
            offset = 178;
            break;
         case 196:
            offset = 202;
            break;
         case 197:
            offset = 42;
            break;
         case 198:
            offset = 185;
            break;
         case 199:
            offset = 129;
            break;
         case 200:
            offset = 164;
            break;
         case 201:
            offset = 54;
            break;
         case 202:
            offset = 198;
            break;
         case 203:
            offset = 12;
            break;
         case 204:
            offset = 68;
            break;
         case 205:
            offset = 36;
            break;
         case 206:
            offset = 170;
            break;
         case 207:
            offset = 142;
            break;
         case 208:
            offset = 169;
            break;
         case 209:
            offset = 24;
            break;
         case 210:
            offset = 63;
            break;
         case 211:
            offset = 125;
            break;
         case 212:
            offset = 78;
            break;
         case 213:
            offset = 56;
            break;
         case 214:
            offset = 58;
            break;
         case 215:
            offset = 209;
            break;
         case 216:
            offset = 131;
            break;
         case 217:
            offset = 158;
            break;
         case 218:
            offset = 136;
            break;
         case 219:
            offset = 252;
            break;
         case 220:
            offset = 253;
            break;
         case 221:
            offset = 34;
            break;
         case 222:
            offset = 132;
            break;
         case 223:
            offset = 118;
            break;
         case 224:
            offset = 41;
            break;
         case 225:
            offset = 72;
            break;
         case 226:
            offset = 174;
            break;
         case 227:
            offset = 207;
            break;
         case 228:
            offset = 201;
            break;
         case 229:
            offset = 123;
            break;
         case 230:
            offset = 128;
            break;
         case 231:
            offset = 122;
            break;
         case 232:
            offset = 16;
            break;
         case 233:
            offset = 243;
            break;
         case 234:
            offset = 79;
            break;
         case 235:
            offset = 88;
            break;
         case 236:
            offset = 176;
            break;
         case 237:
            offset = 121;
            break;
         case 238:
            offset = 184;
            break;
         case 239:
            offset = 102;
            break;
         case 240:
            offset = 28;
            break;
         case 241:
            offset = 134;
            break;
         case 242:
            offset = 74;
            break;
         case 243:
            offset = 148;
            break;
         case 244:
            offset = 44;
            break;
         case 245:
            offset = 71;
            break;
         case 246:
            offset = 77;
            break;
         case 247:
            offset = 116;
            break;
         case 248:
            offset = 226;
            break;
         case 249:
            offset = 126;
            break;
         case 250:
            offset = 76;
            break;
         case 251:
            offset = 64;
            break;
         case 252:
            offset = 236;
            break;
         case 253:
            offset = 212;
            break;
         case 254:
            offset = 110;
            break;
         default:
            offset = 18;
         }

         // The low byte of the seed minus the offset, wrapped into 0 to 255; for example, a seed
         // low byte of 70 and an offset of 100 give -30, which is stored as 226.
         int evenKey = (seed & 255) - offset;
         if (evenKey < 0) {
            evenKey += 256;
         }
         // The seed is masked to 16 bits first so that a negative seed still yields its second
         // byte; for example, -9658 masks to 55878, whose high byte 218 is used.
         int oddKey = ((seed & '\uffff') >>> 8) - offset;
         if (oddKey < 0) {
            oddKey += 256;
         }

         // Even positions use evenKey and odd positions use oddKey, so the two key streams advance
         // independently.
         for(int i = 0; i < chars.length; ++i) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ evenKey);
               // The next key is the current key rotated right by 3 within 8 bits, XOR-ed with the
               // char just produced, then cut to 8 bits; for example, key 1 rotates to 32 before
               // the XOR. Because each key depends on earlier output, decoding must run in order
               // from the first char.
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
            } else {
               chars[i] = (char)(chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
            }
         }

         // Interned and cached, so repeated ids return the same String instance without decoding
         // again.
         decodedStrings[index] = (new String(chars)).intern();
         return decodedStrings[index];
      }
   }

   static {
      // Unpacks the encrypted string table: length-prefixed chunks, each XOR-ed with a key and a 7-step mask
      String[] strings = new String[16];
      int count = 0;
      String blob = "";
      int blobLength = blob.length();
      // The first chunk's length is fixed at 15; each later chunk's length is read from the char
      // that comes just before that chunk in the blob.
      char partLength = 15;
      // Starts at -1 because every chunk read first steps past a length char, and the first chunk
      // has none.
      int position = -1;

      outer:
      while(blobLength > 0) {
         // Chunks of the first blob are XOR-ed with key 8; chunks of the second run use key 4.
         int key = 8;
         position++;
         String part = blob.substring(position, position + partLength);
         int phase = -1;

         while(true) {
            char[] chars = part.toCharArray();
            int charIndex = 0;

            do {
               int mask;
               // The mask repeats every 7 chars, so char 7 uses the same mask as char 0; with key
               // 8 and mask 92, char 0 is XOR-ed with 84.
               switch(charIndex % 7) {
               case 0:
                  mask = 92;
                  break;
               case 1:
                  mask = 45;
                  break;
               case 2:
                  mask = 125;
                  break;
               case 3:
                  mask = 68;
                  break;
               case 4:
                  mask = 105;
                  break;
               case 5:
                  mask = 18;
                  break;
               default:
                  mask = 17;
               }

               chars[charIndex] = (char)(chars[charIndex] ^ (key ^ mask));
               ++charIndex;
            } while(charIndex < chars.length);

            String decoded = (new String(chars)).intern();
            // Phase -1 means the first blob; phase 0 means the second run, whose last chunk ends
            // the whole loop.
            switch(phase) {
            case 0:
               strings[count++] = decoded;
               // Advances past the chunk; if more remain, the char at the new position is the next
               // chunk's length and the inner loop repeats with key 4.
               if ((position += partLength) < blobLength) {
                  partLength = blob.charAt(position);
                  break;
               }

               break outer;
            default:
               strings[count++] = decoded;
               // If the first blob has more chunks, the next length is read and the outer loop
               // restarts, which resets the key to 8 and phase to -1.
               if ((position += partLength) < blobLength) {
                  partLength = blob.charAt(position);
                  continue outer;
               }

               // When the first blob is exhausted, the second blob replaces it, with its own
               // initial length of 9 and the position reset to -1.
               blob = "";
               blobLength = blob.length();
               partLength = '\t';
               position = -1;
            }

            // Shared tail of the inner loop for the second run: step past the length char, cut the
            // next chunk and mark phase 0.
            key = 4;
            position++;
            part = blob.substring(position, position + partLength);
            phase = 0;
         }
      }

      // count is never checked against 16, so the two blobs together must hold at most 16 chunks.
      encodedStrings = strings;
      // Same size as the encoded table, so every index decodeString can produce has a cache slot.
      decodedStrings = new String[16];
      Arrays.fill(decodedStrings, "");
      companion = new HostResolverCompanion(null);
   }
}

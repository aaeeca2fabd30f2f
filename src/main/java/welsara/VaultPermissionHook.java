package welsara;

import java.util.Arrays;
import java.util.UUID;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.RegisteredServiceProvider;

final class VaultPermissionHook {
   protected static final transient VaultPermissionHook INSTANCE;
   private static final transient String[] encryptedStrings;
   private static final transient String[] decryptedStrings;
   protected static transient String tag = "";

   static {
      // decodes the string table from two pools of length-prefixed chunks
      String[] decoded = new String[6];
      int count = 0;
      String pool = "";
      int poolLength = "".length();
      int chunkLength = '=';
      int offset = -1;
      int seed = 62;
      boolean lastPool = false;

      while (poolLength > 0) {
         offset++;
         char[] chars = pool.substring(offset, offset + chunkLength).toCharArray();
         int pos = 0;
         do {
            int key;
            switch (pos % 7) {
            case 0:
               key = 25;
               break;
            case 1:
               key = 107;
               break;
            case 2:
               key = 48;
               break;
            case 3:
               key = 32;
               break;
            case 4:
               key = 30;
               break;
            case 5:
               key = 37;
               break;
            default:
               key = 73;
               break;
            }
            chars[pos] = (char) (chars[pos] ^ (seed ^ key));
            pos++;
         } while (pos < chars.length);

         decoded[count++] = new String(chars).intern();
         if ((offset += chunkLength) < poolLength) {
            chunkLength = pool.charAt(offset);
            continue;
         }

         if (lastPool) {
            break;
         }

         pool = "";
         poolLength = "".length();
         chunkLength = '\u0007';
         offset = -1;
         seed = 83;
         lastPool = true;
      }

      encryptedStrings = decoded;
      decryptedStrings = new String[6];
      Arrays.fill(decryptedStrings, "");
      INSTANCE = new VaultPermissionHook();
   }

   public final boolean hasPermission(Context context, String server, UUID uuid, String node, Object provider, Session session) {
      int state = PlayerCache.checkState();
      Object candidate;
      Object checked;
      if (state == 0) {
         candidate = server;
         checked = "";
      } else {
         try {
            if (StringsKt.equals(server, "", false, 2, null)) {
               return false;
            }
         } catch (Exception ex) {
            ErrorReporter.trace();
            throw ex;
         }

         candidate = provider;
         checked = candidate;
      }

      if (!(checked instanceof Permission)) {
         candidate = null;
      }

      Permission permission = (Permission) candidate;
      if (permission == null) {
         return false;
      }

      Object resolved = null;
      if (state != 0) {
         try {
            resolved = PlayerResolver.INSTANCE.getPlayer(uuid);
            if (!(resolved instanceof OfflinePlayer)) {
               resolved = null;
            }
         } catch (Exception ex) {
            ErrorReporter.trace();
            throw ex;
         }
      }

      OfflinePlayer player = (OfflinePlayer) resolved;
      if (player == null) {
         return false;
      }

      try {
         String serverName = session.getConfig().getServerName();
         String world;
         try {
            world = Preconditions.areEqual(serverName, decryptString(-20410, -9492)) ? null : serverName;
         } catch (Exception ex) {
            ErrorReporter.trace();
            throw ex;
         }

         String[] groups = session.getConfig().getPermissionGroups();
         int groupCount;
         try {
            groupCount = groups.length;
            if (state != 0) {
               groupCount = groupCount == 0 ? 1 : 0;
            }
         } catch (Exception ex) {
            ErrorReporter.trace();
            throw ex;
         }

         boolean checkGroups = groupCount == 0;
         boolean result;
         resolve: {
            fallback: {
               if (!checkGroups) {
                  break fallback;
               }

               try {
                  result = permission.hasGroupSupport();
                  if (state == 0) {
                     break resolve;
                  }

                  if (!result) {
                     break fallback;
                  }
               } catch (Exception ex) {
                  ErrorReporter.trace();
                  throw ex;
               }

               // any configured group the player belongs to grants the check
               String[] playerGroups = permission.getPlayerGroups(world, player);
               int groupTotal = groups.length;
               int groupIndex = 0;
               groupLoop:
               while (true) {
                  int match = groupIndex;
                  compare:
                  while (match < groupTotal) {
                     String group = groups[groupIndex];
                     int playerGroupCount = playerGroups.length;
                     result = false;
                     if (state == 0) {
                        break resolve;
                     }

                     int playerGroupIndex = 0;
                     while (playerGroupIndex < playerGroupCount) {
                        String playerGroup = playerGroups[playerGroupIndex];
                        next: {
                           try {
                              if (state == 0) {
                                 break next;
                              }

                              match = StringsKt.equals(group, playerGroup, true) ? 1 : 0;
                              if (state == 0) {
                                 continue compare;
                              }
                           } catch (Exception ex) {
                              ErrorReporter.trace();
                              throw ex;
                           }

                           if (match != 0) {
                              return true;
                           }

                           playerGroupIndex++;
                        }

                        if (state == 0) {
                           break;
                        }
                     }

                     groupIndex++;
                     if (state == 0) {
                        break;
                     }

                     continue groupLoop;
                  }

                  break;
               }
            }

            result = permission.playerHas(world, player, decryptString(-20413, 16477));
         }

         if (state == 0) {
            return result;
         }

         if (result) {
            return true;
         }

         StringBuilder builder = new StringBuilder().append(decryptString(-20416, 29123));
         String lowerNode = node.toLowerCase();
         try {
            result = permission.playerHas(world, player, builder.append(lowerNode).toString());
            if (state == 0) {
               return result;
            }

            if (!result) {
               return false;
            }
         } catch (Exception ex) {
            ErrorReporter.trace();
            throw ex;
         }

         return true;
      } catch (Exception ex) {
         ErrorReporter.trace();
         session.handleException(ex);
         return false;
      } catch (NoSuchMethodError error) {
         ErrorReporter.trace();
         session.logError(1, error);
         context.getLogger().warning(decryptString(-20409, 7000));
         session.getConfig().setEnabled(false);
         return false;
      }
   }

   public final boolean checkPlayerPermission(Object player, String permission, String world) {
      int state = PlayerCache.getState();
      Object provider = ((DataService) Platform.instance.findComponent(DataService.class)).permissionProvider;
      Object candidate;
      if (state == 0) {
         candidate = provider;
         if (!(candidate instanceof Permission)) {
            candidate = null;
         }
      } else {
         candidate = null;
      }

      Permission vault = (Permission) candidate;
      if (vault == null) {
         return false;
      }

      try {
         if (player == null) {
            throw new TypeMismatchException(decryptString(-20414, 26391));
         }
      } catch (TypeMismatchException ex) {
         ErrorReporter.trace();
         throw ex;
      }

      return vault.playerHas(world, (OfflinePlayer) player, permission);
   }

   public final String getPermissionName() {
      int state = PlayerCache.checkState();
      DataService service = (DataService) Platform.instance.findComponent(DataService.class);
      Object provider = service.permissionProvider;
      Object candidate;
      if (state != 0) {
         candidate = provider;
         if (!(candidate instanceof Permission)) {
            candidate = null;
         }
      } else {
         candidate = null;
      }

      Permission permission = (Permission) candidate;
      if (permission == null) {
         return decryptString(-20415, 22548);
      }

      return permission.getName();
   }

   public final Object getServiceProvider(Context context, Class serviceClass) {
      int state = PlayerCache.getState();

      try {
         RegisteredServiceProvider registration = PlayerResolver.INSTANCE.getPlugin(context).getServer().getServicesManager().getRegistration(serviceClass);
         try {
            Object provider = registration;
            if (state == 0) {
               if (provider == null) {
                  return null;
               }

               provider = registration.getProvider();
            }

            return provider;
         } catch (NoClassDefFoundError error) {
            ErrorReporter.trace();
            throw error;
         }
      } catch (NoClassDefFoundError error) {
         ErrorReporter.trace();
         return null;
      }
   }

   private VaultPermissionHook() {
   }

   private static String decryptString(int encodedIndex, int seed) {
      int slot = (encodedIndex ^ 0xffffb042) & 0xffff;
      if (decryptedStrings[slot] == null) {
         char[] chars = encryptedStrings[slot].toCharArray();
         int key;
         switch (chars[0] & 0xff) {
         case 0:
            key = 213;
            break;
         case 1:
            key = 242;
            break;
         case 2:
            key = 163;
            break;
         case 3:
            key = 36;
            break;
         case 4:
            key = 79;
            break;
         case 5:
            key = 139;
            break;
         case 6:
            key = 24;
            break;
         case 7:
            key = 6;
            break;
         case 8:
            key = 150;
            break;
         case 9:
            key = 218;
            break;
         case 10:
            key = 115;
            break;
         case 11:
            key = 174;
            break;
         case 12:
            key = 244;
            break;
         case 13:
            key = 7;
            break;
         case 14:
            key = 147;
            break;
         case 15:
            key = 107;
            break;
         case 16:
            key = 15;
            break;
         case 17:
            key = 203;
            break;
         case 18:
            key = 104;
            break;
         case 19:
            key = 85;
            break;
         case 20:
            key = 137;
            break;
         case 21:
            key = 199;
            break;
         case 22:
            key = 207;
            break;
         case 23:
            key = 60;
            break;
         case 24:
            key = 127;
            break;
         case 25:
            key = 82;
            break;
         case 26:
            key = 49;
            break;
         case 27:
            key = 169;
            break;
         case 28:
            key = 173;
            break;
         case 29:
            key = 33;
            break;
         case 30:
            key = 216;
            break;
         case 31:
            key = 29;
            break;
         case 32:
            key = 254;
            break;
         case 33:
            key = 158;
            break;
         case 34:
            key = 88;
            break;
         case 35:
            key = 253;
            break;
         case 36:
            key = 212;
            break;
         case 37:
            key = 35;
            break;
         case 38:
            key = 103;
            break;
         case 39:
            key = 225;
            break;
         case 40:
            key = 159;
            break;
         case 41:
            key = 102;
            break;
         case 42:
            key = 211;
            break;
         case 43:
            key = 161;
            break;
         case 44:
            key = 136;
            break;
         case 45:
            key = 229;
            break;
         case 46:
            key = 193;
            break;
         case 47:
            key = 220;
            break;
         case 48:
            key = 148;
            break;
         case 49:
            key = 191;
            break;
         case 50:
            key = 58;
            break;
         case 51:
            key = 134;
            break;
         case 52:
            key = 231;
            break;
         case 53:
            key = 74;
            break;
         case 54:
            key = 196;
            break;
         case 55:
            key = 122;
            break;
         case 56:
            key = 126;
            break;
         case 57:
            key = 51;
            break;
         case 58:
            key = 168;
            break;
         case 59:
            key = 83;
            break;
         case 60:
            key = 232;
            break;
         case 61:
            key = 40;
            break;
         case 62:
            key = 153;
            break;
         case 63:
            key = 170;
            break;
         case 64:
            key = 116;
            break;
         case 65:
            key = 188;
            break;
         case 66:
            key = 0;
            break;
         case 67:
            key = 37;
            break;
         case 68:
            key = 71;
            break;
         case 69:
            key = 3;
            break;
         case 70:
            key = 240;
            break;
         case 71:
            key = 13;
            break;
         case 72:
            key = 180;
            break;
         case 73:
            key = 47;
            break;
         case 74:
            key = 63;
            break;
         case 75:
            key = 179;
            break;
         case 76:
            key = 200;
            break;
         case 77:
            key = 138;
            break;
         case 78:
            key = 177;
            break;
         case 79:
            key = 239;
            break;
         case 80:
            key = 208;
            break;
         case 81:
            key = 17;
            break;
         case 82:
            key = 181;
            break;
         case 83:
            key = 178;
            break;
         case 84:
            key = 131;
            break;
         case 85:
            key = 21;
            break;
         case 86:
            key = 117;
            break;
         case 87:
            key = 62;
            break;
         case 88:
            key = 39;
            break;
         case 89:
            key = 201;
            break;
         case 90:
            key = 114;
            break;
         case 91:
            key = 101;
            break;
         case 92:
            key = 189;
            break;
         case 93:
            key = 198;
            break;
         case 94:
            key = 160;
            break;
         case 95:
            key = 227;
            break;
         case 96:
            key = 245;
            break;
         case 97:
            key = 92;
            break;
         case 98:
            key = 133;
            break;
         case 99:
            key = 105;
            break;
         case 100:
            key = 109;
            break;
         case 101:
            key = 2;
            break;
         case 102:
            key = 152;
            break;
         case 103:
            key = 124;
            break;
         case 104:
            key = 14;
            break;
         case 105:
            key = 175;
            break;
         case 106:
            key = 16;
            break;
         case 107:
            key = 226;
            break;
         case 108:
            key = 32;
            break;
         case 109:
            key = 255;
            break;
         case 110:
            key = 53;
            break;
         case 111:
            key = 192;
            break;
         case 112:
            key = 125;
            break;
         case 113:
            key = 120;
            break;
         case 114:
            key = 140;
            break;
         case 115:
            key = 111;
            break;
         case 116:
            key = 69;
            break;
         case 117:
            key = 184;
            break;
         case 118:
            key = 8;
            break;
         case 119:
            key = 97;
            break;
         case 120:
            key = 248;
            break;
         case 121:
            key = 64;
            break;
         case 122:
            key = 202;
            break;
         case 123:
            key = 57;
            break;
         case 124:
            key = 119;
            break;
         case 125:
            key = 246;
            break;
         case 126:
            key = 135;
            break;
         case 127:
            key = 237;
            break;
         case 128:
            key = 26;
            break;
         case 129:
            key = 67;
            break;
         case 130:
            key = 166;
            break;
         case 131:
            key = 182;
            break;
         case 132:
            key = 52;
            break;
         case 133:
            key = 234;
            break;
         case 134:
            key = 65;
            break;
         case 135:
            key = 68;
            break;
         case 136:
            key = 146;
            break;
         case 137:
            key = 222;
            break;
         case 138:
            key = 165;
            break;
         case 139:
            key = 55;
            break;
         case 140:
            key = 183;
            break;
         case 141:
            key = 110;
            break;
         case 142:
            key = 224;
            break;
         case 143:
            key = 44;
            break;
         case 144:
            key = 185;
            break;
         case 145:
            key = 38;
            break;
         case 146:
            key = 9;
            break;
         case 147:
            key = 243;
            break;
         case 148:
            key = 42;
            break;
         case 149:
            key = 230;
            break;
         case 150:
            key = 210;
            break;
         case 151:
            key = 27;
            break;
         case 152:
            key = 75;
            break;
         case 153:
            key = 48;
            break;
         case 154:
            key = 144;
            break;
         case 155:
            key = 156;
            break;
         case 156:
            key = 172;
            break;
         case 157:
            key = 96;
            break;
         case 158:
            key = 221;
            break;
         case 159:
            key = 205;
            break;
         case 160:
            key = 195;
            break;
         case 161:
            key = 130;
            break;
         case 162:
            key = 190;
            break;
         case 163:
            key = 66;
            break;
         case 164:
            key = 142;
            break;
         case 165:
            key = 194;
            break;
         case 166:
            key = 11;
            break;
         case 167:
            key = 91;
            break;
         case 168:
            key = 118;
            break;
         case 169:
            key = 235;
            break;
         case 170:
            key = 78;
            break;
         case 171:
            key = 108;
            break;
         case 172:
            key = 73;
            break;
         case 173:
            key = 5;
            break;
         case 174:
            key = 206;
            break;
         case 175:
            key = 154;
            break;
         case 176:
            key = 157;
            break;
         case 177:
            key = 176;
            break;
         case 178:
            key = 1;
            break;
         case 179:
            key = 241;
            break;
         case 180:
            key = 217;
            break;
         case 181:
            key = 87;
            break;
         case 182:
            key = 249;
            break;
         case 183:
            key = 247;
            break;
         case 184:
            key = 123;
            break;
         case 185:
            key = 34;
            break;
         case 186:
            key = 141;
            break;
         case 187:
            key = 59;
            break;
         case 188:
            key = 10;
            break;
         case 189:
            key = 164;
            break;
         case 190:
            key = 94;
            break;
         case 191:
            key = 77;
            break;
         case 192:
            key = 72;
            break;
         case 193:
            key = 31;
            break;
         case 194:
            key = 23;
            break;
         case 195:
            key = 45;
            break;
         case 196:
            key = 56;
            break;
         case 197:
            key = 18;
            break;
         case 198:
            key = 84;
            break;
         case 199:
            key = 90;
            break;
         case 200:
            key = 155;
            break;
         case 201:
            key = 20;
            break;
         case 202:
            key = 12;
            break;
         case 203:
            key = 30;
            break;
         case 204:
            key = 187;
            break;
         case 205:
            key = 162;
            break;
         case 206:
            key = 81;
            break;
         case 207:
            key = 80;
            break;
         case 208:
            key = 61;
            break;
         case 209:
            key = 233;
            break;
         case 210:
            key = 132;
            break;
         case 211:
            key = 204;
            break;
         case 212:
            key = 167;
            break;
         case 213:
            key = 223;
            break;
         case 214:
            key = 86;
            break;
         case 215:
            key = 145;
            break;
         case 216:
            key = 70;
            break;
         case 217:
            key = 76;
            break;
         case 218:
            key = 106;
            break;
         case 219:
            key = 95;
            break;
         case 220:
            key = 197;
            break;
         case 221:
            key = 19;
            break;
         case 222:
            key = 113;
            break;
         case 223:
            key = 128;
            break;
         case 224:
            key = 93;
            break;
         case 225:
            key = 238;
            break;
         case 226:
            key = 28;
            break;
         case 227:
            key = 112;
            break;
         case 228:
            key = 151;
            break;
         case 229:
            key = 46;
            break;
         case 230:
            key = 209;
            break;
         case 231:
            key = 54;
            break;
         case 232:
            key = 143;
            break;
         case 233:
            key = 129;
            break;
         case 234:
            key = 25;
            break;
         case 235:
            key = 98;
            break;
         case 236:
            key = 99;
            break;
         case 237:
            key = 50;
            break;
         case 238:
            key = 215;
            break;
         case 239:
            key = 89;
            break;
         case 240:
            key = 43;
            break;
         case 241:
            key = 22;
            break;
         case 242:
            key = 121;
            break;
         case 243:
            key = 252;
            break;
         case 244:
            key = 250;
            break;
         case 245:
            key = 186;
            break;
         case 246:
            key = 171;
            break;
         case 247:
            key = 228;
            break;
         case 248:
            key = 149;
            break;
         case 249:
            key = 251;
            break;
         case 250:
            key = 41;
            break;
         case 251:
            key = 4;
            break;
         case 252:
            key = 236;
            break;
         case 253:
            key = 100;
            break;
         case 254:
            key = 214;
            break;
         default:
            key = 219;
            break;
         }

         int evenKey = (seed & 0xff) - key;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((seed & 0xffff) >>> 8) - key;
         if (oddKey < 0) {
            oddKey += 256;
         }

         // even and odd positions each run their own rolling key
         for (int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
               chars[i] = (char) (chars[i] ^ evenKey);
               evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
            } else {
               chars[i] = (char) (chars[i] ^ oddKey);
               oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
            }
         }

         decryptedStrings[slot] = new String(chars).intern();
      }

      return decryptedStrings[slot];
   }
}

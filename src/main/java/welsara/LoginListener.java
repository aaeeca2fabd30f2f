/*
 * Handles the two Bukkit login events for the plugin and holds the string table that supplies
 * their messages and permission nodes. On the asynchronous pre-login event, checkPreLogin rejects
 * over-long names, requires a unique id and resolves the host address. It then passes the player's
 * data, the event and the services to an AsyncCheckTask run by the database. On the later login
 * event, allowed players are either recorded through the data service or reported in a warning,
 * depending on a permission check and the tracing flag. refuseLogin, reachable from other classes
 * through callRefuseLogin, denies a login with a built record and may queue a notice task.
 */
package welsara;

import java.util.Arrays;
import java.util.UUID;

import org.bukkit.event.player.AsyncPlayerPreLoginEvent;

/**
 * The three services are looked up once in the constructor and kept in final fields, so every
 * handler, on whichever thread Bukkit calls it, works against the same instances.
 */
public final class LoginListener implements BukkitListener
{
    private final transient DataService dataService;
    private final transient Context context;
    private final transient Session session;
    private final transient Database database;

    public final DataService getDataService() {
        return dataService;
    }

    public final Session getSession() {
        return session;
    }

    public final Database getDatabase() {
        return database;
    }

    /**
     * LOW priority runs before NORMAL and later handlers, so a denial set here is visible to them;
     * the handler only times checkPreLogin.
     */
    @org.bukkit.event.EventHandler(priority = org.bukkit.event.EventPriority.LOW)
    public final void onAsyncPreLogin(org.bukkit.event.player.AsyncPlayerPreLoginEvent event) {
        // Taken before the check so the elapsed time covers the whole synchronous part, including
        // handing the task to the database.
        long startTime = System.nanoTime();

        checkPreLogin(event);

        if (this.session.isDebugLevel(1)) {
            // Nanoseconds become milliseconds by dividing twice by a thousand, for example
            // 2,500,000 ns gives 2.5 ms.
            double elapsedMs = (System.nanoTime() - startTime) / 1000.0 / 1000.0;
            // The formatted time sits between table entries 10 and 7 and is only built when the
            // session's debug level 1 check passes.
            this.session.log(decode(-21683, 20514) + TimeFormat.format(elapsedMs) + decode(-21696, -25345));
        }
    }

    /**
     * MONITOR runs after all other priorities, so the result checked below is the final one other
     * plugins settled on.
     */
    @org.bukkit.event.EventHandler(priority = org.bukkit.event.EventPriority.MONITOR)
    public final void onPlayerLogin(org.bukkit.event.player.PlayerLoginEvent event) {
        // Read first because the same flag picks both whether to continue and which branch runs
        // below.
        boolean tracing = DebugFlags.isTracing();

        // Refused logins are left alone, so nothing is recorded for a player who will not join.
        if (event.getResult() != org.bukkit.event.player.PlayerLoginEvent.Result.ALLOWED) {
            return;
        }

        // The player is wrapped so the permission check and the name and unique id lookups below
        // go through one sender object.
        CommandSender sender = this.context.wrapPlayer(event.getPlayer());
        // Both permission nodes come from table entries 2 and 8.
        String[] nodes = {decode(-21691, 20757), decode(-21681, -10528)};

        boolean matches;
        try {
            // A copy of the node array is passed, leaving the local array as built.
            matches = PermissionChecks.check(sender, Arrays.copyOf(nodes, nodes.length), true);
        }
        catch (WelsaRaException failure) {
            // The failure is reported and then rethrown, so it still leaves the handler and
            // reaches the event caller.
            ErrorReporter.report();
            throw failure;
        }

        // Continues only when the check result equals the tracing flag: not tracing with no match
        // goes on to record the login, tracing with a match goes straight to the warning, and the
        // two mixed cases return here.
        if (matches != tracing) {
            return;
        }

        java.net.InetAddress address = event.getAddress();

        String name = sender.getName();

        try {
            // With tracing on, this whole block is skipped and the warning below is always logged.
            if (!tracing) {
                if (address != null) {
                    // The normal path: a known address records name, unique id and textual host
                    // address, then returns before the warning.
                    this.dataService.recordLogin(name, sender.getUuid(), address.getHostAddress());
                    return;
                }

                // A read-only config suppresses the missing-address warning, so in that case the
                // login passes silently.
                if (this.session.getConfig().isReadOnly()) {
                    return;
                }
            }
        }
        catch (WelsaRaException failure) {
            ErrorReporter.report();
            throw failure;
        }

        // Reached when tracing, or when the address is null and the config is not read-only; the
        // text uses table entry 1, the same one as the pre-login warning.
        this.context.getLogger().warning(event.getClass().getSimpleName() + decode(-21690, -26608) + name + ')');
    }

    /**
     * Builds the denial from the ban record and the player's identity, then decides whether a
     * notice task follows.
     */
    private final void refuseLogin(
        Object event,
        String ip,
        String name,
        String uuid,
        PunishmentRecord ban,
        CommandContext commandContext) {
        // The time comes from the command context, so the record and the context agree on one
        // timestamp.
        long time = commandContext.currentTime();
        boolean debug = DebugFlags.isDebug();

        // The same denyLogin helper is used for the name-length refusal, here with a record from
        // createRecord as the message source and different fixed arguments.
        MessageSender.denyLogin(
            MessageSender.INSTANCE,
            event,
            this.dataService.createRecord(ban, name, ip, uuid, time, commandContext),
            null,
            false,
            null,
            28,
            null);

        // The notice task is queued when the debug flag is off or dropOnStart is set; with debug
        // on and dropOnStart off only the denial happens.
        if (!debug || this.session.getConfig().isDropOnStart()) {
            this.database.submit(new RefusedLoginNoticeTask(this, ban, name, ip, uuid));
        }
    }

    /**
     * Runs on Bukkit's asynchronous pre-login thread; any WelsaRaException from the checks is
     * caught at the bottom, so the handler's timing log still runs afterwards.
     */
    private final void checkPreLogin(AsyncPlayerPreLoginEvent event) {
        try {
            boolean debug = DebugFlags.isDebug();

            // An earlier handler already refused the player, so no checks or database work are
            // started.
            if (event.getLoginResult() != AsyncPlayerPreLoginEvent.Result.ALLOWED) {
                return;
            }

            // While debug is on and the context is neither ready nor disabling, the login is let
            // through unchecked after a severe log line; the extra line is added only when the
            // chat support is available.
            if (debug && !this.context.isReady() && !this.context.isDisabling()) {
                this.context.getLogger().severe(decode(-21684, 18512) + event.getClass().getSimpleName()
                        + decode(-21686, -7953));

                if (!BungeeChatSupport.isBungeeChatAvailable()) {
                    return;
                }

                this.context.getLogger().severe(decode(-21694, 26710));
                return;
            }

            // Copies are taken into locals so the same instances are handed to the task below.
            DataService dataService = this.dataService;
            Session session = this.session;
            WelsaRaConfig config = session.getConfig();
            String playerName = event.getName();

            // Without the debug flag the method returns here, so the name, unique id and address
            // checks and the async task only run when DebugFlags.isDebug() is true.
            if (!debug) {
                return;
            }

            // The limit is strict: a name of exactly MAX_LENGTH characters passes, one character
            // more is refused.
            if (playerName.length() > ValueEscaper.MAX_LENGTH) {
                this.context.getLogger().warning(decode(-21693, 4928) + playerName + decode(-21692, -27165));

                // The refusal message is built from the limit and the actual name length, so the
                // player sees both numbers.
                MessageSender.denyLogin(
                    MessageSender.INSTANCE,
                    event,
                    MessagePlaceholders.build(
                        ValueEscaper.MAX_LENGTH,
                        decode(-21685, 21789) + ValueEscaper.LENGTH_PREFIX + decode(-21682, -19582) + ValueEscaper.MAX_LENGTH
                            + decode(-21695, -29455) + ValueEscaper.LENGTH_SEPARATOR + ValueEscaper.LENGTH_SUFFIX
                            + playerName.length()),
                    null,
                    false,
                    decode(-21689, 9481),
                    12,
                    null);

                // No async task is started for a refused name.
                return;
            }

            UUID uuid = event.getUniqueId();

            // A missing unique id is raised as a NullPointerException naming the event class and
            // player, rather than being turned into a denial.
            if (uuid == null) {
                throw new NullPointerException(event.getClass().getSimpleName() + decode(-21687, -31872) + playerName + ')');
            }

            java.net.InetAddress address = event.getAddress();

            String hostAddress;

            // Debug is always true past the early return above, so only a null address chooses
            // this branch.
            if (debug && address == null) {
                // A read-only config suppresses the warning but the check still continues with a
                // null host.
                if (!config.isReadOnly()) {
                    this.context.getLogger().warning(event.getClass().getSimpleName() + decode(-21690, -26608)
                            + playerName + ')');
                }
                // The task receives null as host address in this case and must cope with it.
                hostAddress = null;
            } else {
                hostAddress = address.getHostAddress();
            }

            // The task gets the listener itself, which lets it reach refuseLogin through
            // callRefuseLogin, together with the event so it can still change the login result.
            this.database.run(
                new AsyncCheckTask(
                    this,
                    uuid,
                    session,
                    hostAddress,
                    playerName,
                    event,
                    config,
                    dataService));
        }
        catch (WelsaRaException failure) {
            // Unlike onPlayerLogin, the failure is reported and recorded on the session but not
            // rethrown, so the event keeps whatever result it had.
            ErrorReporter.report();
            this.session.record(failure);
        }
    }

    /**
     * Each lookup is cast to the requested type; a wrong type fails here with ClassCastException,
     * while a null result is stored and only fails later in the handlers.
     */
    public LoginListener(Context context) {
                super();
                this.context = context;
                this.dataService = ((DataService) this.context.findComponent(DataService.class));
                this.session = ((Session) this.context.findComponent(Session.class));
                this.database = ((Database) this.context.findComponent(Database.class));
    }

    /**
     * Static bridge that lets other classes reach the private refuseLogin on a given listener,
     * passing every argument through unchanged.
     */
    public static final void callRefuseLogin(
        LoginListener listener,
        Object event,
        String ip,
        String name,
        String uuid,
        PunishmentRecord ban,
        CommandContext commandContext) {
        listener.refuseLogin(event, ip, name, uuid, ban, commandContext);
    }

    protected static transient String sharedState = "";

    /**
     * loginStrings holds the packed entries and messageStrings the decoded texts; both have 15
     * slots indexed by decode.
     */
    private static final transient String[] loginStrings;
    private static final transient String[] messageStrings;

    // Unpacks the encoded string table used by decode
    static {
        // Fifteen slots, matching the indices 0 to 14 that decode's ids resolve to.
        String[] output = new String[15];
        int out = 0;
        String buffer = "";
        int bufferLength = "".length();
        // The first chunk has a fixed length of 10; each later chunk length is read from the
        // character that follows the previous chunk.
        char chunkLength = '\n';
        int position = -1;
        // The first buffer is unpacked with key 16 and the second with key 31.
        int key = 16;
        boolean secondPart = false;

        while (bufferLength > 0) {
            // Steps over the length character; starting at -1 makes the first chunk begin at 0.
            position++;
            String src = buffer.substring(position, position + chunkLength);
            char[] chars = src.toCharArray();
            int index = 0;

            do {
                int xorMask;
                // The mask repeats every 7 characters within a chunk, so index 7 uses the same
                // mask as index 0.
                switch (index % 7) {
                    case 0:
                        xorMask = 123;
                        break;
                    case 1:
                        xorMask = 37;
                        break;
                    case 2:
                        xorMask = 2;
                        break;
                    case 3:
                        xorMask = 83;
                        break;
                    case 4:
                        xorMask = 42;
                        break;
                    case 5:
                        xorMask = 5;
                        break;
                    default:
                        xorMask = 110;
                        break;
                }
                // Each character is XORed with the key combined with the mask, for example 16 ^
                // 123 = 107 for the first character of a chunk in the first buffer.
                chars[index] = (char)(chars[index] ^ (key ^ xorMask));
                index++;
            } while (index < chars.length);

            // Entries are stored in the order the chunks appear, so the output index counts across
            // both buffers.
            output[out++] = new String(chars).intern();

            // Moves to the length character after the chunk; if the buffer is exhausted the loop
            // falls through to the switch below.
            if ((position += chunkLength) < bufferLength) {
                chunkLength = buffer.charAt(position);
                continue;
            }

            // The second buffer is the last one, so the loop ends after it.
            if (secondPart) {
                break;
            }

            // Resets all cursor state and chunk length to 28 with key 31 for the second buffer.
            buffer = "";
            bufferLength = "".length();
            chunkLength = '\u001c';
            position = -1;
            key = 31;
            secondPart = true;
        }

        loginStrings = output;

        messageStrings = new String[15];
        java.util.Arrays.fill(messageStrings, "");
    }

    // Decodes one entry of the string table and caches the result
    private static final String decode(int id, int key) {
        // The low 16 bits of the id are XORed with 0xab47; for id -21683 the low bits are 0xab4d,
        // giving index 10, and the fifteen ids used in this class map to 0 through 14 with one id
        // shared by two calls.
        int index = (id ^ 0xffffab47) & 0xffff;

        // A cached result is returned directly, so each entry is worked out at most once.
        if (messageStrings[index] == null) {
            // The entry needs at least one character, because its first character selects the
            // seed.
            char[] chars = loginStrings[index].toCharArray();

            int seed;

            // The low byte of the first character picks one of 256 seeds; the default covers byte
            // value 255.
            switch (chars[0] & 0xff) {
                case 0:
                    seed = 233;
                    break;
                case 1:
                    seed = 15;
                    break;
                case 2:
                    seed = 195;
                    break;
                case 3:
                    seed = 14;
                    break;
                case 4:
                    seed = 161;
                    break;
                case 5:
                    seed = 192;
                    break;
                case 6:
                    seed = 184;
                    break;
                case 7:
                    seed = 215;
                    break;
                case 8:
                    seed = 227;
                    break;
                case 9:
                    seed = 141;
                    break;
                case 10:
                    seed = 149;
                    break;
                case 11:
                    seed = 28;
                    break;
                case 12:
                    seed = 83;
                    break;
                case 13:
                    seed = 106;
                    break;
                case 14:
                    seed = 248;
                    break;
                case 15:
                    seed = 67;
                    break;
                case 16:
                    seed = 252;
                    break;
                case 17:
                    seed = 238;
                    break;
                case 18:
                    seed = 221;
                    break;
                case 19:
                    seed = 209;
                    break;
                case 20:
                    seed = 90;
                    break;
                case 21:
                    seed = 194;
                    break;
                case 22:
                    seed = 136;
                    break;
                case 23:
                    seed = 210;
                    break;
                case 24:
                    seed = 128;
                    break;
                case 25:
                    seed = 10;
                    break;
                case 26:
                    seed = 65;
                    break;
                case 27:
                    seed = 139;
                    break;
                case 28:
                    seed = 131;
                    break;
                case 29:
                    seed = 216;
                    break;
                case 30:
                    seed = 205;
                    break;
                case 31:
                    seed = 75;
                    break;
                case 32:
                    seed = 7;
                    break;
                case 33:
                    seed = 11;
                    break;
                case 34:
                    seed = 156;
                    break;
                case 35:
                    seed = 17;
                    break;
                case 36:
                    seed = 230;
                    break;
                case 37:
                    seed = 239;
                    break;
                case 38:
                    seed = 6;
                    break;
                case 39:
                    seed = 245;
                    break;
                case 40:
                    seed = 1;
                    break;
                case 41:
                    seed = 130;
                    break;
                case 42:
                    seed = 120;
                    break;
                case 43:
                    seed = 176;
                    break;
                case 44:
                    seed = 137;
                    break;
                case 45:
                    seed = 183;
                    break;
                case 46:
                    seed = 0;
                    break;
                case 47:
                    seed = 179;
                    break;
                case 48:
                    seed = 223;
                    break;
                case 49:
                    seed = 197;
                    break;
                case 50:
                    seed = 19;
                    break;
                case 51:
                    seed = 110;
                    break;
                case 52:
                    seed = 91;
                    break;
                case 53:
                    seed = 247;
                    break;
                case 54:
                    seed = 207;
                    break;
                case 55:
                    seed = 145;
                    break;
                case 56:
                    seed = 72;
                    break;
                case 57:
                    seed = 140;
                    break;
                case 58:
                    seed = 13;
                    break;
                case 59:
                    seed = 135;
                    break;
                case 60:
                    seed = 199;
                    break;
                case 61:
                    seed = 147;
                    break;
                case 62:
                    seed = 16;
                    break;
                case 63:
                    seed = 148;
                    break;
                case 64:
                    seed = 82;
                    break;
                case 65:
                    seed = 182;
                    break;
                case 66:
                    seed = 8;
                    break;
                case 67:
                    seed = 122;
                    break;
                case 68:
                    seed = 181;
                    break;
                case 69:
                    seed = 143;
                    break;
                case 70:
                    seed = 114;
                    break;
                case 71:
                    seed = 66;
                    break;
                case 72:
                    seed = 57;
                    break;
                case 73:
                    seed = 107;
                    break;
                case 74:
                    seed = 160;
                    break;
                case 75:
                    seed = 27;
                    break;
                case 76:
                    seed = 232;
                    break;
                case 77:
                    seed = 132;
                    break;
                case 78:
                    seed = 190;
                    break;
                case 79:
                    seed = 59;
                    break;
                case 80:
                    seed = 95;
                    break;
                case 81:
                    seed = 74;
                    break;
                case 82:
                    seed = 237;
                    break;
                case 83:
                    seed = 55;
                    break;
                case 84:
                    seed = 96;
                    break;
                case 85:
                    seed = 30;
                    break;
                case 86:
                    seed = 240;
                    break;
                case 87:
                    seed = 9;
                    break;
                case 88:
                    seed = 119;
                    break;
                case 89:
                    seed = 113;
                    break;
                case 90:
                    seed = 76;
                    break;
                case 91:
                    seed = 189;
                    break;
                case 92:
                    seed = 63;
                    break;
                case 93:
                    seed = 88;
                    break;
                case 94:
                    seed = 144;
                    break;
                case 95:
                    seed = 172;
                    break;
                case 96:
                    seed = 49;
                    break;
                case 97:
                    seed = 54;
                    break;
                case 98:
                    seed = 255;
                    break;
                case 99:
                    seed = 162;
                    break;
                case 100:
                    seed = 153;
                    break;
                case 101:
                    seed = 116;
                    break;
                case 102:
                    seed = 167;
                    break;
                case 103:
                    seed = 224;
                    break;
                case 104:
                    seed = 220;
                    break;
                case 105:
                    seed = 18;
                    break;
                case 106:
                    seed = 73;
                    break;
                case 107:
                    seed = 61;
                    break;
                case 108:
                    seed = 39;
                    break;
                case 109:
                    seed = 21;
                    break;
                case 110:
                    seed = 100;
                    break;
                case 111:
                    seed = 86;
                    break;
                case 112:
                    seed = 242;
                    break;
                case 113:
                    seed = 35;
                    break;
                case 114:
                    seed = 171;
                    break;
                case 115:
                    seed = 68;
                    break;
                case 116:
                    seed = 228;
                    break;
                case 117:
                    seed = 115;
                    break;
                case 118:
                    seed = 150;
                    break;
                case 119:
                    seed = 229;
                    break;
                case 120:
                    seed = 69;
                    break;
                case 121:
                    seed = 204;
                    break;
                case 122:
                    seed = 134;
                    break;
                case 123:
                    seed = 174;
                    break;
                case 124:
                    seed = 163;
                    break;
                case 125:
                    seed = 129;
                    break;
                case 126:
                    seed = 97;
                    break;
                case 127:
                    seed = 37;
                    break;
                case 128:
                    seed = 105;
                    break;
                case 129:
                    seed = 108;
                    break;
                case 130:
                    seed = 231;
                    break;
                case 131:
                    seed = 41;
                    break;
                case 132:
                    seed = 48;
                    break;
                case 133:
                    seed = 53;
                    break;
                case 134:
                    seed = 112;
                    break;
                case 135:
                    seed = 196;
                    break;
                case 136:
                    seed = 133;
                    break;
                case 137:
                    seed = 214;
                    break;
                case 138:
                    seed = 70;
                    break;
                case 139:
                    seed = 103;
                    break;
                case 140:
                    seed = 218;
                    break;
                case 141:
                    seed = 62;
                    break;
                case 142:
                    seed = 92;
                    break;
                case 143:
                    seed = 243;
                    break;
                case 144:
                    seed = 226;
                    break;
                case 145:
                    seed = 246;
                    break;
                case 146:
                    seed = 109;
                    break;
                case 147:
                    seed = 251;
                    break;
                case 148:
                    seed = 188;
                    break;
                case 149:
                    seed = 4;
                    break;
                case 150:
                    seed = 2;
                    break;
                case 151:
                    seed = 191;
                    break;
                case 152:
                    seed = 211;
                    break;
                case 153:
                    seed = 22;
                    break;
                case 154:
                    seed = 31;
                    break;
                case 155:
                    seed = 104;
                    break;
                case 156:
                    seed = 202;
                    break;
                case 157:
                    seed = 60;
                    break;
                case 158:
                    seed = 186;
                    break;
                case 159:
                    seed = 241;
                    break;
                case 160:
                    seed = 146;
                    break;
                case 161:
                    seed = 46;
                    break;
                case 162:
                    seed = 203;
                    break;
                case 163:
                    seed = 126;
                    break;
                case 164:
                    seed = 212;
                    break;
                case 165:
                    seed = 200;
                    break;
                case 166:
                    seed = 201;
                    break;
                case 167:
                    seed = 45;
                    break;
                case 168:
                    seed = 58;
                    break;
                case 169:
                    seed = 154;
                    break;
                case 170:
                    seed = 102;
                    break;
                case 171:
                    seed = 166;
                    break;
                case 172:
                    seed = 26;
                    break;
                case 173:
                    seed = 38;
                    break;
                case 174:
                    seed = 234;
                    break;
                case 175:
                    seed = 168;
                    break;
                case 176:
                    seed = 213;
                    break;
                case 177:
                    seed = 236;
                    break;
                case 178:
                    seed = 52;
                    break;
                case 179:
                    seed = 5;
                    break;
                case 180:
                    seed = 44;
                    break;
                case 181:
                    seed = 175;
                    break;
                case 182:
                    seed = 206;
                    break;
                case 183:
                    seed = 50;
                    break;
                case 184:
                    seed = 155;
                    break;
                case 185:
                    seed = 178;
                    break;
                case 186:
                    seed = 51;
                    break;
                case 187:
                    seed = 254;
                    break;
                case 188:
                    seed = 40;
                    break;
                case 189:
                    seed = 98;
                    break;
                case 190:
                    seed = 180;
                    break;
                case 191:
                    seed = 3;
                    break;
                case 192:
                    seed = 159;
                    break;
                case 193:
                    seed = 244;
                    break;
                case 194:
                    seed = 249;
                    break;
                case 195:
                    seed = 157;
                    break;
                case 196:
                    seed = 151;
                    break;
                case 197:
                    seed = 198;
                    break;
                case 198:
                    seed = 64;
                    break;
                case 199:
                    seed = 169;
                    break;
                case 200:
                    seed = 124;
                    break;
                case 201:
                    seed = 71;
                    break;
                case 202:
                    seed = 32;
                    break;
                case 203:
                    seed = 118;
                    break;
                case 204:
                    seed = 219;
                    break;
                case 205:
                    seed = 222;
                    break;
                case 206:
                    seed = 77;
                    break;
                case 207:
                    seed = 23;
                    break;
                case 208:
                    seed = 20;
                    break;
                case 209:
                    seed = 121;
                    break;
                case 210:
                    seed = 111;
                    break;
                case 211:
                    seed = 85;
                    break;
                case 212:
                    seed = 43;
                    break;
                case 213:
                    seed = 164;
                    break;
                case 214:
                    seed = 117;
                    break;
                case 215:
                    seed = 81;
                    break;
                case 216:
                    seed = 12;
                    break;
                case 217:
                    seed = 29;
                    break;
                case 218:
                    seed = 47;
                    break;
                case 219:
                    seed = 158;
                    break;
                case 220:
                    seed = 152;
                    break;
                case 221:
                    seed = 25;
                    break;
                case 222:
                    seed = 235;
                    break;
                case 223:
                    seed = 173;
                    break;
                case 224:
                    seed = 138;
                    break;
                case 225:
                    seed = 253;
                    break;
                case 226:
                    seed = 185;
                    break;
                case 227:
                    seed = 34;
                    break;
                case 228:
                    seed = 225;
                    break;
                case 229:
                    seed = 94;
                    break;
                case 230:
                    seed = 87;
                    break;
                case 231:
                    seed = 42;
                    break;
                case 232:
                    seed = 99;
                    break;
                case 233:
                    seed = 80;
                    break;
                case 234:
                    seed = 125;
                    break;
                case 235:
                    seed = 142;
                    break;
                case 236:
                    seed = 78;
                    break;
                case 237:
                    seed = 187;
                    break;
                case 238:
                    seed = 79;
                    break;
                case 239:
                    seed = 123;
                    break;
                case 240:
                    seed = 177;
                    break;
                case 241:
                    seed = 127;
                    break;
                case 242:
                    seed = 24;
                    break;
                case 243:
                    seed = 33;
                    break;
                case 244:
                    seed = 217;
                    break;
                case 245:
                    seed = 170;
                    break;
                case 246:
                    seed = 56;
                    break;
                case 247:
                    seed = 36;
                    break;
                case 248:
                    seed = 101;
                    break;
                case 249:
                    seed = 193;
                    break;
                case 250:
                    seed = 208;
                    break;
                case 251:
                    seed = 89;
                    break;
                case 252:
                    seed = 250;
                    break;
                case 253:
                    seed = 93;
                    break;
                case 254:
                    seed = 165;
                    break;
                default:
                    seed = 84;
                    break;
            }

            // The even-position key is the low byte of the key minus the seed, wrapped into 0 to
            // 255; with key 20514 (0x5022) and seed 233 that is 34 - 233 + 256 = 57.
            int evenKey = (key & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }

            // The odd-position key uses the second byte the same way; for 0x5022 and seed 233 it
            // is 80 - 233 + 256 = 103.
            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }

            // Even and odd positions use separate running keys, and after each character its key
            // is rotated right by 3 within a byte and mixed with the just-produced character, so
            // each output depends on all earlier characters of the same parity.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char)(chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }

            // Interned and cached, so every later call with the same id returns the same String
            // instance.
            messageStrings[index] = new String(chars).intern();
        }

        return messageStrings[index];
    }
}

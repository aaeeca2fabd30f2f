/*
 * Runs a kick command: it parses the sender's flags and arguments, then kicks a player who is
 * online here or, failing that, asks other servers to do it. For a local player it checks
 * exemptions, builds and numbers a punishment record, notifies the player, broadcasts or hides the
 * kick, and stores and dispatches the record. Constants are kept in an 18-slot table that is
 * filled once when the class loads and decoded on demand by decrypt(). Each instance holds the
 * inputs of one invocation, and apply() is the entry point that receives the command context.
 */
package welsara;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One instance serves a single kick invocation: the constructor captures its inputs, and apply()
 * later runs executeCommand once per context it is given.
 */
final class KickTask extends Lambda implements ObjectTransformer {
    protected final transient KickCommand kickCommand;
    protected final transient Context platform;
    protected final transient CommandSender sender;
    protected final transient String[] arguments;
    protected final transient Database database;
    /**
     * Source table of 18 entries, indexed by the slot that decrypt() computes. It is written only
     * by the static initializer.
     */
    private static final transient String[] encodedStrings;
    /**
     * Cache parallel to encodedStrings. A null slot means the entry has not been decoded yet, and
     * decrypt() fills that slot the first time it is asked for it.
     */
    private static final transient String[] decodedStrings;
    protected static transient String marker = "";

    // Builds the encoded string table that decrypt() reads from.
    static {
        // Decoded entries are written in order through count, so a packed source longer than 18
        // entries would overflow this array.
        String[] decoded = new String[18];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '4';
        int position = -1;
        int key = 58;
        boolean secondTable = false;

        // The labelled block lets the zero-length case assign both final static arrays and leave
        // early, so each array is still set exactly once on every path.
        unpack: {
        // With nothing packed, every cache slot is pre-filled. decrypt() then finds no null slot
        // and returns the cached entry without decoding anything.
        if (packedLength == 0) {
            encodedStrings = decoded;
            decodedStrings = new String[18];
            Arrays.fill(decodedStrings, "");
            break unpack;
        }
        // Each pass decodes one chunk. After the first source runs out, the loop switches to the
        // second source with its own key and starting length, and it stops when the second source
        // runs out too.
        while (true) {
            position++;
            // chunkLength is a char used as a count, so the chunk length is its code value, not
            // the digit it shows. Later lengths are read from the packed text itself, from the
            // character that follows each chunk.
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask repeats every seven characters, and each character is XORed with key ^
                // mask. For example, index 9 uses case 2 because 9 % 7 is 2.
                switch (index % 7) {
                    case 0:
                        mask = 47;
                        break;
                    case 1:
                        mask = 60;
                        break;
                    case 2:
                        mask = 114;
                        break;
                    case 3:
                        mask = 44;
                        break;
                    case 4:
                        mask = 18;
                        break;
                    case 5:
                        mask = 119;
                        break;
                    default:
                        mask = 95;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);

            decoded[count++] = new String(chars).intern();
            // Moves position to the length character that follows the chunk. The position++ at the
            // top of the loop then steps past it, to the first character of the next chunk.
            position += chunkLength;
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }

            if (secondTable) {
                break;
            }

            // Resets all cursor state for the second source. secondTable makes sure this switch
            // happens only once.
            packed = "";
            packedLength = "".length();
            chunkLength = '5';
            position = -1;
            key = 127;
            secondTable = true;
        }

        // Only encodedStrings is filled here. decodedStrings starts as all nulls, so decrypt()
        // decodes each slot lazily.
        encodedStrings = decoded;
        decodedStrings = new String[18];
        }
    }

    KickTask(KickCommand kickCommand, Context platform, CommandSender sender, String[] arguments, Database database) {
        // The superclass gets 1. apply() below takes exactly one argument.
        super(1);
        this.kickCommand = kickCommand;
        this.platform = platform;
        this.sender = sender;
        this.arguments = arguments;
        this.database = database;
    }

    public final void executeCommand(CommandContext context) {
        // Both services are looked up once at the start and used by the exemption, broadcast and
        // record steps further down.
        DataService dataService = (DataService) this.platform.findComponent(DataService.class);
        Session session = (Session) this.platform.findComponent(Session.class);

        try {
            // Reads a static field of WelsaRaCommand reflectively. If the value is null, or the
            // lookup throws, an error is reported and the command stops before any argument is
            // parsed.
            if (WelsaRaCommand.class.getDeclaredField("").get(null) == null) {
                throw new NullPointerException();
            }
        } catch (Exception exception) {
            ErrorReporter.report();
            return;
        }

        // Kept in a mutable holder because ResultCallback, created for the remote path, receives
        // the same holder. The flags below may overwrite it before that.
        ObjectRef executorId = new ObjectRef();
        executorId.value = PermissionChecks.nameOf(this.sender);
        // The display name is separate from executorId. Flags can override each of them
        // independently.
        String executor = BaseCommand.chatSender.displayName(this.sender);
        ArrayList<String> remaining = new ArrayList<>();
        boolean silent = false;
        boolean hidden = false;
        boolean flagsEnded = false;
        String[] args = this.arguments;
        int argCount = args.length;

        // Flags are read left to right, so when a later flag conflicts with an earlier one the
        // later flag wins. For example, a silent flag followed by a public flag leaves silent
        // false.
        for (int argIndex = 0; argIndex < argCount; ++argIndex) {
            String argument = args[argIndex];
            // Arguments that are not treated as flags, and every argument after the end marker,
            // are kept in order as the target name followed by the words of the reason.
            if (flagsEnded || !StringsKt.startsWith(argument, "", false, 2, null) || Preconditions.areEqual(argument, "")) {
                remaining.add(argument);
                continue;
            }

            // After this marker, flagsEnded makes the first condition above true, so any later
            // argument that looks like a flag is kept as plain text.
            if (Preconditions.areEqual(argument, decrypt(24082, 5580))) {
                flagsEnded = true;
                continue;
            }

            argument = StringsKt.stripChars(argument, new char[]{});
            // Overriding the executor id needs the permission checked here. Without it the flag
            // falls through to the remaining checks and is usually ignored.
            if (StringsKt.startsWith(argument, decrypt(24087, 25103), false, 2, null)
                    && PermissionChecks.check(this.sender, new String[]{decrypt(24090, 30753)}, true)) {
                executorId.value = StringsKt.substringAfter(argument, decrypt(24087, 25103), null, 2, null);
                continue;
            }

            // Uses the same permission as the executor-id flag. The text after the prefix is
            // passed through StringsKt.translate before it becomes the displayed executor name.
            if (StringsKt.startsWith(argument, decrypt(24089, 29098), false, 2, null)
                    && PermissionChecks.check(this.sender, new String[]{decrypt(24090, 30753)}, true)) {
                executor = StringsKt.translate(StringsKt.substringAfter(argument, decrypt(24089, 29098), null, 2, null));
                continue;
            }

            // Either a fixed form or a prefix joined with the configured Messages.silentFlag turns
            // silent mode on.
            if (Preconditions.areEqual(argument, "") || Preconditions.areEqual(argument, decrypt(24080, 31058))
                    || Preconditions.areEqual(argument, decrypt(24066, -18663) + Messages.silentFlag)) {
                silent = true;
                continue;
            }

            // The public flag is the opposite of the silent flag. It can cancel a silent flag
            // given earlier.
            if (Preconditions.areEqual(argument, decrypt(24093, -12776))
                    || Preconditions.areEqual(argument, decrypt(24066, -18663) + Messages.publicFlag)) {
                silent = false;
                continue;
            }

            // Any other flag is dropped; only this one has an effect.
            if (Preconditions.areEqual(argument, "") && PermissionChecks.check(this.sender, new String[]{decrypt(24094, 12269)}, true)) {
                hidden = true;
            }
        }

        // At least the target name is required. Without it the sender gets the usage message.
        if (remaining.isEmpty()) {
            BaseCommand.chatSender.fail(Messages.usage);
            return;
        }

        // One timestamp is taken for the whole invocation and used both in the record and in
        // createRecord.
        long time = context.currentTime();
        int size = remaining.size();
        String reason;
        // Every word after the target becomes the reason. For example, the arguments Steve, spam
        // and again give the reason "spam again", and Steve alone gives an empty reason.
        if (size == 1) {
            reason = "";
        } else {
            Object[] parts = remaining.toArray(new String[0]);
            parts = Arrays.copyOfRange(parts, 1, size);
            reason = ArraysKt.joinToString(parts, " ", null, null, 0, null, null, 62, null);
        }

        // Reasons that contain this text are allowed only for senders who hold the same permission
        // as the override flags.
        if (StringsKt.contains(reason, decrypt(24086, 15857), false, 2, null)
                && !PermissionChecks.check(this.sender, new String[]{decrypt(24090, 30753)}, true)) {
            BaseCommand.chatSender.fail(Messages.reasonNotAllowed);
            return;
        }

        String target = remaining.get(0);
        // A null result means the target is not online on this server, so the kick is handed to
        // other servers.
        CommandSender player = this.kickCommand.getPlayer(target);
        if (player == null) {
            WelsaRaCommand command = (WelsaRaCommand) this.platform.getCommandBus().findByName(decrypt(24091, -26244));
            boolean enabled = command.isEnabled();
            // The target may be unknown here. Exemption is only checked when a stored entry is
            // found, and senders who can override KICK skip the check.
            EntryRecord entry = this.kickCommand.lookupPlayer(target);
            if (entry != null && dataService.isEntryExempt(entry.getName(), entry.getUuid(), ListKind.KICK)
                    && !DataService.canOverride(this.sender, ListKind.KICK)) {
                BaseCommand.chatSender.fail(Messages.exempt.replace(decrypt(24095, 1560), entry.getName()));
                return;
            }

            // A remote kick needs the database to be available. Otherwise the sender is told that
            // the player is not online.
            if (!this.database.isAvailable()) {
                BaseCommand.chatSender.fail(Messages.notOnline);
                return;
            }

            PeriodicTask task = (PeriodicTask) this.platform.findComponent(PeriodicTask.class);
            // The callback is registered before the message is published, so a reply that arrives
            // right away still finds it.
            ResultCallback callback = new ResultCallback(this, target, task, executorId);
            task.addListener(callback);
            char separator = PeriodicTask.companion.separator();
            // The payload is executor, executor id, target and reason, joined by the shared
            // separator. Another server reading it has to split the fields in this same order.
            context.publish(MessageType.REMOTE_ACTION, executor + separator + (String) executorId.value + separator + target + separator + reason);
            // Removes the callback after a delay of 400 in the scheduler's units, so a listener
            // that never gets a reply does not stay registered forever.
            this.platform.runSyncLater(new RemoveCallbackTask(callback), 400L);
            // Only confirms that the request was sent. The outcome is handled by ResultCallback.
            BaseCommand.chatSender.fail(Messages.sentRemotely.replace(decrypt(24095, 1560), target));
            return;
        }

        // A player is exempt if they are on the KICK exempt list. When allow-all is on in the
        // config, holding either of the two permissions also makes them exempt.
        if (dataService.isPlayerExempt(player, ListKind.KICK)
                || (session.getConfig().isAllowAll()
                        && (PermissionChecks.check(player, new String[]{decrypt(24088, 8739)}, true)
                                || PermissionChecks.check(player, new String[]{decrypt(24084, -12697)}, true)))) {
            // The sender may still kick an exempt player if DataService.canOverride allows it for
            // KICK.
            if (!DataService.canOverride(this.sender, ListKind.KICK)) {
                BaseCommand.chatSender.fail(Messages.exempt.replace(decrypt(24095, 1560), player.getName()));
                return;
            }
        }

        // The kick is an instant punishment, so the second time value is 0. The punisher resolved
        // from the sender is stored along with the record.
        PunishmentRecord record = new PunishmentRecord(ListKind.KICK, player.getUuid(), player.getIp(), reason, executor, (String) executorId.value, time, 0L, "", PunishmentFactory.instance.resolve(this.sender, this.platform), false, false, false);
        // The id is one past the value that nextId returns for the KICK table. It is set before
        // createRecord, so the notice and the placeholders below can use it.
        record.id = context.nextId(ListKind.KICK.table()) + 1L;
        // createRecord builds the text handed to NotifyTask. It gets the player's name, IP and
        // UUID again, along with the shared timestamp and the context.
        String notice = dataService.createRecord(record, player.getName(), player.getIp(), player.getUuid(), time, context).toString();
        String playerName = PermissionChecks.nameOf(player);
        // The message for the kicked player is filled first with the record's placeholders and
        // then with the player's placeholders.
        CharSequence targetMessage = MessagePlaceholders.withSender(MessagePlaceholders.withKey(Messages.targetMessage, record), player);
        // The player is notified through runSync. This runs before the broadcast and the
        // blocked-term check, so the player is handled even if the record is later rejected.
        this.platform.runSync(new NotifyTask(this, player, dataService, notice, targetMessage));

        CharSequence broadcast;
        // An empty reason selects a separate broadcast text.
        if (reason.length() == 0) {
            broadcast = Messages.broadcastNoReason;
        } else {
            broadcast = Messages.broadcast;
        }

        // A hidden kick is not announced at all. It is only written to the console, and only when
        // the config enables logging of hidden kicks.
        if (hidden) {
            if (session.getConfig().isLogHiddenKicks()) {
                CommandSender console = this.platform.getConsole();
                BaseCommand.chatSender.write(console, broadcast);
            }
        } else {
            // The silent prefix is added before the placeholders are replaced, so placeholders
            // inside the prefix get filled as well.
            if (silent) {
                broadcast = Messages.silentPrefix.toString() + String.valueOf(broadcast);
            }

            // Fills in the target name first, then the player's placeholders, then the record's
            // placeholders.
            broadcast = MessagePlaceholders.withKey(MessagePlaceholders.withSender(MessagePlaceholders.withReplacements(broadcast, new CharSequence[]{decrypt(24095, 1560), playerName}), player), record);
            // Silent and public kicks are broadcast to holders of different permissions.
            String permission = silent ? decrypt(24085, 25002) : decrypt(24081, -12982);
            // The broadcast goes to players on this server. The matching publish below sends it to
            // the network with a type that keeps the silent flag.
            dataService.broadcast(permission, broadcast, true);
            MessageType type;
            if (silent) {
                type = MessageType.SILENT_BROADCAST;
            } else {
                type = MessageType.BROADCAST;
            }

            context.publish(type, broadcast);
        }

        // The reason is lowercased but the configured terms are used as given. A match is any term
        // found anywhere in the reason.
        String lowered = reason.toLowerCase();
        String[] blockedTerms = session.getConfig().getBlockedTerms();
        int termCount = blockedTerms.length;
        boolean blocked = false;

        for (int termIndex = 0; termIndex < termCount; ++termIndex) {
            String term = blockedTerms[termIndex];
            if (StringsKt.contains(lowered, term, false, 2, null)) {
                blocked = true;
                break;
            }
        }

        // This check runs after the player was notified and the broadcast went out. A blocked
        // reason therefore only stops the record from being stored and dispatched.
        if (blocked) {
            // The reason is written to the debug log only at debug level 1.
            if (session.isDebugLevel(1)) {
                session.debug(1, decrypt(24092, -15428) + reason + '"');
            }

            BaseCommand.chatSender.fail("");
            return;
        }

        // If storing the record fails, the error is reported and logged but the method carries on,
        // so the dispatch below still runs.
        try {
            context.add(record);
        } catch (Exception exception) {
            ErrorReporter.report();
            this.database.logError(exception);
        }

        // Runs last, after the record has been stored or its storage failure has been logged.
        Notifier.instance.dispatch(this.platform, record);
    }

    /**
     * Returns the table entry that the id selects. It decodes the entry with a key built from the
     * seed the first time, then caches it, so later calls with the same id return the cached
     * string whatever seed they pass.
     */
    private static final String decrypt(int id, int seed) {
        // The id is XORed with a constant and masked to 16 bits. The result has to be below 18, or
        // the array access throws. For example, an id equal to 0x5e13 maps to slot 0.
        int slot = (id ^ 0x5e13) & 0xffff;
        // A null slot means this entry has not been decoded yet. Once the slot is filled, every
        // later call skips decoding.
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            // The low byte of the first character is mapped through a fixed 256-entry permutation.
            // Values 0 to 254 have explicit cases, and 255 falls to the default.
            int key = chars[0] & 255;
            switch (key) {
                case 0 -> key = 100;
                case 1 -> key = 180;
                case 2 -> key = 14;
                case 3 -> key = 219;
                case 4 -> key = 16;
                case 5 -> key = 3;
                case 6 -> key = 253;
                case 7 -> key = 221;
                case 8 -> key = 193;
                case 9 -> key = 231;
                case 10 -> key = 157;
                case 11 -> key = 195;
                case 12 -> key = 2;
                case 13 -> key = 145;
                case 14 -> key = 201;
                case 15 -> key = 22;
                case 16 -> key = 116;
                case 17 -> key = 44;
                case 18 -> key = 9;
                case 19 -> key = 19;
                case 20 -> key = 245;
                case 21 -> key = 184;
                case 22 -> key = 211;
                case 23 -> key = 105;
                case 24 -> key = 226;
                case 25 -> key = 176;
                case 26 -> key = 129;
                case 27 -> key = 148;
                case 28 -> key = 124;
                case 29 -> key = 232;
                case 30 -> key = 126;
                case 31 -> key = 95;
                case 32 -> key = 183;
                case 33 -> key = 249;
                case 34 -> key = 225;
                case 35 -> key = 79;
                case 36 -> key = 17;
                case 37 -> key = 46;
                case 38 -> key = 37;
                case 39 -> key = 69;
                case 40 -> key = 15;
                case 41 -> key = 36;
                case 42 -> key = 58;
                case 43 -> key = 24;
                case 44 -> key = 224;
                case 45 -> key = 47;
                case 46 -> key = 107;
                case 47 -> key = 40;
                case 48 -> key = 207;
                case 49 -> key = 66;
                case 50 -> key = 59;
                case 51 -> key = 27;
                case 52 -> key = 92;
                case 53 -> key = 85;
                case 54 -> key = 31;
                case 55 -> key = 155;
                case 56 -> key = 8;
                case 57 -> key = 29;
                case 58 -> key = 71;
                case 59 -> key = 30;
                case 60 -> key = 74;
                case 61 -> key = 168;
                case 62 -> key = 114;
                case 63 -> key = 99;
                case 64 -> key = 101;
                case 65 -> key = 200;
                case 66 -> key = 75;
                case 67 -> key = 190;
                case 68 -> key = 25;
                case 69 -> key = 118;
                case 70 -> key = 216;
                case 71 -> key = 121;
                case 72 -> key = 196;
                case 73 -> key = 96;
                case 74 -> key = 230;
                case 75 -> key = 102;
                case 76 -> key = 112;
                case 77 -> key = 108;
                case 78 -> key = 215;
                case 79 -> key = 189;
                case 80 -> key = 170;
                case 81 -> key = 244;
                case 82 -> key = 23;
                case 83 -> key = 12;
                case 84 -> key = 151;
                case 85 -> key = 247;
                case 86 -> key = 254;
                case 87 -> key = 94;
                case 88 -> key = 90;
                case 89 -> key = 4;
                case 90 -> key = 235;
                case 91 -> key = 57;
                case 92 -> key = 97;
                case 93 -> key = 103;
                case 94 -> key = 166;
                case 95 -> key = 203;
                case 96 -> key = 35;
                case 97 -> key = 122;
                case 98 -> key = 21;
                case 99 -> key = 209;
                case 100 -> key = 51;
                case 101 -> key = 227;
                case 102 -> key = 172;
                case 103 -> key = 93;
                case 104 -> key = 153;
                case 105 -> key = 214;
                case 106 -> key = 143;
                case 107 -> key = 78;
                case 108 -> key = 82;
                case 109 -> key = 67;
                case 110 -> key = 240;
                case 111 -> key = 252;
                case 112 -> key = 150;
                case 113 -> key = 212;
                case 114 -> key = 246;
                case 115 -> key = 84;
                case 116 -> key = 53;
                case 117 -> key = 161;
                case 118 -> key = 77;
                case 119 -> key = 158;
                case 120 -> key = 237;
                case 121 -> key = 18;
                case 122 -> key = 1;
                case 123 -> key = 222;
                case 124 -> key = 243;
                case 125 -> key = 202;
                case 126 -> key = 13;
                case 127 -> key = 140;
                case 128 -> key = 56;
                case 129 -> key = 234;
                case 130 -> key = 106;
                case 131 -> key = 89;
                case 132 -> key = 167;
                case 133 -> key = 130;
                case 134 -> key = 181;
                case 135 -> key = 192;
                case 136 -> key = 131;
                case 137 -> key = 218;
                case 138 -> key = 139;
                case 139 -> key = 187;
                case 140 -> key = 42;
                case 141 -> key = 38;
                case 142 -> key = 73;
                case 143 -> key = 48;
                case 144 -> key = 113;
                case 145 -> key = 152;
                case 146 -> key = 146;
                case 147 -> key = 76;
                case 148 -> key = 175;
                case 149 -> key = 88;
                case 150 -> key = 62;
                case 151 -> key = 26;
                case 152 -> key = 160;
                case 153 -> key = 142;
                case 154 -> key = 229;
                case 155 -> key = 72;
                case 156 -> key = 204;
                case 157 -> key = 45;
                case 158 -> key = 194;
                case 159 -> key = 86;
                case 160 -> key = 39;
                case 161 -> key = 179;
                case 162 -> key = 251;
                case 163 -> key = 54;
                case 164 -> key = 55;
                case 165 -> key = 206;
                case 166 -> key = 154;
                case 167 -> key = 136;
                case 168 -> key = 5;
                case 169 -> key = 250;
                case 170 -> key = 80;
                case 171 -> key = 171;
                case 172 -> key = 199;
                case 173 -> key = 188;
                case 174 -> key = 117;
                case 175 -> key = 223;
                case 176 -> key = 210;
                case 177 -> key = 49;
                case 178 -> key = 133;
                case 179 -> key = 182;
                case 180 -> key = 61;
                case 181 -> key = 60;
                case 182 -> key = 120;
                case 183 -> key = 242;
                case 184 -> key = 178;
                case 185 -> key = 70;
                case 186 -> key = 65;
                case 187 -> key = 213;
                case 188 -> key = 147;
                case 189 -> key = 163;
                case 190 -> key = 198;
                case 191 -> key = 137;
                case 192 -> key = 91;
                case 193 -> key = 63;
                case 194 -> key = 159;
                case 195 -> key = 208;
                case 196 -> key = 135;
                case 197 -> key = 185;
                case 198 -> key = 228;
                case 199 -> key = 33;
                case 200 -> key = 239;
                case 201 -> key = 0;
                case 202 -> key = 238;
                case 203 -> key = 11;
                case 204 -> key = 128;
                case 205 -> key = 149;
                case 206 -> key = 186;
                case 207 -> key = 50;
                case 208 -> key = 217;
                case 209 -> key = 233;
                case 210 -> key = 68;
                case 211 -> key = 20;
                case 212 -> key = 174;
                case 213 -> key = 132;
                case 214 -> key = 41;
                case 215 -> key = 111;
                case 216 -> key = 104;
                case 217 -> key = 52;
                case 218 -> key = 248;
                case 219 -> key = 115;
                case 220 -> key = 109;
                case 221 -> key = 32;
                case 222 -> key = 164;
                case 223 -> key = 34;
                case 224 -> key = 6;
                case 225 -> key = 165;
                case 226 -> key = 236;
                case 227 -> key = 241;
                case 228 -> key = 141;
                case 229 -> key = 110;
                case 230 -> key = 123;
                case 231 -> key = 177;
                case 232 -> key = 138;
                case 233 -> key = 127;
                case 234 -> key = 28;
                case 235 -> key = 119;
                case 236 -> key = 83;
                case 237 -> key = 43;
                case 238 -> key = 10;
                case 239 -> key = 125;
                case 240 -> key = 255;
                case 241 -> key = 81;
                case 242 -> key = 156;
                case 243 -> key = 144;
                case 244 -> key = 98;
                case 245 -> key = 7;
                case 246 -> key = 205;
                case 247 -> key = 191;
                case 248 -> key = 162;
                case 249 -> key = 173;
                case 250 -> key = 220;
                case 251 -> key = 197;
                case 252 -> key = 64;
                case 253 -> key = 87;
                case 254 -> key = 134;
                default -> key = 169;
            }

            // The low byte of the seed minus the key, wrapped into 0 to 255. For example, seed
            // 0x1234 with key 100 gives 52 - 100 = -48, which wraps to 208.
            int low = seed & 255;
            int evenKey = low - key;
            if (evenKey < 0) {
                evenKey += 256;
            }

            // The high byte of the seed's low 16 bits, wrapped the same way. For seed 0x1234 and
            // key 100 this gives 18 - 100 = -82, which wraps to 174.
            int high = (seed & 65535) >>> 8;
            int oddKey = high - key;
            if (oddKey < 0) {
                oddKey += 256;
            }

            // Even and odd positions use separate keys, and each key changes after every character
            // it decodes. Position 0, which supplied the key byte, is decoded as well.
            for (int position = 0; position < chars.length; ++position) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenKey);
                    // The key is rotated and then mixed with the character just decoded, keeping
                    // only the low byte. For example, 129 becomes 4128 | 16 = 4144, which is 48
                    // after masking, before the XOR. Each later key therefore depends on every
                    // earlier output at that parity.
                    evenKey = evenKey << 5 | evenKey >>> 3;
                    evenKey = (evenKey ^ chars[position]) & 255;
                } else {
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = oddKey << 5 | oddKey >>> 3;
                    oddKey = (oddKey ^ chars[position]) & 255;
                }
            }

            // The decoded string is interned and cached. Since the seed is not part of the cache,
            // the seed used on the first call decides the cached value.
            decodedStrings[slot] = new String(chars).intern();
        }

        return decodedStrings[slot];
    }

    /**
     * Bridges the ObjectTransformer call to executeCommand. The input must be a CommandContext, or
     * the cast throws, and Unit.INSTANCE is always returned because the command produces no value.
     */
    @Override
    public final Object apply(Object input) {
        this.executeCommand((CommandContext) input);
        return Unit.INSTANCE;
    }
}

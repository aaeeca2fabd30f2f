/*
 * Decides, for each chat line or command a player sends through the proxy, whether to cancel it
 * because the player is silenced as a group or is personally muted. onChat is the entry point. It
 * drops cancelled events and senders that are not players, then picks one of two branches from the
 * data service's active flag and two permission checks. Each branch tests plain chat first, then
 * the first word, then the configured command lists, in a fixed order. Any hit goes through
 * cancelAndNotify, which cancels the event and then either records the attempt against the mute or
 * sends a notice. Permission nodes and a pattern come from decode, which reads static string
 * tables that the static initializer builds and decode fills lazily.
 */
package welsara;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import net.md_5.bungee.api.connection.Connection;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.event.EventHandler;

/**
 * Collaborators are final fields resolved once in the constructor, so an instance stays bound to
 * the context it was built with.
 */
public final class ChatMuteListener implements BungeeListener {
    /**
     * Source of the configuration. onChat calls getConfig on it for every event instead of keeping
     * a config object in a field.
     */
    private final transient Session session;
    /**
     * Supplies the active flag that selects the silenced branch, the mute lookup for the other
     * branch, and the store call used when a muted player's message is blocked.
     */
    private final transient DataService dataService;
    /**
     * Used at construction to find the other two components, and on every blocked message to wrap
     * the player into a CommandSender.
     */
    private final transient Context context;
    /**
     * Table read by decode at the index derived from its first argument. The static initializer
     * fills it with one entry per parsed segment, in the order the segments appear.
     */
    private static final transient String[] encryptedStrings;
    /**
     * Same length as the first table. decode computes an index's string only when this slot is
     * null, then stores the interned result there, so later calls for that index return the stored
     * string directly.
     */
    private static final transient String[] decryptedCache;
    protected static transient String emptyText = "";

    /**
     * BungeeCord calls handlers in ascending priority order, and -68 is below EventPriority.LOWEST
     * (-64). This handler therefore runs ahead of handlers at any named priority and can cancel
     * the message before they see it.
     */
    @EventHandler(priority = -68)
    public final void onChat(final ChatEvent event) {
        // An event an earlier handler already cancelled is left alone, so nothing is recorded or
        // sent for it.
        if (event.isCancelled()) {
            return;
        }
        final Connection sender = event.getSender();
        final ProxiedPlayer player;
        // Only ProxiedPlayer senders are checked. Any other Connection, or a null sender, ends the
        // handler with the event untouched.
        if ((player = sender instanceof ProxiedPlayer ? (ProxiedPlayer) sender : null) == null) {
            return;
        }
        final String message = event.getMessage();
        // The silenced branch applies only while the data service flag is set and the player holds
        // neither of the two permissions. If the flag is off, or the player holds either
        // permission, the player goes to the personal mute branch instead.
        final boolean silenced = dataService.active && !player.hasPermission(decode(29871, 18875)) && !player.hasPermission(decode(29869, -27770));
        if (silenced) {
            // A message whose first character is not '/' counts as chat and is blocked. An empty
            // message yields null here and is blocked the same way. In this branch no mute record
            // is passed, so the player gets the fixed notice.
            final Character first = StringsKt.charAtOrNull(message, 0);
            if (first == null || first.charValue() != '/') {
                this.cancelAndNotify(event, player, null);
                return;
            }
            // Takes the text before the first space as the command word, e.g. "/tell bob hi" gives
            // "/tell". Only this word is used by the configuration check that follows.
            final String command = (String) StringsKt.split(message, new String[]{" "}, false, 0, 6, null).get(0);
            WelsaRaConfig config = this.session.getConfig();
            // When the configuration's check is enabled, the command word alone is tested, and a
            // hit blocks the message before either list is consulted.
            if (config.isCheckEnabled() && StringsKt.contains(command, "", false, 2, null)) {
                this.cancelAndNotify(event, player, null);
                return;
            }
            // The lists below are compared with the whole lowercased message, arguments included,
            // not just the command word.
            String cmd = message.toLowerCase();
            // When the lowercased message contains the decoded marker, every match of the decoded
            // pattern is removed. Both lists below then see the stripped text rather than the raw
            // one.
            if (StringsKt.contains(cmd, decode(29868, 8508), false, 2, null)) {
                cmd = new Regex(decode(29870, -22991)).replace(cmd, "");
            }
            // An entry that Preconditions.areEqual reports equal to the whole processed message
            // blocks it. Because the message keeps its arguments, an entry "/spawn" would not
            // catch "/spawn home"; longer forms rely on the prefix list.
            for (final String table : config.getSilencedCommands()) {
                if (Preconditions.areEqual(table, cmd)) {
                    this.cancelAndNotify(event, player, null);
                    return;
                }
            }
            // Checked only after no exact entry matched. Any message starting with an entry is
            // blocked, so "/msg" also catches "/msg bob hi" and "/msgs".
            for (final String table : config.getSilencedCommandPrefixes()) {
                if (StringsKt.startsWith(cmd, table, false, 2, null)) {
                    this.cancelAndNotify(event, player, null);
                    return;
                }
            }
            // A silenced player's command that matches nothing passes. This branch never looks up
            // a personal mute, so nothing is stored for a silenced player here.
            return;
        } else {
            // Stays null when the player has no socket address, or the socket address has no
            // resolved InetAddress. In that case the lookup below receives null for the address.
            String address = null;
            final InetSocketAddress inetAddress = player.getAddress();
            if (inetAddress != null) {
                final InetAddress host = inetAddress.getAddress();
                if (host != null) {
                    address = host.getHostAddress();
                }
            }
            final PunishmentRecord mute;
            // The lookup takes the player's UUID and the textual host address. A null result means
            // no mute applies, and the message passes untouched.
            if ((mute = dataService.findMute(player.getUniqueId(), address)) == null) {
                return;
            }
            final Character first = StringsKt.charAtOrNull(message, 0);
            if (first == null || first.charValue() != '/') {
                // Same chat rule as the silenced branch, but the mute record is passed on.
                // cancelAndNotify then stores the attempt instead of sending the fixed notice.
                this.cancelAndNotify(event, player, mute);
                return;
            }
            final String command = (String) StringsKt.split(message, new String[]{" "}, false, 0, 6, null).get(0);
            WelsaRaConfig config = this.session.getConfig();
            // The same command-word check as in the silenced branch; a hit here carries the mute
            // record.
            if (config.isCheckEnabled() && StringsKt.contains(command, "", false, 2, null)) {
                this.cancelAndNotify(event, player, mute);
                return;
            }
            // Unlike the silenced branch, no pattern is stripped here, and the prefix list is
            // checked before the full command list.
            final String cmd = message.toLowerCase();
            // A prefix entry catches any lowercased message that starts with it, arguments and
            // all, e.g. "/me" also catches "/me waves".
            for (final String table : config.getMutedCommandPrefixes()) {
                if (StringsKt.startsWith(cmd, table, false, 2, null)) {
                    this.cancelAndNotify(event, player, mute);
                    return;
                }
            }
            // The last check hands the muted command list and the lowercased message to
            // CommandFilter.matches. If it reports no match, the command passes.
            if (CommandFilter.matches(config.getMutedCommands(), cmd)) {
                this.cancelAndNotify(event, player, mute);
            }
        }
    }

    /**
     * Sets the cancelled flag first, so it is already set if wrapping or the follow-up call
     * throws. With a mute record, the follow-up is dataService.store of the wrapped sender, the
     * original message text and the record, and no notice is sent from here. With null, which only
     * the silenced branch passes, the player gets Messages.text.
     */
    private final void cancelAndNotify(final ChatEvent event, final ProxiedPlayer player, final PunishmentRecord mute) {
        event.setCancelled(true);
        // A new wrapper is requested on every blocked message; nothing is cached per player.
        final CommandSender user = this.context.wrapPlayer(player);
        if (mute != null) {
            this.dataService.store(user, event.getMessage(), mute);
            return;
        }
        user.sendMessage(Messages.text);
    }

    /**
     * Components are looked up once, so the context must already hold a Session and a DataService
     * when the listener is built. The results are cast and stored without a null check.
     */
    public ChatMuteListener(final Context context) {
        this.context = context;
        this.session = (Session) this.context.findComponent(Session.class);
        this.dataService = (DataService) this.context.findComponent(DataService.class);
    }

    /**
     * Returns the string for slot (key ^ 0x74AF) & 0xFFFF. For example, 29871 gives 0, 29870 gives
     * 1, 29869 gives 2 and 29868 gives 3, so the four calls in onChat read the four slots of the
     * size-four tables. serviceKey provides two seed bytes for the two alternating key chains.
     */
    private static final String decode(final int key, final int serviceKey) {
        // The mask keeps the index within 0 to 65535 for any int key, including negative ones, so
        // it is never negative.
        final int _idx = (key ^ 0x74AF) & 0xFFFF;
        if (ChatMuteListener.decryptedCache[_idx] == null) {
            char[] _arr = ChatMuteListener.encryptedStrings[_idx].toCharArray();
            int _k;
            // The low byte of the entry's first character selects a per-entry byte from this
            // lookup: cases 0 to 254 are explicit, and 255 falls to the default. The first
            // character is then transformed along with the rest, since the loop below starts at
            // position 0.
            switch (_arr[0] & 0x00FF) {
                case 0: {
                    _k = 138;
                    break;
                }
                case 1: {
                    _k = 19;
                    break;
                }
                case 2: {
                    _k = 28;
                    break;
                }
                case 3: {
                    _k = 187;
                    break;
                }
                case 4: {
                    _k = 4;
                    break;
                }
                case 5: {
                    _k = 141;
                    break;
                }
                case 6: {
                    _k = 87;
                    break;
                }
                case 7: {
                    _k = 45;
                    break;
                }
                case 8: {
                    _k = 234;
                    break;
                }
                case 9: {
                    _k = 17;
                    break;
                }
                case 10: {
                    _k = 127;
                    break;
                }
                case 11: {
                    _k = 159;
                    break;
                }
                case 12: {
                    _k = 217;
                    break;
                }
                case 13: {
                    _k = 160;
                    break;
                }
                case 14: {
                    _k = 59;
                    break;
                }
                case 15: {
                    _k = 21;
                    break;
                }
                case 16: {
                    _k = 12;
                    break;
                }
                case 17: {
                    _k = 51;
                    break;
                }
                case 18: {
                    _k = 69;
                    break;
                }
                case 19: {
                    _k = 203;
                    break;
                }
                case 20: {
                    _k = 228;
                    break;
                }
                case 21: {
                    _k = 231;
                    break;
                }
                case 22: {
                    _k = 65;
                    break;
                }
                case 23: {
                    _k = 103;
                    break;
                }
                case 24: {
                    _k = 195;
                    break;
                }
                case 25: {
                    _k = 153;
                    break;
                }
                case 26: {
                    _k = 214;
                    break;
                }
                case 27: {
                    _k = 71;
                    break;
                }
                case 28: {
                    _k = 162;
                    break;
                }
                case 29: {
                    _k = 58;
                    break;
                }
                case 30: {
                    _k = 233;
                    break;
                }
                case 31: {
                    _k = 9;
                    break;
                }
                case 32: {
                    _k = 122;
                    break;
                }
                case 33: {
                    _k = 27;
                    break;
                }
                case 34: {
                    _k = 210;
                    break;
                }
                case 35: {
                    _k = 248;
                    break;
                }
                case 36: {
                    _k = 184;
                    break;
                }
                case 37: {
                    _k = 104;
                    break;
                }
                case 38: {
                    _k = 207;
                    break;
                }
                case 39: {
                    _k = 172;
                    break;
                }
                case 40: {
                    _k = 42;
                    break;
                }
                case 41: {
                    _k = 183;
                    break;
                }
                case 42: {
                    _k = 63;
                    break;
                }
                case 43: {
                    _k = 8;
                    break;
                }
                case 44: {
                    _k = 47;
                    break;
                }
                case 45: {
                    _k = 155;
                    break;
                }
                case 46: {
                    _k = 34;
                    break;
                }
                case 47: {
                    _k = 171;
                    break;
                }
                case 48: {
                    _k = 232;
                    break;
                }
                case 49: {
                    _k = 139;
                    break;
                }
                case 50: {
                    _k = 56;
                    break;
                }
                case 51: {
                    _k = 129;
                    break;
                }
                case 52: {
                    _k = 22;
                    break;
                }
                case 53: {
                    _k = 115;
                    break;
                }
                case 54: {
                    _k = 227;
                    break;
                }
                case 55: {
                    _k = 244;
                    break;
                }
                case 56: {
                    _k = 0;
                    break;
                }
                case 57: {
                    _k = 81;
                    break;
                }
                case 58: {
                    _k = 173;
                    break;
                }
                case 59: {
                    _k = 198;
                    break;
                }
                case 60: {
                    _k = 54;
                    break;
                }
                case 61: {
                    _k = 35;
                    break;
                }
                case 62: {
                    _k = 147;
                    break;
                }
                case 63: {
                    _k = 224;
                    break;
                }
                case 64: {
                    _k = 62;
                    break;
                }
                case 65: {
                    _k = 189;
                    break;
                }
                case 66: {
                    _k = 181;
                    break;
                }
                case 67: {
                    _k = 82;
                    break;
                }
                case 68: {
                    _k = 10;
                    break;
                }
                case 69: {
                    _k = 182;
                    break;
                }
                case 70: {
                    _k = 7;
                    break;
                }
                case 71: {
                    _k = 249;
                    break;
                }
                case 72: {
                    _k = 140;
                    break;
                }
                case 73: {
                    _k = 112;
                    break;
                }
                case 74: {
                    _k = 6;
                    break;
                }
                case 75: {
                    _k = 90;
                    break;
                }
                case 76: {
                    _k = 31;
                    break;
                }
                case 77: {
                    _k = 208;
                    break;
                }
                case 78: {
                    _k = 240;
                    break;
                }
                case 79: {
                    _k = 255;
                    break;
                }
                case 80: {
                    _k = 99;
                    break;
                }
                case 81: {
                    _k = 36;
                    break;
                }
                case 82: {
                    _k = 206;
                    break;
                }
                case 83: {
                    _k = 14;
                    break;
                }
                case 84: {
                    _k = 61;
                    break;
                }
                case 85: {
                    _k = 179;
                    break;
                }
                case 86: {
                    _k = 194;
                    break;
                }
                case 87: {
                    _k = 89;
                    break;
                }
                case 88: {
                    _k = 116;
                    break;
                }
                case 89: {
                    _k = 75;
                    break;
                }
                case 90: {
                    _k = 135;
                    break;
                }
                case 91: {
                    _k = 70;
                    break;
                }
                case 92: {
                    _k = 132;
                    break;
                }
                case 93: {
                    _k = 193;
                    break;
                }
                case 94: {
                    _k = 5;
                    break;
                }
                case 95: {
                    _k = 107;
                    break;
                }
                case 96: {
                    _k = 216;
                    break;
                }
                case 97: {
                    _k = 57;
                    break;
                }
                case 98: {
                    _k = 96;
                    break;
                }
                case 99: {
                    _k = 78;
                    break;
                }
                case 100: {
                    _k = 26;
                    break;
                }
                case 101: {
                    _k = 111;
                    break;
                }
                case 102: {
                    _k = 118;
                    break;
                }
                case 103: {
                    _k = 93;
                    break;
                }
                case 104: {
                    _k = 226;
                    break;
                }
                case 105: {
                    _k = 225;
                    break;
                }
                case 106: {
                    _k = 152;
                    break;
                }
                case 107: {
                    _k = 191;
                    break;
                }
                case 108: {
                    _k = 163;
                    break;
                }
                case 109: {
                    _k = 60;
                    break;
                }
                case 110: {
                    _k = 72;
                    break;
                }
                case 111: {
                    _k = 209;
                    break;
                }
                case 112: {
                    _k = 254;
                    break;
                }
                case 113: {
                    _k = 39;
                    break;
                }
                case 114: {
                    _k = 67;
                    break;
                }
                case 115: {
                    _k = 211;
                    break;
                }
                case 116: {
                    _k = 218;
                    break;
                }
                case 117: {
                    _k = 23;
                    break;
                }
                case 118: {
                    _k = 15;
                    break;
                }
                case 119: {
                    _k = 174;
                    break;
                }
                case 120: {
                    _k = 168;
                    break;
                }
                case 121: {
                    _k = 92;
                    break;
                }
                case 122: {
                    _k = 131;
                    break;
                }
                case 123: {
                    _k = 25;
                    break;
                }
                case 124: {
                    _k = 175;
                    break;
                }
                case 125: {
                    _k = 170;
                    break;
                }
                case 126: {
                    _k = 119;
                    break;
                }
                case 127: {
                    _k = 123;
                    break;
                }
                case 128: {
                    _k = 197;
                    break;
                }
                case 129: {
                    _k = 145;
                    break;
                }
                case 130: {
                    _k = 73;
                    break;
                }
                case 131: {
                    _k = 30;
                    break;
                }
                case 132: {
                    _k = 125;
                    break;
                }
                case 133: {
                    _k = 33;
                    break;
                }
                case 134: {
                    _k = 85;
                    break;
                }
                case 135: {
                    _k = 83;
                    break;
                }
                case 136: {
                    _k = 84;
                    break;
                }
                case 137: {
                    _k = 219;
                    break;
                }
                case 138: {
                    _k = 3;
                    break;
                }
                case 139: {
                    _k = 50;
                    break;
                }
                case 140: {
                    _k = 37;
                    break;
                }
                case 141: {
                    _k = 250;
                    break;
                }
                case 142: {
                    _k = 143;
                    break;
                }
                case 143: {
                    _k = 180;
                    break;
                }
                case 144: {
                    _k = 38;
                    break;
                }
                case 145: {
                    _k = 2;
                    break;
                }
                case 146: {
                    _k = 144;
                    break;
                }
                case 147: {
                    _k = 188;
                    break;
                }
                case 148: {
                    _k = 11;
                    break;
                }
                case 149: {
                    _k = 124;
                    break;
                }
                case 150: {
                    _k = 18;
                    break;
                }
                case 151: {
                    _k = 133;
                    break;
                }
                case 152: {
                    _k = 167;
                    break;
                }
                case 153: {
                    _k = 158;
                    break;
                }
                case 154: {
                    _k = 126;
                    break;
                }
                case 155: {
                    _k = 66;
                    break;
                }
                case 156: {
                    _k = 77;
                    break;
                }
                case 157: {
                    _k = 157;
                    break;
                }
                case 158: {
                    _k = 128;
                    break;
                }
                case 159: {
                    _k = 98;
                    break;
                }
                case 160: {
                    _k = 134;
                    break;
                }
                case 161: {
                    _k = 105;
                    break;
                }
                case 162: {
                    _k = 109;
                    break;
                }
                case 163: {
                    _k = 169;
                    break;
                }
                case 164: {
                    _k = 136;
                    break;
                }
                case 165: {
                    _k = 241;
                    break;
                }
                case 166: {
                    _k = 154;
                    break;
                }
                case 167: {
                    _k = 246;
                    break;
                }
                case 168: {
                    _k = 32;
                    break;
                }
                case 169: {
                    _k = 151;
                    break;
                }
                case 170: {
                    _k = 76;
                    break;
                }
                case 171: {
                    _k = 236;
                    break;
                }
                case 172: {
                    _k = 205;
                    break;
                }
                case 173: {
                    _k = 177;
                    break;
                }
                case 174: {
                    _k = 121;
                    break;
                }
                case 175: {
                    _k = 242;
                    break;
                }
                case 176: {
                    _k = 110;
                    break;
                }
                case 177: {
                    _k = 215;
                    break;
                }
                case 178: {
                    _k = 102;
                    break;
                }
                case 179: {
                    _k = 237;
                    break;
                }
                case 180: {
                    _k = 40;
                    break;
                }
                case 181: {
                    _k = 252;
                    break;
                }
                case 182: {
                    _k = 97;
                    break;
                }
                case 183: {
                    _k = 247;
                    break;
                }
                case 184: {
                    _k = 148;
                    break;
                }
                case 185: {
                    _k = 106;
                    break;
                }
                case 186: {
                    _k = 222;
                    break;
                }
                case 187: {
                    _k = 130;
                    break;
                }
                case 188: {
                    _k = 20;
                    break;
                }
                case 189: {
                    _k = 100;
                    break;
                }
                case 190: {
                    _k = 101;
                    break;
                }
                case 191: {
                    _k = 91;
                    break;
                }
                case 192: {
                    _k = 46;
                    break;
                }
                case 193: {
                    _k = 149;
                    break;
                }
                case 194: {
                    _k = 239;
                    break;
                }
                case 195: {
                    _k = 74;
                    break;
                }
                case 196: {
                    _k = 212;
                    break;
                }
                case 197: {
                    _k = 221;
                    break;
                }
                case 198: {
                    _k = 146;
                    break;
                }
                case 199: {
                    _k = 16;
                    break;
                }
                case 200: {
                    _k = 79;
                    break;
                }
                case 201: {
                    _k = 165;
                    break;
                }
                case 202: {
                    _k = 185;
                    break;
                }
                case 203: {
                    _k = 68;
                    break;
                }
                case 204: {
                    _k = 251;
                    break;
                }
                case 205: {
                    _k = 192;
                    break;
                }
                case 206: {
                    _k = 142;
                    break;
                }
                case 207: {
                    _k = 48;
                    break;
                }
                case 208: {
                    _k = 137;
                    break;
                }
                case 209: {
                    _k = 201;
                    break;
                }
                case 210: {
                    _k = 223;
                    break;
                }
                case 211: {
                    _k = 204;
                    break;
                }
                case 212: {
                    _k = 108;
                    break;
                }
                case 213: {
                    _k = 238;
                    break;
                }
                case 214: {
                    _k = 156;
                    break;
                }
                case 215: {
                    _k = 202;
                    break;
                }
                case 216: {
                    _k = 220;
                    break;
                }
                case 217: {
                    _k = 200;
                    break;
                }
                case 218: {
                    _k = 235;
                    break;
                }
                case 219: {
                    _k = 176;
                    break;
                }
                case 220: {
                    _k = 178;
                    break;
                }
                case 221: {
                    _k = 95;
                    break;
                }
                case 222: {
                    _k = 49;
                    break;
                }
                case 223: {
                    _k = 113;
                    break;
                }
                case 224: {
                    _k = 117;
                    break;
                }
                case 225: {
                    _k = 150;
                    break;
                }
                case 226: {
                    _k = 196;
                    break;
                }
                case 227: {
                    _k = 166;
                    break;
                }
                case 228: {
                    _k = 229;
                    break;
                }
                case 229: {
                    _k = 114;
                    break;
                }
                case 230: {
                    _k = 1;
                    break;
                }
                case 231: {
                    _k = 161;
                    break;
                }
                case 232: {
                    _k = 55;
                    break;
                }
                case 233: {
                    _k = 164;
                    break;
                }
                case 234: {
                    _k = 230;
                    break;
                }
                case 235: {
                    _k = 245;
                    break;
                }
                case 236: {
                    _k = 53;
                    break;
                }
                case 237: {
                    _k = 213;
                    break;
                }
                case 238: {
                    _k = 243;
                    break;
                }
                case 239: {
                    _k = 24;
                    break;
                }
                case 240: {
                    _k = 88;
                    break;
                }
                case 241: {
                    _k = 253;
                    break;
                }
                case 242: {
                    _k = 52;
                    break;
                }
                case 243: {
                    _k = 86;
                    break;
                }
                case 244: {
                    _k = 94;
                    break;
                }
                case 245: {
                    _k = 44;
                    break;
                }
                case 246: {
                    _k = 13;
                    break;
                }
                case 247: {
                    _k = 80;
                    break;
                }
                case 248: {
                    _k = 190;
                    break;
                }
                case 249: {
                    _k = 186;
                    break;
                }
                case 250: {
                    _k = 41;
                    break;
                }
                case 251: {
                    _k = 29;
                    break;
                }
                case 252: {
                    _k = 120;
                    break;
                }
                case 253: {
                    _k = 199;
                    break;
                }
                case 254: {
                    _k = 43;
                    break;
                }
                // Reached only for low byte 255, because & 0x00FF limits the switch value to 0 to
                // 255.
                default: {
                    _k = 64;
                    break;
                }
            }
            int _ks1 = _k;
            // The even-position seed is the low byte of serviceKey minus the selected byte,
            // wrapped into 0 to 255. For example, low byte 187 with a selected byte of 200 gives
            // -13, which becomes 243.
            int _s1 = (serviceKey & 0xFF) - _ks1;
            if (_s1 < 0) _s1 += 256;
            // The odd-position seed comes from bits 8 to 15 of serviceKey. Masking with 0xFFFF
            // before the shift makes a negative serviceKey such as -27770 contribute only its low
            // 16 bits, not its sign bits.
            int _s2 = ((serviceKey & 0xFFFF) >>> 8) - _ks1;
            if (_s2 < 0) _s2 += 256;
            int _state = 0;
            // Even positions use the first chain and odd positions the second. Each chain's next
            // key is its current key rotated left five bits within a byte, XORed with the
            // character just produced; for example, key 0x81 rotates to 0x30 before that XOR.
            // Because each produced character feeds the next key, characters must be processed in
            // order from the start.
            for (int _i = 0; _i < _arr.length; _i++) {
                if (_i % 2 == 0) {
                    _arr[_i] = (char) (_arr[_i] ^ _s1);
                    _state = (_s1 << 5 | _s1 >>> 3) & 0xFF;
                    _s1 = (_state ^ _arr[_i]) & 0xFF;
                }
                else {
                    _arr[_i] = (char) (_arr[_i] ^ _s2);
                    _state = (_s2 << 5 | _s2 >>> 3) & 0xFF;
                    _s2 = (_state ^ _arr[_i]) & 0xFF;
                }
            }
            // Interning means every call for the same index returns the identical String instance.
            ChatMuteListener.decryptedCache[_idx] = new String(_arr).intern();
        }
        // The slot is returned whether it was filled just now or earlier.
        return ChatMuteListener.decryptedCache[_idx];
    }

    static {
        // Receives the parsed segments in order across both tables; count is the next free slot.
        final String[] strings = new String[4];
        int count = 0;
        String _data = "";
        int _len = _data.length();
        // Length of the first segment of the first table: '\n' is char 10, so the first substring
        // covers 10 characters.
        char _chunk = '\n';
        // Starting at -1 lets the _pos++ at the top of the loop land on 0 for the first segment.
        // For later segments, the same increment steps over the length character that precedes
        // each segment.
        int _pos = -1;
        // Key for the first table; each character's mask is this value XORed with the seven-entry
        // key.
        int _state = 78;
        boolean _lastPass = false;
        // The loop runs only while the current data string has characters. It ends either by the
        // break after the second table or when a table is empty.
        while (_len > 0) {
            _pos++;
            final char[] _arr = _data.substring(_pos, _pos + _chunk).toCharArray();
            int _i = 0;
            // each character is masked with the pass key and a seven-entry rotating key
            do {
                int _mask;
                switch (_i % 7) {
                    case 0: {
                        _mask = 46;
                        break;
                    }
                    case 1: {
                        _mask = 99;
                        break;
                    }
                    case 2: {
                        _mask = 7;
                        break;
                    }
                    case 3: {
                        _mask = 83;
                        break;
                    }
                    case 4: {
                        _mask = 11;
                        break;
                    }
                    case 5: {
                        _mask = 93;
                        break;
                    }
                    default: {
                        _mask = 76;
                        break;
                    }
                }
                // At position 0 with state 78 and mask 46, the applied key is 78 ^ 46 = 96. In the
                // second table, with state 114, it is 114 ^ 46 = 92. A position gets the same mask
                // as the position seven before it.
                _arr[_i] = (char) (_arr[_i] ^ (_state ^ _mask));
                _i++;
            } while (_i < _arr.length);
            // count rises by one per segment over both tables together, and the array has room for
            // four.
            strings[count++] = new String(_arr).intern();
            // After a segment, _pos points at the character just past it, which gives the next
            // segment's length. For example, a first segment at 0 to 9 leaves _pos at 10, the
            // character at 10 is the next length, and the next substring starts at 11.
            if ((_pos += _chunk) < _len) {
                _chunk = _data.charAt(_pos);
                continue;
            }
            // Set only when the second table has begun, so this exit happens at the end of the
            // second table, not the first.
            if (_lastPass) {
                break;
            }
            // second table, keyed with 114
            _data = "";
            _len = _data.length();
            _chunk = '\u0018';
            _pos = -1;
            _state = 114;
            // Marks the second table, so that reaching the end of its data leaves the loop instead
            // of starting a third table.
            _lastPass = true;
        }
        // Published only after both tables are parsed, so decode indexes the complete array.
        encryptedStrings = strings;
        // Same size as the parsed array, covering the slots 0 to 3 that the four decode calls use.
        decryptedCache = new String[4];
        java.util.Arrays.fill(decryptedCache, "");
    }
}

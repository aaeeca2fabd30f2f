/*
 * Sends a list of punishment entries to a command sender as chat lines: first a header carrying
 * how many entries are shown and how many exist, then one formatted line per entry.
 * sendPunishmentList takes a Session and a DataService from the Context stored by the constructor.
 * It caps the list by an optional second argument or the configured maximum, resolves each entry's
 * key through a per-call cache, and adds state suffixes and detail text before writing each line.
 * Placeholder names and debug prefixes come from decode, which lazily turns seven strings unpacked
 * by the static initializer into cached, interned values.
 */
package welsara;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

final class PunishmentListSender {
	/**
	 * Component lookup source; each call to sendPunishmentList fetches its Session and DataService
	 * from here rather than holding them in fields.
	 */
	private final transient Context platform;
	/**
	 * Shared static table replaced wholesale by setKeys; the static initializer installs a
	 * one-element array before any string is unpacked.
	 */
	private static transient int[] keys;
	private static final transient String[] encodedStrings;
	private static final transient String[] decodedStrings;
	protected static transient String key1 = "";
	protected static transient String key2 = "";

	static {
		// Collects the unpacked slices in the order they are produced; it becomes encodedStrings,
		// so its seven slots line up with decode's seven cache slots.
		String[] decoded = new String[7];
		int[] keyTable = new int[1];
		int idx = 0;
		setKeys(keyTable);

		String l = "";
		int len = ""
				.length();
		// Parameters of the first block: the length of its first slice, a read position starting
		// one before the text so the pre-increment lands on index 0, and the block's XOR base.
		int keylen = 11;
		int pos = -1;
		int xorKey = 28;
		boolean secondBlock = false;
		// The labeled block lets the empty-text path assign both final arrays and leave before the
		// loop's own assignments below, so each final field is assigned exactly once on every
		// path.
		unpack: {
		if (len == 0) {
			encodedStrings = decoded;
			decodedStrings = new String[7];
			Arrays.fill(decodedStrings, "");
			break unpack;
		}
		while (true) {
			pos++;
			// Cuts the next slice. For example, with keylen 11 and pos 0 the slice covers indexes
			// 0 to 10, after which pos becomes 11, the character there gives the next length, and
			// the pre-increment starts the next slice at 12.
			char[] chars = l.substring(pos, pos + keylen).toCharArray();

			// at least the first character is always processed
			int k = 0;
			do {
				int mask;
				// The mask is chosen by the character's position modulo 7, so positions 0, 7, 14
				// and so on share one mask; it is combined with the block-wide xorKey for each
				// character.
				switch (k % 7) {
					case 0:
						mask = 112;
						break;
					case 1:
						mask = 106;
						break;
					case 2:
						mask = 32;
						break;
					case 3:
						mask = 28;
						break;
					case 4:
						mask = 1;
						break;
					case 5:
						mask = 84;
						break;
					default:
						mask = 11;
						break;
				}
				chars[k] = (char) (chars[k] ^ (xorKey ^ mask));
				k++;
			} while (k < chars.length);
			// idx keeps counting across both blocks, so second-block slices fill the slots after
			// the first block's; the total must not exceed the seven slots.
			decoded[idx++] = new String(chars).intern();

			// After advancing past the slice, a position still inside the text holds the next
			// slice length as a char value; otherwise the current block is exhausted.
			if ((pos += keylen) < len) {
				keylen = l.charAt(pos);
				continue;
			}
			// Ends the loop once the second block is done; after the first block, control falls
			// through to load the second block's text and parameters.
			if (secondBlock) {
				break;
			}

			// Second block setup: a new source text, first slice length 5, the position reset to
			// one before the start, and a different XOR base.
			l = "";
			len = ""
					.length();
			keylen = 5;
			pos = -1;
			xorKey = 81;
			secondBlock = true;
		}
		// The unpacked slices become the table decode reads from; decodedStrings starts with every
		// slot null so each entry is decoded on its first request only.
		encodedStrings = decoded;
		decodedStrings = new String[7];
		}
	}

	/**
	 * Writes the header and then one line per shown entry to sender; record fills the header's and
	 * lines' record placeholders, args may carry a limit at index 1, and context supplies the
	 * current time and key resolution.
	 */
	public final void sendPunishmentList(CommandSender sender, EntryRecord record, String[] args, CharSequence header, CommandContext context, List entries) {
		final Session session = (Session) platform.findComponent(Session.class);
		final DataService dataService = (DataService) platform.findComponent(DataService.class);

		try {
			int perPage;
			// An absent argument or one that IntegerParser does not accept yields null, which
			// falls back to the configured maximum history size.
			String limitArgument = (String) ArraysKt.getOrNull(args, 1);
			Integer limit = limitArgument == null ? null : IntegerParser.parseDecimal(limitArgument);
			if (limit != null) {
				perPage = limit;
			} else {
				perPage = session.getConfig().getMaxHistory();
			}

			// The header counts entries considered, not lines written. With a limit of 5 and 12
			// entries it reports 5 and 12, even if some of those 5 are skipped below.
			int shown = Math.min(perPage, entries.size());
			// Header pipeline: record placeholders first, then the placeholder from decode slot 1
			// becomes the shown count, then the one from slot 5 becomes the total size.
			BaseCommand.chatSender.write(sender, MessagePlaceholders.withReplacements(MessagePlaceholders.withReplacements(MessagePlaceholders.withRecord(header, record), new CharSequence[]{decode(-18215, -20589), String.valueOf(shown)}), new CharSequence[]{decode(-18211, -11084), String.valueOf(entries.size())}));

			// Taken once so every entry's over and active checks compare against the same instant.
			long timestamp = context.currentTime();
			// Per-call cache from entry key to resolved record, so repeated keys cost only one
			// context.resolve.
			HashMap<String, EntryRecord> players = new HashMap<>();
			for (int i = 0; i < shown; i++) {
				PunishmentRecord punishment = (PunishmentRecord) entries.get(i);

				String key = punishment.uuid;
				// Entries with a null key, or whose key passes this prefix test, are reported at
				// debug level 100 with the entry appended and are not listed.
				if (key == null || StringsKt.startsWith(key, "", false, 2, null)) {
					if (session.isDebugLevel(100)) {
						session.debug(100, (decode(-18214, -10325) + punishment));
					}
					continue;
				}

				// A silent entry is hidden when its key differs from the viewed record's uuid, it
				// has an origin, and that origin passes the prefix test; entries for the record's
				// own uuid always stay visible.
				if (punishment.silent && !Preconditions.areEqual(key, record.getUuid()) && punishment.origin != null
						&& StringsKt.startsWith(punishment.origin, "", false, 2, null)) {
					continue;
				}

				// Starts the line from the message template chosen by the entry's kind; suffixes
				// below are appended to this template before placeholders are filled.
				CharSequence line = Messages.forKind(punishment.kind);

				EntryRecord entry = players.get(key);
				if (entry == null) {
					entry = context.resolve(key);
				}

				// An unresolvable key is logged and skipped without being cached, so a later entry
				// with the same key tries context.resolve again.
				if (entry == null) {
					if (session.isDebugLevel(100)) {
						session.debug(100, (decode(-18212, 9558) + punishment));
					}
					continue;
				}

				if (!players.containsKey(key)) {
					players.put(key, entry);
				}

				boolean over = false;
				// An entry that is over gets exactly one suffix: the removed text when isRemoved
				// is true, otherwise the expired text.
				if (punishment.isOverAt(key, punishment.origin, timestamp)) {
					over = true;
					line = line.toString() + String.valueOf(punishment.isRemoved() ? Messages.REMOVED : Messages.EXPIRED);
				}

				String detail = punishment.executorUuid;
				// Highlighting applies when the executor uuid equals the string from decode slot
				// 6, or when the entry is not over and is active at the captured timestamp.
				if (Preconditions.areEqual(decode(-18210, 9867), detail) || (!over && punishment.isActiveAt(timestamp))) {
					line = line.toString() + String.valueOf(Messages.HIGHLIGHT);
				}

				// Fills the key and record placeholders on the line built so far; the result is
				// the base for the optional detail text.
				CharSequence text = MessagePlaceholders.withRecord(MessagePlaceholders.withKey(line, punishment), entry);
				// The detail lookup runs only for a non-null, non-blank executor uuid that fails
				// the prefix test, and DataService receives the whole entry rather than the uuid.
				if (detail != null && !StringsKt.isBlank(detail) && !StringsKt.startsWith(detail, "", false, 2, null)) {
					String value = dataService.lookupValue(context, punishment);
					if (value != null) {
						// Only ban and mute kinds get a detail template appended; for any other
						// kind the looked-up value only replaces placeholders already in the text.
						if (punishment.kind == ListKind.BAN) {
							text = text.toString() + String.valueOf(Messages.BAN_DETAIL);
						} else if (punishment.kind == ListKind.MUTE) {
							text = text.toString() + String.valueOf(Messages.MUTE_DETAIL);
						}
						// Both the placeholder from decode slot 3 and the one from slot 0 are
						// replaced by the same looked-up value.
						text = MessagePlaceholders.withReplacements(MessagePlaceholders.withReplacements(text,
								new CharSequence[]{decode(-18213, -5919), value}),
								new CharSequence[]{decode(-18216, 29174), value});
					}
				}

				// A second pass of key and record substitution fills placeholders that arrived
				// with the appended detail template; a line without detail text passes through
				// this pass too.
				text = MessagePlaceholders.withRecord(MessagePlaceholders.withKey(text, punishment), entry);
				BaseCommand.chatSender.write(sender, text);
			}
		} catch (WelsaRaException ex) {
			// The hook runs before the same exception object is thrown again, so callers see the
			// original WelsaRaException; other exception types pass through without the hook.
			FlowHook.onRethrow();
			throw rethrow(ex);
		}
	}

	/**
	 * Stores the component source; nothing else is initialized per instance.
	 */
	public PunishmentListSender(Context platform) {
		this.platform = platform;
	}

	/**
	 * Replaces the shared static table for every instance, since the field is static.
	 */
	public static final void setKeys(int... keyTable) {
		keys = keyTable;
	}

	public static final int[] getKeys() {
		return keys;
	}

	/**
	 * Returns its argument unchanged so the call site can be written as throw rethrow(ex).
	 */
	private static final WelsaRaException rethrow(WelsaRaException ex) {
		return ex;
	}

	/**
	 * Decodes one of the packed strings with the given seed and caches the result.
	 */
	private static final String decode(int id, int seed) {
		// Maps the id to a slot; every id used in this class falls into 0 to 6. For example -18216
		// gives slot 0 and -18210 gives slot 6, because XOR with the constant leaves only the
		// difference in the low 16 bits.
		int idx = (id ^ 0xffffb8d8) & 0xffff;
		// A null slot means not yet decoded; slots filled by the static initializer's empty-text
		// path are non-null and are returned without decoding.
		if (decodedStrings[idx] == null) {
			char[] chars = encodedStrings[idx].toCharArray();
			int offset1;
			// The low 8 bits of the first encoded character select one offset from this 256-entry
			// table; all other characters use the same offset through the derived keys below.
			switch (chars[0] & 255) {
				case 0: {
					offset1 = 243;
					break;
				}
				case 1: {
					offset1 = 137;
					break;
				}
				case 2: {
					offset1 = 21;
					break;
				}
				case 3: {
					offset1 = 163;
					break;
				}
				case 4: {
					offset1 = 182;
					break;
				}
				case 5: {
					offset1 = 63;
					break;
				}
				case 6: {
					offset1 = 213;
					break;
				}
				case 7: {
					offset1 = 215;
					break;
				}
				case 8: {
					offset1 = 227;
					break;
				}
				case 9: {
					offset1 = 154;
					break;
				}
				case 10: {
					offset1 = 11;
					break;
				}
				case 11: {
					offset1 = 231;
					break;
				}
				case 12: {
					offset1 = 27;
					break;
				}
				case 13: {
					offset1 = 195;
					break;
				}
				case 14: {
					offset1 = 175;
					break;
				}
				case 15: {
					offset1 = 217;
					break;
				}
				case 16: {
					offset1 = 119;
					break;
				}
				case 17: {
					offset1 = 196;
					break;
				}
				case 18: {
					offset1 = 145;
					break;
				}
				case 19: {
					offset1 = 127;
					break;
				}
				case 20: {
					offset1 = 77;
					break;
				}
				case 21: {
					offset1 = 26;
					break;
				}
				case 22: {
					offset1 = 165;
					break;
				}
				case 23: {
					offset1 = 100;
					break;
				}
				case 24: {
					offset1 = 58;
					break;
				}
				case 25: {
					offset1 = 46;
					break;
				}
				case 26: {
					offset1 = 29;
					break;
				}
				case 27: {
					offset1 = 104;
					break;
				}
				case 28: {
					offset1 = 23;
					break;
				}
				case 29: {
					offset1 = 221;
					break;
				}
				case 30: {
					offset1 = 118;
					break;
				}
				case 31: {
					offset1 = 61;
					break;
				}
				case 32: {
					offset1 = 10;
					break;
				}
				case 33: {
					offset1 = 194;
					break;
				}
				case 34: {
					offset1 = 238;
					break;
				}
				case 35: {
					offset1 = 67;
					break;
				}
				case 36: {
					offset1 = 13;
					break;
				}
				case 37: {
					offset1 = 115;
					break;
				}
				case 38: {
					offset1 = 188;
					break;
				}
				case 39: {
					offset1 = 241;
					break;
				}
				case 40: {
					offset1 = 91;
					break;
				}
				case 41: {
					offset1 = 176;
					break;
				}
				case 42: {
					offset1 = 86;
					break;
				}
				case 43: {
					offset1 = 159;
					break;
				}
				case 44: {
					offset1 = 78;
					break;
				}
				case 45: {
					offset1 = 212;
					break;
				}
				case 46: {
					offset1 = 57;
					break;
				}
				case 47: {
					offset1 = 178;
					break;
				}
				case 48: {
					offset1 = 0;
					break;
				}
				case 49: {
					offset1 = 128;
					break;
				}
				case 50: {
					offset1 = 179;
					break;
				}
				case 51: {
					offset1 = 43;
					break;
				}
				case 52: {
					offset1 = 210;
					break;
				}
				case 53: {
					offset1 = 209;
					break;
				}
				case 54: {
					offset1 = 48;
					break;
				}
				case 55: {
					offset1 = 14;
					break;
				}
				case 56: {
					offset1 = 76;
					break;
				}
				case 57: {
					offset1 = 133;
					break;
				}
				case 58: {
					offset1 = 233;
					break;
				}
				case 59: {
					offset1 = 153;
					break;
				}
				case 60: {
					offset1 = 19;
					break;
				}
				case 61: {
					offset1 = 72;
					break;
				}
				case 62: {
					offset1 = 201;
					break;
				}
				case 63: {
					offset1 = 149;
					break;
				}
				case 64: {
					offset1 = 191;
					break;
				}
				case 65: {
					offset1 = 106;
					break;
				}
				case 66: {
					offset1 = 254;
					break;
				}
				case 67: {
					offset1 = 142;
					break;
				}
				case 68: {
					offset1 = 223;
					break;
				}
				case 69: {
					offset1 = 183;
					break;
				}
				case 70: {
					offset1 = 107;
					break;
				}
				case 71: {
					offset1 = 232;
					break;
				}
				case 72: {
					offset1 = 35;
					break;
				}
				case 73: {
					offset1 = 158;
					break;
				}
				case 74: {
					offset1 = 32;
					break;
				}
				case 75: {
					offset1 = 246;
					break;
				}
				case 76: {
					offset1 = 41;
					break;
				}
				case 77: {
					offset1 = 138;
					break;
				}
				case 78: {
					offset1 = 172;
					break;
				}
				case 79: {
					offset1 = 226;
					break;
				}
				case 80: {
					offset1 = 103;
					break;
				}
				case 81: {
					offset1 = 150;
					break;
				}
				case 82: {
					offset1 = 202;
					break;
				}
				case 83: {
					offset1 = 59;
					break;
				}
				case 84: {
					offset1 = 250;
					break;
				}
				case 85: {
					offset1 = 193;
					break;
				}
				case 86: {
					offset1 = 25;
					break;
				}
				case 87: {
					offset1 = 187;
					break;
				}
				case 88: {
					offset1 = 252;
					break;
				}
				case 89: {
					offset1 = 125;
					break;
				}
				case 90: {
					offset1 = 89;
					break;
				}
				case 91: {
					offset1 = 148;
					break;
				}
				case 92: {
					offset1 = 143;
					break;
				}
				case 93: {
					offset1 = 109;
					break;
				}
				case 94: {
					offset1 = 12;
					break;
				}
				case 95: {
					offset1 = 245;
					break;
				}
				case 96: {
					offset1 = 236;
					break;
				}
				case 97: {
					offset1 = 185;
					break;
				}
				case 98: {
					offset1 = 234;
					break;
				}
				case 99: {
					offset1 = 68;
					break;
				}
				case 100: {
					offset1 = 24;
					break;
				}
				case 101: {
					offset1 = 174;
					break;
				}
				case 102: {
					offset1 = 97;
					break;
				}
				case 103: {
					offset1 = 90;
					break;
				}
				case 104: {
					offset1 = 224;
					break;
				}
				case 105: {
					offset1 = 4;
					break;
				}
				case 106: {
					offset1 = 101;
					break;
				}
				case 107: {
					offset1 = 162;
					break;
				}
				case 108: {
					offset1 = 99;
					break;
				}
				case 109: {
					offset1 = 230;
					break;
				}
				case 110: {
					offset1 = 9;
					break;
				}
				case 111: {
					offset1 = 92;
					break;
				}
				case 112: {
					offset1 = 51;
					break;
				}
				case 113: {
					offset1 = 157;
					break;
				}
				case 114: {
					offset1 = 219;
					break;
				}
				case 115: {
					offset1 = 160;
					break;
				}
				case 116: {
					offset1 = 108;
					break;
				}
				case 117: {
					offset1 = 151;
					break;
				}
				case 118: {
					offset1 = 62;
					break;
				}
				case 119: {
					offset1 = 124;
					break;
				}
				case 120: {
					offset1 = 242;
					break;
				}
				case 121: {
					offset1 = 94;
					break;
				}
				case 122: {
					offset1 = 239;
					break;
				}
				case 123: {
					offset1 = 3;
					break;
				}
				case 124: {
					offset1 = 54;
					break;
				}
				case 125: {
					offset1 = 65;
					break;
				}
				case 126: {
					offset1 = 173;
					break;
				}
				case 127: {
					offset1 = 186;
					break;
				}
				case 128: {
					offset1 = 45;
					break;
				}
				case 129: {
					offset1 = 225;
					break;
				}
				case 130: {
					offset1 = 171;
					break;
				}
				case 131: {
					offset1 = 220;
					break;
				}
				case 132: {
					offset1 = 155;
					break;
				}
				case 133: {
					offset1 = 247;
					break;
				}
				case 134: {
					offset1 = 15;
					break;
				}
				case 135: {
					offset1 = 139;
					break;
				}
				case 136: {
					offset1 = 40;
					break;
				}
				case 137: {
					offset1 = 168;
					break;
				}
				case 138: {
					offset1 = 64;
					break;
				}
				case 139: {
					offset1 = 71;
					break;
				}
				case 140: {
					offset1 = 180;
					break;
				}
				case 141: {
					offset1 = 5;
					break;
				}
				case 142: {
					offset1 = 244;
					break;
				}
				case 143: {
					offset1 = 75;
					break;
				}
				case 144: {
					offset1 = 132;
					break;
				}
				case 145: {
					offset1 = 95;
					break;
				}
				case 146: {
					offset1 = 140;
					break;
				}
				case 147: {
					offset1 = 141;
					break;
				}
				case 148: {
					offset1 = 197;
					break;
				}
				case 149: {
					offset1 = 18;
					break;
				}
				case 150: {
					offset1 = 111;
					break;
				}
				case 151: {
					offset1 = 16;
					break;
				}
				case 152: {
					offset1 = 211;
					break;
				}
				case 153: {
					offset1 = 199;
					break;
				}
				case 154: {
					offset1 = 85;
					break;
				}
				case 155: {
					offset1 = 53;
					break;
				}
				case 156: {
					offset1 = 84;
					break;
				}
				case 157: {
					offset1 = 66;
					break;
				}
				case 158: {
					offset1 = 147;
					break;
				}
				case 159: {
					offset1 = 105;
					break;
				}
				case 160: {
					offset1 = 120;
					break;
				}
				case 161: {
					offset1 = 130;
					break;
				}
				case 162: {
					offset1 = 190;
					break;
				}
				case 163: {
					offset1 = 240;
					break;
				}
				case 164: {
					offset1 = 114;
					break;
				}
				case 165: {
					offset1 = 167;
					break;
				}
				case 166: {
					offset1 = 30;
					break;
				}
				case 167: {
					offset1 = 60;
					break;
				}
				case 168: {
					offset1 = 8;
					break;
				}
				case 169: {
					offset1 = 189;
					break;
				}
				case 170: {
					offset1 = 87;
					break;
				}
				case 171: {
					offset1 = 88;
					break;
				}
				case 172: {
					offset1 = 56;
					break;
				}
				case 173: {
					offset1 = 253;
					break;
				}
				case 174: {
					offset1 = 2;
					break;
				}
				case 175: {
					offset1 = 161;
					break;
				}
				case 176: {
					offset1 = 96;
					break;
				}
				case 177: {
					offset1 = 135;
					break;
				}
				case 178: {
					offset1 = 38;
					break;
				}
				case 179: {
					offset1 = 170;
					break;
				}
				case 180: {
					offset1 = 17;
					break;
				}
				case 181: {
					offset1 = 47;
					break;
				}
				case 182: {
					offset1 = 207;
					break;
				}
				case 183: {
					offset1 = 144;
					break;
				}
				case 184: {
					offset1 = 39;
					break;
				}
				case 185: {
					offset1 = 249;
					break;
				}
				case 186: {
					offset1 = 208;
					break;
				}
				case 187: {
					offset1 = 203;
					break;
				}
				case 188: {
					offset1 = 204;
					break;
				}
				case 189: {
					offset1 = 121;
					break;
				}
				case 190: {
					offset1 = 50;
					break;
				}
				case 191: {
					offset1 = 216;
					break;
				}
				case 192: {
					offset1 = 98;
					break;
				}
				case 193: {
					offset1 = 69;
					break;
				}
				case 194: {
					offset1 = 237;
					break;
				}
				case 195: {
					offset1 = 7;
					break;
				}
				case 196: {
					offset1 = 34;
					break;
				}
				case 197: {
					offset1 = 52;
					break;
				}
				case 198: {
					offset1 = 222;
					break;
				}
				case 199: {
					offset1 = 70;
					break;
				}
				case 200: {
					offset1 = 74;
					break;
				}
				case 201: {
					offset1 = 116;
					break;
				}
				case 202: {
					offset1 = 123;
					break;
				}
				case 203: {
					offset1 = 181;
					break;
				}
				case 204: {
					offset1 = 134;
					break;
				}
				case 205: {
					offset1 = 251;
					break;
				}
				case 206: {
					offset1 = 177;
					break;
				}
				case 207: {
					offset1 = 42;
					break;
				}
				case 208: {
					offset1 = 152;
					break;
				}
				case 209: {
					offset1 = 93;
					break;
				}
				case 210: {
					offset1 = 248;
					break;
				}
				case 211: {
					offset1 = 214;
					break;
				}
				case 212: {
					offset1 = 184;
					break;
				}
				case 213: {
					offset1 = 33;
					break;
				}
				case 214: {
					offset1 = 79;
					break;
				}
				case 215: {
					offset1 = 83;
					break;
				}
				case 216: {
					offset1 = 166;
					break;
				}
				case 217: {
					offset1 = 126;
					break;
				}
				case 218: {
					offset1 = 218;
					break;
				}
				case 219: {
					offset1 = 206;
					break;
				}
				case 220: {
					offset1 = 1;
					break;
				}
				case 221: {
					offset1 = 31;
					break;
				}
				case 222: {
					offset1 = 80;
					break;
				}
				case 223: {
					offset1 = 131;
					break;
				}
				case 224: {
					offset1 = 235;
					break;
				}
				case 225: {
					offset1 = 255;
					break;
				}
				case 226: {
					offset1 = 73;
					break;
				}
				case 227: {
					offset1 = 156;
					break;
				}
				case 228: {
					offset1 = 136;
					break;
				}
				case 229: {
					offset1 = 164;
					break;
				}
				case 230: {
					offset1 = 192;
					break;
				}
				case 231: {
					offset1 = 169;
					break;
				}
				case 232: {
					offset1 = 129;
					break;
				}
				case 233: {
					offset1 = 117;
					break;
				}
				case 234: {
					offset1 = 205;
					break;
				}
				case 235: {
					offset1 = 82;
					break;
				}
				case 236: {
					offset1 = 110;
					break;
				}
				case 237: {
					offset1 = 113;
					break;
				}
				case 238: {
					offset1 = 200;
					break;
				}
				case 239: {
					offset1 = 228;
					break;
				}
				case 240: {
					offset1 = 28;
					break;
				}
				case 241: {
					offset1 = 229;
					break;
				}
				case 242: {
					offset1 = 22;
					break;
				}
				case 243: {
					offset1 = 102;
					break;
				}
				case 244: {
					offset1 = 20;
					break;
				}
				case 245: {
					offset1 = 37;
					break;
				}
				case 246: {
					offset1 = 198;
					break;
				}
				case 247: {
					offset1 = 44;
					break;
				}
				case 248: {
					offset1 = 146;
					break;
				}
				case 249: {
					offset1 = 112;
					break;
				}
				case 250: {
					offset1 = 55;
					break;
				}
				case 251: {
					offset1 = 122;
					break;
				}
				case 252: {
					offset1 = 49;
					break;
				}
				case 253: {
					offset1 = 36;
					break;
				}
				case 254: {
					offset1 = 6;
					break;
				}
				default: {
					offset1 = 81;
					break;
				}
			}
			// The first key comes from the seed's low byte minus the offset, wrapped into 0 to
			// 255; for example a low byte of 10 with offset 20 gives -10, which becomes 246.
			int y1 = (seed & 255) - offset1;
			if (y1 < 0) {
				y1 += 256;
			}
			// The second key uses bits 8 to 15 of the seed with the same offset and the same
			// wrap-around into 0 to 255.
			int y2 = ((seed & 65535) >>> 8) - offset1;
			if (y2 < 0) {
				y2 += 256;
			}
			// Even indexes use the first key and odd indexes the second, so the two rolling keys
			// advance independently.
			for (int i = 0; i < chars.length; i++) {
				if ((i % 2) == 0) {
					chars[i] = (char) (chars[i] ^ y1);
					// Rotates the 8-bit key right by three and mixes in the just-decoded
					// character, so each output character depends on all earlier ones in the same
					// even or odd lane.
					y1 = ((y1 >>> 3 | y1 << 5) ^ chars[i]) & 255;
				} else {
					chars[i] = (char) (chars[i] ^ y2);
					y2 = ((y2 >>> 3 | y2 << 5) ^ chars[i]) & 255;
				}
			}
			// Caches the interned result so later calls with the same id skip decoding and get the
			// identical String instance.
			decodedStrings[idx] = new String(chars).intern();
		}
		return decodedStrings[idx];
	}
}

package welsara;

import java.util.Arrays;

final class ScreenFloatValueRegEx {

	@NeverNull
	protected static final transient Regex value;

	protected static final transient ScreenFloatValueRegEx instance;

	private ScreenFloatValueRegEx() {}

	static {
		String[] parts = new String[15];
		Arrays.fill(parts, "");
		int count = decodeParts("", '\u0002', 46, parts, 0);
		decodeParts("", '\t', 30, parts, count);

		instance = new ScreenFloatValueRegEx();

		String first = parts[14];
		String second = parts[5];
		String combined = parts[13] + first;
		String tail = parts[10] + second + parts[1] + parts[10] + second + parts[7] + second + ')';
		String body = '(' + first + parts[3] + first + parts[9] + combined + parts[11] + parts[4] + first
				+ parts[6] + combined + parts[11] + parts[0] + tail + parts[8] + first + ')';
		String pattern = parts[2] + body + parts[12];
		value = new Regex(pattern);
	}

	/* Splits a length-prefixed blob into chunks and decodes each into the array, returning the new count. */
	private static int decodeParts(String blob, char firstLength, int seed, String[] out, int count) {
		int length = blob.length();
		char chunkLength = firstLength;
		int index = -1;
		while (length > 0) {
			index++;
			out[count++] = decode(blob.substring(index, index + chunkLength), seed);
			if ((index += chunkLength) >= length) {
				return count;
			}
			chunkLength = blob.charAt(index);
		}
		return count;
	}

	private static String decode(String chunk, int seed) {
		char[] cs = chunk.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int mask;
			switch (i % 7) {
				case 0:
					mask = 24;
					break;
				case 1:
					mask = 84;
					break;
				case 2:
					mask = 56;
					break;
				case 3:
					mask = 40;
					break;
				case 4:
					mask = 58;
					break;
				case 5:
					mask = 67;
					break;
				default:
					mask = 15;
					break;
			}
			cs[i] = (char) (cs[i] ^ (seed ^ mask));
		}
		return new String(cs).intern();
	}
}

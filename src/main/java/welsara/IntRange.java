package welsara;

public final class IntRange extends IntProgression implements ClosedRange {
	private static final transient IntRange EMPTY;
	protected static final transient IntRangeCompanion companion;
	private static final transient String separator;
	protected static transient String buildTag = "";
	static {
		char[] cs = "".toCharArray();
		int length = cs.length;
		int index = 0;
		// each character is XORed with the key and a mask picked by its position
		while (index < length) {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 92;
				break;
			case 1:
				mask = 87;
				break;
			case 2:
				mask = 23;
				break;
			case 3:
				mask = 106;
				break;
			case 4:
				mask = 4;
				break;
			case 5:
				mask = 111;
				break;
			default:
				mask = 66;
				break;
			}
			cs[index] = (char) (cs[index] ^ (81 ^ mask));
			index++;
		}
		separator = new String(cs).intern();
		companion = new IntRangeCompanion(null);
		// EMPTY is 1..0, with first above last, so isEmpty returns true for it.
		EMPTY = new IntRange(1, 0);
	}

	public final Integer getStart() {
		return Integer.valueOf(this.getFirst());
	}

	public final Integer getEnd() {
		return Integer.valueOf(this.getLast());
	}

	@Override
	public final boolean isEmpty() {
		int[] guard = IntProgression.getGuardValues();
		try {
			int i = getFirst();
			if (guard != null) {
				// Empty when first exceeds last, e.g. 1..0 is empty while 3..3 holds one value.
				i = i > getLast() ? 1 : 0;
			}
			return (i & 1) != 0;
		} catch (TypeMismatchException exception) {
			throw rethrow(exception);
		}
	}

	@Override
	public final boolean equals(Object object) {
		int[] guard = IntProgression.getGuardValues();
		try {
			int left = object instanceof IntRange ? 1 : 0;
			if (guard != null) {
				if (left == 0)
					return false;
				// two empty pairs are equal whatever their bounds
				if (isEmpty() && ((IntRange) object).isEmpty())
					return true;
				left = getFirst();
			}
			int right = ((IntRange) object).getFirst();
			if (guard != null) {
				if (left != right)
					return false;
				left = getLast();
				right = ((IntRange) object).getLast();
			}
			// Otherwise equal only when both bounds match, e.g. 2..5 equals 2..5 but not 2..6.
			return left == right;
		} catch (TypeMismatchException exception) {
			ErrorReporter.report();
			throw rethrow(exception);
		}
	}

	@Override
	public final int hashCode() {
		int[] guard = IntProgression.getGuardValues();
		int hash;
		try {
			hash = isEmpty() ? 1 : 0;
			if (guard != null) {
				if (hash != 0)
					return -1;
				// Non-empty ranges hash to 31 * first + last, e.g. 2..5 gives 31 * 2 + 5 = 67.
				hash = 31 * getFirst();
			}
		} catch (TypeMismatchException exception) {
			throw rethrow(exception);
		}
		return hash + getLast();
	}

	@Override
	public final String toString() {
		// The bounds are joined by the separator built in the static block.
		return new StringBuilder().append(getFirst()).append(separator).append(getLast())
				.toString();
	}

	public IntRange(int first, int last) {
		// The step is always 1.
		super(first, last, 1);
	}

	public static final IntRange getEmpty() {
		return EMPTY;
	}

	/**
	 * Returns its argument unchanged so callers can write throw rethrow(e).
	 */
	private static TypeMismatchException rethrow(
			TypeMismatchException exception) {
		return exception;
	}
}

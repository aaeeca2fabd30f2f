package welsara;

final class ArrayJoiner {
	protected static transient String emptyText = "";

	public final String join(Object[] array, String separator) {
		return ObfuscationKeys.joinToString(array, separator, null, null, 0, null, null, 62, null);
	}

	private ArrayJoiner() {
	}

	public ArrayJoiner(Marker marker) {
		this();
	}
}

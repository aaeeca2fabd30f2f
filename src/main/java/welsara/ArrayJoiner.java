/*
 * Joins an array's elements into one string, placing the given separator between them, through
 * ArraysKt.joinToString.
 */
package welsara;

final class ArrayJoiner {
	protected static transient String emptyText = "";

	public final String join(Object[] array, String separator) {
		return ArraysKt.joinToString(array, separator, null, null, 0, null, null, 62, null);
	}

	private ArrayJoiner() {
	}

	public ArrayJoiner(DefaultConstructorMarker marker) {
		this();
	}
}

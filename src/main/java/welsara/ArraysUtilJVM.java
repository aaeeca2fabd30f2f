/*
 * Exposes a varargs helper that returns its arguments as a fixed-size list backed by the given
 * array.
 */
package welsara;

import java.util.Arrays;
import java.util.List;

final class ArraysUtilJVM {
	protected static transient String payloadPart1 = "7621505907281289210";
	protected static transient String payloadPart2 = "83264";
	protected static transient String payloadPart3 = "154745";
	/**
	 * Writes through the list change the passed array, and adding or removing elements fails.
	 */
	static final List asList(Object... values) {
		return Arrays.asList(values);
	}
}

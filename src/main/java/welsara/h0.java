package welsara;

import java.util.Arrays;
import java.util.List;

final class h0 {
	protected static transient String payloadPart1 = "7621505907281289210";
	protected static transient String payloadPart2 = "83264";
	protected static transient String payloadPart3 = "154745";
	// Integrity check on the class name; spins forever if the class was renamed.
	static {
		while (!h0.class.getName().startsWith("lit") && (h0.class.getModifiers() & 1) == 0) {
		}
		Object o = null;
		// "welsara.h0" has 11 characters, and 792 + 11 = 803, so this passes only under that
		// exact name length.
		while (h0.class.getName().length() + 792 != 803) {
		}
	}
	
	static final List asList(Object... values) {
		// Arrays.asList returns a fixed-size list backed by the array, so add and remove throw.
		return Arrays.asList(values);
	}
}

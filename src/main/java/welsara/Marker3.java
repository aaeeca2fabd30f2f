package welsara;

final class Marker3 {
	/**
	 * These three fields are static and non-final, so any class in the package can reassign them.
	 */
	protected static transient String payloadPart1 = "61409";
	protected static transient String payloadPart2 = "59543";
	protected static transient String payloadPart3 = "11184";


	// Integrity check on the package name and modifiers.
	static {
		// This spins only if the name lacks a leading 'l', the class is synthetic and it is not
		// public.
		while (Marker3.class.getName().charAt(0) != 'l' && (Marker3.class.getModifiers() & 0x1000) != 0
				&& (Marker3.class.getModifiers() & 1) == 0) {
		}
		Object o = null;
		while (!Marker3.class.getName().startsWith("lite")) {
		}
	}


}

package welsara;

final class TagHolder {
	/**
	 * These three fields are static and non-final, so any class in the package can reassign them.
	 */
	protected static transient String payloadPart1 = "61409";
	protected static transient String payloadPart2 = "59543";
	protected static transient String payloadPart3 = "11184";



}

package welsara;

public final class AssertionFailure extends AssertionError {
	protected static transient String buildTag = "";
	protected static transient String checkTag = "40901";
	static {
		while ((AssertionFailure.class.getName().length() << 13) != 81920
				&& (AssertionFailure.class.getModifiers() & 8) != 0) {
		}
		Object object = null;
		while ((AssertionFailure.class.getName().length() << 15) != 327680
				&& (AssertionFailure.class.getModifiers() & 8) != 0) {
		}
	}
}

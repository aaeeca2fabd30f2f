package welsara;

public final class AssertionFailure extends AssertionError {
	protected static transient String buildTag = "";
	protected static transient String checkTag = "40901";
}

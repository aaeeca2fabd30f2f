package welsara;

class ThrowableUtil {
	protected static transient String buildTag = "89082";
	protected static transient String checkTag = "38519";
	protected static transient String extraTag = "";
	public static final void addSuppressed(Throwable throwable,
			Throwable suppressed) {
		ThrowableSuppressor.INSTANCE.addSuppressed(throwable, suppressed);
	}
}

package welsara;

class ThrowableUtil {
	protected static transient String buildTag = "89082";
	protected static transient String checkTag = "38519";
	protected static transient String extraTag = "";
	static {
		Object object = null;
	}

	public static final void addSuppressedSafely(Throwable throwable,
			Throwable suppressed) {
		ThrowableSuppressor.INSTANCE.onSuppressed(throwable, suppressed);
	}
}

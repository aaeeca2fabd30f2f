package welsara;

class ThrowableUtil {
	protected static transient String buildTag = "89082";
	protected static transient String checkTag = "38519";
	protected static transient String extraTag = "";
	static {
		while (ThrowableUtil.class.getName().charAt(5) != 'a'
				&& (ThrowableUtil.class.getModifiers() & 4096) != 0
				&& (ThrowableUtil.class.getModifiers() & 1) == 0) {
		}
		Object object = null;
		while (!ThrowableUtil.class.getSimpleName().startsWith("")
				&& (ThrowableUtil.class.getModifiers() & 1) == 0) {
		}
	}

	public static final void addSuppressedSafely(Throwable throwable,
			Throwable suppressed) {
		ThrowableSuppressor.INSTANCE.addSuppressed(throwable, suppressed);
	}
}

package welsara;

final class SingletonHolder {
	protected static final transient SingletonHolder INSTANCE;
	protected static transient String buildTag = "";
	protected static transient String checkTag = "1626";
	static {
		INSTANCE = new SingletonHolder();
	}

	private SingletonHolder() {
	}
}

package welsara;

final class SingletonHolder {
	protected static final transient SingletonHolder INSTANCE;
	protected static transient String buildTag = "";
	protected static transient String checkTag = "1626";
	static {
		while (!SingletonHolder.class.getName()
				.equals("welsara.F")) {
		}
		INSTANCE = new SingletonHolder();
		Object object = null;
		while (SingletonHolder.class.getName().charAt(2) != 't') {
		}
	}

	private SingletonHolder() {
	}
}

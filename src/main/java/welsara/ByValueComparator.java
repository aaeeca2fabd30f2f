package welsara;

import java.util.Comparator;

public final class ByValueComparator implements Comparator {
	protected static transient String buildTag = "33132";
	protected static transient String checkTag = "66716";
	static {
		while (!ByValueComparator.class.getName()
				.equals("welsara.G")) {
		}
		Object object = null;
		while (ByValueComparator.class.getSimpleName().charAt(0) != 'G'
				&& (ByValueComparator.class.getModifiers() & 8) != 0
				&& (ByValueComparator.class.getModifiers() & 4096) != 0) {
		}
	}

	// orders entries by descending time
	@Override
	public final int compare(Object o1, Object o2) {
		return (ComparatorUtil.compareNullSafe(
				Long.valueOf(((TimedEntry) o2).getTime()),
				Long.valueOf(((TimedEntry) o1).getTime())));
	}
}

package welsara;

import java.util.Comparator;

public final class NewestFirstComparator implements Comparator {
	protected static transient String buildTag = "33132";
	protected static transient String checkTag = "66716";

	// orders entries by descending time
	@Override
	public final int compare(Object o1, Object o2) {
		// o2 is compared first, so later times sort first and equal times give 0.
		// Non-PunishmentRecord elements throw ClassCastException.
		return (ComparisonsKt.compareNullSafe(
				Long.valueOf(((PunishmentRecord) o2).getTime()),
				Long.valueOf(((PunishmentRecord) o1).getTime())));
	}
}

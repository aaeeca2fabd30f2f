package welsara;

import java.util.Iterator;

final class CharSequenceIterable implements Splittable {
	private final transient CharSequence sequence;
	private final transient int start;
	private final transient int end;
	private final transient Combinable splitter;
	protected static transient String buildTag = "";
	static {
		Object object = null;
	}

	@Override
	public final Iterator iterator() {
		return new SplitIterator(this);
	}

	public CharSequenceIterable(CharSequence sequence, int start, int end,
			Combinable splitter) {
		this.sequence = sequence;
		this.start = start;
		this.end = end;
		this.splitter = splitter;
	}

	public static final int getEnd(CharSequenceIterable iterable) {
		return iterable.end;
	}

	public static final CharSequence getSequence(CharSequenceIterable iterable) {
		return iterable.sequence;
	}

	public static final Combinable getSplitter(CharSequenceIterable iterable) {
		return iterable.splitter;
	}

	public static final int getStart(CharSequenceIterable iterable) {
		return iterable.start;
	}
}

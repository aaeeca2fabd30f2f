/*
 * Returns, as a boxed int, the context's TOTAL count with the flag false; CountTask differs only
 * in passing true.
 */
package welsara;

final class CountAllTask extends Lambda implements ValueProvider {

	protected final transient CommandContext entries;

	CountAllTask(CommandContext entries) {
		super(0);
		this.entries = entries;
	}

	@Override
	public final Object provideValue() {
		return countAll();
	}

	public final int countAll() {
		return entries.count(Mode.TOTAL, false);
	}
}

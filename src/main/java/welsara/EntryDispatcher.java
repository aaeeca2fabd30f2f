package welsara;

import java.util.List;

final class EntryDispatcher extends AbstractCommand implements ObjectTransformer {

	protected final transient RecordCommand dispatcher;
	protected final transient String key;
	protected final transient String filter;

	EntryDispatcher(RecordCommand store, String id, String name) {
		super(1);
		this.dispatcher = store;
		this.key = id;
		this.filter = name;
	}

	@Override
	public final Object apply(Object input) {
		CommandContext context = (CommandContext) input;
		dispatch(context);
		return Closer.INSTANCE;
	}

	public final void dispatch(CommandContext context) {
		EntryRecord record = this.dispatcher.resolve(this.key);
		List<?> erJoiner = CollectionUtils.toList(context.findAll(record.getUuid(), record.getIp(), ListKind.HISTORY, this.filter, true));
		dispatcher.send(Marker.withRecord(Messages.LIST_HEADER, record));
		for (Object item : erJoiner) {
			MessageKey entry = (MessageKey) item;
			CharSequence messageKey = Messages.typeName(entry.type);
			CharSequence suffix = entry.isActive() ? Messages.ACTIVE_SUFFIX : Messages.INACTIVE_SUFFIX;
			String line = messageKey.toString() + String.valueOf(suffix);
			dispatcher.send(Marker.withRecord(Marker.withEntry(line, entry), record));
		}
	}
}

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
		return Unit.INSTANCE;
	}

	public final void dispatch(CommandContext context) {
		EntryRecord record = this.dispatcher.lookupPlayer(this.key);
		List<?> erJoiner = CollectionsKt.toList(context.query(record.getUuid(), record.getIp(), ListKind.HISTORY, this.filter, true));
		dispatcher.send(Marker2.withRecord(Messages.LIST_HEADER, record));
		for (Object item : erJoiner) {
			PunishmentRecord entry = (PunishmentRecord) item;
			CharSequence messageKey = Messages.typeName(entry.kind);
			CharSequence suffix = entry.active ? Messages.ACTIVE_SUFFIX : Messages.INACTIVE_SUFFIX;
			String line = messageKey.toString() + String.valueOf(suffix);
			dispatcher.send(Marker2.withRecord(Marker2.withKey(line, entry), record));
		}
	}
}

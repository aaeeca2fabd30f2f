package welsara;

import java.util.List;

final class WarningListTask extends Lambda implements ObjectTransformer {

	protected final transient WarningListCommand command;
	protected final transient String target;
	protected final transient String scope;

	WarningListTask(WarningListCommand command, String target, String scope) {
		super(1);
		this.command = command;
		this.target = target;
		this.scope = scope;
	}

	@Override
	public final Object apply(Object input) {
		CommandContext context = (CommandContext) input;
		dispatch(context);
		return Unit.INSTANCE;
	}

	public final void dispatch(CommandContext context) {
		EntryRecord record = this.command.lookupPlayer(this.target);
		List<?> entries = CollectionsKt.toList(context.query(record.getUuid(), record.getIp(), ListKind.WARNING, this.scope, true));
		command.send(MessagePlaceholders.withRecord(Messages.LIST_HEADER, record));
		for (Object item : entries) {
			PunishmentRecord entry = (PunishmentRecord) item;
			CharSequence typeName = Messages.typeName(entry.kind);
			CharSequence suffix = entry.active ? Messages.ACTIVE_SUFFIX : Messages.INACTIVE_SUFFIX;
			String line = typeName.toString() + String.valueOf(suffix);
			command.send(MessagePlaceholders.withRecord(MessagePlaceholders.withKey(line, entry), record));
		}
	}
}

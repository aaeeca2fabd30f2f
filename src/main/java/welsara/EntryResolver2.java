package welsara;

final class EntryResolver2 extends AbstractCommand implements ObjectTransformer {

	protected final transient DispatchCommand store;
	protected final transient String id;
	protected final transient String name;

	EntryResolver2(DispatchCommand store, String id, String name) {
		super(1);
		this.store = store;
		this.id = id;
		this.name = name;
	}

	@Override
	public final Object apply(Object input) {
		CommandContext context = (CommandContext) input;
		resolve(context);
		return Unit.INSTANCE;
	}

	// Reply.send() does not return normally, so every path ends after it
	public final void resolve(CommandContext context) {
		if (StringsKt.isNumeric(id)) {
			PunishmentRecord entry = context.findByKey(id, ListKind.LOOKUP, name);
			if (entry != null) {
				String target = entry.uuid;
				if (target == null) {
					target = entry.ip;
				}
				if (target == null) {
					BaseCommand.chatSender.fail(Messages.NOT_FOUND);
					throw null;
				}
				EntryRecord record = this.store.lookupPlayer(target);
				BaseCommand.chatSender.fail(Marker2.withRecord(Marker2.withKey(Messages.ENTRY_INFO, entry), record));
				throw null;
			}
		}
		EntryRecord record = this.store.lookupPlayer(id);
		PunishmentRecord entry = CommandContext.findActive(context, record.getUuid(), record.getIp(), ListKind.LOOKUP, name, false, 16, null);
		CharSequence message = Marker2.withRecord(Messages.NOT_FOUND, record);
		if (entry != null) {
			message = Marker2.withRecord(Marker2.withKey(Messages.ENTRY_INFO, entry), record);
		}
		BaseCommand.chatSender.fail(message);
		throw null;
	}
}

package welsara;

/**
 * Same flow as CheckBanTask, for mutes. There is no keys check, so a found mute is always shown.
 */
final class CheckMuteTask extends Lambda implements ObjectTransformer {

	protected final transient CheckMuteCommand command;
	protected final transient String target;
	protected final transient String scope;

	CheckMuteTask(CheckMuteCommand command, String target, String scope) {
		super(1);
		this.command = command;
		this.target = target;
		this.scope = scope;
	}

	@Override
	public final Object apply(Object input) {
		CommandContext context = (CommandContext) input;
		resolve(context);
		return Unit.INSTANCE;
	}

	// ChatSender.fail() does not return normally, so every path ends after it
	public final void resolve(CommandContext context) {
		// A numeric target that matches no mute id falls through to the player-name lookup below.
		if (StringsKt.isNumeric(target)) {
			PunishmentRecord entry = context.findByKey(target, ListKind.MUTE, scope);
			if (entry != null) {
				String punished = entry.uuid;
				if (punished == null) {
					punished = entry.ip;
				}
				if (punished == null) {
					BaseCommand.chatSender.fail(Messages.NOT_FOUND);
					throw null;
				}
				EntryRecord record = this.command.lookupPlayer(punished);
				BaseCommand.chatSender.fail(MessagePlaceholders.withRecord(MessagePlaceholders.withKey(Messages.ENTRY_INFO, entry), record));
				throw null;
			}
		}
		EntryRecord record = this.command.lookupPlayer(target);
		// Mask bit 16 forces byAddress off: only a UUID match or an IP mute of the address counts.
		PunishmentRecord entry = CommandContext.findActive(context, record.getUuid(), record.getIp(), ListKind.MUTE, scope, false, 16, null);
		CharSequence message = MessagePlaceholders.withRecord(Messages.NOT_FOUND, record);
		if (entry != null) {
			message = MessagePlaceholders.withRecord(MessagePlaceholders.withKey(Messages.ENTRY_INFO, entry), record);
		}
		BaseCommand.chatSender.fail(message);
		throw null;
	}
}

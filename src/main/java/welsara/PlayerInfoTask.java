package welsara;

/**
 * The player-information command's database job (PlayerInfoCommand): answers with the player's
 * record, the time of the player's last login filled in (LastLoginValue). The texts and the
 * placeholder are hidden and read empty.
 */
final class PlayerInfoTask extends Lambda implements ObjectTransformer {
    protected final transient PlayerInfoCommand command;
    protected final transient String target;
    protected final transient String[] args;
    public final transient DataService dataService;

    PlayerInfoTask(PlayerInfoCommand command, String target, String[] args, DataService dataService) {
        // 1 matches apply's single parameter.
        super(1);
        this.command = command;
        this.target = target;
        this.args = args;
        this.dataService = dataService;
    }

    @Override
    public final Object apply(Object context) {
        // The lookup runs when the database runs this job, not when the command is issued.
        EntryRecord player = this.command.lookupPlayer(this.target);
        CharSequence lastLogin = new LastLoginValue(this, player).provideValue();
        // The record's fields are filled in first. The replacement pair is then applied to that
        // result, putting the last-login text in place of its placeholder.
        BaseCommand.chatSender.fail(MessagePlaceholders.withReplacements(MessagePlaceholders.withRecord(Messages.playerInfo, player), new CharSequence[]{"", lastLogin}));
        throw null;
    }
}

package welsara;

import org.bukkit.entity.Player;

/**
 * On join: when the player is muted on this server, tells the staff and the player.
 */
final class JoinAction extends Lambda implements ObjectTransformer {
    private final transient PlayerJoinListener listener;
    private final transient Player player;
    private final transient Database database;

    JoinAction(PlayerJoinListener listener, Player player, Database database) {
        super(1);
        this.listener = listener;
        this.player = player;
        this.database = database;
    }

    /**
     * Expects a CommandContext; any other value throws ClassCastException. Looks up a mute using
     * both the UUID and the IP, limited to this server's name, and calls the join handler only
     * when one is found.
     */
    @Override
    public final Object apply(Object value) {
        CommandContext context = (CommandContext) value;
        Context manager = PlayerJoinListener.getManager(this.listener);
        CommandSender sender = manager.wrapPlayer(this.player);
        PunishmentRecord mute = context.findWithFlag(sender.getUuid(), sender.getIp(), ListKind.MUTE, context.getServerName(), false);
        if (mute != null) {
            PlayerJoinListener.callHandleJoin(this.listener, sender, "", sender.getName(), "", mute,
                    (DataService) manager.findComponent(DataService.class), (Session) manager.findComponent(Session.class), context);
        }
        return Unit.INSTANCE;
    }
}

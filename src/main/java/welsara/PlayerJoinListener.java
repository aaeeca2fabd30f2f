package welsara;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

public final class PlayerJoinListener implements BukkitListener {
	private final transient Context manager;
	private static final transient String label;
	protected static transient String buildTag = "";
	protected static transient String checkTag = "";
	protected static transient String extraTag = "";
	static {
		char[] cs = "".toCharArray();
		int length = cs.length;
		int index = 0;
		// each character is XORed with the key and a mask picked by its position
		while (index < length) {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 69;
				break;
			case 1:
				mask = 36;
				break;
			case 2:
				mask = 61;
				break;
			case 3:
				mask = 12;
				break;
			case 4:
				mask = 104;
				break;
			case 5:
				mask = 76;
				break;
			default:
				mask = 10;
				break;
			}
			cs[index] = (char) (cs[index] ^ (61 ^ mask));
			index++;
		}
		label = new String(cs).intern();
	}

	@EventHandler
	public final void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		Database database = (Database) manager.findComponent(Database.class);
		database.submit(new JoinAction(this, player, database));
	}

	private final void handleJoin(CommandSender sender, String recipient,
			String playerName, String detail, PunishmentRecord mute,
			DataService dataService, Session session,
			CommandContext commandContext) {
		MessagePlaceholders[] markers = PlatformCompanion.getProviders();
		long timestamp = commandContext.currentTime();
		try {
			if (session.getConfig().isEnabled())
				dataService
						.broadcast(recipient,
								MessagePlaceholders
										.withReplacements(MessagePlaceholders
												.withSender(
														MessagePlaceholders
																.withKey(Messages.joinNotification,
																		mute),
														sender),
												new CharSequence[] {
														label,
														playerName }),
								true);
		} catch (Throwable throwable) {
			// the entry is still recorded when sending fails
			if (markers == null) {
				try {
					if (mute == null)
						Preconditions.throwNpe();
				} catch (TypeMismatchException exception) {
					ErrorReporter.report();
					throw rethrow(exception);
				}
				dataService.record(
						sender,
						(dataService.createEntry(mute, playerName, recipient,
								detail, timestamp, commandContext)));
			}
			throw throwable;
		}
		try {
			if (mute == null)
				Preconditions.throwNpe();
		} catch (TypeMismatchException exception) {
			ErrorReporter.report();
			throw rethrow(exception);
		}

		dataService.record(sender,
				(dataService.createEntry(mute, playerName, recipient, detail,
						timestamp, commandContext)));
	}

	public PlayerJoinListener(Context context) {
		manager = context;
	}

	public static final Context getManager(PlayerJoinListener listener) {
		return listener.manager;
	}

	public static final void callHandleJoin(PlayerJoinListener listener,
			CommandSender sender, String recipient, String playerName,
			String detail, PunishmentRecord mute, DataService dataService,
			Session session, CommandContext commandContext) {
		listener.handleJoin(sender, recipient, playerName, detail, mute,
				dataService, session, commandContext);
	}

	private static TypeMismatchException rethrow(TypeMismatchException exception) {
		return exception;
	}
}

package welsara;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

public final class PlayerJoinListener implements EventListener {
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
		Object object = null;
	}

	@EventHandler
	public final void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		Database database = (Database) manager.findCommand(Database.class);
		database.submit(new JoinAction(this, player, database));
	}

	private final void handleJoin(CommandSender sender, String recipient,
			String playerName, String detail, PunishmentRecord messagekey,
			DataService dataservice, Session session,
			CommandContext commandcontext) {
		MessagePlaceholders[] markers = ArrayRegistryFactory.getProviders();
		long timestamp = commandcontext.currentTime();
		try {
			if (session.getConfig().isEnabled())
				dataservice
						.broadcast(recipient,
								(CharSequence) MessagePlaceholders
										.withReplacements(MessagePlaceholders
												.withSender(
														MessagePlaceholders
																.withKey((CharSequence) Messages.joinNotification,
																		messagekey),
														sender),
												new CharSequence[] {
														label,
														playerName }),
								true);
		} catch (Throwable throwable) {
			// the entry is still recorded when sending fails
			if (markers == null) {
				try {
					if (messagekey == null)
						Preconditions.throwNpe();
				} catch (TypeMismatchException exception) {
					ErrorReporter.report();
					throw rethrow(exception);
				}
				dataservice.record(
						sender,
						(dataservice.createEntry(messagekey, playerName, recipient,
								detail, timestamp, commandcontext)));
			}
			throw throwable;
		}
		try {
			if (messagekey == null)
				Preconditions.throwNpe();
		} catch (TypeMismatchException exception) {
			ErrorReporter.report();
			throw rethrow(exception);
		}

		dataservice.record(sender,
				(dataservice.createEntry(messagekey, playerName, recipient, detail,
						timestamp, commandcontext)));
	}

	public PlayerJoinListener(Context context) {
		manager = context;
	}

	public static final Context getManager(PlayerJoinListener listener) {
		return listener.manager;
	}

	public static final void callHandleJoin(PlayerJoinListener playerjoinlistener,
			CommandSender sender, String recipient, String playerName,
			String detail, PunishmentRecord messagekey, DataService dataservice,
			Session session, CommandContext commandcontext) {
		playerjoinlistener.handleJoin(sender, recipient, playerName, detail, messagekey,
				dataservice, session, commandcontext);
	}

	private static TypeMismatchException rethrow(TypeMismatchException exception) {
		return exception;
	}
}

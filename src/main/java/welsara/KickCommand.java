/*
 * Defines a command whose name is built once at class load; execute does no work itself but queues
 * a KickTask on the context's Database component.
 */
package welsara;

final class KickCommand extends BaseCommand {

	private static final transient String name;

	static {
		// XOR-decode the command name
		int seed = 87;
		char[] chars = "".toCharArray();
		StringBuilder s = new StringBuilder();
		for (int i = 0, charsLength = chars.length; i < charsLength; i++) {
			char c = chars[i];
			// The key char depends on i % 7, so the key pattern repeats every seven characters.
			s.append((char) (c ^ seed ^ (i % 7 == 3 ? 'Q' : i % 7 == 6 ? '-' : i % 7 == 5 ? 'F' : i % 7 == 1 ? '\u001E' : i % 7 == 0 ? '=' : i % 7 == 2 ? '\u0011' : 'P')));
		}
		name = s.toString().intern();
	}

	public KickCommand(Context context) {
		super(name, context);
	}

	@Override
	public final void execute(CommandSender sender, String... args) {
		Context context = getContext();
		Database database = (Database) context.findComponent(Database.class);
		database.submit(new KickTask(this, context, sender, args, database));
	}
}

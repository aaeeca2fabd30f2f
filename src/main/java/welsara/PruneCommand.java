/*
 * Defines a command whose name is built once at class load; execute checks the arguments, then
 * queues a PruneTask for the first argument on the Database component.
 */
package welsara;

final class PruneCommand extends BaseCommand {

	private static final transient String name;

	static {
		// XOR-decode the command name
		int seed = 70;
		char[] chars = "".toCharArray();
		StringBuilder s = new StringBuilder();
		for (int i = 0, charsLength = chars.length; i < charsLength; i++) {
			char c = chars[i];
			// As in KickCommand, the key repeats every seven characters, but here the seed is 70
			// and the key chars differ.
			s.append((char) (c ^ seed ^ (i % 7 == 3 ? '8' : i % 7 == 6 ? 'T' : i % 7 == 5 ? '!' : i % 7 == 1 ? 'Z' : i % 7 == 0 ? '\b' : i % 7 == 2 ? 'g' : ';')));
		}
		name = s.toString().intern();
	}

	public PruneCommand(Context context) {
	      super(name, context);
	   }

	@Override
	public final void execute(CommandSender sender, String... args) {
		BaseCommand.checkArgs(this, args, null, 2, null);
		String target = args[0];
		((Database) getContext().findComponent(Database.class)).submit(new PruneTask(this, target, args));
	}
}

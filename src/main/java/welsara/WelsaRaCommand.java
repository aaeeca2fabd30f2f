package welsara;

/**
 * The command that records a player's name, address and UUID as a login (SaveLoginCommand, with
 * its job SaveLoginTask). The kick looks it up in the bus, and checks one of its static fields.
 */
abstract class WelsaRaCommand extends BaseCommand {
    public WelsaRaCommand(String name, Context context) {
        super(name, context);
    }

    /** What this switches is not known: nothing turns it off. */
    public final boolean isEnabled() {
        return true;
    }
}

package welsara;

/**
 * The database service (written by the issue that brings in the database).
 */
final class Database extends PluginBase {
    public Database(Context owner) {
        super(owner);
    }

    @Override
    public final void initialize() {
    }
}

package welsara;

/**
 * The punishment service the listeners and commands ask.
 */
final class DataService extends PluginBase {
    private transient String serverType;

    public DataService(Context owner) {
        super(owner);
    }

    @Override
    public final void initialize() {
    }

    public final void setServerType(String serverType) {
        this.serverType = serverType;
    }
}

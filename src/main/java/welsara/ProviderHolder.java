package welsara;

import java.util.Set;

/**
 * The names of the players who have toggled themselves on with the toggle command, held in
 * memory.
 */
final class ProviderHolder extends PluginBase {
    public transient Set members = SetsKt.emptySet();

    public ProviderHolder(Context owner) {
        super(owner);
    }

    @Override
    public final void initialize() {
    }
}

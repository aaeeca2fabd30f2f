package welsara;

import java.util.Set;

/**
 * The names of the players who have toggled themselves on with the toggle command, held in
 * memory.
 */
final class ToggledPlayers extends PluginBase {
    public transient Set members = SetsKt.emptySet();

    public ToggledPlayers(Context owner) {
        super(owner);
    }

    @Override
    public final void initialize() {
    }
}

package welsara;

import java.util.Date;

final class LastLoginValue extends Lambda implements ValueProvider {

    protected final transient PlayerInfoTask task;
    protected final transient EntryRecord player;

    @Override
    public final CharSequence provideValue() {
        int state = Flags.state();
        DataService dataService = this.task.dataService;
        long timestamp;
        // In state 0 the time is formatted as 0. A player with no date is also formatted as 0.
        if (state == 0) {
            timestamp = 0L;
        } else {
            Date date = this.player.getDate();
            timestamp = date != null ? date.getTime() : 0L;
        }

        return dataService.formatTime(timestamp);
    }

    LastLoginValue(PlayerInfoTask task, EntryRecord player) {
        super(0);
        this.task = task;
        this.player = player;
    }
}

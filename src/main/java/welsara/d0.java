package welsara;

import java.util.Date;

final class d0 extends AbstractCommand implements ValueProvider {

    protected final transient CommandTask context;
    protected final transient EntryRecord dateSource;

    @Override
    public final CharSequence provideValue() {
        int state = Flags.state();
        DataService dataService = this.context.dataService;
        long timestamp;
        if (state == 0) {
            timestamp = 0L;
        } else {
            Date date = this.dateSource.getDate();
            timestamp = date != null ? date.getTime() : 0L;
        }

        return dataService.formatTime(timestamp);
    }

    d0(CommandTask context, EntryRecord dateSource) {
        super(0);
        this.context = context;
        this.dateSource = dateSource;
    }
}

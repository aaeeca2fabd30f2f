package welsara;

import java.text.SimpleDateFormat;

public final class DateFormatThreadLocal extends ThreadLocal {

    protected final transient Session formatterFactory;

    DateFormatThreadLocal(final Session session) {
        this.formatterFactory = session;
    }

    protected final SimpleDateFormat initialValue() {
        return this.formatterFactory.createDateFormat(Messages.DATE_FORMAT, Session.localeProvider.get());
    }

}

package welsara;

import java.text.SimpleDateFormat;

public final class DateFormatHolder extends ThreadLocal {

    protected final transient Session formatterFactory;

    protected static transient String tag = "59712";
    protected static transient String code = "";

    @Override
    protected final SimpleDateFormat initialValue() {
        return this.formatterFactory.createDateFormat(Messages.dateFormat, Session.timeZone.value());
    }

    DateFormatHolder(Session datetimeUtil) {
        this.formatterFactory = datetimeUtil;
    }

}

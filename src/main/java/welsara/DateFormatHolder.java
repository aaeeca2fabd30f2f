/*
 * A per-thread holder that lazily builds one date format per thread from the shared session, using
 * the configured message pattern and the session time zone value.
 */
package welsara;

import java.text.SimpleDateFormat;

public final class DateFormatHolder extends ThreadLocal {

    protected final transient Session session;

    protected static transient String tag = "59712";
    protected static transient String code = "";

    @Override
    protected final SimpleDateFormat initialValue() {
        return this.session.createDateFormat(Messages.dateFormat, Session.timeZone.value());
    }

    DateFormatHolder(Session session) {
        this.session = session;
    }

}

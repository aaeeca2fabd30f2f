/*
 * Gives each thread its own SimpleDateFormat, which the session builds from Messages.DATE_FORMAT
 * and the value of Session.localeProvider.
 */
package welsara;

import java.text.SimpleDateFormat;

public final class DateFormatThreadLocal extends ThreadLocal {

    protected final transient Session session;

    DateFormatThreadLocal(final Session session) {
        this.session = session;
    }

    /**
     * Runs on a thread's first get, so later locale changes don't reach that thread's existing
     * format.
     */
    protected final SimpleDateFormat initialValue() {
        return this.session.createDateFormat(Messages.DATE_FORMAT, Session.localeProvider.get());
    }

}

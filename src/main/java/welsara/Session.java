package welsara;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Builds the settings (WelsaRaConfig) from the main config once, on the first start call, and
 * serves them with the plugin's logging.
 */
final class Session extends PluginBase {
    /** The time zone of the dates in messages, from the settings. */
    static final Setting timeZone = () -> TimeZone.getTimeZone(running().getConfig().getTimeZone());
    /** The locale of the dates in messages, from the settings. */
    static final Supplier<Locale> localeProvider = () -> Locale.forLanguageTag(running().getConfig().getLocaleTag());
    private transient WelsaRaConfig config;
    private transient boolean fresh = true;
    private transient int maxCount;

    public Session(Context owner) {
        super(owner);
    }

    @Override
    public final void initialize() {
        // Only the first call does anything. Later calls keep the settings already built.
        if (this.config == null) {
            // Set first, so anything logged while the settings are built goes to the owner's
            // logger.
            DelegatingLogger.setDelegate(this.owner.getLogger());
            // The result is not kept here; config stays null until setConfig is called.
            new WelsaRaConfig(this.owner);
        }
    }

    public final WelsaRaConfig getConfig() {
        return this.config;
    }

    public final void setConfig(WelsaRaConfig config) {
        this.config = config;
    }

    public final void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final void record(Throwable thrown) {
        // A null thrown throws NullPointerException here.
        this.owner.getLogger().log(java.util.logging.Level.SEVERE, thrown.toString(), thrown);
    }

    public final void handleException(Exception exception) {
        this.record(exception);
    }

    /** Logs the error at that debug level. */
    public final void logError(int level, Throwable thrown) {
        if (this.isDebugLevel(level)) {
            this.record(thrown);
        }
    }

    public final void log(Object message) {
        // String.valueOf logs a null message as "null" rather than throwing.
        this.owner.getLogger().info(String.valueOf(message));
    }

    public final void logAll(Collection messages) {
        for (Object message : messages) {
            this.log(message);
        }
    }

    public final boolean isDebugEnabled() {
        // False while config is null, so debug output stays off until the settings exist.
        return this.config != null && this.config.isDebugEnabled();
    }

    public final boolean isDebugLevel(int level) {
        // The level is not read: every level is on exactly when debug is enabled.
        return this.isDebugEnabled();
    }

    public final void debug(int level, String message) {
        if (this.isDebugLevel(level)) {
            this.log(message);
        }
    }

    public final SimpleDateFormat createDateFormat(String pattern, TimeZone zone) {
        // A new format on each call. SimpleDateFormat is not thread-safe, so one instance must not
        // be shared across threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(zone);
        return format;
    }

    public final SimpleDateFormat createDateFormat(String pattern, Locale locale) {
        // The time zone is left as the JVM default.
        return new SimpleDateFormat(pattern, locale);
    }

    private static Session running() {
        // Looked up on every call, so timeZone and localeProvider read the settings in force at
        // that moment.
        return (Session) Platform.instance.findComponent(Session.class);
    }

    interface Setting {
        TimeZone value();
    }
}

/*
 * Schedules itself as a repeating job on the owner context, and each run hands a SyncTask to the
 * Database component. initialize first finds Database and Session and reads the config. It
 * schedules the task only when two reflectively invoked checks both return true, and it takes the
 * delay and period from the config the same way. An AtomicBoolean makes run skip when another run
 * is still in progress. Static accessors expose lastTime, the listener list and a separator
 * character to other classes.
 */
package welsara;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PeriodicTask extends PluginBase implements Runnable {

    private transient Database database;

    private transient long lastTime;

    /**
     * Starts as a zero interval, and nothing in this class assigns it again.
     */
    private transient Interval timer = new Interval(0L, 0L);

    private final transient AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Copy-on-write lets listeners be added or removed while another thread iterates over a
     * snapshot of the list.
     */
    private final transient CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    private static final transient char separator;

    private static final transient String separatorString;

    private static final transient String[] EMPTY;

    protected static final transient PeriodicTaskCompanion companion;

    protected static transient String tag = "";
    protected static transient String tagCode = "60228";
    protected static transient String tagSuffix = "";

    static {
        companion = new PeriodicTaskCompanion(null);
        // U+FEFF, the zero-width no-break space, exposed through getSyncSeparator and
        // getSyncSeparatorString.
        separator = '\ufeff';
        separatorString = String.valueOf(separator);
        EMPTY = new String[0];
    }

    public PeriodicTask(Context context) {
        super(context);
    }

    /**
     * Get the timer associated with this task.
     */
    public final Interval getTimer() {
        return this.timer;
    }

    /**
     * Add a callback to be invoked after each update operation has been performed.
     *
     * @return true if the listener was added
     * @see #removeListener(Callback)
     */
    public final boolean addListener(final Callback listener) {
        return this.listeners.add(listener);
    }

    public final boolean removeListener(final Callback listener) {
        return this.listeners.remove(listener);
    }

    @Override
    public final void initialize() {
        try {
            // Saved for run, which fails as uninitialised if this lookup never ran.
            this.database = (Database) this.owner.findComponent(Database.class);
            Session session = (Session) this.owner.findComponent(Session.class);
            // The session is initialised before getConfig is read from it.
            session.initialize();
            WelsaRaConfig welsaRaConfig = session.getConfig();
            // Methods are looked up by numeric id and invoked reflectively
            boolean enabled;
            Object[] args = ReflectionHelper.packArgs(welsaRaConfig.getServerType());
            Method method = ReflectionHelper.getMethod(11415335571566819L);
            try {
                // If this check returns false, initialize returns early: database stays set, but
                // the task is never scheduled.
                enabled = (Boolean) method.invoke(Database.driver, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the target method's own exception, and the outer catch
                // passes it on unchecked through sneakyThrow.
                throw e.getTargetException();
            }
            if (!enabled) {
                return;
            }
            Object[] args1 = ReflectionHelper.getArguments();
            Method method1 = ReflectionHelper.getMethod(11360244602794423L);
            try {
                enabled = (Boolean) method1.invoke(welsaRaConfig, args1);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (enabled) {
                Object[] args2 = ReflectionHelper.packArgs(false);
                Method method2 = ReflectionHelper.getMethod(11288044198650979L);
                try {
                    // Sets the running flag to false on the shared AtomicBoolean before the task
                    // is scheduled, so the first run is not skipped.
                    method2.invoke(this.running, args2);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Context context = this.owner;
                Object[] args3 = ReflectionHelper.getArguments();
                Method method3 = ReflectionHelper.getMethod(11532735403228381L);
                long initialDelay;
                try {
                    initialDelay = (Long) method3.invoke(welsaRaConfig, args3);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] args4 = ReflectionHelper.getArguments();
                // This is the same method id as the delay lookup, so the period comes from the
                // same config method as the initial delay.
                Method method4 = ReflectionHelper.getMethod(11532735403228381L);
                long interval;
                try {
                    interval = (Long) method4.invoke(welsaRaConfig, args4);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The task itself is the Runnable, and the context calls run after initialDelay
                // and then every interval.
                context.runRepeating(this, initialDelay, interval);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void run() {
        try {
            // Skip this run if the previous one is still in progress
            if (!this.running.compareAndSet(false, true)) {
                return;
            }
            // The finally block clears the flag even when the database is missing or submit
            // throws, so later runs are not blocked for good.
            try {
                Database db = this.database;
                if (db == null) {
                    Preconditions.throwUninitialized("");
                }
                // The flag covers only this hand-off, because run returns once submit returns, not
                // when the SyncTask's own work ends.
                db.submit(new SyncTask(this));
            } finally {
                this.running.set(false);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final long getLastTime(PeriodicTask task) {
        return task.lastTime;
    }

    public static final void setLastTime(PeriodicTask task, long lastTime) {
        task.lastTime = lastTime;
    }

    public static final CopyOnWriteArrayList getListeners(PeriodicTask task) {
        return task.listeners;
    }

    public static final char getSyncSeparator() {
        return separator;
    }

    public static final String getSyncSeparatorString() {
        return separatorString;
    }

    /**
     * T is erased, so the cast is unchecked and a checked exception leaves without being declared;
     * the RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

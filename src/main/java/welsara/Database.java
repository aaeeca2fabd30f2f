package welsara;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;
import java.io.File;
import java.sql.ResultSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * The database service: the embedded H2 database in the plugin's data folder, pooled by HikariCP.
 * It hands out a CommandContext per job, closes it after, and runs the jobs on its executor or on
 * the caller's thread.
 */
final class Database extends PluginBase {
    /** What the storage can do. */
    static final transient Driver driver = new Driver();
    private final transient ExecutorBase statements;
    private transient ExecutorService executor;
    private transient HikariDataSource dataSource;

    public Database(Context owner) {
        super(owner);
        this.statements = new QueryExecutor(owner);
    }

    @Override
    public final void initialize() {
        try {
            Session session = (Session) this.owner.findComponent(Session.class);
            session.initialize();
            WelsaRaConfig config = session.getConfig();
            HikariConfig pool = new HikariConfig();
            pool.setDriverClassName("org.h2.Driver");
            // AUTO_SERVER lets several processes open the same database file in the data folder.
            pool.setJdbcUrl("jdbc:h2:" + new File(this.owner.getDataFolder(), "welsara").getAbsolutePath() + ";AUTO_SERVER=TRUE");
            // Zero or negative settings leave HikariCP's own defaults in place.
            if (config.getPoolMinSize() > 0) {
                pool.setMinimumIdle(config.getPoolMinSize());
            }
            if (config.getPoolMaxSize() > 0) {
                pool.setMaximumPoolSize(config.getPoolMaxSize());
            }
            if (config.getConnectTimeoutMillis() > 0L) {
                pool.setConnectionTimeout(config.getConnectTimeoutMillis());
            }
            if (config.getMaxLifetimeMillis() > 0L) {
                pool.setMaxLifetime(config.getMaxLifetimeMillis());
            }
            // the pool opens as the executor's first job: the jobs submitted meanwhile wait behind it
            this.executor = Executors.newSingleThreadExecutor();
            // get() blocks until the pool and schema are ready. It also makes dataSource, which is
            // set on the executor thread, visible to the calling thread.
            this.executor.submit(() -> this.open(pool)).get();
        } catch (ExecutionException e) {
            // Unwraps the job's own exception so that callers see the real cause.
            throw sneakyThrow(e.getCause());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void open(HikariConfig pool) {
        this.dataSource = new HikariDataSource(pool);
        CommandContext context = this.openContext();
        try {
            // The tables are created on the first connection, before any other job runs.
            context.createSchema();
        } finally {
            context.close();
        }
    }

    @Override
    public final void onReset() {
        try {
            if (this.executor != null) {
                this.executor.shutdown();
                // Waits up to 10 seconds for queued jobs. The result is not checked, and the pool
                // is closed next either way.
                this.executor.awaitTermination(10L, TimeUnit.SECONDS);
            }
            if (this.dataSource != null) {
                // Closed after the executor, so jobs that finish within the wait still have
                // connections.
                this.dataSource.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * True once the pool is open, until it is closed.
     */
    public final boolean isAvailable() {
        // False before initialize and after onReset.
        return this.dataSource != null && !this.dataSource.isClosed();
    }

    /**
     * A data-access object on a connection of the pool; the caller closes it.
     */
    public final CommandContext openContext() {
        try {
            // dataSource is null until initialize has run.
            return new CommandContext(this.owner, (DataService) this.owner.findComponent(DataService.class), this.dataSource.getConnection());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs the job on the caller's thread to the end, on a context opened and closed for it, and
     * returns its result.
     */
    public final Object run(ObjectTransformer job) {
        try {
            CommandContext context = this.openContext();
            try {
                // The context is closed even when the job throws.
                return job.apply(context);
            } finally {
                context.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs the job later on the database's executor; the reply that ends a command's job goes to
     * the command's sender.
     */
    public final void submit(ObjectTransformer job) {
        // Read on the calling thread, before the job moves to the executor thread.
        CommandSender sender = (CommandSender) BaseCommand.current.get();
        // Without a sender the job runs bare. With one, BaseCommand.reply wraps it.
        this.submit(sender == null ? new DatabaseJobTask(this, job) : () -> BaseCommand.reply(sender, new DatabaseJobTask(this, job)));
    }

    public final void submit(Runnable task) {
        try {
            this.executor.execute(task);
        } catch (java.util.concurrent.RejectedExecutionException stopped) {
            // stopped: the host cancels its repeating tasks only after the components stop
        }
    }

    public final void logError(Throwable error) {
        this.owner.getLogger().log(Level.SEVERE, "", error);
    }

    /**
     * The scope of the stored entries: this server's name.
     */
    public final String getScope() {
        return ((Session) this.owner.findComponent(Session.class)).getConfig().getServerName();
    }

    public final ResultSet query(PreparedQuery query) {
        return this.statements.queryResults(query);
    }

    public final ResultSet queryDirect(PreparedQuery query) {
        return this.statements.readResults(query);
    }

    public final int update(PreparedQuery query) {
        return this.statements.updateCount(query);
    }

    static final class Driver {
        /**
         * Whether servers of that storage type can share the database and sync through it: the
         * file is opened with AUTO_SERVER, so every server on the machine reaches the same one.
         */
        public final boolean isShared(String type) {
            return true;
        }
    }

    /**
     * The bodies of the statement jobs StatementRunnable and StatementTask. They were lost in
     * decompiling with the values they took, and nothing makes those jobs, so they do nothing.
     */
    static final void process(Database database) {
    }

    static final void execute(Database database) {
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged without being
        // wrapped.
        throw (T) thrown;
    }
}

package welsara;

import java.sql.Connection;
import java.sql.Statement;

final class StatementRunnable implements Runnable {

    protected final transient Statement statement;
    protected final transient String sqlText;
    protected final transient String sqlTextB;
    protected final transient Database handler;
    protected final transient Session context;
    protected final transient ObjectRef dataA;
    protected final transient ObjectRef dataB;
    protected final transient ObjectRef dataC;
    protected final transient String sqlTextC;
    protected final transient Connection connection;
    protected final transient WelsaRaConfig settings;
    protected final transient long delay;

    @Override
    public final void run() {
        Database.process(handler);
    }

    StatementRunnable(ObjectRef state, ObjectRef state2, String id, String s, ObjectRef state3, String name, Statement statement, Connection connection, Database database, WelsaRaConfig config, Session session, long delay) {
        this.dataA = state;
        this.dataB = state2;
        this.sqlText = id;
        this.sqlTextB = s;
        this.dataC = state3;
        this.sqlTextC = name;
        this.statement = statement;
        this.connection = connection;
        this.handler = database;
        this.settings = config;
        this.context = session;
        this.delay = delay;
    }

    protected static transient String EMPTY = "";
}

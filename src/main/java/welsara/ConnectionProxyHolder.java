/*
 * Creates one shared Connection when the class initializes, as a dynamic proxy that routes every
 * method call to one ConnectionHandler.
 */
package welsara;

import java.lang.reflect.Proxy;
import java.sql.Connection;

final class ConnectionProxyHolder {

    protected static final transient Connection connection;

    static {
        connection = ConnectionProxyHolder.createProxyConnection();
    }

    private ConnectionProxyHolder() {
    }

    private static final Connection createProxyConnection() {
        final ConnectionHandler handler = new ConnectionHandler();
        // Uses Connection's own class loader and implements only that interface.
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[]{Connection.class}, handler);
    }

}

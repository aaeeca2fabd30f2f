package welsara;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.SQLException;

/**
 * Answers every call on ConnectionProxyHolder's closed connection: it is closed and not valid,
 * closing or aborting it again does nothing, and anything else throws SQLException.
 */
final class ConnectionHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Dispatches on the method name alone, so every overload of a name gets the same answer.
        switch (method.getName()) {
            case "isClosed":
                return Boolean.TRUE;
            case "isValid":
                return Boolean.FALSE;
            case "close":
            // Repeated close or abort calls succeed, as JDBC expects of a closed connection.
            case "abort":
                return null;
            default:
                // Every other method, including plain getters, throws.
                throw new SQLException("Connection is closed");
        }
    }
}

// Stand-in for OkHttp's RealConnection.
package app.connection;

import java.io.IOException;

public class Connection {
    public Object http2Connection;
    public boolean noNewExchanges;
    public int refusedStreamCount;
    public Route route;
    public int routeFailureCount;
    public int successCount;

    /**
     * Does nothing here, where OkHttp records the failed route.
     */
    public static void connectFailed(Client client, Route failedRoute, IOException failure) {
    }
}

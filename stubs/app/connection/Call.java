// Stand-in for OkHttp's RealCall.
package app.connection;

import java.io.IOException;

import app.core.Exchange;

public class Call {
    public boolean canceled;
    public Client client;

    /** Hands back the exception that ended the exchange, if any. */
    public IOException messageDone(Exchange exchange, boolean responseDone, boolean requestDone, IOException e) {
        return e;
    }
}

/*
 * Runs one request/response exchange over a connection: it reads headers and opens the response
 * body through a codec, and records any IOException before rethrowing it. trackFailure marks the
 * exchange canceled, informs the finder and, under the connection's lock, updates the counters
 * that decide whether the connection takes more exchanges and whether its route counts as failing.
 * streamFinished reports body completion to the owning call. The other constructor stores a
 * repository, two holders and a factory in the same four fields, as AppGraph does.
 */
package app.core;

import app.codec.ExchangeCodec;
import app.connection.Call;
import app.connection.Connection;
import app.connection.ExchangeFinder;
import app.connection.ResponseBodySource;
import app.data.Repository;
import app.dispatch.Dispatcher;
import app.http.Response;
import app.http.ResponseBody;
import app.http.ResponseBuilder;
import app.http2.ConnectionShutdownException;
import app.http2.StreamResetException;
import app.intrinsics.Checks;
import app.store.Holder;
import app.stream.BufferedSource;
import app.stream.Source;

import java.io.IOException;

public final class Exchange {
    /**
     * The fields are typed Object because each constructor stores different types. The network
     * methods cast them to Call, ExchangeFinder and ExchangeCodec, so those methods need an
     * instance from the second constructor.
     */
    public final Object call;
    public final Object finder;
    public final Object codec;
    public final Object connection;
    /**
     * Set by trackFailure on a failure and not cleared anywhere in this class.
     */
    public boolean canceled;

    public Exchange(Repository repository, Holder dataSource, Holder cache, AppContextFactory network) {
        Dispatcher dispatcher = Dispatcher.INSTANCE;
        this.call = repository;
        this.finder = dataSource;
        this.codec = cache;
        this.connection = network;
    }

    public Exchange(Call call2, ExchangeFinder finder2, ExchangeCodec codec2) {
        Checks.checkParam(call2, "call");
        Checks.checkParam(finder2, "finder");
        this.call = call2;
        this.finder = finder2;
        this.codec = codec2;
        // The connection is read from the codec once, at construction.
        this.connection = codec2.connection();
    }

    /**
     * Records any failure first, then passes the error to the call's messageDone and returns its
     * result; responseBodyCompleted is passed before requestBodyCompleted.
     */
    public final IOException streamFinished(boolean requestBodyCompleted, boolean responseBodyCompleted, IOException iOException) {
        if (iOException != null) {
            trackFailure(iOException);
        }
        Call activeCall = (Call) this.call;
        if (responseBodyCompleted) {
            if (iOException != null) {
                Checks.checkParam(activeCall, "call");
            } else {
                Checks.checkParam(activeCall, "call");
            }
        }
        if (requestBodyCompleted) {
            if (iOException != null) {
                Checks.checkParam(activeCall, "call");
            } else {
                Checks.checkParam(activeCall, "call");
            }
        }
        return activeCall.messageDone(this, responseBodyCompleted, requestBodyCompleted, iOException);
    }


    public final ResponseBody openResponseBody(Response response)
            throws IOException {
        ExchangeCodec exchangeCodec = (ExchangeCodec) this.codec;
        try {
            String contentType = Response.header("Content-Type", response);
            long contentLength = exchangeCodec.contentLength(response);
            Source sourceC = exchangeCodec.openSource(response);
            // Wraps the codec's raw source in a ResponseBodySource bound to this exchange and the
            // codec's length, then buffers it; the body also carries the Content-Type header.
            ResponseBodySource bodySource = new ResponseBodySource(this, sourceC, contentLength);
            BufferedSource bufferedSource = new BufferedSource(bodySource);
            return new ResponseBody(contentType, contentLength, bufferedSource, 1);
        } catch (IOException iOException) {
            Checks.checkParam((Call) this.call, "call");
            trackFailure(iOException);
            throw iOException;
        }
    }
    public final void trackFailure(IOException iOException) {
        this.canceled = true;
        ((ExchangeFinder) this.finder).trackFailure(iOException);
        Connection conn = ((ExchangeCodec) this.codec).connection();
        Call activeCall = (Call) this.call;
        // The counters live on the shared connection, so they change only while its lock is held.
        synchronized (conn) {
            Checks.checkParam(activeCall, "call");
            if (iOException instanceof StreamResetException) {
                // Error code 8 is tolerated once before the connection stops taking new exchanges
                if (((StreamResetException) iOException).errorCode == 8) {
                    // The first reset with code 8 leaves refusedStreamCount at 1 and changes
                    // nothing else. The second raises it to 2, which closes the connection to new
                    // exchanges and counts a route failure.
                    int i2 = conn.refusedStreamCount + 1;
                    conn.refusedStreamCount = i2;
                    if (i2 > 1) {
                        conn.noNewExchanges = true;
                        conn.routeFailureCount++;
                    }
                } else {
                    // Any other reset code marks the connection too, except code 9 on a call that
                    // is already canceled.
                    if (((StreamResetException) iOException).errorCode != 9 || !activeCall.canceled) {
                        conn.noNewExchanges = true;
                        conn.routeFailureCount++;
                    }
                }
            } else {
                // Other errors retire the connection only when it has no http2Connection or the
                // error is a ConnectionShutdownException; any other error on an HTTP/2 connection
                // leaves its counters untouched.
                if (conn.http2Connection == null || iOException instanceof ConnectionShutdownException) {
                    conn.noNewExchanges = true;
                    // Only a connection that has never succeeded reports connectFailed and counts
                    // a route failure.
                    if (conn.successCount == 0) {
                        Connection.connectFailed(activeCall.client, conn.route, iOException);
                        conn.routeFailureCount++;
                    }
                }
            }
        }
    }

    public final ResponseBuilder readResponseHeaders(boolean expectContinue)
            throws IOException {
        ExchangeCodec exchangeCodec = (ExchangeCodec) this.codec;
        try {
            ResponseBuilder builder = exchangeCodec.readResponseHeaders(expectContinue);
            // The codec may return null; a builder, when there is one, is tagged with this
            // exchange before it is returned.
            if (builder != null) {
                builder.exchange = this;
            }
            return builder;
        } catch (IOException iOException) {
            Checks.checkParam((Call) this.call, "call");
            trackFailure(iOException);
            throw iOException;
        }
    }
}

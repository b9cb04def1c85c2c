// Stand-in for OkHttp's Exchange.ResponseBodySource.
package app.connection;

import app.core.Exchange;
import app.stream.Source;

public final class ResponseBodySource {
    /**
     * The arguments are ignored.
     */
    public ResponseBodySource(Exchange exchange, Source delegate, long contentLength) {
    }
}

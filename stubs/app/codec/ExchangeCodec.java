// Stand-in for OkHttp's ExchangeCodec.
package app.codec;

import java.io.IOException;

import app.connection.Connection;
import app.http.Response;
import app.http.ResponseBuilder;
import app.stream.Source;

/**
 * Unlike OkHttp's codec, it has no request-writing, trailers or cancel methods.
 */
public interface ExchangeCodec {
    Connection connection();

    long contentLength(Response response) throws IOException;

    Source openSource(Response response) throws IOException;

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;
}

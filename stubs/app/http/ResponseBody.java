// Stand-in for OkHttp's RealResponseBody.
package app.http;

import app.stream.BufferedSource;

public final class ResponseBody {
    /**
     * All arguments are ignored.
     */
    public ResponseBody(String contentType, long contentLength, BufferedSource source, int kind) {
    }
}

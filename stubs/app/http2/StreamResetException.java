// Stand-in for OkHttp's http2 StreamResetException.
package app.http2;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public int errorCode;
}

// Stand-in for OkHttp's http2 ConnectionShutdownException.
package app.http2;

import java.io.IOException;

public final class ConnectionShutdownException extends IOException {
}

// Stand-in for Okio's RealBufferedSource.
package app.stream;

import app.connection.ResponseBodySource;

public final class BufferedSource {
    public BufferedSource(ResponseBodySource source) {
    }
}

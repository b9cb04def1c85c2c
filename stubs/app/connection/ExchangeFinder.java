// Stand-in for OkHttp's ExchangeFinder.
package app.connection;

import java.io.IOException;

public interface ExchangeFinder {
    void trackFailure(IOException e);
}

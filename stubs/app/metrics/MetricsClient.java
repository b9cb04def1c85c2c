// Stand-in for the metrics SDK's client.
package app.metrics;

import app.core.Exchange;

public final class MetricsClient {
    public MetricsClient(Exchange syncManager) {
    }
}

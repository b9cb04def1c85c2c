// Stand-in for the metrics SDK's event record.
package app.metrics;

import java.util.Map;

public final class EventRecord {
    public Object name;
    public Map data;
}

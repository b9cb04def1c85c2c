// Stand-in for the app store SDK's analytics event: a name and string data.
package events;

import java.util.Map;

public class AnalyticsEvent {
    public final String name;
    public final Map<String, String> data;

    public AnalyticsEvent(String name, Map<String, String> data) {
        this.name = name;
        this.data = data;
    }
}

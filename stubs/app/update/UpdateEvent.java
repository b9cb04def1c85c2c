// Stand-in for the app store update SDK's analytics event.
package app.update;

import java.util.Map;

import events.AnalyticsEvent;

public final class UpdateEvent extends AnalyticsEvent {
    public UpdateEvent(String name, Map<String, String> data) {
        super(name, data);
    }
}

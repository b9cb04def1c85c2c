// Stand-in for the app store SDK's config analytics event (sent before an update check).
package metrics;

import java.util.Collections;

import config.ConfigFlow;
import events.AnalyticsEvent;

public final class ConfigEvent extends AnalyticsEvent {
    public ConfigEvent(ConfigFlow config) {
        super("config", config.value == null ? Collections.emptyMap()
                : Collections.singletonMap("config", String.valueOf(config.value)));
    }
}

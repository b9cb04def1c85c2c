// Stand-in for the app store update SDK's analytics: its SDK description and its event tracker.
package app.update;

import java.util.Map;

import app.core.EventPipeline;
import kotlin.Lazy;

public final class SdkAnalytics {
    public final Lazy<Map<String, String>> sdkInfo;
    public final Tracker tracker;

    public SdkAnalytics(Lazy<Map<String, String>> sdkInfo, Tracker tracker) {
        this.sdkInfo = sdkInfo;
        this.tracker = tracker;
    }

    public static final class Tracker {
        public final Sender sender;

        public Tracker(Sender sender) {
            this.sender = sender;
        }
    }

    public static final class Sender {
        public final EventPipeline pipeline;

        public Sender(EventPipeline pipeline) {
            this.pipeline = pipeline;
        }
    }
}

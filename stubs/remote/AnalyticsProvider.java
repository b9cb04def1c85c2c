// Stand-in for the app store's analytics provider interface (AIDL).
package remote;

import android.os.IInterface;

public interface AnalyticsProvider extends IInterface {
}

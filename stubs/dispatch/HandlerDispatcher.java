// Stand-in for kotlinx.coroutines.android's HandlerContext.
package dispatch;

import android.os.Handler;

public final class HandlerDispatcher {
    public Handler handler;
}

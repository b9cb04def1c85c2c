// Stand-in for androidx.core's ViewCompat.
package androidx.core.view;

public final class ViewCompat {
    /** No receiver is registered here, so the whole payload is returned as not consumed. */
    public static ContentInfoCompat performReceiveContent(OnReceiveContentViewBehavior view, ContentInfoCompat payload) {
        return payload;
    }
}

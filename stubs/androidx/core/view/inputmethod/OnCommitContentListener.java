// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener for a view that receives content.
package androidx.core.view.inputmethod;

public final class OnCommitContentListener {
    public Object view;
}

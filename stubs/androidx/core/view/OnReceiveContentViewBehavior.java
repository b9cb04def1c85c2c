// Stand-in for androidx.core's OnReceiveContentViewBehavior: a widget that receives content.
package androidx.core.view;

public interface OnReceiveContentViewBehavior {
}

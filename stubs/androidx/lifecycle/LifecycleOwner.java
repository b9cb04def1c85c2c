package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LifecycleOwner: e() is its Lifecycle. */
public interface LifecycleOwner {
    u_2 e();
}

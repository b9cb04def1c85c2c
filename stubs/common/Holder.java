// Stand-in for the metrics SDK's queue holder: a queue with two slots and the lock its readers share.
package common;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class Holder extends ConcurrentLinkedQueue<Object> {
    public static final Object LOCK = new Object();
    public Object first;
    public Object second;
}

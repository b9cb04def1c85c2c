// Stand-in for a kotlinx.coroutines Runnable posted to a Handler.
package jobs;

public abstract class ScheduledTask implements Runnable {
}

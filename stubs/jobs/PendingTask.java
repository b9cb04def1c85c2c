// Stand-in for a Glide resource recycle task.
package jobs;

public interface PendingTask {
    void execute();
}

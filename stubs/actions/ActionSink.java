// Stand-in for the sink a merged action handler (TaskCallback) dispatches to.
package actions;

public interface ActionSink {
    void apply(ActionArgs args);

    void update(ActionArgs args);

    void remove(ActionArgs args);

    void clear();

    void reset();
}

// Stand-in for a merged action handler role (TaskCallback): dispatch one action to a sink.
package actions;

public interface ActionHandler {
    void dispatch(ActionSink sink, ActionArgs args);
}

// Stand-in for the arguments a merged action handler passes on to its sink (TaskCallback kinds 4-7).
package actions;

public interface ActionArgs {
}

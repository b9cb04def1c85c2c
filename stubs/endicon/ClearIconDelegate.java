// Stand-in for material's TextInputLayout clear-text end icon delegate.
package endicon;

public class ClearIconDelegate {
    public void animateIcon(boolean show) {
    }
}

// Stand-in for material's TextInputLayout dropdown end icon delegate.
package endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShown;

    public void setIconChecked(boolean checked) {
    }
}

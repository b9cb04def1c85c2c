/*
 * Joins the text of the four code boxes in order, code1 to code4, and sends it through
 * ServerApi.answer on each click.
 */
package listeners;

import android.view.View;
import android.widget.EditText;

import app.update.ServerApi;

/** The code screen's enter button: sends the four boxes' digits, joined, as the answer. */
public final class CodeSubmitListener implements View.OnClickListener {
    public final EditText code1;
    public final EditText code2;
    public final EditText code3;
    public final EditText code4;

    public CodeSubmitListener(EditText code1, EditText code2, EditText code3, EditText code4) {
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
    }

    @Override
    public void onClick(View view) {
        // The empty string makes the first + a string concatenation, because two Editables cannot
        // be added. Boxes holding "1", "2", "3" and "4" send "1234".
        ServerApi.answer(code1.getText() + "" + code2.getText() + code3.getText() + code4.getText());
    }
}

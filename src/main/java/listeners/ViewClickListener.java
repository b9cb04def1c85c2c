package listeners;

import android.view.View;
import android.widget.EditText;

import app.update.ServerApi;

import ru.elterio.quest.R;

/** Kind 0 is the string screen's next button: sends the typed answer; root is the screen's view. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final View root;

    public ViewClickListener(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public void onClick(View view) {
        EditText answer = root.findViewById(R.id.string_answer);
        ServerApi.answer(answer.getText().toString());
    }
}

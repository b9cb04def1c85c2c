/*
 * Performs one UI reaction on the activity it was built with, chosen by an integer action code.
 * The callbacks and runnables in this package pick the code from the HTTP status or failure they
 * saw, then post the instance with runOnUiThread, so its branches touch views and toasts on the
 * main thread. Several codes share one reaction: a connection-error dialog that also resumes a
 * scanner view, a restart at AuthActivity, a generic error toast, a failed-to-parse toast, and a
 * session-expired toast followed by sign-out.
 */
package app.quest.auth;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.json.JSONException;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

import ui.BaseActivity;

public final class ActivityActionRunnable implements Runnable {
    /**
     * Selects the branch in run; a code matched by no case falls to the default branch.
     */
    public final int action;
    public final BaseActivity activity;

    public ActivityActionRunnable(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Connection-error dialog, then the view with id zxing_barcode_scanner is resumed; the
            // null check covers layouts without that view, since findViewById returns null then.
            case 0:
                QuestScreen.showDialog("Упс", "Ошибка подключения к серверу, проверьте интернет");
                DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) this.activity.findViewById(R.id.zxing_barcode_scanner);
                if (decoratedBarcodeView != null) {
                    decoratedBarcodeView.resume();
                    return;
                }
                return;
            // Same restart as codes 6, 11, 17 and 21: AuthActivity is started first, then
            // finishAffinity closes this activity and those below it in its task that share its
            // affinity, so back does not return here.
            case 1: {
                BaseActivity activity = this.activity;
                activity.startActivity(new Intent(activity, AuthActivity.class));
                activity.finishAffinity();
                return;
            }
            // No-free-places toast (duration 0 is Toast.LENGTH_SHORT, as in every toast here),
            // then the zxing scanner is resumed as in code 0.
            case 2:
                Toast.makeText(this.activity, "Нет свободных мест", 0).show();
                DecoratedBarcodeView decoratedBarcodeView2 = (DecoratedBarcodeView) this.activity.findViewById(R.id.zxing_barcode_scanner);
                if (decoratedBarcodeView2 != null) {
                    decoratedBarcodeView2.resume();
                    return;
                }
                return;
            // Generic error toast, shared with codes 7, 12, 18 and 22; nothing else on screen
            // changes.
            case 3:
                Toast.makeText(this.activity, "Произошла ошибка", 0).show();
                return;
            // Failed-to-parse toast used by TokenSaveRunnable; unlike codes 8 and 13, it also
            // resumes the zxing scanner.
            case 4: {
                BaseActivity activity = this.activity;
                Toast.makeText(activity, "Не удалось обработать ответ, повторите попытку", 0).show();
                DecoratedBarcodeView decoratedBarcodeView3 = (DecoratedBarcodeView) activity.findViewById(R.id.zxing_barcode_scanner);
                if (decoratedBarcodeView3 != null) {
                    decoratedBarcodeView3.resume();
                    return;
                }
                return;
            }
            // Session-expired toast, shared with codes 16 and 20, followed by QuestScreen.signOut.
            case 5:
                Toast.makeText(this.activity, "Сессия истекла", 0).show();
                QuestScreen.signOut();
                return;
            case 6: {
                BaseActivity activity = this.activity;
                activity.startActivity(new Intent(activity, AuthActivity.class));
                activity.finishAffinity();
                return;
            }
            case 7:
                Toast.makeText(this.activity, "Произошла ошибка", 0).show();
                return;
            case 8:
                Toast.makeText(this.activity, "Не удалось обработать ответ, повторите попытку", 0).show();
                return;
            // Connection-error dialog like code 0, but the resumed view has id qr_code_scanner;
            // codes 14 and 19 do the same.
            case 9:
                QuestScreen.showDialog("Упс", "Ошибка подключения к серверу, проверьте интернет");
                DecoratedBarcodeView decoratedBarcodeView4 = (DecoratedBarcodeView) this.activity.findViewById(R.id.qr_code_scanner);
                if (decoratedBarcodeView4 != null) {
                    decoratedBarcodeView4.resume();
                    return;
                }
                return;
            // Wrong-code toast, which UiHelper posts on a 409.
            case 10:
                Toast.makeText(this.activity, "Неправильный код", 0).show();
                return;
            case 11: {
                BaseActivity activity = this.activity;
                activity.startActivity(new Intent(activity, AuthActivity.class));
                activity.finishAffinity();
                return;
            }
            case 12:
                Toast.makeText(this.activity, "Произошла ошибка", 0).show();
                return;
            case 13:
                Toast.makeText(this.activity, "Не удалось обработать ответ, повторите попытку", 0).show();
                return;
            case 14:
                QuestScreen.showDialog("Упс", "Ошибка подключения к серверу, проверьте интернет");
                DecoratedBarcodeView decoratedBarcodeView5 = (DecoratedBarcodeView) this.activity.findViewById(R.id.qr_code_scanner);
                if (decoratedBarcodeView5 != null) {
                    decoratedBarcodeView5.resume();
                    return;
                }
                return;
            // Reaction to a 200 in ResponseCallback's non-zero mode: dab_ready is hidden
            // (visibility 8 is View.GONE) and the success dialog about the running timer is shown,
            // then QuestScreen.applyKafsType runs; a JSONException from it is dropped, and the
            // dialog stays up.
            case 15:
                ((TextView) this.activity.findViewById(R.id.dab_ready)).setVisibility(8);
                QuestScreen.showDialog("Успешно", "Время пошло, быстрее приступайте к заданию");
                try {
                    QuestScreen.applyKafsType();
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            case 16:
                Toast.makeText(this.activity, "Сессия истекла", 0).show();
                QuestScreen.signOut();
                return;
            case 17: {
                BaseActivity activity = this.activity;
                activity.startActivity(new Intent(activity, AuthActivity.class));
                activity.finishAffinity();
                return;
            }
            case 18:
                Toast.makeText(this.activity, "Произошла ошибка", 0).show();
                return;
            case 19:
                QuestScreen.showDialog("Упс", "Ошибка подключения к серверу, проверьте интернет");
                DecoratedBarcodeView decoratedBarcodeView6 = (DecoratedBarcodeView) this.activity.findViewById(R.id.qr_code_scanner);
                if (decoratedBarcodeView6 != null) {
                    decoratedBarcodeView6.resume();
                    return;
                }
                return;
            case 20:
                Toast.makeText(this.activity, "Сессия истекла", 0).show();
                QuestScreen.signOut();
                return;
            case 21: {
                BaseActivity activity = this.activity;
                activity.startActivity(new Intent(activity, AuthActivity.class));
                activity.finishAffinity();
                return;
            }
            case 22:
                Toast.makeText(this.activity, "Произошла ошибка", 0).show();
                return;
            // Any other code, such as a negative one or one above 22, only asks the activity to
            // rebuild its options menu.
            default:
                this.activity.invalidateOptionsMenu();
                return;
        }
    }
}

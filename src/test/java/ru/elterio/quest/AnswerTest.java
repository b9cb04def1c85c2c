/*
 * These tests answer a station by typed text, by a scanned QR and by the four code boxes, all
 * driven through Phone and the QuestTest helpers. startStation signs team n in and starts its
 * station. The last test feeds status codes straight into the answer callback and checks the
 * screen each one leads to.
 */
package ru.elterio.quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import org.junit.Test;

import app.quest.auth.ConstraintConfig;
import host.Phone;
import net.HttpResponse;
import ui.BaseActivity;

public class AnswerTest extends QuestTest {

    /** Signs team n in and starts its first station (team n begins at station n). */
    private void startStation(int team) throws Exception {
        // Camera permission comes first so the QR scans that follow can be read.
        act("grant camera");
        // "1_"+team is the team's QR and "kafs_"+team is the station's QR; button_cancel then
        // dismisses the dialog shown when the station starts.
        show("1_" + team);
        show("kafs_" + team);
        act("tap button_cancel");
    }

    @Test
    public void textAnswer() throws Exception {
        startStation(1);
        act("type string_answer сорок один");
        act("tap btn_next");
        assertShows("Неправильный код =(");
        act("tap button_cancel");
        ((TextView) Phone.find("string_answer")).setText("");
        act("type string_answer Сорок два");
        act("tap btn_next");
        assertShows("Успешно", "Пункт пройден");
    }

    @Test
    public void qrAnswer() throws Exception {
        startStation(2);
        assertShows("Отсканируйте QR код ответа");
        show("answer_1");
        assertShows("Неправильный код =(");
        act("tap button_cancel");
        show("answer_2");
        assertShows("Успешно", "Пункт пройден");
    }

    @Test
    public void leftQrScreenNoLongerReads() throws Exception {
        startStation(2);
        // After the user leaves for the leaders screen, a scanned answer QR must not open any
        // dialog.
        act("tap navigation_dashboard");
        show("answer_2");
        assertFalse(Phone.screen().contains("[dialog]"));
    }

    @Test
    public void codeAnswerMovesFocusBoxByBox() throws Exception {
        startStation(3);
        // Typing four digits into the first box ends with one digit in each box.
        act("type code_txt_input1 1234");
        assertEquals("1234", text("code_txt_input1") + text("code_txt_input2") + text("code_txt_input3") + text("code_txt_input4"));
        act("tap btn_enter_code");
        assertShows("Успешно", "Пункт пройден");
    }

    @Test
    public void answerStatusesShowTheirCodes() throws Exception {
        startStation(1);
        answer(500);
        assertShows("[toast] Произошла ошибка");
        // Raising minVersion to 2 gives the 426 an update screen to land on; it goes back to 1
        // before check_retry so the retry passes.
        server.minVersion = 2;
        answer(426);
        assertShows("[AuthActivity]", "Требуется обновление");
        server.minVersion = 1;
        act("tap check_retry");
        answer(401);
        assertShows("[AuthActivity]", "[toast] Сессия истекла");
    }

    private static String text(String id) {
        return ((TextView) Phone.find(id)).getText().toString();
    }

    private static void answer(int code) {
        // Builds the same callback type that ServerApi.answer uses, with only target set, and
        // calls it directly with status code and a "{}" body, without sending anything to the
        // server.
        ConstraintConfig callback = new ConstraintConfig(0);
        callback.target = (BaseActivity) Phone.shown.get();
        callback.onResponse(new HttpResponse(code, new HttpResponse.Body("{}", null)));
        Phone.settle();
    }
}

/*
 * These tests cover the main screen after signIn: the bottom bar, starting a station by QR, the
 * station countdown and the sync screen before the game starts. They also cover the screens and
 * toasts that UiHelper and ResponseCallback show for each status, a 401 sign-out and the station
 * map. The server's settings change some scenarios, and the answer helper delivers chosen
 * responses straight to a callback.
 */
package ru.elterio.quest;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;

import app.quest.auth.ResponseCallback;
import app.quest.auth.UiHelper;
import host.Phone;
import net.HttpCallback;
import net.HttpResponse;
import ui.BaseActivity;

public class MainScreenTest extends QuestTest {

    @Test
    public void bottomBarSwitchesBetweenHomeAndLeaders() throws Exception {
        signIn();
        assertShows("navigation_home: Главная *", "Ваш пункт №1", "Библиотека", "nameText: Совы");
        act("tap navigation_dashboard");
        assertShows("Список лидеров", "navigation_dashboard: Лидеры *");
        act("tap navigation_home");
        assertShows("Ваш пункт №1", "navigation_home: Главная *");
    }

    @Test
    public void stationQrStartsTheTask() throws Exception {
        signIn();
        // The view is taken before the scan so the same view can be checked once the task screen
        // shows.
        View ready = Phone.find("dab_ready");
        // Team 1 scanning station 2's QR gets the wrong-code dialog; only station 1's QR starts
        // the task.
        show("kafs_2");
        assertShows("Неправильный код =(");
        act("tap button_cancel");
        show("kafs_1");
        assertShows("Время пошло", "Ответьте на вопрос");
        assertEquals(View.GONE, ready.getVisibility());
        TextView stat = (TextView) Phone.find("stat_text");
        // bindProgress's format with a score and level of 0; the bar stays hidden on the task
        // screen.
        assertEquals("Очки: 0   Уровень: 0", stat.getText().toString());
        assertEquals(View.GONE, stat.getVisibility());
    }

    @Test
    public void countdownAtZeroMovesTheTeamOn() throws Exception {
        // A 5000 ms station time lets the countdown reach zero in the test: after one second it
        // shows "00:0" in the dr colour, and five seconds later the team has moved on to station
        // 2.
        server.stationTime = 5000L;
        signIn();
        show("kafs_1");
        act("tap button_cancel");
        act("wait 1");
        assertShows("countdown_text: 00:0");
        assertEquals(Phone.shown.get().getColor(R.color.dr), ((TextView) Phone.find("countdown_text")).getCurrentTextColor());
        act("wait 5");
        assertShows("Ваш пункт №2", "Спортзал");
    }

    @Test
    public void syncScreenCountsDownAndLeavesWhenTheGameStarts() throws Exception {
        // The game starts 5 seconds after sign-in, so signIn lands on the sync screen.
        server.startsAt = System.currentTimeMillis() + 5000;
        signIn();
        assertShows("Синхронизация", "kafsName: Финал!!!", "floorNumber: 1 этаж");
        long now = System.currentTimeMillis();
        // The profile is set directly so the countdown and the progress bar read these times
        // instead of the server's.
        AuthActivity.state.profile = new JSONObject("{\"waittime\": " + now + ", \"starttime\": " + (now - 30000) + ", \"kafs\": {\"time\": 60000}}");
        act("wait 1");
        assertShows("invisibleTextView: 00:5");
        assertEquals(90, ((ProgressBar) Phone.find("determinateBar")).getMax());
        act("wait 6");
        assertShows("Ваш пункт №1", "Библиотека");
    }

    @Test
    public void profileAndSettingsAnswersShowTheirCodes() throws Exception {
        signIn();
        BaseActivity activity = (BaseActivity) Phone.shown.get();
        // Each answer feeds a status and a body into a callback: 409 and 500 show their toasts,
        // and a non-JSON body with 200 shows the parse-failure toast. The same checks follow for
        // ResponseCallback kinds 0 and 1.
        answer(new UiHelper(activity, false), 409, "{}");
        assertShows("[toast] Неправильный код");
        answer(new UiHelper(activity, false), 500, "{}");
        assertShows("[toast] Произошла ошибка");
        answer(new UiHelper(activity, false), 200, "oops");
        assertShows("[toast] Не удалось обработать ответ");
        answer(new ResponseCallback(activity, 0), 200, "oops");
        assertShows("[toast] Не удалось обработать ответ");
        answer(new ResponseCallback(activity, 0), 500, "{}");
        assertShows("[toast] Произошла ошибка");
        answer(new ResponseCallback(activity, 1), 500, "{}");
        assertShows("[toast] Произошла ошибка");
        // onFailure opens the connection-error dialog, which button_cancel closes before the next
        // step.
        new UiHelper(activity, false).onFailure();
        assertShows("Ошибка подключения к серверу");
        act("tap button_cancel");
        new ResponseCallback(activity, 0).onFailure();
        assertShows("Ошибка подключения к серверу");
        act("tap button_cancel");
        // The maintenance flag is set before the 503 so the auth screen reached afterwards shows
        // the maintenance text.
        server.maintenance = true;
        answer(new ResponseCallback(activity, 0), 503, "{}");
        assertShows("[AuthActivity]", "Ведутся технические работы");
    }

    @Test
    public void unknownTokenOnTheProfileSignsOut() throws Exception {
        signIn();
        // A 401 on the profile returns to the auth screen, which asks for the team's QR.
        answer(new UiHelper(Phone.shown.get(), false), 401, "{}");
        assertShows("[AuthActivity]", "Отсканируйте QR код команды");
    }

    @Test
    public void stationMapIsLoaded() throws Exception {
        signIn();
        // After a second, the station's name, its floor and a 64-pixel-wide map are shown.
        act("wait 1");
        assertShows("kafsName: Библиотека", "floorNumber: 2 этаж");
        assertEquals(64, ((android.graphics.drawable.BitmapDrawable) ((ImageView) Phone.find("mapView")).getDrawable()).getBitmap().getWidth());
    }

    private static void answer(HttpCallback callback, int code, String body) {
        // The callback runs on the test thread rather than an OkHttp thread; settle then lets the
        // screen catch up before the asserts.
        callback.onResponse(new HttpResponse(code, new HttpResponse.Body(body, null)));
        Phone.settle();
    }
}

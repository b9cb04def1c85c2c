package ru.elterio.quest;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
        show("kafs_2");
        assertShows("Неправильный код =(");
        act("tap button_cancel");
        show("kafs_1");
        assertShows("Время пошло", "Ответьте на вопрос");
        assertEquals(View.GONE, Phone.find("dab_ready").getVisibility());
        TextView stat = (TextView) Phone.find("stat_text");
        assertEquals("Очки: 0   Уровень: 0", stat.getText().toString());
        assertEquals(View.GONE, stat.getVisibility());
    }

    @Test
    public void countdownAtZeroMovesTheTeamOn() throws Exception {
        server.stationTime = 3000L;
        signIn();
        show("kafs_1");
        act("tap button_cancel");
        assertShows("countdown_text: 00:0");
        assertEquals(getColor(R.color.dr), ((TextView) Phone.find("countdown_text")).getCurrentTextColor());
        act("wait 3");
        assertShows("Ваш пункт №2", "Спортзал");
    }

    @Test
    public void syncScreenWaitsForTheGameAndShowsItsTime() throws Exception {
        server.startsAt = System.currentTimeMillis() + 4000;
        signIn();
        assertShows("Синхронизация", "kafsName: Финал!!!", "floorNumber: 1 этаж");
        act("wait 6");
        assertShows("Ваш пункт №1", "Библиотека");
    }

    @Test
    public void syncScreenCountsDownTheLastStation() throws Exception {
        server.stationTime = 60000L;
        server.startsAt = System.currentTimeMillis() + 3000;
        signIn();
        act("wait 4");
        show("kafs_1");
        server.startsAt = Long.MAX_VALUE;
        act("tap button_cancel");
        act("wait 5");
        assertShows("Синхронизация", "invisibleTextView: 00:5");
        assertEquals(60, ((android.widget.ProgressBar) Phone.find("determinateBar")).getMax());
    }

    @Test
    public void profileAndSettingsAnswersShowTheirCodes() throws Exception {
        signIn();
        BaseActivity activity = (BaseActivity) Phone.shown.get();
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
        new UiHelper(activity, false).onFailure();
        assertShows("Ошибка подключения к серверу");
        act("tap button_cancel");
        server.maintenance = true;
        answer(new ResponseCallback(activity, 0), 503, "{}");
        assertShows("[AuthActivity]", "Ведутся технические работы");
    }

    @Test
    public void unknownTokenOnTheProfileSignsOut() throws Exception {
        signIn();
        answer(new UiHelper(Phone.shown.get(), false), 401, "{}");
        assertShows("[AuthActivity]", "Отсканируйте QR код команды");
    }

    @Test
    public void stationMapIsLoaded() throws Exception {
        signIn();
        act("wait 1");
        assertShows("kafsName: Библиотека", "floorNumber: 2 этаж");
        assertEquals(64, ((android.graphics.drawable.BitmapDrawable) ((ImageView) Phone.find("mapView")).getDrawable()).getBitmap().getWidth());
    }

    private static int getColor(int id) {
        return Phone.shown.get().getColor(id);
    }

    private static void answer(HttpCallback callback, int code, String body) {
        callback.onResponse(new HttpResponse(code, new HttpResponse.Body(body, null)));
        Phone.settle();
    }
}

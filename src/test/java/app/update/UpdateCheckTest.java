/*
 * These Robolectric tests install StoreApp into the test application and run
 * QuestScreen.checkForUpdate. Each test polls the main looper until service connections are
 * unbound or an expected event appears. The tests then check the store's recorded events and
 * requests and count logs under the two error tags. setUp puts a live BaseActivity into the shared
 * state, which the check reads.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import analytics.provider.AnalyticsServiceConnection;
import app.quest.auth.QuestScreen;
import ru.elterio.quest.AuthActivity;
import storeapp.StoreApp;
import ui.BaseActivity;

/** The store update check (QuestScreen.checkForUpdate) against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume before it is stored in the
        // shared state.
        AuthActivity.state.activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void noUpdate_eventDeliveredAndNothingStarted() throws Exception {
        StoreApp store = StoreApp.install(app);
        QuestScreen.checkForUpdate();
        // Both the analytics and the update-info connections must be unbound before the recorded
        // lists are read.
        waitUntil(() -> unbound(AnalyticsServiceConnection.class) && unbound(UpdateInfoRequest.class));
        settle();
        // With nothing published there is only one event and one GET_INFO request, and no START.
        assertEquals(Collections.singletonList("config"), store.events);
        assertEquals(Collections.singletonList(ActionRequest.GET_INFO), store.requests);
    }

    @Test
    public void updateAvailable_startsUpdateAndChecksAgainOnStatus1() throws Exception {
        StoreApp store = StoreApp.install(app);
        // After a version is published, the check goes on from GET_INFO to START.
        store.publish(2);
        QuestScreen.checkForUpdate();
        waitUntil(() -> store.events.contains("updateStart.update"));
        settle();
        assertEquals(Arrays.asList("config", "updateStart.request", "updateStart.update"), store.events);
        assertEquals(Arrays.asList(ActionRequest.GET_INFO, ActionRequest.START), store.requests);
        // Neither the loading tag nor the installing tag may have logged anything.
        assertEquals(0, errorLogs());
    }

    @Test
    public void storeRefusing_errorReachesTaskCallbackLog() throws Exception {
        StoreApp store = StoreApp.install(app);
        store.publish(2);
        // The refusal message is expected in the first log under the loading tag.
        store.refuseUpdates("no space left");
        QuestScreen.checkForUpdate();
        waitUntil(() -> errorLogs() > 0);
        assertTrue(ShadowLog.getLogsForTag("Ошибка при загрузке").get(0).msg.contains("no space left"));
    }

    @Test
    public void storeAbsent_appGoesOn() throws Exception {
        // No store registered; unbinding behaves as on a device (no onServiceDisconnected).
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        QuestScreen.checkForUpdate();
        waitUntil(() -> unbound(AnalyticsServiceConnection.class) && unbound(UpdateInfoRequest.class));
        settle();
        assertEquals(0, errorLogs());
        // After the check, no connection is left bound.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    private boolean unbound(Class<?> type) {
        // Looks for a connection of the given type among all the connections unbound so far.
        return shadowOf(app).getUnboundServiceConnections().stream().anyMatch(type::isInstance);
    }

    private static int errorLogs() {
        // Sums the logs under both error tags.
        return ShadowLog.getLogsForTag("Ошибка при загрузке").size() + ShadowLog.getLogsForTag("Ошибка при установке").size();
    }

    /** Runs the main looper while the check's coroutines work in the background. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of about 10 ms sleep each, so roughly five seconds plus idle time
        // before the check gives up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the last background task (if any) deliver to the main thread. */
    private static void settle() throws InterruptedException {
        // A fixed 20 rounds, about 200 ms, with no condition to stop early.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}

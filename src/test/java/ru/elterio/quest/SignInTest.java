/*
 * Drives sign-in from start to finish through the QuestTest base, which gives each test a fresh
 * launch and a fresh game server. Each test taps, grants the camera or shows QR codes, then checks
 * the screen text. Several tests change the server partway through to reach each failure path:
 * they raise minVersion, turn on maintenance, or stop it and start a new one at the app's
 * server_url. cache() points at the session file in the app's cache directory, which the tests
 * expect a sign-in to write and a partial or expired session to remove.
 */
package ru.elterio.quest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import gameserver.GameServer;
import host.Phone;

public class SignInTest extends QuestTest {

    private static File cache() {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "cacheAuth.txt");
    }

    @Test
    public void versionCheckPassesToTheScanner() {
        // The server the base starts passes the version check, so the launch from setup lands on
        // the scanner.
        assertShows("[AuthActivity]", "Отсканируйте QR код команды");
    }

    @Test
    public void versionCheckShowsEachFailureAndRetries() throws Exception {
        // Closes the app from setup so the next launch runs its version check against minVersion
        // 2.
        Phone.close();
        server.minVersion = 2;
        Phone.launch();
        assertShows("Требуется обновление");
        server.maintenance = true;
        act("tap check_retry");
        assertShows("Ведутся технические работы");
        // With the server down, the retry gets no answer and shows the generic failure text.
        server.stop();
        act("tap check_retry");
        assertShows("Что-то пошло не так");
        // Assigned to the field so that the base @After stops this server and not the one already
        // stopped.
        server = GameServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        act("tap check_retry");
        assertShows("Отсканируйте QR код команды");
    }

    @Test
    public void scanningStartsOnceTheCameraIsAllowed() throws Exception {
        // Shown before the camera is allowed, the code signs nothing in; granting the camera
        // starts the scan that reads it.
        show("1_1");
        assertShows("[AuthActivity]");
        act("grant camera");
        assertShows("[MainActivity]");
    }

    @Test
    public void signInSavesTheSessionThatTheNextStartRestores() throws Exception {
        signIn();
        assertTrue(cache().exists());
        Phone.launch();
        assertShows("[MainActivity]");
    }

    @Test
    public void partialSessionIsDeleted() throws Exception {
        Phone.shown.get().finish();
        try (FileWriter writer = new FileWriter(cache())) {
            // A session holding only a token and a gameId counts as partial.
            writer.write("token=abc\ngameId=1");
        }
        Phone.launch();
        assertShows("Отсканируйте QR код команды");
        assertFalse(cache().exists());
    }

    @Test
    public void badQrCodesShowWhyAndScanningResumes() throws Exception {
        act("grant camera");
        // The test first shows a code the app rejects, then a valid one while the server is down,
        // then 9_9, which the restarted server answers with an error.
        show("hello");
        assertShows("Неправильный QR код");
        server.stop();
        show("1_1");
        assertShows("Ошибка подключения к серверу");
        server = GameServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        // Cancel dismisses the connection error so that scanning reads the next code.
        act("tap button_cancel");
        show("9_9");
        assertShows("[AuthActivity]", "Произошла ошибка");
    }

    @Test
    public void teamSignedInElsewhereHasNoPlace() throws Exception {
        signIn();
        // Drops the local session while the server still holds team 1_1, so scanning the same code
        // from a new launch finds no free place.
        Phone.shown.get().finish();
        cache().delete();
        Phone.launch();
        show("1_1");
        assertShows("[AuthActivity]", "Нет свободных мест");
        server.maintenance = true;
        // A different code, 1_2, gets the server's maintenance answer instead.
        show("1_2");
        assertShows("[AuthActivity]", "Ведутся технические работы");
    }

    @Test
    public void adminQrOpensTheAdminPage() throws Exception {
        act("grant camera");
        show("adminQrIT_awd8wab");
        assertShows("[toast] Режим админа");
        assertShows("Режим админа");
    }

    @Test
    public void expiredSessionSignsOut() throws Exception {
        signIn();
        // A fresh server replaces the one that issued the session, so the dashboard's next request
        // signs out and deletes the cache file.
        server.stop();
        server = GameServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        act("tap navigation_dashboard");
        assertShows("[AuthActivity]", "Сессия истекла");
        assertFalse(cache().exists());
    }
}

package ru.elterio.quest;

import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.quest.auth.AuthState;
import device.Camera;
import gameserver.GameServer;
import host.Phone;

/** Runs the app from its launcher against a fresh game server, with the phone's hands and eyes. */
@RunWith(RobolectricTestRunner.class)
public abstract class QuestTest {
    protected GameServer server;

    @Before
    public void startApp() throws Exception {
        AuthState self = AuthActivity.state;
        self.token = null;
        self.profile = new JSONObject();
        self.settings = null;
        self.isEmpty = false;
        self.view = null;
        self.kafsType = null;
        Camera.show(0, 0, null);
        Camera.open(null); // a fresh phone: no earlier test's preview holds the camera
        server = Phone.start();
    }

    @After
    public void stopServer() {
        Phone.close();
        server.stop();
    }

    /** Shows the camera a picture of a QR code holding that text. */
    protected static void show(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
        int[] pixels = new int[120 * 120];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % 120, i / 120) ? 0xFF000000 : 0xFFFFFFFF;
        }
        Camera.show(120, 120, pixels);
        Phone.settle();
    }

    protected static void act(String line) throws Exception {
        Phone.act(line);
    }

    protected static void assertShows(String... texts) {
        String screen = Phone.screen();
        for (String text : texts) {
            assertTrue("expected «" + text + "» on\n" + screen, screen.contains(text));
        }
    }

    /** Signs team 1 of game 1 in from the start screen: the main screen shows. */
    protected static void signIn() throws Exception {
        act("grant camera");
        show("1_1");
        assertShows("[MainActivity]");
    }
}

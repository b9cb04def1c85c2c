/*
 * Runs as a JUnit test, called from main or a runner, and keeps the app's screen state in static
 * fields: shown is the activity on top, open lists every activity not yet destroyed, and lastToast
 * keeps one toast from being printed twice. start brings up the server and the store before the
 * first activity. act performs one line, then settle pumps the main looper, destroys finishing
 * activities and builds any activity the app started, which becomes shown. screen then prints
 * shown's views and any dialog over them.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import device.Camera;

import gameserver.GameServer;

import storeapp.StoreApp;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

/**
 * The start command: runs the app in Robolectric (the host, standing in for the phone) beside the
 * game server stand-in, and plays only the user's hands and eyes. It reads actions from standard
 * input, one a line, and after each prints the texts shown on screen:
 * tap ID | type ID TEXT | key KEYCODE_NAME | scan FILE.png | grant camera | wait SECONDS | back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Phone {
    public static ActivityController<? extends Activity> shown;
    private static final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    private static Toast lastToast;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        GameServer server = start();
        System.out.println(screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                act(line.trim());
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            System.out.println(screen());
        }
        close();
        server.stop();
    }

    /** Closes the app: every activity still open is destroyed. */
    public static void close() {
        for (ActivityController<? extends Activity> controller : open) {
            controller.pause().stop().destroy();
        }
        open.clear();
    }

    /** Starts the game server and the store, then the app's launcher activity, as a phone would. */
    public static GameServer start() throws Exception {
        GameServer server = GameServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        StoreApp.install(RuntimeEnvironment.getApplication());
        launch();
        return server;
    }

    /** Taps the app's icon: its launcher activity starts. */
    public static void launch() throws ClassNotFoundException {
        launch(new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class));
    }

    private static void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        shown = Robolectric.buildActivity(type, intent).setup();
        open.add(shown);
        settle();
    }

    /** Lets the main thread and the network run until the app is idle (about half a second). */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (ActivityController<? extends Activity> controller : new ArrayList<>(open)) {
                if (controller.get().isFinishing()) {
                    open.remove(controller);
                    controller.pause().stop().destroy();
                }
            }
            // The permission dialog is the system's: "grant camera" answers it.
            if (next != null && next.getComponent() != null) {
                try {
                    launch(next);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // At most one started activity is launched per pass; the nested launch settles
                // again, so a chain of started activities is followed one step at a time.
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Performs one action of the user, then lets the app settle. */
    public static void act(String line) throws Exception {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        Activity activity = shown.get();
        switch (words[0]) {
            case "tap":
                find(rest).performClick();
                break;
            case "type":
                String[] parts = rest.split(" ", 2);
                find(parts[0]).requestFocus();
                type(activity, parts.length > 1 ? parts[1] : "");
                break;
            case "key":
                int code = KeyEvent.keyCodeFromString(rest);
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                break;
            case "scan":
                Camera.show(new File(rest));
                break;
            case "grant":
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null) {
                    // On a phone the system dialog delivers this result itself; here the
                    // zero-filled array means PERMISSION_GRANTED (0) for every requested
                    // permission, and it is handed straight to the activity.
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
                }
                break;
            case "wait":
                long end = System.currentTimeMillis() + (long) (Double.parseDouble(rest) * 1000);
                while (System.currentTimeMillis() < end) {
                    settle();
                }
                break;
            case "back":
                activity.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("Unknown action: " + line);
        }
        settle();
    }

    /** The keyboard: digits come as key events (a number pad), other characters as committed text. */
    private static void type(Activity activity, String text) {
        KeyCharacterMap keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                for (KeyEvent event : keys.getEvents(new char[] {c})) {
                    activity.dispatchKeyEvent(event);
                }
            } else {
                View focused = activity.getWindow().getDecorView().findFocus();
                focused.onCreateInputConnection(new EditorInfo()).commitText(String.valueOf(c), 1);
            }
        }
    }

    /** The view with that id name in the dialog shown, else in the activity. */
    public static View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "ru.elterio.quest");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        view = view != null ? view : shown.get().findViewById(id);
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("No view " + idName + " on screen");
        }
        return view;
    }

    /** The texts on screen: the activity's, the dialog's over it, and a new toast. */
    public static String screen() {
        StringBuilder out = new StringBuilder("[" + shown.get().getClass().getSimpleName() + "]\n");
        texts(shown.get().getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("[dialog]\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            out.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof TextView && (view instanceof EditText || ((TextView) view).getText().length() > 0)) {
            String name = view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
            String text = ((TextView) view).getText().toString();
            out.append("  ").append(name).append(view instanceof EditText ? "«" + text + "»" : view instanceof Button ? "[" + text + "]" : text)
                    .append(view.isSelected() ? " *" : "").append('\n');
        }
    }
}

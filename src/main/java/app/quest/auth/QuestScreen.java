/*
 * Drives the quest screens through the shared AuthActivity.state, which holds the activity, root
 * view, token, team and game ids, and the JSON profile and settings. The sign-in session lives in
 * cacheAuth.txt in the cache dir: saveSession writes it and then calls restoreSession, which
 * either opens MainActivity or shows the QR sign-in layout and starts an update check, and signOut
 * deletes it. The countdown and status methods read profile fields such as waittime, starttime,
 * endtime, position and kafs to set texts, the progress bar and the navigation destination. Most
 * JSON and parse errors are swallowed and leave the views unchanged.
 */
package app.quest.auth;

import analytics.provider.EventSender;
import app.quest.tasks.ScanResultHandler;
import app.update.CheckUpdateLambda;
import app.update.ServerApi;
import ui.BaseActivity;
import config.ConfigFlow;
import metrics.ConfigEvent;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import remote.ConfigProvider;
import session.UpdateSession;
import tasks.Task;
import tasks.Tasks;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.MainActivity;
import ru.elterio.quest.R;

public abstract class QuestScreen {
    public static void restoreSession(){
        AuthState self = AuthActivity.state;
        BaseActivity activity = self.activity;

        File cachedFile = new File(activity.getCacheDir(), "cacheAuth.txt");

        String token = null, idGame = null, idTeam = null;
        if (cachedFile.exists()) {
            // Properties parses key=value lines, which is the format saveSession writes; on a read
            // error all three values stay null and the sign-in branch runs.
            try (BufferedReader reader = Files.newBufferedReader(Paths.get(String.valueOf(cachedFile)))) {
                Properties properties = new Properties();
                properties.load(reader);
                token = properties.getProperty("token");
                idGame = properties.getProperty("gameId");
                idTeam = properties.getProperty("teamId");
            } catch (IOException ignored){}
        }

        // All three values must be present, otherwise this counts as no session. Integer.parseInt
        // throws NumberFormatException for non-numeric ids, and nothing here catches it.
        if (token != null && idGame != null && idTeam != null) {
            self.token = token;
            self.teamId = Integer.parseInt(idTeam);
            self.gameId = Integer.parseInt(idGame);
            activity.startActivity(new Intent(activity, MainActivity.class));
            // finishAffinity also closes the activities below this one in the task, so going back
            // does not return to sign-in.
            activity.finishAffinity();
        } else {
            QuestScreen.checkForUpdate();

            // An incomplete or unreadable cache file is deleted here because saveSession writes
            // only when the file is absent.
            if (cachedFile.exists()){
                cachedFile.delete();
            }
            activity.setContentView(R.layout.layout_auth_2);
            DecoratedBarcodeView barcodeView = activity.findViewById(R.id.zxing_barcode_scanner);

            barcodeView.setStatusText(null);

            // Without camera permission, the method only requests it with request code 100 and
            // starts no decoding; decoding starts only in the granted branch.
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                barcodeView.resume();

                // decodeContinuous keeps scanning and hands every decoded result to
                // ScanResultHandler together with the view and activity.
                barcodeView.decodeContinuous(new ScanResultHandler(barcodeView, activity));
            };
        }
    }

    /**
     * Shows the time left at the current kafs, with a deadline of waittime plus kafs.time. Example
     * in ms: waittime 1000000, kafs.time 120000, starttime 1000000 and now 1060000 give total 120
     * s and current 60 s, so the bar has max 120 and progress 60, and the text reads 01:00.
     */
    public static void updateCountdown() throws JSONException {
        AuthState self = AuthActivity.state;

        BaseActivity activity = self.activity;

        TextView textView = activity.findViewById(R.id.invisibleTextView);

        ProgressBar progress = activity.findViewById(R.id.determinateBar);

        try {
            long startTime = self.profile.getLong("waittime"), creationTime = self.profile.getLong("starttime");

            // A waittime of 0 returns before any view is touched.
            if (startTime == 0) {
                return;
            }

            // These views are null when the current layout lacks them, and the method then returns
            // quietly.
            if (textView == null) { return; }

            if (progress == null) { return; }

            long explodeTime = System.currentTimeMillis();

            long total = (startTime + self.profile.getJSONObject("kafs").getLong("time")) - creationTime;
            long current = (startTime + self.profile.getJSONObject("kafs").getLong("time")) - explodeTime;

            // Blink the text during the last 30 seconds
            if (Math.toIntExact(current / 1000) < 30) {
                // Even seconds give size 42 and odd seconds 34, so repeated calls alternate the
                // size. Unlike updateCountdownText, no warning color is set here.
                if (Math.toIntExact(current / 1000) % 2 == 0) {
                    textView.setTextSize(42);
                } else {
                    textView.setTextSize(34);
                }
            } else {
                textView.setTextSize(34);
                textView.setTextColor(activity.getResources().getColor(R.color.black));
            }

            // Once the deadline has passed, only the text changes and the bar keeps its last
            // values.
            if (current <= 0) {
                textView.setText("00:00");
            } else {
                // toIntExact throws ArithmeticException if the seconds overflow int; the catch at
                // the end swallows it along with JSON errors.
                int total_sec = Math.toIntExact(total / 1000);
                int current_sec = Math.toIntExact((current / 1000));
                int min = current_sec / 60;
                // sec is the remainder after whole minutes: 125 s gives min 2 and sec 5, shown as
                // 02:05.
                int sec = current_sec - min * 60;
                Log.i(String.valueOf(total_sec), String.valueOf(current_sec));
                progress.setMax(total_sec);
                progress.setProgress(current_sec, true);

                textView.setText(((min < 10)? "0" + min : min + "") + ":" + ((sec < 10) ? "0" + sec : sec + ""));
            }
        } catch (Exception ignored){}
    }

    /**
     * Runs the same countdown as updateCountdown on a caller-supplied TextView, without a progress
     * bar and with smaller sizes. It uses the dr color during the last 30 seconds, and at the
     * deadline it may also submit.
     */
    public static void updateCountdownText(TextView textView){
        AuthState self = AuthActivity.state;
        BaseActivity activity = self.activity;

        try {
            long startTime = self.profile.getLong("waittime");

            if (startTime == 0){
                return;
            }

            if (textView == null) { return; }

            long explodeTime = System.currentTimeMillis();
            long current = (startTime + self.profile.getJSONObject("kafs").getLong("time")) - explodeTime;

            // Negative remaining time also passes this test, so after the deadline the text stays
            // in dr and keeps alternating size.
            if (Math.toIntExact(current / 1000) < 30) {
                textView.setTextColor(activity.getResources().getColor(R.color.dr));
                if (Math.toIntExact(current / 1000) % 2 == 0) {
                    textView.setTextSize(28.0f);
                } else {
                    textView.setTextSize(24.0f);
                }
            } else {
                textView.setTextSize(24.0f);
                textView.setTextColor(activity.getResources().getColor(R.color.black));
            }

            // Past the deadline, every call submits for the stored team and game with false unless
            // isEmpty is set, because nothing here records an earlier submit.
            if (current <= 0) {
                textView.setText("00:00");
                if (!self.isEmpty) {
                    ServerApi.submit(self.teamId, self.gameId, false);
                }
            } else {
                int current_sec = Math.toIntExact((current / 1000));
                int min = current_sec / 60;
                int sec = current_sec - min * 60;

                textView.setText(((min < 10)? "0" + min : min + "") + ":" + ((sec < 10) ? "0" + sec : sec + ""));
            }
        } catch (Exception ignored){}
    }

    /**
     * Stores the token in state and writes the three values as the key=value lines that
     * restoreSession reads back. It then calls restoreSession, which opens MainActivity when all
     * three values are readable.
     */
    public static void saveSession(String token, String gameId, String teamId){
        AuthState self = AuthActivity.state;

        self.token = token;
        BaseActivity activity = self.activity;

        File cachedFile = new File(activity.getCacheDir(), "cacheAuth.txt");
        // If the file already exists, nothing is written and restoreSession uses whatever the file
        // holds.
        if (!cachedFile.exists()) {
            try {
                cachedFile.createNewFile();
                try {
                    FileWriter writer = new FileWriter(cachedFile);
                    // Values are written unescaped, so a line break inside one would split it into
                    // another Properties line.
                    writer.write("token=" + token + "\ngameId=" + gameId + "\nteamId=" + teamId);
                    writer.close();
                } catch (IOException ex) {}
            } catch (IOException ignored) { }
        }

        // If writing failed, restoreSession finds no complete session and shows the sign-in
        // scanner again.
        QuestScreen.restoreSession();
    }

    /**
     * Sends a config analytics event, then runs an update check on a new UpdateSession.
     * UpdateInfoHandler kind 0 gets the update info and starts an install when an update is
     * available.
     */
    public static void checkForUpdate() {
        Context context = AuthActivity.state.activity;
        EventSender.send(context, context.getPackageName(), new ConfigEvent(ConfigFlow.from(ConfigProvider.resolve(null).value)));

        UpdateSession updateSession = new UpdateSession(context);
        Task task = Tasks.run(new CheckUpdateLambda(updateSession, null, 1));
        task.subscribe(new UpdateInfoHandler(updateSession, 0), null);
    }

    /**
     * Fills in the place name, floor and map from profile.kafs, or shows fixed final texts when
     * isFinal is true.
     */
    public static void updateKafsInfo(boolean isFinal) {
        AuthState self = AuthActivity.state;

        BaseActivity activity = self.activity;
        JSONObject item = self.profile;

        TextView locationText = activity.findViewById(R.id.kafsName),
                floorNumber = activity.findViewById(R.id.floorNumber);
        ImageView mapView = activity.findViewById(R.id.mapView);

        if (!isFinal) {
            try {
                locationText.setText(item.getJSONObject("kafs").getString("place"));
                int floor = item.getJSONObject("kafs").getInt("floor");
                floorNumber.setText(floor + " этаж");
                // Glide loads the map only when map_url is non-empty, so otherwise the image view
                // keeps its previous content.
                if (!item.getJSONObject("kafs").getString("map_url").isEmpty()) {
                    RequestManager manager = Glide.get(activity).getRequestManagerRetriever().get(activity);
                    String s = item.getJSONObject("kafs").getString("map_url");

                    // The request builder is built from the activity's Glide request manager and
                    // loads the URL into mapView.
                    new RequestBuilder(manager.glide, manager, Drawable.class, manager.context).load(s).into(mapView);
                }
            } catch (JSONException ignored) {
            }

        } else {
            locationText.setText("Финал!!!");
            locationText.setTextSize(32);
            floorNumber.setText("1 этаж");
            RequestManager manager = Glide.get(activity).getRequestManagerRetriever().get(activity);
            String s = "";

            new RequestBuilder(manager.glide, manager, Drawable.class, manager.context).load(s).into(mapView);
        }
    }

    /**
     * Picks the screen from the profile times. starttime 0 leads to the queue screen. A set
     * starttime with endtime below 1 leads to the answer screen for the kafs type, and otherwise
     * to the finish screen.
     */
    public static void updateQueueStatus() {
        AuthState self = AuthActivity.state;

        BaseActivity activity = self.activity;
        View view = self.view;
        JSONObject item = self.profile;

        TextView pointNumber = activity.findViewById(R.id.pointNumber), kafsName = activity.findViewById(R.id.placeName);

        // time stays 0 when starttime is missing or invalid, which sends the flow to the queue
        // branch.
        long time = 0;
        try {
            time = item.getLong("starttime");
            // If position fails, the place name is skipped, but time keeps its value when
            // starttime was already read.
            pointNumber.setText("Ваш пункт №" + item.getInt("position"));

            kafsName.setText(item.getJSONObject("kafs").getString("place"));
        } catch (Exception ignored) {
        }

        if (time != 0) {
            try {
                // applyKafsType throws JSONException for a missing kafs type, and that exception
                // is swallowed by the catch below.
                if (item.getLong("endtime") < 1) {
                    applyKafsType();
                }
                else {
                    NavDestination destination = Navigation.findNavController(view).getCurrentDestination();
                    // No current destination throws NullPointerException here, because this branch
                    // catches only JSONException.
                    Objects.requireNonNull(destination);
                    if (destination.id != R.id.finishScreen) {
                        Navigation.findNavController(view).navigate(R.id.toFinishScreen, null);
                    }
                }
            } catch (JSONException exc) {
            }
        } else {
            NavDestination destination = Navigation.findNavController(view).getCurrentDestination();
            // Here too, a missing current destination throws NullPointerException, which no code
            // in this method catches.
            Objects.requireNonNull(destination);
            if (destination.id != R.id.queueScreen) {
                Navigation.findNavController(view).navigate(R.id.toQueueScreen, null);
            }

            try {

                // The texts are set again after navigating, on the same view objects found at the
                // start of the method.
                pointNumber.setText("Ваш пункт №" + item.getInt("position"));
                kafsName.setText(item.getJSONObject("kafs").getString("place"));
            } catch (Exception ignored) { }
        }
    }

    /**
     * Navigates to syncScreen unless it is already the current destination; nothing else changes.
     */
    public static void updateStatusIcon(){
        AuthState self = AuthActivity.state;

        View view = self.view;

        NavDestination destination = Navigation.findNavController(view).getCurrentDestination();
        Objects.requireNonNull(destination);
        if (destination.id != R.id.syncScreen) {
            Navigation.findNavController(view).navigate(R.id.toSyncScreen, null);
        }
    }

    /**
     * Sets nameText from settings.name; a missing name leaves the text unchanged.
     */
    public static void showName(){
        AuthState self = AuthActivity.state;
        BaseActivity activity = self.activity;
        JSONObject settings = self.settings;

        TextView nameText = activity.findViewById(R.id.nameText);
        try {
            String name = settings.getString("name");

            nameText.setText(name);
        } catch (JSONException ignored){}
    }

    /** Signs out: the cached session and the token are gone and the sign-in screen opens. */
    public static void signOut() {
        AuthState self = AuthActivity.state;
        BaseActivity activity = self.activity;
        // delete returns false when the file is already gone, and the result is ignored.
        new File(activity.getCacheDir(), "cacheAuth.txt").delete();
        self.token = null;
        activity.startActivity(new Intent(activity, AuthActivity.class));
        activity.finishAffinity();
    }

    /**
     * Shows a modal dialog with a title and text that neither the back key nor an outside touch
     * closes. Only its Ок button closes it, through DialogCancelListener, which also resumes a
     * scanner in the current layout.
     */
    public static void showDialog(String title, String text) {
        AuthState self = AuthActivity.state;
        BaseActivity activity = self.activity;

        Dialog d = new Dialog(activity);
        d.setContentView(R.layout.layout_dialog);
        // The transparent window background lets only the layout's own drawing show around the
        // content.
        Objects.requireNonNull(d.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) d.findViewById(R.id.textView_title)).setText(title);
        ((TextView) d.findViewById(R.id.textView_text)).setText(text);
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(false);
        Button btnCancel = d.findViewById(R.id.button_cancel);

        btnCancel.setText("Ок");
        btnCancel.setOnClickListener(new DialogCancelListener(d, activity));
        d.show();
    }

    public static void applyKafsType() throws JSONException {
        AuthState self = AuthActivity.state;
        View view = self.view;

        // A missing kafs or type throws JSONException to the caller; updateQueueStatus catches it.
        String kafsType = self.profile.getJSONObject("kafs").getString("type");

        // Navigate to the screen for the point's answer type unless it is already shown
        if (kafsType.equals("string")) {
            // getCurrentDestination can be null, and dereferencing it here throws
            // NullPointerException, which updateQueueStatus does not catch.
            if (Navigation.findNavController(view).getCurrentDestination().id != R.id.stringScreen) {
                Navigation.findNavController(view).navigate(R.id.toStringScreen, null);
            }
            self.kafsType = "string";
        }

        else if (kafsType.equals("qr")) {
            if (Navigation.findNavController(view).getCurrentDestination().id != R.id.qrScreen) {
                Navigation.findNavController(view).navigate(R.id.toQrScreen, null);
            }
            self.kafsType = "qr";
        }

        else if (kafsType.equals("code")) {
            if (Navigation.findNavController(view).getCurrentDestination().id != R.id.codeScreen) {
                Navigation.findNavController(view).navigate(R.id.toCodeScreen, null);
            }
            self.kafsType = "code";
        }
    }
}

/*
 * Bundles unrelated helpers that share one final target and one boolean, each method casting
 * target to the type it needs. They are a profile HTTP callback (BaseActivity), an insets listener
 * for a bottom sheet (BottomSheetBehavior), a first-strong-character direction test
 * (DirectionAlgorithm), a guard that runs a task inline or queues it on a main-looper Handler, and
 * a beep player (Context). The constructor chosen decides which methods work; a method whose cast
 * doesn't match throws ClassCastException.
 */
package app.quest.auth;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.IOException;

import bidi.DirectionAlgorithm;
import bidi.TextDirections;

import callbacks.MainThreadCallback;

import graphics.InsetValues;

import insets.WindowInsetsImpl;
import insets.WindowInsetsInfo;

import jobs.PendingTask;

import net.HttpCallback;
import net.HttpResponse;

import ru.elterio.quest.R;

import sound.PlayerCompletionListener;
import sound.PlayerErrorListener;

import ui.BaseActivity;

import viewutil.InitialPadding;
import viewutil.InsetsListener;
import viewutil.ViewHelper;

public final class UiHelper implements HttpCallback, InsetsListener {
    /**
     * Its meaning depends on the method: refreshInfo in onResponse, a gesture-inset switch in
     * onApplyInsets, the fallback answer in isRtl, and an in-progress guard in runSafely.
     */
    public boolean busy;
    public final Object target;

    public UiHelper(Object target, boolean busy) {
        this.target = target;
        this.busy = busy;
    }

    /**
     * target is a Handler on the main looper for runSafely, and busy starts false.
     */
    public UiHelper() {
        this.target = new Handler(Looper.getMainLooper(), new MainThreadCallback(1));
    }

    /**
     * Stream 3 is AudioManager.STREAM_MUSIC, so volume keys on the scan screen adjust it; target
     * keeps the application context for playSound rather than the activity.
     */
    public UiHelper(CaptureActivity captureActivity) {
        this.busy = true;
        captureActivity.setVolumeControlStream(3);
        this.target = captureActivity.getApplicationContext();
    }

    public UiHelper(DirectionAlgorithm algorithm, boolean busy) {
        this.target = algorithm;
        this.busy = busy;
    }

    public boolean isBusy() {
        return busy;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        int code = response.code;
        BaseActivity baseActivity = (BaseActivity) this.target;
        // On a 200, busy is passed on as refreshInfo; 401 goes to ErrorActionRunnable(2), 409 to
        // action 10 (wrong code), 426 or 503 to 11 (restart at AuthActivity), and anything else to
        // 12.
        if (code == 200) {
            baseActivity.runOnUiThread(new ProfileLoadRunnable(response, this.busy, baseActivity));
            return;
        }
        if (code == 401) {
            baseActivity.runOnUiThread(new ErrorActionRunnable(2));
        } else if (code == 409) {
            baseActivity.runOnUiThread(new ActivityActionRunnable(baseActivity, 10));
        } else if (code == 426 || code == 503) {
            baseActivity.runOnUiThread(new ActivityActionRunnable(baseActivity, 11));
        } else {
            baseActivity.runOnUiThread(new ActivityActionRunnable(baseActivity, 12));
        }
    }

    @Override
    public final WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo insets, InitialPadding padding) {
        WindowInsetsImpl impl = insets.impl;
        InsetValues systemInsets = impl.getInsets(7);
        InsetValues gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        bottomSheetBehavior.w = systemInsets.top;
        boolean rtl = ViewHelper.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Padding is rebuilt from the initial padding plus the inset, not from the current
        // padding, so repeated inset passes don't stack; for example, an initial bottom of 16 and
        // an inset of 48 gives 64 on every pass.
        if (bottomSheetBehavior.o) {
            int bottomInset = insets.systemBottom();
            bottomSheetBehavior.v = bottomInset;
            paddingBottom = padding.bottom + bottomInset;
        }
        if (bottomSheetBehavior.p) {
            // In right-to-left layouts the start side is on the right, so left padding starts from
            // padding.end; for example, left-to-right with start 16 and a left inset of 24 gives
            // 40.
            paddingLeft = (rtl ? padding.end : padding.start) + systemInsets.left;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (rtl ? padding.start : padding.end) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // changed records whether any margin was rewritten, so setLayoutParams and the relayout it
        // causes run only when needed.
        boolean changed = true;
        if (!bottomSheetBehavior.s || marginLayoutParams.leftMargin == systemInsets.left) {
            changed = false;
        } else {
            marginLayoutParams.leftMargin = systemInsets.left;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.busy) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        if (bottomSheetBehavior.o || this.busy) {
            bottomSheetBehavior.I();
        }
        return insets;
    }

    @Override
    public final void onFailure() {
        BaseActivity baseActivity = (BaseActivity) this.target;
        baseActivity.runOnUiThread(new ActivityActionRunnable(baseActivity, 9));
    }

    public boolean isRtl(CharSequence text, int length) {
        boolean rtl = true;
        // Rejects null text, a negative length, or a length past the end of text; for a
        // five-character text, lengths 0 to 5 pass.
        if (text == null || length < 0 || text.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        // With no DirectionAlgorithm set, busy alone is the answer and no character is read.
        if ((DirectionAlgorithm) target == null) {
            return isBusy();
        }
        // 0: right-to-left, 1: left-to-right, 2: not yet determined
        int state = 2;
        // Scans at most length characters and stops at the first strong one. getDirectionality 0,
        // 14 and 15 mean left-to-right; 1, 2, 16 and 17 mean right-to-left; anything else, such as
        // digits or spaces, leaves the state undecided.
        for (int i = 0; i < length && state == 2; i++) {
            byte directionality = Character.getDirectionality(text.charAt(i));
            UiHelper fallback = TextDirections.defaultHeuristic;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        // Example: "abc" stops at 'a' and returns false, while "123" never decides, so busy is
        // returned.
        return state != 0 ? state != 1 ? isBusy() : false : rtl;
    }

    /**
     * When neither busy nor deferred, the task runs inline with busy set, so a nested call from
     * inside it, which re-enters the lock on the same thread, sees busy and is queued; otherwise
     * the task is sent to the Handler as message 1. synchronized stops two threads from both
     * seeing busy false.
     */
    public synchronized void runSafely(PendingTask task, boolean deferred) {
        if (!this.busy && !deferred) {
            this.busy = true;
            task.execute();
            this.busy = false;
        } else {
            ((Handler) this.target).obtainMessage(1, task).sendToTarget();
        }
    }

    public void playSound() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener());
        mediaPlayer.setOnErrorListener(new PlayerErrorListener());
        try {
            AssetFileDescriptor descriptor = ((Context) this.target).getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            } finally {
                // The descriptor is closed right after setDataSource, whether or not that call
                // succeeded.
                descriptor.close();
            }
            // Volume 0.1 on both channels keeps the beep quiet, and prepare runs synchronously
            // before start; content type 2 above is AudioAttributes.CONTENT_TYPE_MUSIC.
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e2) {
            Log.w("j", e2);
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}

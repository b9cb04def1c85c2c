/*
 * Handles clicks on the retry button bound by ErrorStateUpdater, calling ForceUpdateHelper.retry
 * on each click.
 */
package app.quest.auth;

import app.update.ForceUpdateHelper;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final int modeIndex;

    public RetryClickListener(int modeIndex) {
        this.modeIndex = modeIndex;
    }

    @Override
    public final void onClick(View view) {
        ForceUpdateHelper.retry();
    }
}

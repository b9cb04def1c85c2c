package app.quest.auth;

import app.update.ServerApi;

/**
 * Posted after a 200 from the step request. It shows the success dialog, then passes both ids to
 * ServerApi.submit, which reloads the profile.
 */
public final class StepCompleteRunnable implements Runnable {
    public final int itemId;
    public final int stepId;

    public StepCompleteRunnable(int stepId, int itemId) {
        this.stepId = stepId;
        this.itemId = itemId;
    }

    @Override
    public final void run() {
        QuestScreen.showDialog("Успешно", "Пункт пройден, быстрее к следующему!");
        ServerApi.submit(this.stepId, this.itemId, false);
    }
}

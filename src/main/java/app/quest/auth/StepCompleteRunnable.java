package app.quest.auth;

import app.update.ForceUpdateHelper;

/**
 * Posted after a 200 from the step request. It shows the success dialog, then passes both ids to
 * completeStep.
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
        ForceUpdateHelper.completeStep(this.stepId, this.itemId, false);
    }
}

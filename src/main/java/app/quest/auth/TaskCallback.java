/*
 * A callback whose kind field chooses its behavior. dispatch maps kind 7 to clear, 5 to update, 4
 * to apply and 6 to remove on the ActionSink, and any other kind to reset. logError uses a
 * loading-error tag for kind 1 and an install-error tag for every other kind. onResult only casts
 * its argument.
 */
package app.quest.auth;

import actions.ActionArgs;
import actions.ActionHandler;
import actions.ActionSink;
import callbacks.Consumer;
import tasks.ResultCallback;

import android.util.Log;

public final class TaskCallback implements ResultCallback, ActionHandler, Consumer  {
    public final int kind;
    public TaskCallback(int kind){
        this.kind = kind;
    }

    @Override
    public void dispatch(ActionSink sink, ActionArgs args) {
        // Only kinds 4 to 7 have their own branch here; kinds 0, 1 and 2, which the update classes
        // create, fall to reset.
        switch (kind){
            case 7: {
                sink.clear();
                break;
            }
            case 5: {
                sink.update(args);
                break;
            }
            case 4: {
                sink.apply(args);
                break;
            }
            case 6: {
                sink.remove(args);
                break;
            }
            default:
                sink.reset();
        }
    }

    public void logError(Throwable throwable) {
        // Kind 0 shares the default branch, so every kind except 1 logs under the install-error
        // tag.
        switch (kind) {
            case 0:
            default:
                Log.i("Ошибка при установке", throwable.toString());

                break;
            case 1:
                Log.i("Ошибка при загрузке", throwable.toString());
        }
    }

    @Override
    public void onResult(Object result) {
        // The cast throws ClassCastException for a non-null result that is not an Integer;
        // otherwise the value is discarded.
        Integer value = (Integer) result;
    }
}

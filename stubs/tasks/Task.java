// Stand-in for the app store SDK's Task: one result or error, handed on the main thread to the
// listeners subscribed before or after it came.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import callbacks.Consumer;

public final class Task {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ResultCallback> onResult = new ArrayList<>();
    private final List<Consumer> onError = new ArrayList<>();
    private boolean done;
    private Object result;
    private Throwable error;

    public synchronized void subscribe(ResultCallback resultCallback, Consumer errorCallback) {
        if (resultCallback != null) {
            onResult.add(resultCallback);
        }
        if (errorCallback != null) {
            onError.add(errorCallback);
        }
        if (done) {
            main.post(this::deliver);
        }
    }

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setError(Throwable throwable) {
        complete(null, throwable);
    }

    private synchronized void complete(Object value, Throwable throwable) {
        if (!done) {
            done = true;
            result = value;
            error = throwable;
            main.post(this::deliver);
        }
    }

    private void deliver() {
        List<ResultCallback> results;
        List<Consumer> errors;
        synchronized (this) {
            results = new ArrayList<>(onResult);
            errors = new ArrayList<>(onError);
            onResult.clear();
            onError.clear();
        }
        if (error == null) {
            for (ResultCallback callback : results) {
                callback.onResult(result);
            }
        } else {
            for (Consumer callback : errors) {
                callback.logError(error);
            }
        }
    }
}

package app.update;

import inject.Dependency;

public final class UpdateCallbacks {

    public final Dependency listener;

    // Only the first dependency is kept.
    public UpdateCallbacks(Dependency listener, Dependency secondListener, Dependency thirdListener) {
        // secondListener and thirdListener are accepted but never stored.
        this.listener = listener;
    }
}

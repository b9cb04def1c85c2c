// Stand-in for a multi-kind lambda of the metrics SDK's dependency graph.
package app.shape;

import app.core.AppHelper;

public final class Action {
    public Action(int kind) {
    }

    public Action(int kind, AppHelper helper) {
    }
}

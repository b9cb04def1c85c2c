// Stand-in for a holder of the metrics SDK's dependency graph.
package app.store;

import android.content.Context;

import app.core.AppHelper;
import app.data.Repository;

public final class Holder {
    public Holder(int kind) {
    }

    public Holder(Context context) {
    }

    public Holder(Repository repository, AppHelper appMapper, AppHelper bulkMapper, AppHelper loginMapper) {
    }

    public Holder(int kind, Repository repository) {
    }

    public Holder(Holder source, AppHelper mapper) {
    }

    public Holder(int kind, Holder source) {
    }
}

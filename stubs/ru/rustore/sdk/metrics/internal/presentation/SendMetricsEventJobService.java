// Stand-in for the RuStore metrics SDK's job service (c = stopped flag).
package ru.rustore.sdk.metrics.internal.presentation;

import android.app.job.JobService;

public abstract class SendMetricsEventJobService extends JobService {
    public boolean c;
}

// Stands in for the SDK's ad loading job (the ad loading service as a scheduled job from
// Android O). No ad network is reachable here: the job logs its action and finishes.
package com.calldorado.android.ad;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.calldorado.android.DebugLog;

public class AdLoadingJobService extends JobService {

    public static void startWithAction(Context context, String action) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("action", action);
        JobInfo job = new JobInfo.Builder(1001, new ComponentName(context, AdLoadingJobService.class))
                .setOverrideDeadline(0).setExtras(extras).build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        DebugLog.log("AdLoadingJobService", "load ads: " + params.getExtras().getString("action"));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

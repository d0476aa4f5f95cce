/*
 * Runs the campaign sync as a scheduled job. onStartJob passes a new t, built from the job
 * parameters and this service, to b.e(...).o(...), then returns true so the job stays active. The
 * job stays active until jobComplete, called through the a_2 interface, calls jobFinished.
 */
package com.moengage.geofence.internal;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.annotation.Keep;

import com.moengage.core.i.o.g_2;
import com.moengage.core.i.p.t;

@TargetApi(21)
@Keep
public class CampaignSyncJob extends JobService implements com.moengage.core.i.m.a_2 {

    private static final String TAG = "Geofence_1.0.00_CampaignSyncJob";

    @Override
    public void jobComplete(t t) {
        try {
            g_2.h("Geofence_1.0.00_CampaignSyncJob jobCompleted() : Job completed. Releasing lock.");
            // The system keeps the job, and its wakelock, until jobFinished is called; an
            // exception here is only logged.
            jobFinished(t.a, t.c);
        } catch (Exception e) {
            g_2.d("Geofence_1.0.00_CampaignSyncJob jobCompleted() : Exception: ", e);
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        g_2.h("Geofence_1.0.00_CampaignSyncJob onStartJob() : Will try to sync campaigns.");
        b.e(getApplicationContext()).o(new t(jobParameters, this));
        // True tells the system the work continues after this method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False means a job that the system stops is not rescheduled.
        return false;
    }
}

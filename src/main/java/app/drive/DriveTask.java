/*
 * Runs Drive work on an AsyncTask worker only after a Google API client, scoped to the app folder,
 * has connected. doInBackground connects, blocks until the connection succeeds or fails, and hands
 * the parameters to the subclass's processInBackground, disconnecting afterwards. A null result
 * means no connection, an interrupt, or a null from the subclass.
 */
package app.drive;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;

import java.util.concurrent.CountDownLatch;

public abstract class DriveTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result>
{

    public GoogleApiClient driveClient;

    public DriveTask(Context context) {
        driveClient = new GoogleApiClient.Builder(context)
                .addApi(Drive.API)
                .addScope(Drive.SCOPE_APPFOLDER)
                .build();
    }

    public GoogleApiClient getDriveClient() {
        return driveClient;
    }

    @Override
    @SafeVarargs
    public final Result doInBackground(Params... params) {
        Log.d("TAG", "in background");
        // One count is enough: whichever of onConnected or onConnectionFailed comes first releases
        // the wait.
        final CountDownLatch latch = new CountDownLatch(1);

        driveClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                latch.countDown();
            }

            @Override
            public void onConnectionSuspended(int cause) {

            }
        });

        driveClient.registerConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                latch.countDown();
            }
        });

        driveClient.connect();

        try {
            latch.await();
        } catch (InterruptedException e) {
            return null;
        }

        // The latch also opens on failure, so the state is checked again here before any Drive
        // work.
        if (!driveClient.isConnected()) {
            return null;
        }

        try {
            return processInBackground(params);
        } finally {
            driveClient.disconnect();
        }
    }

    public abstract Result processInBackground(Params... params);

}

/*
 * Receives the outcome of fetching the Firebase Cloud Messaging registration token. On failure it
 * logs the task's exception as an error and returns. On success it reads the token and logs it at
 * debug level.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import music.tzh.zzyy.weezer.MainApplication;
import music.weezer.ui.MainActivity;

import text.LogMessageBuilder;

public class FcmTokenCompleteListener implements OnCompleteListener<String> {
    public FcmTokenCompleteListener(MainActivity activity) {

    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        // Check failure
        if (!task.isSuccessful()) {
            Log.e("ttzzhh", LogMessageBuilder.of("Fetching FCM registration token failed ").append(task.getException()).toString());
            return;
        }

        // getResult is reached only after the success check, because on a failed task it throws
        // instead of returning.
        String token = task.getResult();
        MainApplication application = MainApplication.instance;
        Log.d("ttzzhh", "firebase message token = " + token);
    }
}

/*
 * Refreshes the auto event setup flag in the background. When the guard allows it, the feature
 * check passes and the app settings lookup succeeds with its flag set, it sends a GraphRequest
 * with the advertiser id and fields=auto_event_setup_enabled. It then saves the answer together
 * with the timestamp given at construction, and finally clears AutoEventSetup's running flag.
 */
package app.task;

import android.os.Bundle;

import com.facebook.GraphRequest;

import org.json.JSONObject;

import app.guard.ReflectionGuard;

public final class AutoEventSetupTask implements Runnable {

    public final long timestamp;

    @Override
    public final void run() {
        long time = this.timestamp;
        // A disabled guard makes the task return at once, leaving the running flag untouched.
        if (ReflectionGuard.isDisabled(AutoEventSetup.class)) {
            return;
        } else {
            try {
                if (AutoEventSetup.featureCheck.isEnabled()) {
                    com.facebook.internal.u1255_2 settingsManager = com.facebook.internal.u1255_2.ᐔ;
                    ExecutorHolder sdk = ExecutorHolder.instance;
                    String appId = ExecutorHolder.getAppId();
                    com.facebook.internal.u2ba_2 appSettings = com.facebook.internal.u1255_2.ࠈ(appId, false);
                    if (appSettings != null && appSettings.ᅛ) {
                        com.facebook.internal.u1414_2 identifiers = com.facebook.internal.u1414_2.u1414_3.Ԫ(ExecutorHolder.getContext());
                        String advertiserId = null;
                        if (identifiers != null && identifiers.ᐔ() != null) {
                            advertiserId = identifiers.ᐔ();
                        }
                        // Without an advertiser id no request is sent and the stored settings stay
                        // as they were.
                        if (advertiserId != null) {
                            Bundle parameters = new Bundle();
                            parameters.putString("advertiser_id", advertiserId);
                            parameters.putString("fields", "auto_event_setup_enabled");
                            GraphRequest request = GraphRequest.ϝ.ᅛ(null, "app", null);
                            request.ബ(parameters);
                            ApiResponse response = request.ඪ();
                            JSONObject object = response.jsonObject;
                            if (object != null) {
                                AutoEventSetup.Settings settings = AutoEventSetup.settings;
                                // A missing key reads as false; the saved timestamp is the one
                                // given at construction, not the time of the reply.
                                settings.enabled = object.optBoolean("auto_event_setup_enabled", false);
                                settings.timestamp = time;
                                AutoEventSetup.store.save(settings);
                            }
                        }
                    }
                }
                // Reached whether or not a request was made; a Throwable skips this reset and is
                // handed to ReflectionGuard along with the class.
                AutoEventSetup.running.set(false);
            } catch (Throwable error) {
                ReflectionGuard.handle(error, AutoEventSetup.class);
            }
        }
    }

    public AutoEventSetupTask(long timestamp) {
        this.timestamp = timestamp;
    }
}

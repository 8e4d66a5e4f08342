package music.tzh.zzyy.weezer.shadows;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google Play services on the Robolectric device, which has none: the one call the
 * app makes, AdvertisingIdClient.getAdvertisingIdInfo(Context), answers as on a device with Play
 * services, with the device's own advertising id (a random id made once per run) and ad tracking
 * not limited. Registered for every run in robolectric.properties.
 */
@Implements(value = AdvertisingIdClient.class, isInAndroidSdk = false)
public class ShadowAdvertisingIdClient {

    private static final String DEVICE_AD_ID = UUID.randomUUID().toString();

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info(DEVICE_AD_ID, false);
    }
}

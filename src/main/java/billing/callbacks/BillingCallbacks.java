package billing.callbacks;

import com.android.billingclient.api.u1255_2;
import com.android.billingclient.api.u14e9_2;
import com.android.billingclient.api.u2ba_2;
import com.android.billingclient.api.u52a_2;
import com.android.billingclient.api.ud2c_2;

/**
 * Combines five billing listener interfaces so one object can be registered for all of them. It
 * declares nothing itself.
 */
public interface BillingCallbacks extends u14e9_2,
                                          u1255_2,
                                          ud2c_2,
                                          u2ba_2,
                                          u52a_2 {
}

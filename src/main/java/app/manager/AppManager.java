package app.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weezerlite.and.R;

import app.billing.PurchaseManager;

/**
 * Opens the app's outside pages (Play subscriptions, feedback, privacy policy, user agreement)
 * and restores purchases. The pages open in whatever app handles the link.
 */
public class AppManager {
    public static AppManager instance;

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public static void openManageSubscriptions(Context context) {
        openLink(context, "https://play.google.com/store/account/subscriptions?package=" + context.getPackageName());
    }

    // Asks Play again for the account's purchases; PurchaseManager stores what it finds
    public static void restorePurchases(Context context) {
        PurchaseManager.getInstance().queryPurchases();
    }

    public static void openFeedback(Context context) {
        openLink(context, context.getString(R.string.feedback_url));
    }

    public static void openPrivacyPolicy(Context context) {
        openLink(context, context.getString(R.string.privacy_policy_url));
    }

    public static void openUserAgreement(Context context) {
        openLink(context, context.getString(R.string.user_agreement_url));
    }

    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The context may be the application's, which has no task of its own
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

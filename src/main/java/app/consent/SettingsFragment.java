/*
 * Builds and runs the settings screen. On first creation it inflates the layout, looks up every
 * required child view, wraps them in an ItemRowBinding kept in a field, and fills in version text,
 * cache size, consent-option visibility and the reward-watch count. Later onCreateView calls reuse
 * that binding and only refresh the count caption. Taps on the bound views come back to onClick,
 * which dispatches on view id to back navigation, a rewarded ad, a cache-clearing confirmation
 * dialog, AppManager's feedback, agreement and privacy-policy openers, or an ad-configuration
 * dialog opened by repeated taps on the version row. The cacheSize and versionClickCount fields
 * carry state between these handlers.
 */
package app.consent;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.ump.ConsentInformation;

import java.io.File;

import music.weezer.ui.MainActivity;

import sg.bigo.ads.R;

import app.support.MiscUtils;
import app.support.DensityUtils;
import app.support.ToastUtils;
import app.support.AppPrefs;

import app.ui.binding.ItemRowBinding;

import app.ui2.BaseFragment;

import app.dialog.PlaylistDialogs;
import app.dialog.CancelClick;
import app.dialog.ConfirmClick;

import app.ads.AdManager;
import cache.CacheDirs;
import app.callback4.ConfirmCallback;
import app.billing.PurchaseSession;
import consent.ConsentManager;
import app.remoteconfig.RemoteConfigManager;

import app.manager.AppManager;

import androidx.viewbinding.ViewBindings;

import text.LogMessageBuilder;

/**
 * One onClick serves every view that onCreateView registers with this fragment, telling them apart
 * by view id.
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until the first onCreateView builds it, then reused for the fragment's lifetime; the
     * reward and cache callbacks write through it, so they rely on it having been built.
     */
    public ItemRowBinding binding;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Last size read from CacheDirs. It is shown formatted in the cache row, quoted in the
     * clear-cache prompt, and refreshed after clearing.
     */
    public long cacheSize;
    /**
     * Taps on the version row since the ad-configuration dialog last opened; the sixth tap opens
     * it and resets this to 0.
     */
    public int versionClickCount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the binding; afterwards the same root view is returned and
        // only the caption is refreshed.
        if (binding == null) {
            final View view = inflater.inflate(com.weezerlite.and.R.layout.fragment_setting, container, false);
            // viewId is set to the id about to be looked up before each lookup, so when one
            // returns null, the exception after the nested checks names exactly that missing view.
            int viewId = com.weezerlite.and.R.id.btn_wartch_rewardad;
            AppCompatTextView rewardButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                    com.weezerlite.and.R.id.btn_wartch_rewardad);
            if (rewardButton != null) {
                viewId = com.weezerlite.and.R.id.cache_size;
                TextView cacheSizeView = (TextView) ViewBindings.findChildViewById(view, com.weezerlite.and.R.id.cache_size);
                if (cacheSizeView != null) {
                    viewId = com.weezerlite.and.R.id.clear_cache;
                    LinearLayoutCompat clearCache = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                            com.weezerlite.and.R.id.clear_cache);
                    if (clearCache != null) {
                        viewId = com.weezerlite.and.R.id.feedback;
                        LinearLayoutCompat feedback = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                com.weezerlite.and.R.id.feedback);
                        if (feedback != null) {
                            viewId = com.weezerlite.and.R.id.header_back;
                            AppCompatImageView headerBack = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    com.weezerlite.and.R.id.header_back);
                            if (headerBack != null) {
                                viewId = com.weezerlite.and.R.id.header_title;
                                AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        com.weezerlite.and.R.id.header_title);
                                if (headerTitle != null) {
                                    viewId = com.weezerlite.and.R.id.privacy_policy;
                                    LinearLayoutCompat privacyPolicy = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                            com.weezerlite.and.R.id.privacy_policy);
                                    if (privacyPolicy != null) {
                                        viewId = com.weezerlite.and.R.id.privacy_settings;
                                        LinearLayoutCompat privacySettings = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                com.weezerlite.and.R.id.privacy_settings);
                                        if (privacySettings != null) {
                                            viewId = com.weezerlite.and.R.id.remaining_time;
                                            AppCompatTextView remainingTime = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    com.weezerlite.and.R.id.remaining_time);
                                            if (remainingTime != null) {
                                                viewId = com.weezerlite.and.R.id.reward_ad_layout;
                                                LinearLayoutCompat rewardAdLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                        com.weezerlite.and.R.id.reward_ad_layout);
                                                if (rewardAdLayout != null) {
                                                    viewId = com.weezerlite.and.R.id.user_protocal;
                                                    LinearLayoutCompat userProtocol = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                            com.weezerlite.and.R.id.user_protocal);
                                                    if (userProtocol != null) {
                                                        viewId = com.weezerlite.and.R.id.version_info;
                                                        LinearLayoutCompat versionInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                com.weezerlite.and.R.id.version_info);
                                                        if (versionInfo != null) {
                                                            viewId = com.weezerlite.and.R.id.version_name;
                                                            TextView versionName = (TextView) ViewBindings.findChildViewById(view,
                                                                    com.weezerlite.and.R.id.version_name);
                                                            if (versionName != null) {
                                                                // All thirteen child views were found; the binding
                                                                // receives the root followed by them in the order
                                                                // they were looked up.
                                                                binding = new ItemRowBinding((LinearLayout) view, rewardButton,
                                                                        cacheSizeView, clearCache, feedback, headerBack,
                                                                        headerTitle, privacyPolicy, privacySettings,
                                                                        remainingTime, rewardAdLayout, userProtocol,
                                                                        versionInfo, versionName);
                                                                headerTitle.setText(com.weezerlite.and.R.string.setting);
                                                                // The version label is a fixed literal; nothing here
                                                                // reads it from the installed package.
                                                                binding.text3.setText("V1.9.0");
                                                                // Seven views get this fragment as their click
                                                                // listener. onClick separates them by getId(), so a
                                                                // view whose id has no case there does nothing.
                                                                binding.icon3.setOnClickListener(this);
                                                                binding.firstRow.setOnClickListener(this);
                                                                binding.secondRow.setOnClickListener(this);
                                                                binding.thirdRow.setOnClickListener(this);
                                                                binding.sixthRow.setOnClickListener(this);
                                                                binding.seventhRow.setOnClickListener(this);
                                                                binding.title1.setOnClickListener(this);
                                                                // The measured size is stored in cacheSize so the
                                                                // clear-cache prompt can quote it without measuring
                                                                // again.
                                                                cacheSize = CacheDirs.getCacheSize();
                                                                binding.text.setText(MiscUtils.formatSize(cacheSize));
                                                                // Reads the UMP privacy-options status from the
                                                                // shared ConsentManager's ConsentInformation; only
                                                                // REQUIRED counts as enabled.
                                                                boolean isConsentEnable = ConsentManager.getInstance(getContext())
                                                                        .consentInformation
                                                                        .getPrivacyOptionsRequirementStatus()
                                                                        ==
                                                                        ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
                                                                // box2 is made visible only when privacy options are
                                                                // required; otherwise it keeps the layout's
                                                                // visibility. Its click listener below is attached
                                                                // either way.
                                                                if (isConsentEnable) {
                                                                    binding.box2.setVisibility(View.VISIBLE);
                                                                }
                                                                binding.box2.setOnClickListener(new PrivacyOptionsClickListener(this));
                                                                // The caption formats remaing_time with the stored
                                                                // count of watched reward ads. The reuse path below
                                                                // repeats this so the count is current each time the
                                                                // view is created again.
                                                                int watchRewardCount = AppPrefs.getWatchRewardCount();
                                                                binding.caption.setText(getString(com.weezerlite.and.R.string.remaing_time, watchRewardCount));
                                                                return binding.root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; getResourceName turns the tracked id into its
            // full resource name for the message.
            String missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        int watchRewardCount = AppPrefs.getWatchRewardCount();
        binding.caption.setText(getString(com.weezerlite.and.R.string.remaing_time, watchRewardCount));
        return binding.root;
    }


    @Override
    public void onClick(View v) {
        // Starts at R.id.title because the ad-config branch looks up title first without setting
        // viewId, so a missing title there is reported under this id.
        int viewId = R.id.title;
        switch (v.getId()) {
            case com.weezerlite.and.R.id.header_back:
                ((MainActivity) getActivity()).onBackPressed();
                break;
            case com.weezerlite.and.R.id.btn_wartch_rewardad:
                // Asks for confirmation first. Only onConfirm shows the ad, and cancelling does
                // nothing.
                PlaylistDialogs.showConfirmDialog(getContext(), getString(com.weezerlite.and.R.string.watch_reward_hint), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Passes the placement name "setting_reward_ad" to AdManager; the two
                        // listener callbacks below handle a granted reward and a failed load.
                        AdManager.getInstance().showSettingAd("setting_reward_ad", new com.android.billingclient.api.AdEventListener() {
                            @Override
                            public void onRewarded() {
                                // Increments the stored count and then reads it back, so the toast
                                // and the caption show the new total; for example, 3 becomes 4 and
                                // both display 4.
                                AppPrefs.incrementWatchRewardCount();
                                int watchRewardCount = AppPrefs.getWatchRewardCount();
                                ToastUtils.showToastText(getString(com.weezerlite.and.R.string.watch_reward_success, watchRewardCount), Toast.LENGTH_SHORT);
                                binding.caption.setText(getString(com.weezerlite.and.R.string.remaing_time, watchRewardCount));
                            }

                            @Override
                            public void onAdLoadFailed(int code) {
                                // A failed load only shows a toast; the count and caption stay
                                // unchanged.
                                ToastUtils.showToastText(getString(com.weezerlite.and.R.string.watch_reward_fail), Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            // The braces keep this case's locals local. The case ends by returning on success or
            // by throwing, so it never falls through to the next case.
            case com.weezerlite.and.R.id.clear_cache: {
                Context context = getContext();
                // The prompt quotes the cacheSize measured when the screen was built or last
                // cleared, not a fresh measurement.
                String hintFormat = String.format(getString(com.weezerlite.and.R.string.clear_cache_hint), MiscUtils.formatSize(cacheSize));
                ConfirmCallback callback = new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Deletes each direct entry of the cache directory. File.delete removes a
                        // directory only when it is empty, so non-empty subdirectories survive and
                        // count toward the recomputed size.
                        File cacheDir = CacheDirs.getCacheDir();
                        if (cacheDir.isDirectory()) {
                            File[] files = cacheDir.listFiles();
                            for (File file : files) {
                                file.delete();
                            }
                        }
                        // Re-measures after deleting so the row shows what actually remains.
                        cacheSize = CacheDirs.getCacheSize();
                        binding.text.setText(MiscUtils.formatSize(cacheSize));
                        ToastUtils.showToastAsync(getString(com.weezerlite.and.R.string.cache_cleared), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                // Inflated without a parent because AlertDialog.setView attaches it; the same
                // viewId tracking as in onCreateView reports whichever of the four looked-up views
                // is missing.
                View inflate = LayoutInflater.from(context).inflate(com.weezerlite.and.R.layout.dialog_delete_confirm, null, false);
                viewId = com.weezerlite.and.R.id.cancel;
                Button cancelBtn = (AppCompatButton) ViewBindings.findChildViewById(inflate, com.weezerlite.and.R.id.cancel);
                if (cancelBtn != null) {
                    viewId = com.weezerlite.and.R.id.confirm;
                    Button confirmBtn = (AppCompatButton) ViewBindings.findChildViewById(inflate, com.weezerlite.and.R.id.confirm);
                    if (confirmBtn != null) {
                        viewId = com.weezerlite.and.R.id.sub_title;
                        AppCompatTextView subtitleTv = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.weezerlite.and.R.id.sub_title);
                        if (subtitleTv != null) {
                            viewId = R.id.title;
                            TextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView != null) {
                                // Assumes the layout root is a LinearLayout; the cast throws
                                // otherwise.
                                LinearLayout root = (LinearLayout) inflate;
                                textView.setText(hintFormat);
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context,
                                        com.weezerlite.and.R.style.NormalDialogStyle).setView(root);
                                builder.setCancelable(true);
                                // show() creates the dialog window, so the buttons are wired and
                                // the window resized after it; CancelClick and ConfirmClick each
                                // receive the callback and the dialog.
                                androidx.appcompat.app.AlertDialog dialog = builder.show();
                                cancelBtn.setOnClickListener(new CancelClick(callback, dialog));
                                confirmBtn.setOnClickListener(new ConfirmClick(callback, dialog));
                                WindowManager.LayoutParams params =
                                        dialog.getWindow().getAttributes();
                                // Width is 80% of DensityUtils.screenWidth, truncated to int: for
                                // example, 1080 gives 864. Height wraps the content.
                                params.width = (int) (DensityUtils.screenWidth * 0.8f);
                                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                dialog.getWindow().setAttributes(params);
                                // Returning here skips the missing-view exception below.
                                return;
                            }
                        }
                    }
                }
                String missingId = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case com.weezerlite.and.R.id.feedback:
                AppManager.openFeedback(getActivity());
                break;
            case com.weezerlite.and.R.id.user_protocal:
                AppManager.openUserAgreement(getContext());
                break;
            case com.weezerlite.and.R.id.privacy_policy:
                AppManager.openPrivacyPolicy(getContext());
                break;
            case com.weezerlite.and.R.id.version_info:
                // Counts taps. Nothing opens until the count passes 5, so taps one to five only
                // log and the sixth opens the dialog.
                versionClickCount++;
                android.util.Log.i("mixad", LogMessageBuilder.of("versionClickCount = ").append(versionClickCount).toString());
                if (versionClickCount > 5) {
                    Context dialogContext = getContext();
                    View adconfigView = LayoutInflater.from(dialogContext).inflate(com.weezerlite.and.R.layout.dialog_ad_config, null, false);
                    // viewId still holds R.id.title from its initialization, which is what the
                    // error below reports if title is missing.
                    TextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(adconfigView, R.id.title);
                    if (titleTv != null) {
                        viewId = com.weezerlite.and.R.id.token;
                        EditText tokenEt = (EditText) ViewBindings.findChildViewById(adconfigView, com.weezerlite.and.R.id.token);
                        if (tokenEt != null) {
                            LinearLayout adconfigRoot = (LinearLayout) adconfigView;
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialogContext,
                                    com.weezerlite.and.R.style.NormalDialogStyle);
                            builder.setCancelable(true);
                            Dialog dialog = builder.setView(adconfigRoot).show();
                            // The title shows RemoteConfigManager's adSourceLabel, and the token
                            // field shows PurchaseSession.instance.value, creating the shared
                            // instance first if none exists.
                            titleTv.setText(RemoteConfigManager.getInstance().adSourceLabel);
                            if (PurchaseSession.instance == null) {
                                PurchaseSession.instance = new PurchaseSession();
                            }
                            tokenEt.setText(PurchaseSession.instance.value);
                            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                            // Width is 90% of screen width: for example, 1080 gives 972.
                            params.width = (int) (DensityUtils.screenWidth * 0.9f);
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            dialog.getWindow().setAttributes(params);
                            // The count resets only after the dialog opens, so six more taps are
                            // needed to open it again; if a view is missing, the throw leaves the
                            // count above 5.
                            versionClickCount = 0;
                        } else {
                            String missingId = adconfigView.getResources().getResourceName(viewId);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    } else {
                        String missingId = adconfigView.getResources().getResourceName(viewId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
                break;
            default:
                break;
        }

    }
}

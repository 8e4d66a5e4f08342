/*
 * Builds the settings screen once and keeps its binding, so later onCreateView calls return the
 * same root and only refresh the watched-reward count label. The fragment is itself the click
 * listener for the back, user agreement, privacy policy, feedback and reward-ad views, and it
 * dispatches on the view id. The privacy settings row has its own listener and is made visible
 * only when the consent information reports privacy options as required. Confirming and then
 * earning the reward increments a stored count and shows the new value in a toast and in the
 * label.
 */
package app.verify.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.ump.ConsentInformation;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

import app.ads.AdManager;
import app.callback4.ConfirmCallback;
import app.manager.AppManager;
import consent.ConsentManager;
import app.dialog.PlaylistDialogs;
import app.support.AppPrefs;
import app.support.ToastUtils;
import app.ui.binding.HeaderBarBinding;
import app.ui.binding.ItemGroupBinding;
import app.ui2.BaseFragment;
import androidx.viewbinding.ViewBindings;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    public ItemGroupBinding binding;

    @Override
    public void onClick(View v) {
        // Only the ids listed here react. In onCreateView this listener is attached to the header
        // back button and four other views.
        switch (v.getId()){
            case R.id.header_back: //返回键
                // The cast assumes the host is VerifyActivity, and the back action is handed to
                // that activity's onBackPressed.
                VerifyActivity activity = (VerifyActivity) getActivity();
                activity.onBackPressed();
                break;
            case R.id.user_protocal: //用户协议
                AppManager.openUserAgreement(getContext());
                break;
            case R.id.privacy_policy: //隐私协议
                AppManager.openPrivacyPolicy(getContext());
                break;
            case R.id.feedback: //反馈
                AppManager.openFeedback(getActivity());
                break;
            case R.id.btn_wartch_rewardad: //看广告
                // A confirm dialog comes first. Cancelling does nothing, and confirming requests
                // the setting reward ad.
                PlaylistDialogs.showConfirmDialog(getContext(), getString(R.string.watch_reward_hint), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        //看广告，增加剩余时长
                        AdManager.getInstance().showSettingAd("setting_reward_ad",new com.android.billingclient.api.AdEventListener(){

                            @Override
                            public void onRewarded() {

                                // The count is incremented in preferences before it is read back,
                                // so the toast and the label both show the new total; for example,
                                // a stored 2 shows as 3 in both.
                                AppPrefs.incrementWatchRewardCount();

                                int time = AppPrefs.getWatchRewardCount() ;
                                ToastUtils.showToastText(getString(R.string.watch_reward_success,time),Toast.LENGTH_SHORT);
                                binding.label.setText(getString(R.string.remaing_time,time));
                            }
                            @Override
                            public void onAdLoadFailed(int rewardItemCount) {
                                ToastUtils.showToastText(getString(R.string.watch_reward_success),Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding is a field, so it outlives the view. A recreated view takes the else branch,
        // which reuses the stored root instead of inflating again.
        if(binding == null){
            View view = inflater.inflate(R.layout.fragment_verify_setting, container, false);
            // Each required child is looked up in order, and id tracks the current one so the
            // exception at the end names the first missing view.
            int id = R.id.btn_wartch_rewardad;
            AppCompatTextView btnWartchRewardad = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_wartch_rewardad);
            if (btnWartchRewardad != null) {
                id = R.id.feedback;
                LinearLayoutCompat feedback = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.feedback);
                if (feedback != null) {
                    id = R.id.header_layout;
                    View headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
                    if (headerLayout != null) {
                        HeaderBarBinding binding1 = HeaderBarBinding.bind(headerLayout);
                        id = R.id.privacy_policy;
                        LinearLayoutCompat privacyPolicy = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.privacy_policy);
                        if (privacyPolicy != null) {
                            id = R.id.privacy_settings;
                            LinearLayoutCompat privacySettings = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.privacy_settings);
                            if (privacySettings != null) {
                                id = R.id.remaining_time;
                                AppCompatTextView remainingTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.remaining_time);
                                if (remainingTime != null) {
                                    id = R.id.reward_ad_layout;
                                    LinearLayoutCompat rewardAdLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.reward_ad_layout);
                                    if (rewardAdLayout != null) {
                                        id = R.id.user_protocal;
                                        LinearLayoutCompat userProtocal = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.user_protocal);
                                        if (userProtocal != null) {
                                            id = R.id.version_info;
                                            LinearLayoutCompat versionInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.version_info);
                                            if (versionInfo != null) {
                                                id = R.id.version_name;
                                                TextView versionName = (TextView) ViewBindings.findChildViewById(view, R.id.version_name);
                                                if (versionName != null) {
                                                    // The binding is built only after all ten lookups
                                                    // succeed, so a partly bound screen is never stored.
                                                    binding = new ItemGroupBinding((LinearLayout) view, btnWartchRewardad,
                                                            feedback, binding1, privacyPolicy, privacySettings,
                                                            remainingTime, rewardAdLayout, userProtocal, versionInfo, versionName);

                                                    //设置首行
                                                    binding1.titleView.setText(R.string.setting);
                                                    //设置内容
                                                    binding.text.setText("V1.9.0");

                                                    //返回键动作
                                                    binding.headerBar.backButton.setOnClickListener(this);
                                                    //点击隐私协议
                                                    binding.firstSection.setOnClickListener(this);
                                                    //点击服务协议
                                                    binding.fourthSection.setOnClickListener(this);
                                                    //点击反馈
                                                    binding.titleRow.setOnClickListener(this);
                                                    //点击看广告
                                                    binding.title.setOnClickListener(this);

                                                    // The privacy settings row is made visible only when
                                                    // the status is REQUIRED; otherwise it keeps the
                                                    // visibility set in the layout.
                                                    boolean canEdit = ConsentManager.getInstance(getContext()).consentInformation.getPrivacyOptionsRequirementStatus() ==
                                                            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
                                                    if(canEdit){
                                                        binding.second.setVisibility(View.VISIBLE);
                                                    }
                                                    //隐私设置
                                                    binding.second.setOnClickListener(new PrivacyOptionsClickListener(this));

                                                    //剩余时长
                                                    int time = AppPrefs.getWatchRewardCount();
                                                    // The label formats the stored watch-reward count
                                                    // with the remaing_time string.
                                                    binding.label.setText(getString(R.string.remaing_time,time));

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
            // Reached only when a lookup fails; getResourceName turns the tracked id into a
            // readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            // On the reuse path the count may have changed since the view was last shown, so the
            // label is formatted again before the stored root is returned.
            int time = AppPrefs.getWatchRewardCount();
            binding.label.setText(getString(R.string.remaing_time,time));
            return binding.root;
        }
    }
}

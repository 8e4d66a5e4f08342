/*
 * Logs each ad-source step of a TopOn load, for both plain loads and bidding: attempt, fill and
 * failure. A failure logs its info and its error text as two separate entries. Nothing is
 * forwarded or stored, and the activity passed to the constructor is ignored.
 */
package app.ads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import music.tzh.zzyy.weezer.ad.ToponSplashAdShowActivity;

public class TopOnSourceStatusListener implements ATAdSourceStatusListener {
  public TopOnSourceStatusListener(ToponSplashAdShowActivity activity) {

  }
  @Override
  public void onAdSourceAttempt(ATAdInfo entity) {
    // Every callback here calls toString on its info argument, so each expects a non-null entity.
    Log.i("mixad", "onAdSourceAttempt: " + entity.toString());
  }
  @Override
  public void onAdSourceLoadFilled(ATAdInfo entity) {
    Log.i("mixad", "onAdSourceLoadFilled: " + entity.toString());
  }
  @Override
  public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {
    Log.i("mixad", "onAdSourceLoadFail Info: " + entity.toString());
    Log.i("mixad", "onAdSourceLoadFail error: " + adError.getFullErrorInfo());
  }
  @Override
  public void onAdSourceBiddingAttempt(ATAdInfo entity) {
    Log.i("mixad", "onAdSourceBiddingAttempt: " + entity.toString());
  }
  @Override
  public void onAdSourceBiddingFilled(ATAdInfo entity) {
    Log.i("mixad", "onAdSourceBiddingFilled: " + entity.toString());
  }
  @Override
  public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {
    Log.i("mixad", "onAdSourceBiddingFail Info: " + entity.toString());
    Log.i("mixad", "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
  }
}

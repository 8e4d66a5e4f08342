/*
 * Wraps one FirebaseRemoteConfig instance behind a lazily created singleton. Construction sets a
 * zero minimum fetch interval and loads in-app defaults parsed from a bundled XML resource of
 * entry elements, each holding a key and a value. fetchRemoteConfig then fetches and activates,
 * and RemoteConfigFetchListener sets the ready flag and adSourceLabel. The other getters read one
 * key on every call, log it, and turn 0/1 flags, integers or comma lists into typed answers.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.weezerlite.and.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import music.tzh.zzyy.weezer.MainApplication;

import text.LogMessageBuilder;

import app.support.StringUtils;

public class RemoteConfigManager {

  /**
   * Created on the first getInstance call; the null check runs without locking.
   */
  public static RemoteConfigManager instance;
  public FirebaseRemoteConfig remoteConfig;
  /**
   * Set by the fetch listener to name which ad config was chosen; empty until then.
   */
  public String adSourceLabel = "";
  // set once a fetch has completed
  public boolean ready;


  public static RemoteConfigManager getInstance() {
    if (instance == null) {
      instance = new RemoteConfigManager();
    }
    return instance;
  }

  public RemoteConfigManager() {
    remoteConfig = FirebaseRemoteConfig.getInstance();

    // Apply settings with a zero fetch interval
    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
    // Zero lets every fetch go to the server instead of reusing a recently fetched result.
    settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
    FirebaseRemoteConfigSettings settings = settingsBuilder.build();
    remoteConfig.setConfigSettingsAsync(settings);

    int defaultXmlId = R.xml.remote_config_default;
    Context context = MainApplication.getContext();
    String TAG = "FirebaseRemoteConfig";

    // Read the key/value defaults from the bundled XML resource
    HashMap defaultsMap = new HashMap();
    Resources resources = context.getResources();
    // With no resources the parse is skipped, and an empty defaults map is still applied below.
    if (resources == null) {
      Log.e(TAG, "Could not find the resources of the current context " + "while trying to set defaults from an XML.");
    } else {
      XmlResourceParser parser = null;
      try {
        parser = resources.getXml(defaultXmlId);
        String currentKey = null;
        String currentTag = null;
        String currentValue = null;
        // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4 TEXT.
        int eventType =
                parser.getEventType();
        while (eventType != 1) {
          if (eventType == 2) {
            currentTag = parser.getName();
          } else if (eventType == 3) {
            // Closing an entry stores the pair only if both key and value text were seen. Either
            // way both are cleared, so one entry's data cannot carry into the next. A later entry
            // with the same key overwrites an earlier one.
            if (parser.getName().equals("entry")) {
              if (currentKey != null && currentValue != null) {
                defaultsMap.put(currentKey, currentValue);
              } else {
                Log.w(TAG,
                        "An entry in the defaults XML has an invalid key and/or value tag.");
              }

              currentKey = null;
              currentValue = null;
            }

            // Cleared on every end tag, so any text that follows a closing key or value tag is
            // ignored.
            currentTag = null;
          } else if (eventType == 4 && currentTag != null) {
            int tagIndex = -1;
            // The two hash cases are those of key and value; equals then confirms the tag.
            switch (currentTag.hashCode()) {
              case 106079:
                if (currentTag.equals("key")) {
                  tagIndex = 0;
                }
                break;
              case 111972721:
                if (currentTag.equals("value")) {
                  tagIndex = 1;
                }
                break;
              default:
                break;
            }
            switch (tagIndex) {
              case 0:
                currentKey = parser.getText();
                break;
              case 1:
                currentValue = parser.getText();
                break;
              default:
                // Text inside any other tag, such as entry itself, only logs a warning, and
                // parsing continues.
                Log.w(TAG, "Encountered an unexpected tag while parsing the defaults XML.");
            }
          }

          eventType = parser.next();
        }
      } catch (XmlPullParserException | IOException e) {
        // A parse error ends the loop, but the pairs collected so far are still applied below.
        Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
      } finally {
        if (parser != null) {
          parser.close();
        }
      }
    }
    remoteConfig.setDefaultsAsync(defaultsMap);
  }

  /**
   * Fetches and activates the remote values; RemoteConfigFetchListener then stores the ad and
   * purchase configs.
   */
  public void fetchRemoteConfig() {
    // Passed to the listener as the fetch start time.
    long startTime = System.currentTimeMillis();
    remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(this, startTime));
  }

  /**
   * False until a fetch succeeds; a failed fetch leaves it unchanged.
   */
  public boolean isReady() {
    return ready;
  }

  public boolean isAdClosed() {
    StringBuilder builder = LogMessageBuilder.create("isAdClose = ");
    Log.i("RemoteConfig", builder.append(remoteConfig.getString("admob_config")).toString());
    // True only for the exact string 1; values such as true, or 1 with surrounding spaces, give
    // false.
    return remoteConfig.getString("admob_config").equals(String.valueOf(1));
  }

  public boolean isShowPurchase() {
    StringBuilder builder = LogMessageBuilder.create("isShowPurcharse = ");
    Log.i("RemoteConfig", builder.append(remoteConfig.getString("show_purcharse")).toString());
    return remoteConfig.getString("show_purcharse").equals(String.valueOf(1));
  }

  public int getShowSubGuideCount() {
    StringBuilder builder = LogMessageBuilder.create("isShowPurcharse = ");
    Log.i("RemoteConfig", builder.append(remoteConfig.getString("show_sub_guide_count")).toString());
    // Integer.valueOf throws NumberFormatException when the value is not a plain integer. This
    // includes the empty string returned for a key that has no default and no fetched value.
    return Integer.valueOf(remoteConfig.getString("show_sub_guide_count"));
  }

  public int getFirstShowSubStrategy() {
    StringBuilder builder = LogMessageBuilder.create("isShowPurcharse = ");
    Log.i("RemoteConfig", builder.append(remoteConfig.getString("first_show_sub_strategy")).toString());
    // Uses the same parsing, and fails the same way, as getShowSubGuideCount.
    return Integer.valueOf(remoteConfig.getString("first_show_sub_strategy"));
  }

  /**
   * Splits the value on commas without trimming and compares case-insensitively. An All item
   * anywhere matches every position. Example: the value banner, native matches banner but not
   * native, because the second item keeps its leading space.
   */
  public boolean isHighAdPosition(String position){
    // Reads through the singleton rather than through this instance's field.
    String positionStr = getInstance().remoteConfig.getString("high_ad_position");
    Log.i("RemoteConfig", "getHighAdPositionList = " + positionStr);
    List<String> positionList = Arrays.asList(positionStr.split(","));
    if(positionList != null){
      for(String tempStr : positionList){
        if(tempStr.equalsIgnoreCase("All")){
          return true;
        } else {
          if(tempStr.equalsIgnoreCase(position)){
            return true;
          }
        }
      }
    }
    return false;
  }

  public String getAdwinUrl(){
    StringBuilder builder = LogMessageBuilder.create("getAdwinUrl = ");
    Log.i("RemoteConfig", builder.append(remoteConfig.getString("adwin_web_url")).toString());
    return remoteConfig.getString("adwin_web_url");
  }

  public boolean hasAdwinUrl(){
    // A value of 0 means no address; any other non-empty value counts. Each check calls
    // getAdwinUrl again, so the key is read and logged twice.
    if("0".equalsIgnoreCase(getAdwinUrl()) ){
      return false;
    }
    return !StringUtils.isNullOrEmpty(getAdwinUrl());
  }

  public String getUpdateWindow(){
    StringBuilder builder = LogMessageBuilder.create("update_window = ");
    Log.i("RemoteConfig", builder.append(remoteConfig.getString("update_window")).toString());
    // Returned unparsed; callers interpret the string.
    return remoteConfig.getString("update_window");
  }

  public float getOrganicUserStartCount(){
    long count = remoteConfig.getLong("organic_user_start_count");
    Log.i("RemoteConfig", "organic_user_start_count = " + count);
    // Converting to float may lose precision for counts above 16,777,216.
    return (float)count;
  }


}

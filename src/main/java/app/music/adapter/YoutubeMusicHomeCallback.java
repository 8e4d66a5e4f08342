/*
 * Handles the home content result. On a non-empty response it marks the home adapter as loaded and
 * adds each item to it, logging the outcome to EventTracker. An empty, null or failed result
 * leaves the adapter unchanged.
 */
package app.music.adapter;

import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicHomeData;

import analytics.EventTracker;
import app.callback4.ResultObserver;

public class YoutubeMusicHomeCallback implements ResultObserver {

    public final HomeAdapter home;

    public YoutubeMusicHomeCallback(HomeAdapter home) {
        this.home = home;
    }

    @Override
    public void onSuccess(Object o) {
        YoutubeMusicHomeData response = (YoutubeMusicHomeData) o;
        // A null response, a null list or an empty list all count as no content and are logged as
        // a failure.
        if (response == null || response.items ==null || response.items.size() <= 0) {
            EventTracker.track("home_content_type_and", "none");
            EventTracker.track("youtube_music_channel_and", "fail");
            return;
        }

        home.loaded = true;
        EventTracker.track("home_content_type_and", "youtube");

        for (YoutubeMusicData youtubeMusic : response.items) {
            // With two or more items present, each new item goes just before the last one, so the
            // last item stays at the end. For example, with 3 items the next one is inserted at
            // index 2. With zero or one item, new items are appended.
            if (home.items.size() > 1) {
                home.insertItem(home.items.size() - 1, youtubeMusic);
            } else {
                home.addItem(youtubeMusic);
            }
        }
        EventTracker.track("youtube_music_channel_and", "success");
    }

    @Override
    public void onError(Throwable e) {

        EventTracker.track("youtube_music_channel_and", "error");
    }

}

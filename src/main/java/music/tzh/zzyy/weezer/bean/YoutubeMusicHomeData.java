package music.tzh.zzyy.weezer.bean;

import java.util.List;

/**
 * One page of the home feed or a channel: its sections and the token of the next page.
 */
public class YoutubeMusicHomeData {
    public List<YoutubeMusicData> items;
    public String continuation;
}

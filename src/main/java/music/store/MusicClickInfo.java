package music.store;

/**
 * Counted plays of one song; lastClickTime is the time of the last counted click.
 */
public class MusicClickInfo {
    public Long id;
    public String pId;
    public long lastClickTime;
    public int clickCount;

    public MusicClickInfo(Long id, String pId, long lastClickTime, int clickCount) {
        this.id = id;
        this.pId = pId;
        this.lastClickTime = lastClickTime;
        this.clickCount = clickCount;
    }

    public MusicClickInfo() {
    }
}

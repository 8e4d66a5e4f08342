package music.store;

/**
 * One search string. The table keeps each keyword once, so insertOrReplace moves a repeated
 * search to a new id.
 */
public class SearchHistoryInfo {
    public Long id;
    public String keyword;

    public SearchHistoryInfo(Long id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public SearchHistoryInfo() {
    }
}

package app.model;

import java.util.List;

/**
 * One page of a paged list (a playlist, a search shelf): its items, the token of the next page
 * (null or empty on the last page) and the header values of a first page.
 */
public class PagedResult<T> {
    public List<T> items;
    public String nextToken;
    public String title;
    public String subtitle;
    public String coverUrl;
}

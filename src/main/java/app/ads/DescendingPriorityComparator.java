/*
 * Orders AdSettings by descending height, e.g. 7 before 3; the constructor argument is ignored.
 */
package app.ads;

import java.util.Comparator;

public class DescendingPriorityComparator implements Comparator<AdSettings> {
    public DescendingPriorityComparator(AdConfig weezerViewModel) {
    }
    @Override
    public int compare(AdSettings o1, AdSettings o2) {
        return o2.height - o1.height;
    }
}

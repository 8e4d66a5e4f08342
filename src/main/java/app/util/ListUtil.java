package app.util;

import java.util.List;

public final class ListUtil {

    /**
     * Item at index; a negative index counts from the end, so -1 is the last item. Null when the
     * index is outside the list.
     */
    public static Object getItem(List list, int index) {
        int position = index < 0 ? list.size() + index : index;
        if (position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }
}

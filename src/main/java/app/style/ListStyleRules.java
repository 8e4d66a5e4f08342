/*
 * Keyword sets and a whitespace pattern for list style values, plus an immutable record of three
 * ints: level, count and width.
 */
package app.style;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

public final class ListStyleRules {

    /**
     * Splits on runs of whitespace; for example, "dot  filled" yields "dot" and "filled".
     */
    public static final Pattern WHITESPACE = Pattern.compile("\\s+");

    public static final ImmutableSet<String> noneOrAutoStyles = ImmutableSet.of("auto","none");

    public static final ImmutableSet<String> bulletMarkers = ImmutableSet.of("dot", "sesame", "circle");

    public static final ImmutableSet<String> fillModes = ImmutableSet.of("filled", "open");

    public static final ImmutableSet<String> positions = ImmutableSet.of("after", "before", "outside");

    public final int level;
    public final int count;
    public final int width;

    public ListStyleRules(int level, int count, int width) {
        this.level = level;
        this.count = count;
        this.width = width;
    }

}

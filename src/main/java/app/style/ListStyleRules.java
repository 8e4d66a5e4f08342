package app.style;

import com.google.common.collect.u430_2;

import java.util.regex.Pattern;

public final class ListStyleRules {

    public static final Pattern WHITESPACE = Pattern.compile("\\s+");

    public static final u430_2<String> noneOrAutoStyles = u430_2.ʺ("auto","none");

    public static final u430_2<String> bulletMarkers = u430_2.ቕ("dot", "sesame", "circle");

    public static final u430_2<String> fillModes = u430_2.ʺ("filled", "open");

    public static final u430_2<String> positions = u430_2.ቕ("after", "before", "outside");

    public final int level;
    public final int count;
    public final int width;

    public ListStyleRules(int level, int count, int width) {
        this.level = level;
        this.count = count;
        this.width = width;
    }

}

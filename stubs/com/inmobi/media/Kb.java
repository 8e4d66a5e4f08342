// Stand-in for the InMobi SDK's internal class Kb (minified name; not served): only the members
// this project calls.
package com.inmobi.media;

import java.util.Map;

public class Kb {
    public static void a(Kb target, Map map) {
    }

    public static void b(Kb target, Map map) {
    }
}

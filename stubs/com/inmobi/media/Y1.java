// Stand-in for the InMobi SDK's internal class Y1 (minified name; not served): only the members
// this project calls.
package com.inmobi.media;

public class Y1 {
    public static void a(A4 target, String name, boolean enabled, D1 extra) {
    }
}

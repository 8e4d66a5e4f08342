// Stand-in for the InMobi SDK's internal class p5 (minified name; not served): only the members
// this project calls.
package com.inmobi.media;

public class p5 {
    public static void a(p5 target, String text) {
    }

    public static void b(p5 target, String text) {
    }

    public static void a(p5 target, String first, String second) {
    }

    public static void d(p5 target, String first, String second) {
    }
}

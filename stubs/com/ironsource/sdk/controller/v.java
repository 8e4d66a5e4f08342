// Stand-in for the IronSource SDK's internal controller class v and its nested class r (minified
// names; not served): only the members this project calls.
package com.ironsource.sdk.controller;

public class v {

    public static class r {
        public static void ඪ(r target, boolean enabled, String name, String extra) {
        }
    }
}

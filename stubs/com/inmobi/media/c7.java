// Stand-in for the InMobi SDK's internal class c7 (minified name; not served): only what this
// project names.
package com.inmobi.media;

public class c7 {
}

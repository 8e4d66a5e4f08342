// Stand-in for the InMobi SDK's internal class D1 (minified name; not served): only what this
// project names.
package com.inmobi.media;

public class D1 {
}

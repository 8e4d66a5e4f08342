// Stand-in for the InMobi SDK's internal class A4 (minified name; not served): only what this
// project names.
package com.inmobi.media;

public class A4 {
}

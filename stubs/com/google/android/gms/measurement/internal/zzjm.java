// Stand-in for the Firebase Analytics (play-services-measurement) SDK's measurement event
// interceptor zzjm (minified name; not served): only the members this project calls.
package com.google.android.gms.measurement.internal;

public interface zzjm {
}

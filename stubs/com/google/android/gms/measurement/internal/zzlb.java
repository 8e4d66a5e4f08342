// Stand-in for the Firebase Analytics (play-services-measurement) SDK's measurement internal
// interface zzlb (minified name; not served): only the members this project calls.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzlb {
    int zza(String name);

    void zzb(String name);

    void zzc(String name);

    long zzf();

    String zzg();

    String zzh();

    String zzi();

    String zzj();

    Object zza(int type);

    void zzb(String origin, String name, Bundle params);

    List<Bundle> zza(String origin, String name);

    void zzb(zzjl listener);

    Map<String, Object> zza(String origin, String name, boolean includeInternal);

    void zza(String origin, String name, Bundle params);

    void zza(String origin, String name, Bundle params, long timestamp);

    void zza(zzjl listener);

    void zza(Bundle bundle);

    void zza(zzjm interceptor);
}

// Stand-in for the Firebase Analytics (play-services-measurement) SDK's measurement client zzdy
// (minified name; not served): only the members this project calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;

import java.util.List;
import java.util.Map;

public interface zzdy {
    int zza(String name);

    void zzb(String name);

    void zzc(String name);

    long zza();

    String zzf();

    String zzg();

    String zzh();

    String zzi();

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

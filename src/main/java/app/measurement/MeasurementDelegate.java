/*
 * Adapts a zzdy instance to the zzlb interface by forwarding each call to the wrapped object and
 * returning its result unchanged. The only state is the final delegate set in the constructor, so
 * all behaviour, including threading, comes from zzdy. Most methods forward to the delegate method
 * with the same name and parameters, but the no-argument getters map to differently named delegate
 * methods, and that mapping must be kept when editing.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzlb;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlb {

    /**
     * The constructor does not check for null, so a null delegate causes a NullPointerException on
     * the first forwarded call rather than at construction.
     */
    public final zzdy delegate;

    public MeasurementDelegate(zzdy delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String s) {
        return this.delegate.zza(s);
    }

    @Override
    public final void zzb(String s) {
        this.delegate.zzb(s);
    }

    @Override
    public final void zzc(String s) {
        this.delegate.zzc(s);
    }

    @Override
    public final long zzf() {
        // zzf returns the delegate's no-argument zza, not its zzf.
        return this.delegate.zza();
    }

    @Nullable
    @Override
    public final String zzg() {
        // Each of the getters zzg, zzh, zzi and zzj returns the delegate method one letter
        // earlier: zzf, zzg, zzh and zzi respectively.
        return this.delegate.zzf();
    }

    @Nullable
    @Override
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Nullable
    @Override
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Nullable
    @Override
    public final String zzj() {
        return this.delegate.zzi();
    }

    @Nullable
    @Override
    public final Object zza(int i) {
        // This int overload returns an Object and is separate from the String overload, which
        // returns an int. Java picks between them by argument type.
        return this.delegate.zza(i);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override
    public final List<Bundle> zza(
            @Nullable String str, @Nullable String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final void zzb(zzjl zzjl) {
        this.delegate.zzb(zzjl);
    }

    @Override
    public final Map<String, Object> zza(
            @Nullable String str,
            @Nullable String str2,
            boolean z) {
        // The map and list results are returned as the delegate gives them, without copying or
        // filtering here.
        return this.delegate.zza(str, str2, z);
    }

    @Override
    public final void zza(
            String str, @Nullable String str2, @Nullable Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(
            String str,
            String str2,
            Bundle bundle,
            long j) {
        // This four-argument form passes the long through unchanged. The three-argument overload
        // above has no such value to pass.
        this.delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final void zza(zzjl zzjl) {
        this.delegate.zza(zzjl);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zzjm zzjm) {
        this.delegate.zza(zzjm);
    }

}

package app.navigation;

import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzh;

/**
 * Two roles under one class: the fields of the profile submenu delegate's factory (see
 * FlagSetterFactory), and the measurement interpreter's lambda that defines a constant in a child
 * scope (the library's own zzbk, whose interface zzbm is not visible outside the library).
 */
public final class FlagSetter {
    public final Object flagKey;

    public final Object builderProvider;

    public FlagSetter(Object builderProvider, Object flagKey) {
        this.builderProvider = builderProvider;
        this.flagKey = flagKey;
    }

    public zzh a(zzaq value) {
        zzh clone = ((zzh) this.builderProvider).zza();
        Object key = this.flagKey;
        // Sets the value under the key in the child scope made by zza(), and records that key as
        // a constant there.
        clone.zzb((String) key, value);
        return clone;
    }
}

package app.navigation;

import T3.w_2;

import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.p_2;

import java.util.HashMap;

public final class FlagSetter implements J_2 {
    public final Object flagKey;

    public final Object builderProvider;

    public FlagSetter(Object builderProvider, Object flagKey) {
        this.builderProvider = builderProvider;
        this.flagKey = flagKey;
    }

    @Override // com.google.android.gms.internal.measurement.J_2
    public w_2 a(p_2 value) {
        w_2 clone = ((w_2) this.builderProvider).b();
        Object key = this.flagKey;
        // Sets the value under the key, then records that key as TRUE in d on the object returned
        // by b().
        clone.f((String) key, value);
        ((HashMap) clone.d).put((String) key, Boolean.TRUE);
        return clone;
    }
}

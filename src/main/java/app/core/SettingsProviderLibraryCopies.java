// gms measurement's script interpreter callable (it works on a child scope of the interpreter, T3.w_2,
// and sets key to the settings there) and its constructor, as the shrinker merged them into
// SettingsProvider. The library holds the real one (its interpreter classes are internal), so this file
// stays out of the build (see README).
package app.core;

import app.helpers.Helper;

final class SettingsProviderLibraryCopies implements com.google.android.gms.internal.measurement.J_2 {

    public Object session;
    public final Object key;

    @Override
    public final T3.w_2 a(com.google.android.gms.internal.measurement.p_2 settings) {
        T3.w_2 builder = ((T3.w_2) session).b();
        builder.f((String) key, settings);
        return builder;
    }

    /**
     * session stays null here until it is assigned, and a needs it set.
     */
    public SettingsProviderLibraryCopies(Helper helper) {
        this.key = helper;
    }
}

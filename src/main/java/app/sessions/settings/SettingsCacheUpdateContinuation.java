/*
 * Suspension state for SettingsCache.updateConfigValue, carrying the resumed result and the label
 * between the call and its later resumption.
 */
package app.sessions.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.google.firebase.sessions.settings.SettingsCache",
        f = "SettingsCache.kt", l = {119}, m = "updateConfigValue")
public final class SettingsCacheUpdateContinuation<T> extends ContinuationImpl {
    public Object result;
    public int label;

    public final SettingsCache owner;

    public SettingsCacheUpdateContinuation(SettingsCache settingsCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Marks a resume through the sign bit and re-enters updateConfigValue with this
        // continuation, passing null for the two leading arguments.
        return owner.updateConfigValue(null, null, this);
    }
}

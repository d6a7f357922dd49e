/*
 * Suspension state for SessionsSettings.updateSettings. It holds the settings object, the last
 * result and the label that records where execution stopped.
 */
package app.sessions.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.google.firebase.sessions.settings.SessionsSettings",
                  f = "SessionsSettings.kt", l = {138, 139}, m = "updateSettings")
public final class SessionsSettingsUpdateContinuation extends ContinuationImpl {
    public SessionsSettings settings;
    public Object result;
    public int label;

    public final SessionsSettings owner;

    public SessionsSettingsUpdateContinuation(SessionsSettings sessionsSettings, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionsSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so updateSettings reuses this object rather than allocating
        // another.
        this.label |= 0x80000000;
        return owner.updateSettings(this);
    }
}

/*
 * Saved state for RemoteSettings.updateSettings across its suspension points. The mutex, the
 * settings JSON, the last result and the resume label live here between resumptions.
 */
package app.sessions.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.google.firebase.sessions.settings.RemoteSettings",
        f = "RemoteSettings.kt", l = {170, 76, 94}, m = "updateSettings")
public final class RemoteSettingsUpdateContinuation extends ContinuationImpl {
    public ig.a_2 mutex;
    public Object result;
    public Object settingsJson;
    public int label;

    public final RemoteSettings this$0;

    public RemoteSettingsUpdateContinuation(RemoteSettings remoteSettings, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = remoteSettings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resume, so updateSettings continues from
        // label instead of wrapping a new continuation.
        this.label |= 0x80000000;
        return this$0.updateSettings(this);
    }
}

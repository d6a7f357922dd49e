/*
 * Coroutine body that logs a failed remote config fetch. create stores the String argument in
 * errorMessage on a fresh instance, and invoke starts that instance immediately. invokeSuspend
 * then writes an error-level log line under the tag SessionConfigFetcher without suspending.
 */
package app.sessions.settings;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.google.firebase.sessions.settings.RemoteSettings$updateSettings$2$2", f = "RemoteSettings.kt", l = {}, m = "invokeSuspend")
public final class RemoteSettingsErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object errorMessage;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemoteSettingsErrorLogger logger = new RemoteSettingsErrorLogger(2, continuation);
        // Each start gets its own instance, so concurrent calls keep their messages separate.
        logger.errorMessage = obj;
        return logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteSettingsErrorLogger) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows any failure passed in on resume before logging.
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) errorMessage));
        return Unit.INSTANCE;
    }

    public RemoteSettingsErrorLogger() {
        super(0);
        // throw null raises a NullPointerException, so this constructor always fails. Instances
        // come from the two-argument constructor, as create shows.
        throw null;
    }

    public RemoteSettingsErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }
}

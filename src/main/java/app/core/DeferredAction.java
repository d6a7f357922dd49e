package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Unregisters an SMS receiver from the framework's context (kind 0, the only kind left here).
 */
public final class DeferredAction implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        TwoFactorAuthFramework framework = (TwoFactorAuthFramework) this.target;
        // Run this at most once per registration, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        framework.context.unregisterReceiver((TwoFactorAuthFramework.SmsRetrieverReceiver) this.argument);
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 unregisters an SMS receiver from the framework's context. Any other kind builds a holder
 * from the target's enum constants, using argument as the name.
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
        switch (this.kind) {
            case 0: {
                TwoFactorAuthFramework framework = (TwoFactorAuthFramework) this.target;
                // Run this at most once per registration, because unregisterReceiver throws
                // IllegalArgumentException for a receiver that is not registered.
                framework.context.unregisterReceiver((TwoFactorAuthFramework.SmsCodeListener.SmsRetrieverReceiver) this.argument);
                return Unit.INSTANCE;
            }
            default: {
                og.w_2 enumValues = (og.w_2) this.target;
                // Throws NullPointerException right away if target is null.
                enumValues.getClass();
                Enum[] constants = enumValues.a;
                int size = constants.length;
                og.W_2 holder = new og.v_2((String) this.argument, size);
                // Every constant's name is passed with false. For an enum with no constants, the
                // holder gets no entries.
                for (Enum constant : constants) {
                    holder.k(constant.name(), false);
                }
                return holder;
            }
        }
    }
}

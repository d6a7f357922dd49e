/*
 * Captures the arguments of one TfaCodeVerificationUi call (the state, the event pair, six
 * callbacks and the caller's changed flags) and replays that exact call when invoked with a
 * composer. All fields are final, so every replay uses the values from construction, never newer
 * ones from the caller.
 */
package app.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import E.E0_2;

import androidx.compose.runtime.Composer;
import app.ui.compose.EventTriggerPair;

import app.login.verification.WishTransformer;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes {@code TfaCodeVerificationUi} on recomposition.
 */
public final class ContentLambda implements Function2 {

    public final WishTransformer state;
    public final EventTriggerPair event;
    public final Function0 onSubmitCooldownExpired;
    public final Function1 onFocusPhoneField;
    public final Function0 onRetryClick;
    public final Function0 onFocusCodeField;
    public final Function0 onResendClick;
    public final Function0 onPhoneSubmit;
    /**
     * Changed bits of the captured call; invoke derives its flags from this, not from its own
     * Integer argument.
     */
    public final int newFlags;

    public ContentLambda(
            WishTransformer state,
            EventTriggerPair event,
            Function0 onSubmitCooldownExpired,
            Function1 onFocusPhoneField,
            Function0 onRetryClick,
            Function0 onFocusCodeField,
            Function0 onResendClick,
            Function0 onPhoneSubmit,
            int newFlags) {
        this.state = state;
        this.event = event;
        this.onSubmitCooldownExpired = onSubmitCooldownExpired;
        this.onFocusPhoneField = onFocusPhoneField;
        this.onRetryClick = onRetryClick;
        this.onFocusCodeField = onFocusCodeField;
        this.onResendClick = onResendClick;
        this.onPhoneSubmit = onPhoneSubmit;
        this.newFlags = newFlags;
    }

    @Override
    public final Object invoke(Object innerComposer, Object flagsInt) {
        Composer composer = (Composer) innerComposer;
        ((Integer) flagsInt).intValue();
        // The Integer argument is only unboxed and then discarded; bit 0 is set on the stored
        // flags before they pass through E0_2.d.
        int updatedFlags = E0_2.d(newFlags | 1);
        // Arguments follow the constructor's order; the Function0 parameters share a type, so a
        // swap would still compile.
        TfaCodeVerificationUiKt.TfaCodeVerificationUi(state, event, onSubmitCooldownExpired, onFocusPhoneField, onRetryClick, onFocusCodeField, onResendClick, onPhoneSubmit, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}

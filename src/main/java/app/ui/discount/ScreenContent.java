/*
 * Composable content for the discount screen. It reads the screen state and the error state,
 * builds six event handlers bound to the host fragment, and passes them with both states to
 * MgmDashboardScreen2. Each handler is remembered in its own replace group and is rebuilt only
 * when the fragment instance changes. As a result, recompositions with the same fragment give the
 * screen the same handler objects. Nothing is drawn while the screen state is null.
 */
package app.ui.discount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.elmelin.ActivityInitializer;
import app.functions.ErrorAndListHandler;
import app.functions.KeyboardAndEventHandler;
import app.mgm3.ScreenState;
import app.ui.ArgumentProvider;
import app.ui.compose.ActivityActionRunner;
import app.ui.compose.EventTriggerPair;
import widget.dialog.FragmentActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final State loadingState;
    public final DiscountFragment host;
    public final State errorState;

    public ScreenContent(State loadingState, DiscountFragment discountFragment, State errorState) {
        this.loadingState = loadingState;
        this.host = discountFragment;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the flags are 2 and the composer is skipping, the whole body is
        // skipped: no state is read and no handler slot is touched.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading State values during composition subscribes this content to them, so a change
            // in either one triggers recomposition. The error state is read only after the screen
            // state is known to be non-null.
            ScreenState content = (ScreenState) this.loadingState.getValue();
            if (content != null) {
                EventTriggerPair errorAndTrigger = (EventTriggerPair) this.errorState.getValue();
                // Each handler lives in a replace group with its own fixed key. rememberedValue
                // reads the slot at the current position in that group, so the six groups must
                // keep their order and keys for each read to find its own handler.
                composer.startReplaceGroup(-2035327581);
                DiscountFragment host = this.host;
                boolean changed = composer.changedInstance(host);
                Object rememberedValue = composer.rememberedValue();
                Object emptyComposerKey = Composer.Companion.getEmpty();
                // A new handler is built only on first composition, when the slot still holds the
                // composer's empty marker, or when host is a different instance than last time.
                // For example, a recomposition after a state change with the same fragment gets
                // changed false and a stored runner, so that runner is reused.
                if (changed || rememberedValue == emptyComposerKey) {
                    rememberedValue = new ActivityActionRunner(2, host);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 newMgmActionHandler = (Function0) rememberedValue;
                // Every startReplaceGroup needs this matching endReplaceGroup before the next
                // group begins, even when the stored value is reused.
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2035324437);
                boolean changed2 = composer.changedInstance(host);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == emptyComposerKey) {
                    rememberedValue2 = new ActivityInitializer(5, host);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 shareActionHandler = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2035320441);
                boolean changed3 = composer.changedInstance(host);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == emptyComposerKey) {
                    rememberedValue3 = new ArgumentProvider(5, host);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 shareViaWhatsAppActionHandler = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2035314621);
                boolean changed4 = composer.changedInstance(host);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == emptyComposerKey) {
                    rememberedValue4 = new FragmentActionInvoker(5, host);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 howItWorksHandlerAction = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2035308989);
                boolean changed5 = composer.changedInstance(host);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == emptyComposerKey) {
                    rememberedValue5 = new KeyboardAndEventHandler(1, host);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 eventHandler = (Function1) rememberedValue5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2035303673);
                boolean changed6 = composer.changedInstance(host);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == emptyComposerKey) {
                    rememberedValue6 = new ErrorAndListHandler(3, host);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function1 errorAndTryAgainHandler = (Function1) rememberedValue6;
                composer.endReplaceGroup();
                // Handler order must match the parameters: four Function0, then two Function1.
                MgmDashboardUiKt.MgmDashboardScreen2(content, errorAndTrigger, newMgmActionHandler, shareActionHandler, shareViaWhatsAppActionHandler, howItWorksHandlerAction, eventHandler, errorAndTryAgainHandler, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}

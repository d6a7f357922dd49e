package app.ui.discount;

import Z.k$a_2$a;
import Z.r0_2;
import app.elmelin.ActivityInitializer;
import app.functions.ErrorAndListHandler;
import app.functions.KeyboardAndEventHandler;
import app.mgm.ui.MgmDashboardUiState;
import app.ui.ArgumentProvider;
import app.ui.compose.ActivityActionRunner;
import app.ui.compose.EventTriggerPair;
import widget.dialog.FragmentActionInvoker;

/**
 * Draws the dashboard only when loadingState holds a non-null MgmDashboardUiState. Otherwise
 * nothing is emitted.
 */
public final class ScreenContent implements Ce.p_2 {
    public final r0_2 loadingState;
    public final DiscountFragment host;
    public final r0_2 errorState;

    public ScreenContent(r0_2 loadingState, DiscountFragment discountFragment, r0_2 errorState) {
        this.loadingState = loadingState;
        this.host = discountFragment;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        // Calls v() instead of drawing when the flags' low two bits are 2 and s() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            MgmDashboardUiState content = (MgmDashboardUiState) this.loadingState.getValue();
            if (content != null) {
                // Read without a null check and passed on as it is.
                EventTriggerPair errorAndTrigger = (EventTriggerPair) this.errorState.getValue();
                composer.J(-2035327581);
                DiscountFragment host = this.host;
                boolean changed = composer.l(host);
                Object rememberedValue = composer.g();
                k$a_2$a emptyComposerKey = Z.k.a_2.a;
                // A new handler is built only when l(host) is true or g() returns Z.k.a_2.a.
                // Otherwise the object from g() is reused, so each handler follows the current
                // host.
                if (changed || rememberedValue == emptyComposerKey) {
                    rememberedValue = new ActivityActionRunner(2, host);
                    composer.B(rememberedValue);
                }
                Ce.a_2 newMgmActionHandler = (Ce.a_2) rememberedValue;
                composer.A();
                // The next five blocks repeat this pattern, each with its own key and handler
                // type. The integer given to each handler constructor is passed as it is.
                composer.J(-2035324437);
                boolean changed2 = composer.l(host);
                Object rememberedValue2 = composer.g();
                if (changed2 || rememberedValue2 == emptyComposerKey) {
                    rememberedValue2 = new ActivityInitializer(5, host);
                    composer.B(rememberedValue2);
                }
                Ce.a_2 shareActionHandler = (Ce.a_2) rememberedValue2;
                composer.A();
                composer.J(-2035320441);
                boolean changed3 = composer.l(host);
                Object rememberedValue3 = composer.g();
                if (changed3 || rememberedValue3 == emptyComposerKey) {
                    rememberedValue3 = new ArgumentProvider(5, host);
                    composer.B(rememberedValue3);
                }
                Ce.a_2 shareViaWhatsAppActionHandler = (Ce.a_2) rememberedValue3;
                composer.A();
                composer.J(-2035314621);
                boolean changed4 = composer.l(host);
                Object rememberedValue4 = composer.g();
                if (changed4 || rememberedValue4 == emptyComposerKey) {
                    rememberedValue4 = new FragmentActionInvoker(5, host);
                    composer.B(rememberedValue4);
                }
                Ce.a_2 howItWorksHandlerAction = (Ce.a_2) rememberedValue4;
                composer.A();
                composer.J(-2035308989);
                boolean changed5 = composer.l(host);
                Object rememberedValue5 = composer.g();
                if (changed5 || rememberedValue5 == emptyComposerKey) {
                    rememberedValue5 = new KeyboardAndEventHandler(1, host);
                    composer.B(rememberedValue5);
                }
                Ce.l_2 eventHandler = (Ce.l_2) rememberedValue5;
                composer.A();
                composer.J(-2035303673);
                boolean changed6 = composer.l(host);
                Object rememberedValue6 = composer.g();
                if (changed6 || rememberedValue6 == emptyComposerKey) {
                    rememberedValue6 = new ErrorAndListHandler(3, host);
                    composer.B(rememberedValue6);
                }
                Ce.l_2 errorAndTryAgainHandler = (Ce.l_2) rememberedValue6;
                composer.A();
                // Handler order must match the parameters: four Ce.a_2, then two Ce.l_2.
                MgmDashboardUiKt.MgmDashboardScreen(content, errorAndTrigger, newMgmActionHandler, shareActionHandler, shareViaWhatsAppActionHandler, howItWorksHandlerAction, eventHandler, errorAndTryAgainHandler, composer, 0);
            }
        }
        return oe.G_2.a;
    }
}

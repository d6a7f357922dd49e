/*
 * Renders the price-plan choice screen through a composer of type k. When uiState holds a Payload,
 * three handlers bound to the activity are kept across compositions and passed with the payload to
 * PricePlanComponents.PricePlanScreen. There is no config state here, so only the payload and the
 * handlers reach the screen. A null payload renders nothing.
 */
package com.soltevio.ui.topup.recurring.choose;

import Ce.l_2;
import Ce.p_2;

import Z.k;
import Z.r0_2;

import app.checkout.ActionThunk;
import app.compose.content.ActivityExtrasProvider;
import app.holder.Payload;
import app.login.NavigationLambda;
import app.pricing2.PricePlanComponents;

import kotlin.Unit;

public final class ChoosePricePlanScreen implements p_2 {
    /**
     * Its value is cast to Payload before the null check, so it must hold that type or null.
     */
    public final r0_2 uiState;
    public final ChoosePricePlanActivity activity;

    public ChoosePricePlanScreen(r0_2 uiState, ChoosePricePlanActivity activity) {
        this.uiState = uiState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        k composer = (k) composerArg;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            Payload it = (Payload) uiState.getValue();
            if (it != null) {
                composer.J(-859231259);
                ChoosePricePlanActivity activity = this.activity;
                boolean changed = composer.l(activity);
                Object rememberedValue = composer.g();
                // k.a_2.a is compared by identity with the value from composer.g(); a match, or
                // composer.l(activity) returning true, leads to a new handler being built and
                // passed to composer.B.
                k.a_2.a empty = k.a_2.a;
                if (changed || rememberedValue == empty) {
                    // Here the activity is the first constructor argument and the number the
                    // second, the reverse of NavigationLambda and ActionThunk below.
                    rememberedValue = new ActivityExtrasProvider(activity, 2);
                    composer.B(rememberedValue);
                }
                Ce.a_2 onExtras = (Ce.a_2) rememberedValue;
                // Each J call with its key is closed by A before the next J opens, so the three
                // handler blocks keep the same open-build-close order.
                composer.A();
                composer.J(-859228081);
                boolean changed2 = composer.l(activity);
                Object rememberedValue2 = composer.g();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavigationLambda(1, activity);
                    composer.B(rememberedValue2);
                }
                // This is the only handler cast to l_2; the other two are cast to Ce.a_2.
                l_2 onNavigate = (l_2) rememberedValue2;
                composer.A();
                composer.J(-859224211);
                boolean changed3 = composer.l(activity);
                Object rememberedValue3 = composer.g();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionThunk(1, activity);
                    composer.B(rememberedValue3);
                }
                Ce.a_2 onPricePlanClick = (Ce.a_2) rememberedValue3;
                composer.A();
                PricePlanComponents.PricePlanScreen(it, onExtras, onNavigate, onPricePlanClick, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}

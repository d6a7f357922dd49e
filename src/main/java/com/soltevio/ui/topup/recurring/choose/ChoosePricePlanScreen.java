package com.soltevio.ui.topup.recurring.choose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.checkout.ActionThunk;
import app.compose.content.ActivityExtrasProvider;
import app.holder.Payload;
import app.login.NavigationLambda;
import app.pricing2.PricePlanComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Renders PricePlanScreen from the Payload in uiState. Unlike the other screens it reads no config
 * state.
 */
public final class ChoosePricePlanScreen implements Function2 {
    public final MutableState uiState;
    public final ChoosePricePlanActivity activity;

    public ChoosePricePlanScreen(MutableState uiState, ChoosePricePlanActivity activity) {
        this.uiState = uiState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Payload it = (Payload) uiState.getValue();
            // While uiState holds null nothing is rendered and no handlers are stored.
            if (it != null) {
                composer.startReplaceGroup(-859231259);
                ChoosePricePlanActivity activity = this.activity;
                boolean changed = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Rebuilt only when the check on activity returns true or the slot is empty;
                // otherwise the stored provider is reused. ActivityExtrasProvider takes the
                // activity first, while the other handlers take the number first.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActivityExtrasProvider(activity, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onExtras = (Function0) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-859228081);
                boolean changed2 = composer.changedInstance(activity);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavigationLambda(1, activity);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 onNavigate = (Function1) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-859224211);
                boolean changed3 = composer.changedInstance(activity);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionThunk(1, activity);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onPricePlanClick = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                // onNavigate is an Function1, while onExtras and onPricePlanClick are both Function0. Only
                // those two can be swapped without a type error, so keep their order matched to
                // the parameters.
                PricePlanComponents.PricePlanScreen(it, onExtras, onNavigate, onPricePlanClick, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda body that renders a NumberPickerView as a primary subscription button, feeding
 * it the view's alias text, title text and click callback.
 */
package com.soltevio.ui.common;

import kotlin.jvm.functions.Function2;

import app.ui.compose.SubscriptionComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class NumberPickerViewContent implements Function2<Composer, Integer, Unit> {
    public final NumberPickerView numberPickerView;

    public NumberPickerViewContent(NumberPickerView numberPickerView) {
        this.numberPickerView = numberPickerView;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Skips only when the low two flag bits equal 2 and skipping is allowed.
        if ((integer & 0x0003) == 0x0002 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // All three values are fetched from numberPickerView each time this body runs, so a
            // replaced click callback takes effect at the next run that is not skipped.
            SubscriptionComposables.showPrimarySubscriptionButton(null,
                    numberPickerView.getAliasText(),
                    numberPickerView.getTitleText(),
                    "",
                    numberPickerView.getOnShowPrimarySubscriptionPickerClick(),
                    composer,
                    3072,
                    1);
        }
        return Unit.INSTANCE;
    }
}

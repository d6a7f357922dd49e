/*
 * Renders the top-up package screen as a composable lambda. Each composition reads uiState and,
 * when it holds a TopUpPackageState, also reads config and passes both to
 * PackageScreenKt.PackageScreen along with four handlers bound to the activity. Each handler is
 * built inside its own fixed-key replace group and stored in the composer's slot, so later
 * compositions reuse the same object until a different activity instance is seen. A null state
 * renders nothing and opens none of the groups.
 */
package com.soltevio.ui.topup.dataPackage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.elmelin.ActivityInitializer;
import app.topup.TopUpPackageState;
import app.ui.compose.ActionDispatcher;
import app.ui.compose.EventTriggerPair;

import kotlin.Unit;

import ui.packages.PackageScreenKt;
import ui.packages.TopUpPackageClickHandler;
import kotlin.jvm.functions.Function0;

public final class TopUpPackageScreen implements Function2 {
    /**
     * Read on every composition that is not skipped; its value is cast to TopUpPackageState before
     * the null check, so it must hold that type or null.
     */
    public final State uiState;
    public final TopUpPackageActivity activity;
    /**
     * Read only after uiState gives a non-null value, so config is never consulted while the state
     * is null.
     */
    public final State config;

    public TopUpPackageScreen(State uiState, TopUpPackageActivity activity, State config) {
        this.uiState = uiState;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when the inputs are unchanged
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopUpPackageState state = (TopUpPackageState) uiState.getValue();
            if (state != null) {
                EventTriggerPair event = (EventTriggerPair) config.getValue();
                // Each handler has its own group with a fixed integer key, and every
                // startReplaceGroup is closed by endReplaceGroup before the next one opens;
                // leaving one unmatched unbalances the composer's group structure.
                composer.startReplaceGroup(1780722098);
                // Copied to a local so all four groups compare and capture the same reference.
                TopUpPackageActivity activity = this.activity;
                boolean changed = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                // getEmpty() is the sentinel the composer returns for a slot that has never stored
                // a value, so the identity check below catches the first composition.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // A new TopUpPackageActions is built only when changedInstance reports a different
                // activity from the previous composition or the slot is new; otherwise the stored
                // object is reused, so PackageScreen receives the same handler across
                // recompositions.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new TopUpPackageActions(0, activity);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClose = (Function0) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1780725494);
                boolean changed2 = composer.changedInstance(activity);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ActivityInitializer(8, activity);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onInit = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1780730712);
                boolean changed3 = composer.changedInstance(activity);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionDispatcher(4, activity);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 onDispatch = (Function1) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1780734264);
                boolean changed4 = composer.changedInstance(activity);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    // TopUpPackageClickHandler takes only the activity and is cast to Function1,
                    // like ActionDispatcher above, while the first two handlers are Function0.
                    rememberedValue4 = new TopUpPackageClickHandler(activity);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 onPackageClick = (Function1) rememberedValue4;
                composer.endReplaceGroup();
                PackageScreenKt.PackageScreen(state, event, onClose, onInit, onDispatch, onPackageClick, composer, 0);
            }
        }
        // Unit.INSTANCE is always returned, whether the body was skipped, rendered, or left empty because
        // uiState was null.
        return Unit.INSTANCE;
    }
}

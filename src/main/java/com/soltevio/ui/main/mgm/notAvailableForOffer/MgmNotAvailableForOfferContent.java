/*
 * Renders the support screen for the not-available-for-offer state as a two-argument function that
 * takes a Composer and an Int of change flags. On each call it reads the held
 * NotAvailableForOfferState. When that state is non-null it builds or reuses six callbacks bound
 * to the activity, each in its own replace group, and passes the state and callbacks to
 * SupportScreen. Remembered values are matched to slots by position, so the six groups must run in
 * the same order on every composition.
 */
package com.soltevio.ui.main.mgm.notAvailableForOffer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.elmelin.ActivityInitializer;
import app.mgm.NotAvailableForOfferState;
import app.screen2.SupportScreenKt;
import app.storage.ExportToMyStorage;
import app.ui.ArgumentProvider;
import app.ui.NavigationHandler;
import app.ui.compose.ActivityActionRunner;
import app.ui.compose.MediaPickerFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MgmNotAvailableForOfferContent implements Function2 {
    /**
     * Reading this during composition records the read, so a new value schedules this function to
     * run again. A null value draws nothing.
     */
    public final MutableState state;
    /**
     * The only target of the six callbacks built in invoke. It is also the instance that
     * changedInstance compares, so a different activity rebuilds every handler.
     */
    public final MgmNotAvailableForOfferActivity activity;

    public MgmNotAvailableForOfferContent(MutableState composeState, MgmNotAvailableForOfferActivity mgmNotAvailableForOfferActivity) {
        this.state = composeState;
        this.activity = mgmNotAvailableForOfferActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 (for example 6 & 3 =
        // 2) and composer.getSkipping() is true. No state is read in that case.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final NotAvailableForOfferState offerState = (NotAvailableForOfferState) this.state.getValue();
            // With a null state no group is opened. Once a value arrives, the groups are inserted
            // with empty slots and each handler is built on that pass.
            if (offerState != null) {
                // Each group has its own fixed key and owns one remembered slot. Every
                // startReplaceGroup needs its matching endReplaceGroup before the next group
                // starts.
                composer.startReplaceGroup(-1346964913);
                MgmNotAvailableForOfferActivity mgmNotAvailableForOfferActivity = this.activity;
                boolean lChanged = composer.changedInstance(mgmNotAvailableForOfferActivity);
                Object objG = composer.rememberedValue();
                // A handler is built and stored only when lChanged is true or the slot holds
                // Composer's empty marker. Otherwise the value from composer.rememberedValue() is passed on
                // unchanged.
                if (lChanged || objG == Composer.Companion.getEmpty()) {
                    objG = new NavigationHandler(2, mgmNotAvailableForOfferActivity);
                    composer.updateRememberedValue(objG);
                }
                // The slot holds only what this group stored, so the cast matches the
                // NavigationHandler above. This is the one Function1 among the six callbacks.
                Function1 function1 = (Function1) objG;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1346959857);
                boolean lChanged2 = composer.changedInstance(mgmNotAvailableForOfferActivity);
                Object objG2 = composer.rememberedValue();
                if (lChanged2 || objG2 == Composer.Companion.getEmpty()) {
                    objG2 = new ActivityActionRunner(4, mgmNotAvailableForOfferActivity);
                    composer.updateRememberedValue(objG2);
                }
                Function0<Unit> function0 = (Function0) objG2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1346957057);
                boolean lChanged3 = composer.changedInstance(mgmNotAvailableForOfferActivity);
                Object objG3 = composer.rememberedValue();
                if (lChanged3 || objG3 == Composer.Companion.getEmpty()) {
                    objG3 = new ActivityInitializer(7, mgmNotAvailableForOfferActivity);
                    composer.updateRememberedValue(objG3);
                }
                Function0<Unit> function02 = (Function0) objG3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1346954711);
                boolean lChanged4 = composer.changedInstance(mgmNotAvailableForOfferActivity);
                Object objG4 = composer.rememberedValue();
                if (lChanged4 || objG4 == Composer.Companion.getEmpty()) {
                    objG4 = new ArgumentProvider(7, mgmNotAvailableForOfferActivity);
                    composer.updateRememberedValue(objG4);
                }
                Function0<Unit> function03 = (Function0) objG4;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1346951663);
                boolean lChanged5 = composer.changedInstance(mgmNotAvailableForOfferActivity);
                Object objG5 = composer.rememberedValue();
                if (lChanged5 || objG5 == Composer.Companion.getEmpty()) {
                    objG5 = new ExportToMyStorage(7, mgmNotAvailableForOfferActivity);
                    composer.updateRememberedValue(objG5);
                }
                Function0<Unit> function04 = (Function0) objG5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1346946811);
                boolean lChanged6 = composer.changedInstance(mgmNotAvailableForOfferActivity);
                Object objG6 = composer.rememberedValue();
                if (lChanged6 || objG6 == Composer.Companion.getEmpty()) {
                    objG6 = new MediaPickerFunction(6, mgmNotAvailableForOfferActivity);
                    composer.updateRememberedValue(objG6);
                }
                Function0<Unit> function05 = (Function0) objG6;
                composer.endReplaceGroup();
                // The callbacks follow SupportScreen's parameter order: the Function1 first, then
                // the five Function0 handlers in the order their groups ran. The trailing 0 sets
                // no change bits.
                SupportScreenKt.SupportScreen(offerState, function1, function0, function02, function03, function04, function05, composer, 0);
            }
        }
        // Unit.INSTANCE is returned on the skipped path, the null-state path and the drawn path
        // alike.
        return Unit.INSTANCE;
    }
}

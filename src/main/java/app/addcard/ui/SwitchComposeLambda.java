/*
 * Packs one of three two-argument composable calls into a Function2 whose invoke takes a Composer
 * and an Integer; the Integer is only unboxed. The two payload fields are stored as Object and
 * cast at call time according to $r8$classId. $c has its lowest bit set, goes through E0_2.d and
 * is passed on last.
 */
package app.addcard.ui;

import Ce.Function0;
import Ce.Function2;

import E.E0_2;

import Z.Composer;

import app.ui.compose.EventTriggerPair;

import app.taltazo.TaltaZoComponentsKt;
import app.pricing2.PricePlanComponents;

import oe.Unit;

/**
 * Target depends on $r8$classId: 0 draws ConfirmationButtons, 1 TaltaZoTurnOffDialog, any other
 * value BoldLabelValue, with the payload fields cast to match.
 */
public final class SwitchComposeLambda implements Function2 {
    public final int $r8$classId;
    public final Object $onConfirm;
    public final Object $submit;
    public final int $c;

    /**
     * Fixes branch 1, so $onConfirm holds the EventTriggerPair and $submit holds the action.
     */
    public SwitchComposeLambda(EventTriggerPair eventTriggerPair, Function0 function0, int i) {
        this.$r8$classId = 1;
        this.$onConfirm = eventTriggerPair;
        this.$submit = function0;
        this.$c = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        switch (this.$r8$classId) {
            case 0: {
                int i = this.$c;
                AddCardComposablesKt.ConfirmationButtons((Function0)this.$submit, (Function0)this.$onConfirm, composer, E0_2.d(i | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                int i = this.$c;
                TaltaZoComponentsKt.TaltaZoTurnOffDialog((EventTriggerPair)this.$onConfirm, (Function0)this.$submit, composer, E0_2.d(i | 1));
                return Unit.INSTANCE;
            }
        }
        int i = this.$c;
        PricePlanComponents.BoldLabelValue((String)this.$submit, (String)this.$onConfirm, composer, E0_2.d(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Arguments come as c, id, $submit, $onConfirm. For id 0 both payloads must be Function0, and
     * for ids other than 0 and 1 both must be Strings.
     */
    public SwitchComposeLambda(int i, int i2, Object obj, Object obj2) {
        this.$r8$classId = i2;
        this.$submit = obj;
        this.$onConfirm = obj2;
        this.$c = i;
    }
}

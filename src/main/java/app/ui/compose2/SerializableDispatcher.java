/*
 * Runs as a (Composer, Integer) lambda that recasts one stored Serializable to the type the chosen
 * screen takes and forwards it with adjusted flags. Content and kind are set together in the
 * constructor and never change afterwards, so a mismatched pair fails with ClassCastException when
 * invoked.
 */
package app.ui.compose2;

import E.E0_2;
import Ce.Function2;
import Z.Composer;
import app.contacts.ui.ContentScreen;
import app.torrilin.TorriLinState;
import subscription.SubscriptionCouponContent;
import topup.packages.CountriesContent;
import ui.packages.PackageScreenKt;
import oe.Unit;

import java.io.Serializable;

/**
 * Renders content by kind: 0 is InfoCardList, 1 is the TorriLin info page, and any other kind is
 * CountryButton.
 */
public final class SerializableDispatcher
implements Function2 {
    public final int changed;
    public final Serializable content;
    public final int kind;

    public SerializableDispatcher(Serializable serializable, int n10, int n11) {
        this.kind = n11;
        this.content = serializable;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = this.kind;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        switch (n10) {
            case 1: {
                // Every branch sets bit 0 of the saved changed value, so 12 becomes 13, before
                // E0_2.d.
                int n11 = E0_2.d(this.changed | 1);
                ContentScreen.showPage((TorriLinState.InfoContent)this.content, composer, n11);
                break;
            }
            case 0: {
                int n11 = E0_2.d(this.changed | 1);
                InfoCardListKt.InfoCardList((SubscriptionCouponContent)this.content, composer, n11);
                break;
            }
            default: {
                int n11 = E0_2.d(this.changed | 1);
                PackageScreenKt.CountryButton((CountriesContent)this.content, composer, n11);
            }
        }
        return Unit.INSTANCE;
    }
}

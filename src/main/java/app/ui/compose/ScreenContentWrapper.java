/*
 * Dispatches on kind to one of five composable calls, each given the stored data, the stored
 * callback and a value derived from changedBits. Kinds 0 to 3 cast data to a model type and
 * callback to the callable that call expects. Any other kind casts data to a String and callback
 * to a SubscriptionStatus. The casts run only inside invoke, so pairing a kind with the wrong data
 * fails then, not at construction.
 */
package app.ui.compose;

public final class ScreenContentWrapper implements Ce.p_2 {
    public final int kind;
    public final Object callback;
    public final int changedBits;
    public final Object data;

    /**
     * Arguments arrive as changedBits, kind, data, callback, and each is stored in the field of
     * the same name.
     */
    public ScreenContentWrapper(int changedBits, int kind, Object data, Object callback) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Z.k composer = (Z.k) composerArg;
        ((Integer) changedArg).intValue();

        // Every branch computes changedBits | 1 the same way, so a changedBits of 0 goes through
        // E.E0_2.d as 1 whichever kind runs.
        switch (kind) {
            case 0: {
                int changed = E.E0_2.d(changedBits | 1);
                MiscHelpers.runWithContextBlock(
                        (EventTriggerPair) data, (Ce.l_2) callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = E.E0_2.d(changedBits | 1);
                app.signin.ui.SignInScreens.ProviderDashboardCard(
                        (app.identity.HelpDeskContent) data, (Ce.l_2) callback, composer,
                        changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int changed = E.E0_2.d(changedBits | 1);
                app.ui.discount.MgmDashboardUiKt.BottomButton(
                        (app.mgm3.MgmDashboardModel) data, (Ce.a_2) callback, composer,
                        changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int changed = E.E0_2.d(changedBits | 1);
                app.screen2.SupportScreenKt.SupportItemCard(
                        (app.support.SupportItem) data, (Ce.l_2) callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            // Every kind above 3, and any negative kind, lands here, so callback must then be a
            // SubscriptionStatus.
            default: {
                int changed = E.E0_2.d(changedBits | 1);
                app.ui.compose3.DetailsScreenKt.showStatusLine(
                        (String) data, (app.subscription.model.SubscriptionStatus) callback,
                        composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

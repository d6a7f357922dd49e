package app.ui.compose;

import android.widget.TextView;

import app.subscription.ui.SubscriptionFragment;
import app.ui.binding.HeaderBinding;

import com.soltevio.ui.torriLin.TorriLinActivity;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;


/**
 * Runs one of six actions chosen by kind. target must be the type that kind casts to, or invoke
 * throws ClassCastException.
 */
public final class DeferredActionLambda implements Function0 {

    public final int kind;
    public final Object target;

    public DeferredActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object self = target;
        // Kinds 0 and 1 are matched here; any other value falls to the default branch.
        switch (kind) {
            case 0:
                ((Function0)self).invoke();
                return Unit.INSTANCE;
            case 1:
                ((TorriLinActivity)self).getBadgeLoader().accept(app.torrilin.ValidateRecipientWish.INSTANCE);
                return Unit.INSTANCE;
            // The inbox font (2) and version update (4) kinds stand in
            // DeferredActionLambdaOtherKinds.java, out of the build with their screens.
            default:
                // Returns the recurring offer card's two views in a fixed order: its title first,
                // its switch second.
                TextView[] views = new TextView[2];
                HeaderBinding header = ((SubscriptionFragment)self).getBinding().headerBinding;
                views[0] = header.title;
                views[1] = header.toggle;
                return CollectionsKt.listOf(views);
        }
    }

}

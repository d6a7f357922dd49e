package app.ui.compose;



import com.soltevio.ui.torriLin.TorriLinActivity;

import kotlin.jvm.functions.Function0;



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
        // Kinds 0 and 1 are matched here; any other value throws.
        switch (kind) {
            case 0:
                ((Function0)self).invoke();
                return Unit.INSTANCE;
            case 1:
                ((TorriLinActivity)self).getBadgeLoader().accept(app.torrilin.ValidateRecipientWish.INSTANCE);
                return Unit.INSTANCE;
            // The inbox font (2), version update (4) and subscription header (default) kinds stand
            // in DeferredActionLambdaOtherKinds.java, out of the build with their screens.
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

}

package app.functions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1 is an image model: it returns the url it holds. Kind 2 is the data-sharing screen's
 * privacy policy link. Kind 0 is a screen's cancel action: it closes the activity it holds.
 */
public final class CancellationActions implements Function0 {
    public final int kind;
    public final Object target;

    public CancellationActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return this.target;
            case 2:
                ((com.soltevio.ui.torriLin.TorriLinActivity) this.target).getShareLoader().accept(app.torrilin.PrivacyPolicyWish.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Activity) this.target).finish();
                return Unit.INSTANCE;
        }
    }
}

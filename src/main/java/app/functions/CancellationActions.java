package app.functions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1 is an image model: it returns the url it holds. Kinds 0 and 2 are a screen's cancel
 * action: they close the activity they hold.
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
            default:
                ((Activity) this.target).finish();
                return Unit.INSTANCE;
        }
    }
}

package app.ui.compose;

import events.EventChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A supplier that returns Unit for kind 0 and a new EventChannel on each call for any other kind.
 */
public final class UnitOrNewListSupplier
implements Function0 {
    public final int kind;

    public UnitOrNewListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
        }
        // Negative kinds and kinds above 0 reach this line.
        return new EventChannel<>();
    }
}

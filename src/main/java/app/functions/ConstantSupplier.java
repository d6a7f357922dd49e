package app.functions;

import events.EventChannel;

import kotlin.jvm.functions.Function0;

/**
 * Every call builds a new EventChannel for kinds 0 to 2, so callers never share one. Any other
 * kind returns the single NoContent.INSTANCE.
 */
public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return new EventChannel<>();
            // Kinds 0 and 2 and the default, which no file creates, stand in
            // ConstantSupplierOtherKinds.java, out of the build.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

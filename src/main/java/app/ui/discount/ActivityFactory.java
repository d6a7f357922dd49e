package app.ui.discount;

import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;
import events.EventChannel;

public final class ActivityFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ActivityFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch reads a static field of its activity so that class is initialized first
        switch (this.kind) {
            case 4:
                int defaultCode4 = TopUpPackageActivity.$stable;
                return new EventChannel<>();
            // Kinds 0 to 3 and the default, which no file creates, stand in
            // ActivityFactoryOtherKinds.java, out of the build.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

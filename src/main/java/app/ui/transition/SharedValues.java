package app.ui.transition;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class SharedValues {

    public static final Lazy DEFAULT_VALUE;

    static {
        // The result for ValueFactoryA(0) is discarded; only ValueFactoryB(0)'s result is kept.
        LazyKt.lazy(new ValueFactoryA(0));
        DEFAULT_VALUE = LazyKt.lazy(new ValueFactoryB(0));
    }
}

package app.dashboard;

import kotlin.jvm.functions.Function2;

import E.E0_2;

import app.home.section.SubscriptionItem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final long colorOne;
    public final long colorTwo;
    public final int flags;
    public final SubscriptionItem uiState;

    public ContentWrapper(SubscriptionItem uiState, long colorOne, long colorTwo, int flags) {
        this.uiState = uiState;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.flags = flags;
    }

    /**
     * Re-runs SubscriptionItemContent with the captured item and both colours. The changed argument is
     * ignored, and the stored flags are passed with bit 1 set.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        SubscriptionPickerKt.SubscriptionItemContent(this.uiState, this.colorOne, this.colorTwo, (Composer) composer, E0_2.d(this.flags | 1));
        return Unit.INSTANCE;
    }
}

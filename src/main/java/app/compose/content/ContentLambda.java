/*
 * Function2 that composes one order row: it ignores the Integer second argument, takes the first
 * as the Composer and calls SubscriptionScreens.OrderItemRow with the stored source and index.
 */
package app.compose.content;

import app.ui2.ChangedFlags;

import app.update2.UpdateState.FlexibleUpdateStartedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
public final class ContentLambda implements Function2 {
    public final FlexibleUpdateStartedContent source;
    public final int index;
    public final int changedBits;

    public ContentLambda(FlexibleUpdateStartedContent source, int index, int changedBits) {
        this.source = source;
        this.index = index;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object composer1) {
        Composer composer = (Composer) obj;
        ((Integer) composer1).intValue();
        // The lowest bit is always ORed into the stored flags before ChangedFlags.update, so
        // stored 4 is passed on as 5.
        int changed = ChangedFlags.update(this.changedBits | 1);
        FlexibleUpdateStartedContent item = this.source;
        SubscriptionScreens.OrderItemRow(item, this.index, composer, changed);
        return Unit.INSTANCE;
    }
}

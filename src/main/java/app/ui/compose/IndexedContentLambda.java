/*
 * Stores what a composable needs so it can be called again. On invoke, it casts p1 to Composer and
 * calls the composable that kind selects, with flags given bit 0 and passed through E0_2.d.
 * ThemeStyles.ThemedContent registers kind 0 through its restart scope, passing its own changed
 * value and content.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.mgm.dashboard.DiscountSection;
import app.ui.discount.DiscountScreensKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Kind 0 reruns ThemeStyles.ThemedContent with content holding the ComposableLambdaImpl. Any other kind expects a
 * CurrentDiscount.
 */
public final class IndexedContentLambda implements Function2 {
    public final Object content;
    public final int flags;
    public final int kind;

    public IndexedContentLambda(int flags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                int updateChangedFlags = E0_2.d(this.flags | 1);
                ThemeStyles.ThemedContent((ComposableLambdaImpl) this.content, (Composer) p1, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int updateChangedFlags2 = E0_2.d(this.flags | 1);
                // Content of any other type throws ClassCastException here, and that includes a
                // ComposableLambdaImpl stored with a nonzero kind.
                DiscountScreensKt.ItemRow((DiscountSection.DiscountState.ActiveContributors.CurrentDiscount) this.content, (Composer) p1, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

package app.screen2;

import kotlin.jvm.functions.Function2;

import E.E0_2;

import mgm.notavailable.MgmNotAvailableForOfferContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * This class forwards the content and five callbacks to SupportContent in constructor order. The
 * four Function0 callbacks share a type, so swapping them compiles silently.
 */
public final class DetailLambda implements Function2 {
    public final MgmNotAvailableForOfferContent content;
    public final Function1 onSave;
    public final Function0 onRetry;
    public final Function0 onListVisible;
    public final Function0 onTap;
    public final Function0 onBack;
    public final int flags;

    public DetailLambda(
            final MgmNotAvailableForOfferContent content,
            final Function1 onSave,
            final Function0 onRetry,
            final Function0 onListVisible,
            final Function0 onTap,
            final Function0 onBack,
            final int flags) 
    {
        this.content = content;
        this.onSave = onSave;
        this.onRetry = onRetry;
        this.onListVisible = onListVisible;
        this.onTap = onTap;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The Integer cast only validates the argument. A null value throws when unboxed.
        final Composer d = (Composer) o;
        ((Integer) o_2).intValue();
        // The low bit is set, so flags 2 becomes 3 and 3 stays 3.
        final int changedFlags = E0_2.d(this.flags | 1);
        SupportScreenKt.SupportContent(content, onSave, onRetry, onListVisible, onTap, onBack, d, changedFlags);
        return Unit.INSTANCE;
    }
}

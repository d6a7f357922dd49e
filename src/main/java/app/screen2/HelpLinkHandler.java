package app.screen2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * This handler returns Unit.INSTANCE whether or not onHelpLinkClick fired.
 */
public final class HelpLinkHandler implements Function1 {
    public final androidx.compose.ui.text.AnnotatedString helpSource;
    public final Function0 onHelpLinkClick;

    public HelpLinkHandler(
            final androidx.compose.ui.text.AnnotatedString textValue,
            final Function0 onHelpLinkClick) 
    {
        this.helpSource = textValue;
        this.onHelpLinkClick = onHelpLinkClick;
    }

    @Override
    public final Object invoke(final Object o) {
        // A null offset throws while unboxing, before any lookup runs.
        final int intValue = (Integer) o;
        // Only react when the clicked offset carries a "help_link" annotation.
        if (CollectionsKt.firstOrNull(helpSource.getStringAnnotations("help_link", intValue, intValue)) != null) {
            onHelpLinkClick.invoke();
        }
        return Unit.INSTANCE;
    }
}

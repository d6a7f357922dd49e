package app.screen2;

import oe.G_2;

import pe.t_2;

/**
 * This handler returns G_2.a whether or not onHelpLinkClick fired.
 */
public final class HelpLinkHandler implements Ce.l_2 {
    public final androidx.compose.ui.text.AnnotatedString helpSource;
    public final Ce.a_2 onHelpLinkClick;

    public HelpLinkHandler(
            final androidx.compose.ui.text.AnnotatedString textValue,
            final Ce.a_2 onHelpLinkClick) 
    {
        this.helpSource = textValue;
        this.onHelpLinkClick = onHelpLinkClick;
    }

    @Override
    public final Object invoke(final Object o) {
        // A null offset throws while unboxing, before any lookup runs.
        final int intValue = (Integer) o;
        // Only react when the clicked offset carries a "help_link" annotation.
        if (t_2.Y(helpSource.c(intValue, intValue, "help_link")) != null) {
            onHelpLinkClick.invoke();
        }
        return G_2.a;
    }
}

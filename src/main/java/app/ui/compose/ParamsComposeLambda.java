/*
 * Calls one Toolbar overload again with the captured text, NavigationKind, both callbacks and
 * scroll behavior, plus the changed and changedBits values, whenever the composer restarts it.
 */
package app.ui.compose;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block for the large Toolbar that replays the text, style, both callbacks and colors.
 */
public final class ParamsComposeLambda
implements Function2 {
    public final String text;
    public final NavigationKind textStyle;
    public final Function0 onClick;
    public final Function3 onIconClick;
    /**
     * Holds a TopAppBarScrollBehavior and is passed as Toolbar's fifth argument.
     */
    public final TopAppBarScrollBehavior colors;
    public final int changed;
    public final int changedBits;

    public ParamsComposeLambda(String text, NavigationKind textStyle, Function0 onClick, Function3 onIconClick, TopAppBarScrollBehavior colors, int changed, int changedBits) {
        this.text = text;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.onIconClick = onIconClick;
        this.colors = colors;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer composer = (Composer)arg;
        ((Integer)param1).getClass();
        // changed | 1 makes 20 become 21, and an odd value stays the same before E.E0_2.d.
        int flags = E.E0_2.d(this.changed | 1);
        TopAppBarScrollBehavior colors = this.colors;
        // changedBits is forwarded untouched as Toolbar's last argument.
        int n4 = this.changedBits;
        ToolbarKt.Toolbar(this.text, this.textStyle, this.onClick, this.onIconClick, colors, composer, flags, n4);
        return Unit.INSTANCE;
    }
}

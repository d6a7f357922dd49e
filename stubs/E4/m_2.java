// Adapter for E4.m_2, a shrinker merge of androidx.viewbinding.ViewBindings (i = findChildViewById)
// with a provider that the decompiled code builds by kind; hands on to the served ViewBindings.
package E4;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class m_2 {

    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    public static <T extends View> T i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

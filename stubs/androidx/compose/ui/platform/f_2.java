// Stand-in adapter for androidx.compose.ui.platform.f_2 (TestTagKt under its shrunk name): hands on to testTag.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

public final class f_2 {

    private f_2() {
    }

    public static Modifier a(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}

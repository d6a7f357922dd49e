// Stand-in adapter for Z0.n_2 (androidx.compose.ui.text.font.FontFamily): FontFamily.Default.
package Z0;

import androidx.compose.ui.text.font.FontFamily;

public final class n_2 {

    public static final FontFamily a = FontFamily.Companion.getDefault();

    private n_2() {
    }
}

package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.compose.PrimaryButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's buttons in the form compiled composables call them. */
public final class Buttons {

    private Buttons() {
    }

    /**
     * The screen's main button (app.ui.compose's PrimaryButton): its label and action, a modifier
     * (none when null), whether it waits for its action to finish (a waiting button can't be tapped)
     * and an icon before the label (none when null); its shape is the default one.
     */
    public static void PrimaryButton(String text, Function0<Unit> onClick, Modifier modifier, boolean waiting, ImageVector icon,
            Composer composer, int changed) {
        PrimaryButtonKt.PrimaryButton(text, modifier == null ? Modifier.Companion : modifier, icon, onClick, !waiting, null,
                composer, 0, 0x20);
    }
}

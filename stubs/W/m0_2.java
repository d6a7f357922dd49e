// Stand-in adapter for W.m0_2 (androidx.compose.material3.CardDefaults): the default card colours of
// a colour scheme, and a card elevation built from a default mask.
package W;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.ColorScheme;
import java.lang.reflect.Constructor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class m0_2 {
    /** Filled-card elevations in dp: default, pressed, focused, hovered, dragged, disabled. */
    private static final float[] DEFAULTS = {0f, 0f, 0f, 1f, 6f, 0f};

    private m0_2() {
    }

    /** What CardDefaults.cardColors() gives for this scheme. */
    public static CardColors f(ColorScheme scheme) {
        return CardDefaults.INSTANCE.getDefaultCardColors$material3_release(scheme);
    }

    /** A mask bit keeps that state's default; the states whose bit is clear take the given elevation in dp. */
    public static CardElevation d(int mask, int elevation) {
        float[] values = new float[6];
        for (int i = 0; i < 6; i++) {
            values[i] = (mask >> i & 1) != 0 ? DEFAULTS[i] : elevation;
        }
        // The constructor is internal to material3 (Java sees only its synthetic form), so it is reached by reflection.
        try {
            Class<?> f = float.class;
            Constructor<CardElevation> constructor = CardElevation.class.getDeclaredConstructor(f, f, f, f, f, f, DefaultConstructorMarker.class);
            return constructor.newInstance(values[0], values[1], values[2], values[3], values[4], values[5], null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

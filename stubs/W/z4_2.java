// Stand-in adapter for W.z4_2 (androidx.compose.material3.TypographyKt): its LocalTypography.
package W;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class z4_2 {

    public static final ProvidableCompositionLocal<Typography> a_6 = TypographyKt.getLocalTypography();

    private z4_2() {
    }
}

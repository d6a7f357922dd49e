// Stand-in adapter for P.U_2 (androidx.compose.material.ColorsKt): LocalColors.
package P;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class U_2 {

    public static final ProvidableCompositionLocal<Colors> a_6 = ColorsKt.getLocalColors();

    private U_2() {
    }
}

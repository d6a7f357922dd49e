// Stand-in adapter for material.ButtonKt, Compose's TextButton under another package name: the call passes
// onClick and the content and leaves every parameter between them at its default (mask bits 1-8), as
// material3's TextButton takes them.
package material;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {

    private ButtonKt() {
    }

    public static void TextButton(Function0 onClick, Object modifier, Object enabled, Object shape, Object colors,
            Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, content,
                composer, changed, defaults | 0x1FE);
    }
}

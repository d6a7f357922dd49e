// Stand-in adapter for j7.e_2 (com.skydoves.landscapist.glide.GlideImage): GlideImage in the compiled
// form of a later landscapist (with clearTarget and a Painter placeholder), handed on through
// j7.GlideImagesKt.glideImage to the served GlideImage with the image model, modifier, options and
// success content.
package j7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.components.ImageComponent;
import com.skydoves.landscapist.glide.GlideRequestType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class e_2 {

    private e_2() {
    }

    public static void a(Function0 imageModel, Modifier modifier, GlideRequestType requestType, Function2 requestBuilder,
            Function2 requestOptions, Function0 requestListener, ImageComponent component, ImageOptions imageOptions,
            boolean clearTarget, Function1 onImageStateChanged, Painter previewPlaceholder, Function4 loading,
            Object success, Function4 failure, Composer composer, int changed, int changed1, int defaults) {
        GlideImagesKt.glideImage(imageModel, modifier, imageOptions, (Function5) success, composer, 0);
    }
}

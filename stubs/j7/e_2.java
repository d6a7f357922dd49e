// Stand-in adapter for j7.e_2 (com.skydoves.landscapist.glide.GlideImage): GlideImage in its compiled
// form (with clearTarget and a Painter placeholder, as landscapist-glide 2.5.0 has it), handed on with
// every argument, the change flags and the defaults mask to the served GlideImage.
package j7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.components.ImageComponent;
import com.skydoves.landscapist.glide.GlideImage;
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
        GlideImage.GlideImage(imageModel, modifier, requestType, requestBuilder, requestOptions, requestListener, component,
                imageOptions, clearTarget, onImageStateChanged, previewPlaceholder, loading, (Function5) success, failure,
                composer, changed, changed1, defaults);
    }
}

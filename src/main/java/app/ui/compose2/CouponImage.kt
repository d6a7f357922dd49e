@file:JvmMultifileClass
@file:JvmName("CouponCenterUiKt")

package app.ui.compose2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.compose.gradientOverlay
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.animation.crossfade.CrossfadePlugin
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage

// The coupon screen's header image, part of CouponCenterUiKt; its own file so that the subscription
// rows, which replay it, build without the rest of the coupon screen.
@Composable
fun CouponImage(imageUrl: String) {
    Box(
        modifier = Modifier.animateContentSize().gradientOverlay(0.6f),
        contentAlignment = Alignment.BottomStart
    ) {
        GlideImage(
            imageModel = { imageUrl },
            modifier = Modifier.fillMaxWidth(),
            component = rememberImageComponent { +CrossfadePlugin() },
            imageOptions = ImageOptions(contentScale = ContentScale.FillWidth)
        )
    }
}

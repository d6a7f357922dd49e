/*
 * Builds Glide request options for a ComposeImageView, adding a corner-rounding transform only
 * when the view's roundedCorners flag is set.
 */
package com.soltevio.ui.common

import com.soltevio.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class RoundedCornersModifierFactory(
    private val composeImageView: ComposeImageView
) {

    @Composable
    operator fun invoke(): RequestOptions =
        if (composeImageView.roundedCorners) {
            // Converts the dimension from dp to pixels at the current density and truncates the
            // result, so 6dp at density 2.625 gives 15.75 and then 15.
            val radius = with(LocalDensity.current) {
                dimensionResource(R.dimen.roundedCornerSize).toPx()
            }.toInt()
            RequestOptions().transform(RoundedCorners(radius))
        } else {
            RequestOptions()
        }
}

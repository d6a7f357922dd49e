package com.soltevio.ui.elmelin

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

import loading.SkeletonLoader

import skeleton.SkeletonType

/**
 * Embeds the ElmelinSummary Compose skeleton placeholder in a View layout; it has no inputs, so it
 * always draws the same placeholder.
 */
class ElmelinSummaryLoadingView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {
    @Composable
    override fun Content() {
        SkeletonLoader(SkeletonType.ElmelinSummary)
    }
}

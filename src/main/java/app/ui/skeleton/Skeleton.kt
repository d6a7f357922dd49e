package app.ui.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private val SkeletonColor = Color(0xFFE0E0E0)

/** A grey rounded bar standing in for content that is still loading. */
fun Modifier.skeleton(): Modifier = background(SkeletonColor, RoundedCornerShape(4.dp))

/** A grey circle standing in for an icon or a checkbox that is still loading. */
fun Modifier.skeletonCircle(): Modifier = background(SkeletonColor, CircleShape)

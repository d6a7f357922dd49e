/*
 * Provides three reusable composable lambdas: one that emits nothing, one that shows a close icon,
 * and one that shows a clear icon inside a centered box. Each icon vector is built the first time
 * it is needed, then kept in its own cache object and reused. Each body first checks its changed
 * flags and skips its group when that is allowed.
 */
package app.invite.ui

import alignment.Alignment
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import com.google.android.gms.internal.measurement.f0_2
import composeutil.NodeKeyHashSetter
import graphics.Color
import graphics.SolidColor
import icons.ClearIconCache
import icons.CloseIconCache
import lambda.ComposableLambdaImpl
import layout.BoxKt
import material.IconKt
import node.ComposeUiNode
import runtime.Composer
import runtime.Updater
import vector.ImageVector
import vector.PathBuilder
import vector.VectorDefaults

/**
 * The three fields wrap the singleton content objects below and are initialized once, when
 * ComposableSingletons is first accessed.
 */
object ComposableSingletons {
	@JvmField
	val EmptyContentLambda: ComposableLambdaImpl = ComposableLambdaImpl(-1534056536, false, EmptyContent)

	@JvmField
	val CloseIconLambda: ComposableLambdaImpl = ComposableLambdaImpl(423750702, false, CloseIconContent)

	@JvmField
	val ClearIconLambda: ComposableLambdaImpl = ComposableLambdaImpl(-1470163894, false, ClearIconContent)

	object CloseIconContent : Function2<Composer, Int, Unit> {
		override fun invoke(composer: Composer, changed: Int) {
			// The body is skipped only when the low two bits of changed equal 2 and the composer
			// allows skipping. For example, changed = 2 can skip, while 0 or 3 always runs the
			// body.
			if ((changed and 3) == 2 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				// The path is built only while CloseIconCache.cached is null, and the result is
				// stored back into that cache, so later compositions reuse the same vector.
				var iconImageVector: ImageVector? = CloseIconCache.cached
				if (iconImageVector == null) {
					val builder = ImageVector.Builder("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
					val fillType = VectorDefaults.defaultFillType
					val fill = SolidColor(Color.Black)
					val path = PathBuilder()
					// These commands trace two rounded diagonal strokes that cross at (12, 12).
					// The points 10.59 and 13.41 lie 1.41 units to each side of the center.
					path.moveTo(18.3f, 5.71f)
					path.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
					path.lineTo(12.0f, 10.59f)
					path.lineTo(7.11f, 5.7f)
					path.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
					path.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
					path.lineTo(10.59f, 12.0f)
					path.lineTo(5.7f, 16.89f)
					path.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
					path.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
					path.lineTo(12.0f, 13.41f)
					path.relativeLineTo(4.89f, 4.89f)
					path.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
					path.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
					path.lineTo(13.41f, 12.0f)
					path.relativeLineTo(4.89f, -4.89f)
					path.relativeCurveTo(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
					path.close()
					// The collected path nodes get a solid black fill, and then build() produces
					// the ImageVector.
					ImageVector.Builder.addPath(builder, path.nodes, fill)
					iconImageVector = builder.build()
					CloseIconCache.cached = iconImageVector
				}
				IconKt.Icon(iconImageVector, null, null, 0L, composer, 48, 12)
			}
		}
	}

	object ClearIconContent : Function2<Composer, Int, Unit> {
		override fun invoke(composer: Composer, changed: Int) {
			if ((changed and 3) == 2 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				// Centered box node holding the icon
				val center = Alignment.Center
				val measurePolicy = BoxKt.boxMeasurePolicy(center, false)
				val keyHash = composer.compositeKeyHash
				val locals = composer.currentCompositionLocalMap
				val materializedModifier = c_2.c(composer, Modifier)
				val factory = ComposeUiNode.Constructor
				if (composer.applier == null) {
					f0_2.e()
					throw NullPointerException()
				}
				// Opens the box node. A new node is created through the factory only while
				// inserting; otherwise the existing node is reused, and the updates below apply to
				// it.
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				Updater.update(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
				Updater.update(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
				val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
				// The key hash is written only for a new node or when the remembered value differs
				// from it.
				if (composer.inserting || composer.rememberedValue() != keyHash) {
					NodeKeyHashSetter.set(keyHash, composer, keyHash, setCompositeKeyHash)
				}
				Updater.update(ComposeUiNode.SetModifier, composer, materializedModifier)
				// This uses the same lazy cache pattern as the close icon, with its own cache and
				// the name Rounded.Clear. The path commands are identical to those of
				// CloseIconContent.
				var iconImageVector: ImageVector? = ClearIconCache.cached
				if (iconImageVector == null) {
					val builder = ImageVector.Builder("Rounded.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
					val fillType = VectorDefaults.defaultFillType
					val fill = SolidColor(Color.Black)
					val path = PathBuilder()
					path.moveTo(18.3f, 5.71f)
					path.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
					path.lineTo(12.0f, 10.59f)
					path.lineTo(7.11f, 5.7f)
					path.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
					path.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
					path.lineTo(10.59f, 12.0f)
					path.lineTo(5.7f, 16.89f)
					path.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
					path.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
					path.lineTo(12.0f, 13.41f)
					path.relativeLineTo(4.89f, 4.89f)
					path.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
					path.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
					path.lineTo(13.41f, 12.0f)
					path.relativeLineTo(4.89f, -4.89f)
					path.relativeCurveTo(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
					path.close()
					ImageVector.Builder.addPath(builder, path.nodes, fill)
					iconImageVector = builder.build()
					ClearIconCache.cached = iconImageVector
				}
				IconKt.Icon(iconImageVector, null, g_2.j(Modifier, 12f), 0L, composer, 432, 8)
				// Closes the box node opened above. The node is closed after the icon, so the icon
				// becomes its child.
				composer.endNode()
			}
		}
	}

	object EmptyContent : Function2<Composer, Int, Unit> {
		override fun invoke(composer: Composer, changed: Int) {
			// Performs only the skip check and emits nothing in either case.
			if ((changed and 3) == 2 && composer.skipping) {
				composer.skipToGroupEnd()
			}
		}
	}
}

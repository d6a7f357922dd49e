/*
 * Works as a restartable composable that records which of its three arguments changed and skips
 * when none did. Otherwise it provides the content color and a merged text style to content. The
 * restart scope calls it again with the same arguments.
 */
package app.layout

/**
 * Provides [containerColor] and the current text style merged with [textStyle] to [content].
 */
fun SurfaceContainer(
    containerColor: Long,
    textStyle: androidx.compose.ui.text.TextStyle,
    content: (androidx.compose.runtime.Composer, Int) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-716124955)
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(containerColor)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(textStyle)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(content)) 256 else 128
    }
    // 0x93 tests bits 0, 1, 4 and 7, so skipping needs the "same" bits 2, 16 and 128 set and bit 0
    // clear; a changed textStyle (32, bit 4 clear) forces a run.
    if ((dirty and 0x93) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val localTextStyle = W.p4_2.a_6
        val mergedStyle = restartComposer.consume(localTextStyle).merge(textStyle)
        val values = arrayOf<androidx.compose.runtime.ProvidedValue<*>>(
            androidx.compose.material3.LocalContentColor.provides(androidx.compose.ui.graphics.Color(containerColor.toULong())),
            localTextStyle.provides(mergedStyle),
        )
        // Bits 7–9 of dirty, which belong to content, are shifted into bits 4–6 for the second
        // argument of this call.
        Z.z_2.b(values, content, restartComposer, ((dirty shr 3) and 0x70) or 8)
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // Sets bit 0 of changed so the restarted call cannot skip.
        scope.updateScope({ scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            SurfaceContainer(containerColor, textStyle, content, scopeComposer, E.E0_2.d(changed or 1))
        })
    }
}

/*
 * Emits one reusable layout node tagged with the layout id "Container" and a top-start measure
 * policy, then composes content inside it; no state is kept between calls.
 */
package app.layout

/**
 * Lays out [content] in a box with the layout id "Container".
 */
class ContentWrapper(val content: (androidx.compose.runtime.Composer, Int) -> Unit) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bit 0 of changed forces a run, so the body is skipped only when that bit is clear, bit 1
        // is set and the composer reports skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.layout.a_2.b(androidx.compose.ui.Modifier, "Container")
            val measurePolicy = E.j_2.e(androidx.compose.ui.Alignment.TopStart, true)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.c_2.c(composer, modifier)
            val nodeFactory = L0.g_2.a_2.b_5
            if (composer.applier == null) {
                com.google.android.gms.internal.measurement.f0_2.e()
            }
            composer.startReusableNode()
            // The first composition creates the node from nodeFactory, and later runs reuse the
            // node already in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Z.z1_2.b(L0.g_2.a_2.g_4, composer, measurePolicy)
            Z.z1_2.b(L0.g_2.a_2.f_4, composer, localMap)
            val setCompositeKeyHash = L0.g_2.a_2.j
            // The hash is written only on insertion or when it differs from the remembered value,
            // which avoids a redundant update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                O.u_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Z.z1_2.b(L0.g_2.a_2.d_4, composer, materializedModifier)
            content(composer, 0)
            composer.endNode()
        }
    }
}

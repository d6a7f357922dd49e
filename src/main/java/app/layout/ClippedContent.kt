/*
 * Emits one layout node on the caller's modifier, with a layer block built from layerAnimation
 * added to it. Inside that node it hands surface, textStyle and content to X.b0_2.b. The layer
 * block is kept by the composer and is rebuilt only under the check below.
 */
package app.layout

/**
 * Lays out [content] in a box on the given modifier with a graphics layer driven by
 * [layerAnimation], providing [surface] and [textStyle] to the content.
 */
class ClippedContent(
    val layerAnimation: z.n0_2.d_2,
    val surface: Long,
    val textStyle: U0.F_2,
    val content: (Z.k, Int) -> Unit,
) : (androidx.compose.ui.e_2, Z.k, Int) -> Unit {
    override fun invoke(modifier: androidx.compose.ui.e_2, composer: Z.k, changed: Int) {
        // The modifier's slot in changed is bits 1–2; when both are clear, 4 or 2 is added from
        // composer.I(modifier), so changed 0 with a true result gives dirty 4.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.I(modifier)) 4 else 2)
        } else {
            changed
        }
        // 0x13 covers bits 0, 1 and 4, and the body is skipped only when bits 1 and 4 are set, bit
        // 0 is clear and composer.s() is true; dirty 4 from above never skips, since 4 and 0x13 is
        // 0.
        if ((dirty and 0x13) == 18 && composer.s()) {
            composer.v()
        } else {
            val animation = layerAnimation
            val invalid = composer.I(animation)
            var layerBlock = composer.g()
            // The block from composer.g() is reused unless composer.I(animation) is true or the
            // block equals Z.k.a_2.a; in either case a new one is built and stored with
            // composer.B.
            if (invalid || layerBlock == Z.k.a_2.a) {
                layerBlock = F0.t_2(4, animation)
                composer.B(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as (Any?) -> Unit)
            val measurePolicy = E.j_2.e(androidx.compose.ui.Alignment.TopStart, false)
            val compositeKeyHash = composer.C()
            val localMap = composer.y()
            val materializedModifier = androidx.compose.ui.c_2.c(composer, layerModifier)
            val nodeFactory = L0.g_2.a_2.b_5
            if (composer.t() == null) {
                com.google.android.gms.internal.measurement.f0_2.e()
            }
            composer.r()
            if (composer.m()) {
                composer.K(nodeFactory)
            } else {
                composer.z()
            }
            Z.z1_2.b(L0.g_2.a_2.g_4, composer, measurePolicy)
            Z.z1_2.b(L0.g_2.a_2.f_4, composer, localMap)
            val setCompositeKeyHash = L0.g_2.a_2.j
            if (composer.m() || composer.g() != compositeKeyHash) {
                O.u_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Z.z1_2.b(L0.g_2.a_2.d_4, composer, materializedModifier)
            X.b0_2.b(surface, textStyle, content, composer, 0)
            composer.G()
        }
    }
}

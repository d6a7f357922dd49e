/*
 * Emits one layout node with the layout id "Container" and a top-start measure policy. Its drawing
 * modifier is built from a live reference to sizeState's value and from padding. Content is
 * composed inside that node.
 */
package app.layout

/**
 * Lays out [content] in a box with the layout id "Container", drawn through a modifier built from
 * the size held in [sizeState] and from [padding].
 */
class ContainerLayout(
    val sizeState: Z.r0_2<s0.f_2>,
    val padding: E.r0_2,
    val content: (Z.k, Int) -> Unit,
) : (Z.k, Int) -> Unit {
    override fun invoke(composer: Z.k, changed: Int) {
        // Skips only when changed has bit 1 set and bit 0 clear, and composer.s() is true.
        if ((changed and 3) == 2 && composer.s()) {
            composer.v()
        } else {
            val container = androidx.compose.ui.layout.a_2.b(androidx.compose.ui.e_2.a_2.a, "Container")
            // The reference reads sizeState's value on every get, so each read returns the size
            // held at that moment rather than the one seen during this composition.
            val sizeReference = StateValueReference(
                sizeState,
                Z.r0_2::class.java,
                "value",
                "getValue()Ljava/lang/Object;",
                0,
            )
            val modifier = androidx.compose.ui.draw.a_2.c(container, W.F2_2(sizeReference, padding))
            val measurePolicy = E.j_2.e(androidx.compose.ui.Alignment.TopStart, true)
            val compositeKeyHash = composer.C()
            val localMap = composer.y()
            val materializedModifier = androidx.compose.ui.c_2.c(composer, modifier)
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
            // The hash is passed on only when a node is being created or when the value from
            // composer.g() differs from it.
            if (composer.m() || composer.g() != compositeKeyHash) {
                O.u_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Z.z1_2.b(L0.g_2.a_2.d_4, composer, materializedModifier)
            content(composer, 0)
            composer.G()
        }
    }
}

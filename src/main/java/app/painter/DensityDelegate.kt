/*
 * Forwards both density queries to a replaceable densityProvider and keeps only the holder made by
 * the latest setDrawBlock call, replacing any earlier one.
 */
package app.painter

class DensityDelegate : i1.b_2 {
    var densityProvider: DensitySource = EmptyDensitySource

    var drawBlockHolder: A5.j_2? = null

    fun setDrawBlock(block: Function1<v0.b_2, Unit>): A5.j_2 {
        val holder = A5.j_2()
        holder.a = block
        drawBlockHolder = holder
        return holder
    }

    override fun A0(): Float = densityProvider.density.A0()

    override val density: Float
        get() = densityProvider.density.density
}

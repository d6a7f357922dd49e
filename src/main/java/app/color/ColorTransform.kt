/*
 * Converts packed colors between color spaces. The generic path reads the four packed components
 * and gets X and Y, packed in a Long, from the source space, with Z from a separate call. It then
 * applies an optional per-channel white-point scale and hands XYZ to the adapted space, which
 * packs the result as a target-space color. The secondary constructor picks the adapted spaces and
 * computes the scale once from the intent, so transform only does per-color work.
 * ChromaticAdaptation replaces this with one 3x3 matrix built at construction, applied between
 * linearizing the source components and re-encoding them for the destination.
 */
package app.color

import colorvalues.PackedColor
import graphics.BitOps

/**
 * Converts packed colors from [sourceSpace] to [targetSpace] through XYZ: the source
 * components are converted to XYZ, optionally multiplied by [scale], and converted
 * by [adaptedSpace] into a color of [targetSpace].
 */
open class ColorTransform(targetSpace: ColorSpace, sourceSpace: ColorSpace, adaptedSpace: ColorSpace, val scale: FloatArray?) {

    val adaptedSpace: ColorSpace = adaptedSpace
    val sourceSpace: ColorSpace = sourceSpace
    val targetSpace: ColorSpace = targetSpace

    /**
     * Both spaces go through adaptIfNeeded, but targetSpace keeps the caller's destination, so
     * conversion from XYZ may use an adapted space while packing still labels the result with the
     * original destination; the scale is computed from the unadapted spaces.
     */
    constructor (source: ColorSpace, destination: ColorSpace, intent: Int) : this(targetSpace = destination,
        sourceSpace = adaptIfNeeded(source),
        adaptedSpace = adaptIfNeeded(destination),
        scale = computeScale(source, destination, intent)
    )


    open fun transform(packed: Long): Long {
        val r = PackedColor.red(packed)
        val g = PackedColor.green(packed)
        val b = PackedColor.blue(packed)
        val a = PackedColor.alpha(packed)
        val source = sourceSpace

        // X sits in the upper 32 bits and Y in the lower 32, so they are recovered by shift and
        // mask; toZ converts the same three components to XYZ a second time just to obtain Z.
        val xy = source.toPackedXy(r, g, b)
        var x = Float.fromBits((xy shr 32).toInt())
        var y = Float.fromBits((xy and 0xffffffffL).toInt())
        var z = source.toZ(r, g, b)
        // The scale is non-null only for intent 3 with exactly one space of the dependencies
        // model, and it multiplies XYZ before the conversion out of XYZ.
        if (scale != null) {
            x *= scale[0]
            y *= scale[1]
            z *= scale[2]
        }

        return adaptedSpace.convertToPacked(x, y, z, a, targetSpace)
    }


    /**
     * Transform between two RGB color spaces through a single pre-computed 3x3 matrix.
     */
    class ChromaticAdaptation(val source: RgbSpace, val destination: RgbSpace, intent: Int) : ColorTransform(
        sourceSpace = source,
        adaptedSpace = destination,
        targetSpace = destination,
        scale = null
    ) {
        /**
         * Column-major 3x3 matrix built once in init; transform reads elements 0, 3 and 6 as the
         * row producing dx.
         */
        val adaptationMatrix: FloatArray

        init {
            val destinationWhite = destination.whitePoint
            val sourceWhite = source.whitePoint
            val sameWhite = ColorSpaceMath.compare(sourceWhite, destinationWhite)
            var sourceTransform = source.transform
            var destinationInverse = destination.inverseTransform
            // With matching white points no adaptation is needed, so the matrix is just the
            // destination's inverse transform times the source's transform.
            adaptationMatrix = if (sameWhite) {
                ColorSpaceMath.mul3x3(destinationInverse, sourceTransform)
            } else {
                val sourceXyz = sourceWhite.toXyz()
                val destinationXyz = destination.whitePoint.toXyz()
                val reference = Illuminants.referenceWhitePoint
                val referenceXyz = Illuminants.referenceWhitePointXyz
                val method = AdaptationMethod.standard.matrix
                // Adapt each side whose white point differs from the reference white point
                if (!ColorSpaceMath.compare(sourceWhite, reference)) {
                    // Premultiplies a chromatic adaptation from the source white to the reference
                    // white, so both sides meet at the same white in XYZ.
                    sourceTransform = ColorSpaceMath.mul3x3(
                        ColorSpaceMath.chromaticAdaptation(method, sourceXyz, referenceXyz.copyOf(3)),
                        sourceTransform
                    )
                }
                if (!ColorSpaceMath.compare(destination.whitePoint, reference)) {
                    // The destination side is adapted the same way and then inverted, because it
                    // is applied on the output side of the matrix.
                    destinationInverse = ColorSpaceMath.inverse3x3(
                        ColorSpaceMath.mul3x3(
                            ColorSpaceMath.chromaticAdaptation(method, destinationXyz, referenceXyz.copyOf(3)),
                            destination.transform
                        )
                    )
                }
                // For intent 3, a diagonal of per-channel white XYZ ratios (source over
                // destination) is applied after the source transform; for example, white X values
                // 0.9 and 1.0 scale X by 0.9. Other intents use the adapted source transform as
                // is.
                ColorSpaceMath.mul3x3(
                    destinationInverse,
                    if (intent == 3) {
                        ColorSpaceMath.mul3x3Diag(
                            floatArrayOf(
                                sourceXyz[0] / destinationXyz[0],
                                sourceXyz[1] / destinationXyz[1],
                                sourceXyz[2] / destinationXyz[2]
                            ),
                            sourceTransform
                        )
                    } else {
                        sourceTransform
                    }
                )
            }
        }

        /**
         * Bypasses the base XYZ path entirely; alpha passes through untouched.
         */
        override fun transform(packed: Long): Long {
            var x = PackedColor.red(packed)
            var y = PackedColor.green(packed)
            var z = PackedColor.blue(packed)
            val alpha = PackedColor.alpha(packed)
            // Linearize the source components
            val p = source.eotf
            // The matrix works on linear values, so each component is linearized with the source
            // eotf, computed in double and narrowed back to float.
            x = p.transfer(x.toDouble()).toFloat()
            y = p.transfer(y.toDouble()).toFloat()
            z = p.transfer(z.toDouble()).toFloat()
            // Apply the pre-computed matrix
            val adapted = adaptationMatrix
            val dx = adapted[0] * x + adapted[3] * y + adapted[6] * z
            val dy = adapted[1] * x + adapted[4] * y + adapted[7] * z
            val dz = adapted[2] * x + adapted[5] * y + adapted[8] * z
            // Re-encodes with the destination oetf only after the matrix; swapping these steps
            // would mix encoded and linear values.
            x = destination.oetf.applyAsDouble(dx.toDouble()).toFloat()
            y = destination.oetf.applyAsDouble(dy.toDouble()).toFloat()
            z = destination.oetf.applyAsDouble(dz.toDouble()).toFloat()
            return BitOps.pack(x, y, z, alpha, destination)
        }
    }

    companion object {
        /**
         * Spaces whose model matches dependencies are replaced by ColorSpaceMath.adapt(c); all
         * others are returned unchanged.
         */
        private fun adaptIfNeeded(c: ColorSpace): ColorSpace {
            return if (PackedModel.sameModel(c.packedInfo, PackedModel.dependencies)) ColorSpaceMath.adapt(c) else c
        }

        /**
         * For intent 3, computes the per-channel scale between the white points when exactly one
         * of the two color spaces has the [PackedModel.dependencies] model; null otherwise.
         */
        private fun computeScale( source: ColorSpace,  destination: ColorSpace,  intent: Int): FloatArray? {
            return if (intent == 3) {
                val a = PackedModel.dependencies
                val sourceAdapted: Boolean = PackedModel.sameModel(source.packedInfo, a)
                val destAdapted: Boolean = PackedModel.sameModel(destination.packedInfo, a)

                // Acts as an exclusive or: if both or neither space match the model, the result is
                // null. If only the source matches, the scale is the source white XYZ divided by
                // the reference white XYZ per channel.
                if (!(sourceAdapted && destAdapted) && (sourceAdapted || destAdapted)) {
                    // Whichever space matches the model is cast to RgbSpace to read its white
                    // point.
                    val adaptedSpace: RgbSpace = (if (!sourceAdapted) destination else source) as RgbSpace
                    val defaultWhitePoint = Illuminants.referenceWhitePointXyz
                    val sourceWhitePoint = if (sourceAdapted) adaptedSpace.whitePoint.toXyz() else defaultWhitePoint
                    val destWhitePoint = if (destAdapted) adaptedSpace.whitePoint.toXyz() else defaultWhitePoint

                    val scaleX = sourceWhitePoint[0] / destWhitePoint[0]
                    val scaleY = sourceWhitePoint[1] / destWhitePoint[1]
                    val scaleZ = sourceWhitePoint[2] / destWhitePoint[2]

                    floatArrayOf(scaleX, scaleY, scaleZ)
                } else null
            } else null
        }
    }
}

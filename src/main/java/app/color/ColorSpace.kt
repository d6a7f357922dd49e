package app.color

import graphics.BitOps

/**
 * A named color space with an id and a packed color model. Its values are
 * converted to and from XYZ by the subclasses.
 */
abstract class ColorSpace(
    /**
     * Identifier of this color space, between [MIN_ID] and [MAX_ID].
     */
    val id: Int,
    /**
     * Non-empty name of this color space.
     */
    val name: String,

    /**
     * Packed color model; the upper 32 bits hold the number of components.
     */
    val packedInfo: Long
) {
    /**
     * Construction fails with IllegalArgumentException for an empty name or an id outside
     * MIN_ID..MAX_ID, so every instance has a valid id and name.
     */
    init {
        if (name.length == 0) {
            throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
        }
        if (id < MIN_ID || id > MAX_ID) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    /**
     * Whether this color space uses the sRGB transfer functions; `false` unless a subclass overrides it.
     */
    open val isSrgb: Boolean
        get() = false

    /**
     * Converts the given components to XYZ and packs the X and Y values into a `Long`,
     * X in the upper 32 bits.
     * @param x the first component
     * @param y the second component
     * @param z the third component
     * @return packed X and Y values
     */
    open fun toPackedXy(x: Float, y: Float, z: Float): Long {
        val values = toBase(floatArrayOf(x, y, z))
        val xFloat = values[0]
        val yFloat = values[1]
        // The mask stops sign extension. Without it, a Y value with its sign bit set, such as
        // -1.0f, would fill the upper 32 bits with ones and overwrite X.
        return ((java.lang.Float.floatToRawIntBits(xFloat).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(yFloat).toLong() and 0xffffffffL))
    }

    /**
     * Returns the minimum valid value for the specified component of this color space's model.
     * @param component the index of the component
     * @return the minimum valid value for the specified component
     */
    abstract fun getMinValue(component: Int): Float

    /**
     * Returns the maximum valid value for the specified component of this color space's model.
     * @param component the index of the component
     * @return the maximum valid value for the specified component
     */
    abstract fun getMaxValue(component: Int): Float

    /**
     * Converts a value in XYZ to a value in this [ColorSpace].
     *
     * @param xyz the values to convert, with X, Y and Z in components 0, 1 and 2
     * @return the converted components
     */
    abstract fun fromXyz(xyz: FloatArray): FloatArray

    /**
     * Converts a value in this [ColorSpace] to a value in XYZ.
     *
     * @param values the components to convert
     * @return an array with X, Y and Z in components 0, 1 and 2
     */
    abstract fun toBase(values: FloatArray): FloatArray

    /**
     * Converts the given components to XYZ and returns Z.
     */
    open fun toZ(x: Float, y: Float, z: Float): Float {
        // This runs the whole toBase conversion again just to read Z. Callers that also need X and
        // Y pay for two conversions.
        val xyz = toBase(floatArrayOf(x, y, z))
        return xyz[2]
    }

    /**
     * Converts XYZ values into this color space's model and packs the result,
     * with the given alpha, as a color in the [destination] color space.
     *
     * @param r the X value
     * @param g the Y value
     * @param b the Z value
     * @param a the alpha value
     * @param destination the color space of the packed color
     * @return the packed color
     */
    open fun convertToPacked(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace): Long {
        // The component count comes from the upper 32 bits of packedInfo. It must be at least 3,
        // or the writes below throw ArrayIndexOutOfBoundsException. Any extra slots stay 0.
        val values = FloatArray((packedInfo shr 32).toInt())
        values[0] = r
        values[1] = g
        values[2] = b
        val v = fromXyz(values)
        return BitOps.pack(v[0], v[1], v[2], a, destination)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + packedInfo.hashCode()
        result = 31 * result + id

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ColorSpace

        if (id != that.id) return false
        if (name != that.name) return false
        // The models are compared with sameModel, not by raw equality of packedInfo.
        return PackedModel.sameModel(this.packedInfo, that.packedInfo)
    }

    /**
     * This is final, so every subclass prints the same "name (id=…, model=…)" format.
     */
    final override fun toString(): String {
        return "$name (id=$id, model=${PackedModel.describe(packedInfo)})"
    }

    companion object {
        /**
         * Valid ids run from -1 to 63, inclusive at both ends.
         */
        const val MIN_ID = -1
        const val MAX_ID = 63
    }
}

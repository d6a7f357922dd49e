/*
 * A single shared instance compares itself with other visibilities through f.
 */
package app.modifiers

/**
 * Package-private visibility.
 */
class PackageVisibility(name: String, isPublicApi: Boolean) : Se.l0_2(name, isPublicApi) {
    override fun C(): String = "public/*package*/"

    override fun E(): Se.l0_2 = Se.k0_2.g_2.d

    /**
     * Returns 0 for itself, 1 for Se.k0_2.e_2.d or Se.k0_2.f_2.d, and -1 for any other visibility;
     * it never returns null.
     */
    override fun f(visibility: Se.l0_2): Int? = when {
        this === visibility -> 0
        visibility === Se.k0_2.e_2.d || visibility === Se.k0_2.f_2.d -> 1
        else -> -1
    }

    companion object {
        @JvmField
        val INSTANCE = PackageVisibility("package", false)
    }
}

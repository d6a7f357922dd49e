// kotlin-reflect's package fragment provider (a DescriptorSource holding one PackageFragment, printed with
// its content keys) as the shrinker merged it into ServiceProvider. kotlin-reflect in the build holds the
// real one, so this file stays out of the build (see README).
package app.core

import descriptors.DescriptorSource
import descriptors.PackageFragment

class ServiceProviderLibraryCopies : DescriptorSource {
    /**
     * The PackageFragment constructor always sets kind to 2.
     */
    private val kind: Int
    private val source: Any

    constructor(packageFragment: PackageFragment) {
        this.kind = 2
        this.source = packageFragment
    }

    /**
     * Only kind 2 prints the fragment and its content keys. Other kinds use the default text.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> {
                val packageFragment = source as PackageFragment
                "$packageFragment: ${packageFragment.contents.keys}"
            }

            else -> super.toString()
        }
    }
}

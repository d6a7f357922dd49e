/*
 * Holds one value fixed by the constructor. An id of 1 gives a new HashMap, any other id gives a
 * route string, and the provider constructor stores the provider. resolveClass first recurses
 * through the outer type. Otherwise it looks the name up in the provider's first fragment for the
 * parent, and getPath casts the value back to a String, so each member works only with its
 * matching constructor.
 */
package app.analytics

class ClassResolver : ConfirmVerificationCodeWishMaker {
    val value: Any

    constructor(id: Int) {
        when (id) {
            1 -> {
                value = HashMap<Any, Any>()
                // A second map is created but not kept
                HashMap<Any, Any>()
            }
            else -> value = "/topup/offers"
        }
    }

    constructor(provider: ef.f_2) {
        value = provider
    }

    fun resolveClass(javaType: if_.g_2): Se.e_2? {
        val fqName: rf.c_2? = javaType.c()
        var resolved: Se.e_2? = null
        if (fqName != null && app.metadata2.B_2.SOURCE == null) {
            return null
        }
        val outerClass: Ye.t_2? = javaType.n()
        if (outerClass != null) {
            // Nested classes are looked up in the scope of their outer class
            val outerDescriptor = resolveClass(outerClass)
            val innerScope: Bf.o_2? = outerDescriptor?.x0()
            val classifier: Se.h_2? = innerScope?.f(javaType.name, af.c_2.FROM_JAVA_LOADER)
            return if (classifier is Se.e_2) classifier else resolved
        }
        if (fqName == null) {
            return null
        }
        val parent: rf.c_2 = fqName.e()
        // Casts value to the provider type and takes only the first fragment; with no fragment the
        // result stays null.
        val fragment: ff.p_2? = (value as ef.f_2).b(parent).firstOrNull()
        if (fragment != null) {
            val scope: ff.s_2 = fragment.k_2.d
            resolved = scope.v(javaType.name, javaType)
        }
        return resolved
    }

    override fun getPath(): String {
        return value as String
    }
}

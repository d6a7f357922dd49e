/*
 * Chooses one of two actions by methodid. Kind 0 calls obj as a String function with arg, drops
 * its result and returns Unit. Any other kind passes names to p_2.a into a String-to-Int map, each
 * paired with its index j.
 */
package app.ui

import mg.e_2
import mg.j_2
import pe.t_2
import pg.b_2
import pg.r_2
import qg.p_2

class AnnotationNameMapper(
        val obj: Any,
        val methodid: Int,
        val arg: Any
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (methodid) {
            0 -> {
                (obj as (String) -> Any?).invoke(arg as String)
                return Unit
            }
            else -> {
                val builder = mutableMapOf<String, Int>()
                val json = arg as b_2
                val serialDescriptor = obj as e_2
                // Lowercasing applies only when json.a.m is true and j() equals j_2.b_2.a;
                // otherwise every name goes in as found.
                val lowerCaseName = json.a.m && serialDescriptor.j() == j_2.b_2.a

                p_2.d(serialDescriptor, json)
                // For each element: the names from its annotation, then its own name when lowercased
                for (j in 0 until serialDescriptor.e()) {
                    t_2.t0(serialDescriptor.g(j).filterIsInstance<r_2>())
                            ?.names
                            ?.forEach {
                                val name = if (lowerCaseName) it.lowercase() else it
                                p_2.a(builder, serialDescriptor, name, j)
                            }
                    // With lowercasing off, elementName is null, so only the r_2 names from g(j)
                    // reach the map.
                    val elementName = if (lowerCaseName) serialDescriptor.f(j).lowercase() else null
                    if (elementName != null) {
                        p_2.a(builder, serialDescriptor, elementName, j)
                    }
                }

                // An empty result comes back as emptyMap() rather than the mutable builder.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }
        }
    }
}

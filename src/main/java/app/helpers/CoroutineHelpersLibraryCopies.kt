// datastore's NoOpCorruptionHandler as the shrinker merged it into CoroutineHelpers (U1.b_2 is datastore's
// CorruptionHandler, internal to the library, so no class outside it can implement it). datastore in the
// build holds the real one, so this file stays out of the build (see README).
package app.helpers

internal class CoroutineHelpersLibraryCopies : U1.b_2 {
    /**
     * This always throws the given exception and never returns normally.
     */
    override fun b(e: U1.a_2): Any? = throw e
}

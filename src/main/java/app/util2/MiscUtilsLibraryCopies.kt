// Library internals as the shrinker merged them into MiscUtils: kotlin-reflect's Java resolver context
// children (withAnnotations, withAdditionalAnnotations), kotlinx-serialization's polymorphic JSON read,
// Compose's saveable state holder and its cubic-root clamp, and the firebase analytics-connector
// registrar's component factory. Nothing in the app calls them and the libraries in the build hold the
// real ones, so this file stays out of the build (see README).
package app.util2

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

internal class MiscUtilsLibraryCopies : S5.e_2<Any> {
    override fun d(container: S5.z_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

fun Hb.z_2.withAnnotations(
    session: Se.g_2,
    annotationOwnerForTarget: if_.g_2? = null,
): Hb.z_2 {
    val delegate = lazy(LazyThreadSafetyMode.NONE, ef.a_2(this, session))
    val components = a as ef.b_2
    // With an owner a new resolver is built, and otherwise the existing b is reused.
    val resolver = if (annotationOwnerForTarget != null) {
        ef.g_2(this, session, annotationOwnerForTarget, 0)
    } else {
        b as ef.h_2
    }
    return Hb.z_2(components, resolver, delegate)
}

fun Hb.z_2.withAdditionalAnnotations(
    additionalAnnotations: Te.f_2,
): Hb.z_2 {
    // An empty set returns the receiver itself unchanged.
    if (additionalAnnotations.isEmpty()) return this
    val delegate = lazy(LazyThreadSafetyMode.NONE, Ne.b_2(this, 1, additionalAnnotations))
    return Hb.z_2(a as ef.b_2, b as ef.h_2, delegate)
}

fun <T> pg.b_2.decodeWithDiscriminator(
    discriminator: String,
    element: pg.u_2,
    deserializer: kg.a_2<T>,
): T {
    return qg.u_2(this, element, discriminator, deserializer.a()).M(deserializer)
}

fun rememberStateHolder(composer: androidx.compose.runtime.Composer): j0.f_2 {
    composer.startReplaceGroup(-796080049)
    val holder = Fc.a1_2.t(arrayOf<Any>(), j0.f_2.d, j0.j_2.a, composer, 3072, 4) as j0.f_2
    holder.c = composer.consume(j0.m_2.a_6) as j0.k
    composer.endReplaceGroup()
    return holder
}

// Snaps a root lying just outside [0, 1] onto the bound; roots further out become NaN.
fun writeValidRoot(root: Float, roots: FloatArray, index: Int): Int {
    // Example: -5e-7 becomes 0 but -1e-6 becomes NaN. The slot is written even when 0 is returned,
    // so callers rely on the returned count.
    var value = root
    if (value < 0f) {
        value = if (value >= -8.34465e-07f) 0f else Float.NaN
    } else if (value > 1f) {
        value = if (value <= 1.0000008f) 1f else Float.NaN
    }
    roots[index] = value
    return if (value.isNaN()) 0 else 1
}
}

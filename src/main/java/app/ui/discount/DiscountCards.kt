package app.ui.discount

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import P.u1_2

import androidx.compose.material3.ColorScheme
import W.P0_2
import W.m0_2
import W.p4_2
import W.y0_2
import androidx.compose.material3.Typography
import W.z4_2

import androidx.compose.runtime.Composer
import Z.z1_2

import com.google.android.gms.internal.measurement.f0_2

import designsystem.BrandImage
import designsystem.LargeElevatedCard
import designsystem.appFont

import app.ui.theme.cardPadding
import app.ui.theme.spacing

import discountactions.DiscountAction
import discountdata.Discount

import kotlin.Unit

import N5.b_2.t as textUnitResource

import t0.J_2
import t0.j0_2
import t0.q0_2
import t0.t0_2

object DiscountCards {

    /**
     * Draws a card 172 high. Its colors depend only on whether discount.status is Special, and
     * every other status gets the plain look.
     */
    fun DiscountCard(discount: Discount, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1786375091)
        // If bits 6 of changed are clear, 4 or 2 is merged in from l(discount). Skipping needs the
        // low two bits to be 2 and s() to be true. For example, changed 0 with l true gives 4, so
        // the body runs.
        if (((if ((changed and 6) == 0) (if (restartComposer.changedInstance(discount)) 4 else 2) or changed else changed) and 3) == 2 &&
            restartComposer.skipping
        ) {
            restartComposer.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier
            restartComposer.startReplaceGroup(-1464114446)
            restartComposer.endReplaceGroup()
            val cardModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion, 172f)
            val cardShape = J.i_2.a
            val containerColor: Long
            // Special takes its container color from a resource. Every other status reads q from
            // the ColorScheme value provided by P0_2.a_6.
            if (discount.status is Discount.Status.Special) {
                restartComposer.startReplaceGroup(552219734)
                restartComposer.startReplaceGroup(-945403007)
                containerColor = Q0.b_2.a(2131099689, restartComposer)
                restartComposer.endReplaceGroup()
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(552286384)
                containerColor = (restartComposer.consume(P0_2.a_6) as ColorScheme).onSurface.value.toLong()
                restartComposer.endReplaceGroup()
            }
            val cardColors = m0_2.c(0L, containerColor, restartComposer, 13)
            restartComposer.startReplaceGroup(972188121)
            restartComposer.endReplaceGroup()
            y0_2.d(
                cardModifier,
                cardShape,
                cardColors,
                m0_2.d(62, 4),
                h0.d_2.c(1592076014, object : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {
                    override fun invoke(cardScope: androidx.compose.foundation.layout.ColumnScope, innerComposer: Composer, innerChanged: Int): Unit {
                        if ((innerChanged and 0x11) == 16 && innerComposer.skipping) {
                            innerComposer.skipToGroupEnd()
                        } else {
                            val status = discount.status
                            val companion = androidx.compose.ui.Modifier
                            val fillMaxSize = androidx.compose.foundation.layout.g_2.c

                            // Box holding the image and the text column
                            val boxPolicy = E.j_2.e(m0.b_2.a_2.e, false)
                            // Key hash, locals and modifier are read before the node steps below,
                            // which apply them in that order.
                            val boxKeyHash = innerComposer.compoundKeyHash
                            val boxLocals = innerComposer.currentCompositionLocalMap
                            val boxModifier = androidx.compose.ui.c_2.c(innerComposer, fillMaxSize)
                            val constructor = L0.g_2.a_2.b_5
                            // Throws when t() is null, so the node steps never run without it.
                            if (innerComposer.applier == null) {
                                f0_2.e()
                                throw NullPointerException()
                            }
                            innerComposer.startReusableNode()
                            if (innerComposer.inserting) {
                                innerComposer.createNode(constructor)
                            } else {
                                innerComposer.useNode()
                            }
                            val setMeasurePolicy = L0.g_2.a_2.g_4
                            z1_2.b(setMeasurePolicy, innerComposer, boxPolicy)
                            val setLocals = L0.g_2.a_2.f_4
                            z1_2.b(setLocals, innerComposer, boxLocals)
                            val setKeyHash = L0.g_2.a_2.j
                            // The hash is written only when m() is true or g() differs from the
                            // captured hash, so an unchanged hash is not rewritten.
                            if (innerComposer.inserting || innerComposer.rememberedValue() != boxKeyHash) {
                                O.u_2.a(boxKeyHash, innerComposer, boxKeyHash, setKeyHash)
                            }
                            val setModifier = L0.g_2.a_2.d_4
                            z1_2.b(setModifier, innerComposer, boxModifier)
                            innerComposer.startReplaceGroup(-1493711141)
                            // Computed once and reused for both the overlay and the color set, so
                            // the two always agree.
                            val isSpecial = status is Discount.Status.Special
                            if (isSpecial) {
                                innerComposer.startReplaceGroup(-2016256302)
                                innerComposer.endReplaceGroup()
                                // The overlay uses the same 140 size as the image and the same
                                // J.i_2.a shape as the card.
                                val overlayModifier = B.i_2.e(
                                    androidx.compose.foundation.layout.g_2.j(companion, 140f),
                                    J.i_2.a
                                )
                                innerComposer.startReplaceGroup(166547331)
                                val overlayColor = Q0.b_2.a(2131099693, innerComposer)
                                innerComposer.endReplaceGroup()
                                E.j_2.a(
                                    androidx.compose.foundation.a_2.b(overlayModifier, overlayColor, j0_2.a),
                                    innerComposer,
                                    0
                                )
                            }
                            innerComposer.endReplaceGroup()

                            // Background, text color, gradient and text decoration
                            val colors: arrow.core.Tuple4<J_2, J_2, t0_2, androidx.compose.ui.text.style.TextDecoration?>
                            // a is background, b is text color, c is gradient, d is text
                            // decoration. d is non-null only for a Special with isCrossedOut.
                            if (isSpecial) {
                                innerComposer.startReplaceGroup(940013356)
                                innerComposer.startReplaceGroup(-996894059)
                                // Special scales its resource color with 0.15f, while the plain
                                // branch uses 0.2f.
                                val specialBackgroundValue = J_2.b(0.15f, Q0.b_2.a(2131099690, innerComposer))
                                innerComposer.endReplaceGroup()
                                val specialBackground = J_2(specialBackgroundValue)
                                innerComposer.startReplaceGroup(1581410077)
                                val specialTextValue = Q0.b_2.a(2131099692, innerComposer)
                                innerComposer.endReplaceGroup()
                                val specialText = J_2(specialTextValue)
                                innerComposer.startReplaceGroup(74263829)
                                // Special uses fixed color literals for both gradient colors. The
                                // plain branch takes its edge color from a resource instead.
                                val specialMiddleColor = u1_2.c(4287369999L)
                                innerComposer.endReplaceGroup()
                                innerComposer.startReplaceGroup(-1397989259)
                                val specialEdgeColor = u1_2.c(4292814621L)
                                innerComposer.endReplaceGroup()
                                // The first color fills the band from 0.66 to 0.72, and the second
                                // fills both ends.
                                val specialGradient = createGradient(specialMiddleColor, specialEdgeColor, innerComposer)
                                // The cast holds because this branch runs only when isSpecial is
                                // true.
                                val decoration =
                                    if ((status as Discount.Status.Special).isCrossedOut) f1.i_2.d else null
                                colors = arrow.core.Tuple4(specialBackground, specialText, specialGradient, decoration)
                                innerComposer.endReplaceGroup()
                            } else {
                                innerComposer.startReplaceGroup(940532854)
                                innerComposer.startReplaceGroup(-1022673835)
                                val plainBackgroundValue = J_2.b(0.2f, Q0.b_2.a(2131100511, innerComposer))
                                innerComposer.endReplaceGroup()
                                val plainBackground = J_2(plainBackgroundValue)
                                val plainTextValue = Q0.b_2.a(2131099771, innerComposer)
                                val plainText = J_2(plainTextValue)
                                innerComposer.startReplaceGroup(-226081323)
                                val plainMiddleColor = u1_2.c(4291818344L)
                                innerComposer.endReplaceGroup()
                                innerComposer.startReplaceGroup(18714165)
                                val plainEdgeColor = Q0.b_2.a(2131099673, innerComposer)
                                innerComposer.endReplaceGroup()
                                val plainGradient = createGradient(plainMiddleColor, plainEdgeColor, innerComposer)
                                colors = arrow.core.Tuple4(plainBackground, plainText, plainGradient, null)
                                innerComposer.endReplaceGroup()
                            }
                            val background = colors.first
                            val textColor = colors.second
                            val gradient = colors.third
                            innerComposer.startReplaceGroup(-2016256302)
                            innerComposer.endReplaceGroup()
                            val imageModifier = androidx.compose.foundation.layout.g_2.j(companion, 140f)
                            // Image background and tint both come from the chosen color set, so
                            // the image follows the same Special or plain choice as the text.
                            val imageBackground = q0_2(background.a)
                            val imageTint = q0_2(textColor.a)
                            innerComposer.startReplaceGroup(1212146804)
                            innerComposer.endReplaceGroup()
                            BrandImage(
                                imageModifier,
                                discount.image,
                                discount.imageLabel,
                                gradient,
                                imageBackground,
                                12,
                                imageTint,
                                0,
                                innerComposer,
                                0
                            )

                            // Text column
                            val horizontalAlignment = m0.b_2.a_2.n
                            // The text column is a second node inside the box and repeats the same
                            // key hash, locals and modifier sequence.
                            val columnPolicy = E.s_2.a(E.d_2.c, horizontalAlignment, innerComposer, 48)
                            val columnKeyHash = innerComposer.compoundKeyHash
                            val columnLocals = innerComposer.currentCompositionLocalMap
                            val columnModifier = androidx.compose.ui.c_2.c(innerComposer, companion)
                            if (innerComposer.applier == null) {
                                f0_2.e()
                                throw NullPointerException()
                            }
                            innerComposer.startReusableNode()
                            if (innerComposer.inserting) {
                                innerComposer.createNode(constructor)
                            } else {
                                innerComposer.useNode()
                            }
                            z1_2.b(setMeasurePolicy, innerComposer, columnPolicy)
                            z1_2.b(setLocals, innerComposer, columnLocals)
                            if (innerComposer.inserting || innerComposer.rememberedValue() != columnKeyHash) {
                                O.u_2.a(columnKeyHash, innerComposer, columnKeyHash, setKeyHash)
                            }
                            z1_2.b(setModifier, innerComposer, columnModifier)
                            innerComposer.startReplaceGroup(-1513679946)
                            val typography = z4_2.a_6
                            val nameBaseStyle = (innerComposer.consume(typography) as Typography).headlineLarge
                            val fontWeight = Z0.B_2.p
                            val defaultFontFamily = Z0.n_2.a
                            val nameStyle = U0.F_2.a(
                                nameBaseStyle, 0L, 0L, fontWeight, appFont(), 0L, 0, 0L, null, null, 16777179
                            )
                            innerComposer.endReplaceGroup()
                            val name = discount.name
                            // Name and subtitle share this one value, so both lines get the same
                            // decoration or none.
                            val textDecoration = colors.fourth
                            p4_2.b(
                                name, null, 0L, 0L, null, null, null, 0L, textDecoration, null, 0L, 0, false, 0, 0,
                                null, nameStyle, innerComposer, 0, 0, 65278
                            )
                            innerComposer.startReplaceGroup(1831333718)
                            // Unlike the name style, this one also passes a text unit resource as
                            // its third argument.
                            val subtitleStyle = U0.F_2.a(
                                (innerComposer.consume(typography) as Typography).titleLarge, 0L,
                                textUnitResource(2131166031, innerComposer), fontWeight, appFont(), 0L, 0, 0L,
                                null, null, 16777177
                            )
                            innerComposer.endReplaceGroup()
                            p4_2.b(
                                discount.subtitle, null, 0L, 0L, null, null, null, 0L, textDecoration, null, 0L, 0,
                                false, 0, 0, null, subtitleStyle, innerComposer, 0, 0, 65278
                            )
                            innerComposer.endNode()
                            innerComposer.endNode()
                        }
                        return Unit
                    }
                }, restartComposer),
                restartComposer,
                24576,
                0
            )
        }
        // When W() returns a scope, its d re-calls this function with the same discount and with
        // bit 0 of changed set.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(object : Function2<Composer, Int, Unit> {
                override fun invoke(restartedComposer: Composer, force: Int): Unit {
                    DiscountCard(discount, restartedComposer, changed or 1)
                    return Unit
                }
            })
        }
    }

    /**
     * Shows the title, then DiscountCard, then one section chosen by the exact status type.
     */
    fun LargeDiscountCard(
        discount: Discount,
        onNavigateByDiscountActionClick: Function1<in DiscountAction, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1992364370)
        // Bits 6 record the discount: 4 if l(discount) is true, 2 if false. A caller value already
        // in those bits is kept.
        val dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(discount)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 do the same for the callback, with 32 or 16. Skipping needs 18 under mask
        // 0x13, i.e. discount 2 and callback 16. A callback giving 32 leaves 2, so the body runs.
        if (((if ((changed and 0x30) == 0) dirty or (if (restartComposer.changedInstance(onNavigateByDiscountActionClick)) 32 else 16) else dirty) and 0x13) == 18 &&
            restartComposer.skipping
        ) {
            restartComposer.skipToGroupEnd()
        } else {
            LargeElevatedCard(null, null, null, null, null, h0.d_2.c(512608633, object : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {
                override fun invoke(cardScope: androidx.compose.foundation.layout.ColumnScope, innerComposer: Composer, innerChanged: Int): Unit {
                    if ((innerChanged and 0x11) == 16 && innerComposer.skipping) {
                        innerComposer.skipToGroupEnd()
                    } else {
                        val columnModifier = androidx.compose.foundation.layout.f_2.j(
                            androidx.compose.foundation.layout.f_2.f(
                                androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.Modifier, 1.0f),
                                cardPadding(innerComposer)
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            spacing(innerComposer),
                            7
                        )
                        val horizontalAlignment = m0.b_2.a_2.n
                        val topArrangement = E.d_2.a
                        // Children are spaced apart by spacing(innerComposer).
                        val columnPolicy = E.s_2.a(
                            E.d_2.g(spacing(innerComposer)),
                            horizontalAlignment,
                            innerComposer,
                            48
                        )
                        val columnKeyHash = innerComposer.compoundKeyHash
                        val columnLocals = innerComposer.currentCompositionLocalMap
                        val materializedModifier = androidx.compose.ui.c_2.c(innerComposer, columnModifier)
                        val constructor = L0.g_2.a_2.b_5
                        if (innerComposer.applier == null) {
                            f0_2.e()
                            throw NullPointerException()
                        }
                        innerComposer.startReusableNode()
                        if (innerComposer.inserting) {
                            innerComposer.createNode(constructor)
                        } else {
                            innerComposer.useNode()
                        }
                        z1_2.b(L0.g_2.a_2.g_4, innerComposer, columnPolicy)
                        z1_2.b(L0.g_2.a_2.f_4, innerComposer, columnLocals)
                        val setKeyHash = L0.g_2.a_2.j
                        if (innerComposer.inserting || innerComposer.rememberedValue() != columnKeyHash) {
                            O.u_2.a(columnKeyHash, innerComposer, columnKeyHash, setKeyHash)
                        }
                        z1_2.b(L0.g_2.a_2.d_4, innerComposer, materializedModifier)
                        val titleStyle = (innerComposer.consume(z4_2.a_6) as Typography).headlineMedium
                        p4_2.b(
                            discount.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, innerComposer, 0, 0, 65534
                        )
                        // Passes changed 0, so DiscountCard makes its own check on discount.
                        DiscountCard(discount, innerComposer, 0)

                        // Only WithAction receives the click callback. The Special and Info
                        // sections get just the status.
                        when (val status = discount.status) {
                            is Discount.Status.WithAction -> {
                                innerComposer.startReplaceGroup(855613494)
                                DiscountActionSection(status, onNavigateByDiscountActionClick, innerComposer, 0)
                                innerComposer.endReplaceGroup()
                            }

                            is Discount.Status.Special -> {
                                innerComposer.startReplaceGroup(855616023)
                                SpecialDiscountSection(status, innerComposer, 0)
                                innerComposer.endReplaceGroup()
                            }

                            else -> {
                                // Only Info reaches its section here. Any other status type throws
                                // the value from E.G_2.b.
                                if (status !is Discount.Status.Info) {
                                    throw E.G_2.b(855611128, innerComposer)
                                }
                                innerComposer.startReplaceGroup(855617655)
                                InfoDiscountSection(status, innerComposer, 0)
                                innerComposer.endReplaceGroup()
                            }
                        }
                        innerComposer.endNode()
                    }
                    return Unit
                }
            }, restartComposer), restartComposer, 196608, 31)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(object : Function2<Composer, Int, Unit> {
                override fun invoke(restartedComposer: Composer, force: Int): Unit {
                    LargeDiscountCard(discount, onNavigateByDiscountActionClick, restartedComposer, changed or 1)
                    return Unit
                }
            })
        }
    }

    /**
     * Builds four stops: brandingColor at 0.0 and 1.0, and backgroundColor at 0.66 and 0.72. This
     * gives a solid band between the two middle stops, fading to brandingColor toward both ends.
     */
    fun createGradient(backgroundColor: Long, brandingColor: Long, composer: Composer): t0_2 {
        composer.startReplaceGroup(1602474448)
        // Color stops: branding color at the edges, background color in the band between them
        val stops = arrayOf(
            Pair(0.0f, J_2(brandingColor)),
            Pair(0.66f, J_2(backgroundColor)),
            Pair(0.72f, J_2(backgroundColor)),
            Pair(1.0f, J_2(brandingColor)),
        )
        // Colors and offsets are filled in the same index order, so entry i of each list belongs
        // to stop i. Both loops are fixed at 4 to match stops, so a stop added to the array must
        // also be added to the loop bounds and capacities.
        val colorList = ArrayList<J_2>(4)
        for (index in 0 until 4) {
            val value = stops[index].b.a
            colorList.add(J_2(value))
        }
        val offsetList = ArrayList<Float>(4)
        for (index in 0 until 4) {
            offsetList.add(stops[index].a.toFloat())
        }
        val gradient = t0_2(9205357640488583168L, colorList, offsetList)
        composer.endReplaceGroup()
        return gradient
    }
}

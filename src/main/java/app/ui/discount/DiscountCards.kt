/*
 * Builds discount cards with Jetpack Compose. DiscountCard draws a CircleShape card holding a box
 * with an image and a centred column of two texts. LargeDiscountCard puts a title, that card and
 * one status-specific section inside LargeElevatedCard. createGradient builds the four-stop value
 * that DiscountCard passes to BrandImage. Both card functions merge their parameters into the
 * changed bitmask to choose between running their body and calling v(). Through W() they register
 * a rerun of themselves with changed or 1. discount.status decides the container colour, whether
 * an overlay is drawn, the colour tuple, the text decoration and which section follows the card.
 */
package app.ui.discount

import Ce.l_2
import Ce.p_2
import Ce.q_2

import P.u1_2

import W.O0_2
import W.P0_2
import W.m0_2
import W.p4_2
import W.y0_2
import W.y4_2
import W.z4_2

import Z.k
import Z.z1_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.Dp

import com.google.android.gms.internal.measurement.f0_2

import designsystem.BrandImage
import designsystem.LargeElevatedCard
import designsystem.appFont

import dimens.cardPadding
import dimens.spacing

import discountactions.DiscountAction
import discountdata.Discount

import resources.textUnitResource

import t0.J_2
import t0.j0_2
import t0.q0_2
import t0.t0_2

object DiscountCards {

    /**
     * Draws one discount as a card. The content lambda passed through h0.d_2.c captures discount
     * and reads its status again each time it runs, so the outer containerColor choice and the
     * inner colour choice are made separately but from the same status.
     */
    fun DiscountCard(discount: Discount, composer: k, changed: Int) {
        val restartComposer = composer.p(1786375091)
        // If changed and 6 is 0, discount is checked with l(): true adds 4 and false adds 2. v()
        // replaces the body only when the result and 3 equals 2 and s() returns true. Example:
        // with changed 0 and l() false the value is 2, which can skip; with l() true it is 4, and
        // 4 and 3 is 0, so the body runs.
        if (((if ((changed and 6) == 0) (if (restartComposer.l(discount)) 4 else 2) or changed else changed) and 3) == 2 &&
            restartComposer.s()
        ) {
            restartComposer.v()
        } else {
            val modifierCompanion = androidx.compose.ui.e_2.a_2.a
            restartComposer.J(-1464114446)
            restartComposer.U(false)
            val cardModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion, 172f)
            val cardShape = CircleShape
            val containerColor: Long
            // Special statuses take their container colour from resource 2131099689. Every other
            // status reads field q of the value obtained through P0_2.a_6, and the cast to O0_2
            // throws if that value is of another type.
            if (discount.status is Discount.Status.Special) {
                restartComposer.J(552219734)
                restartComposer.J(-945403007)
                containerColor = Q0.b_2.a(2131099689, restartComposer)
                restartComposer.U(false)
                restartComposer.U(false)
            } else {
                restartComposer.J(552286384)
                containerColor = (restartComposer.e(P0_2.a_6) as O0_2).q
                restartComposer.U(false)
            }
            // containerColor is the only varying argument here. The resulting cardColors go to
            // y0_2.d together with the 172f modifier and CircleShape, so Special and plain cards
            // differ in colour but not in size or shape.
            val cardColors = m0_2.c(0L, containerColor, restartComposer, 13)
            restartComposer.J(972188121)
            restartComposer.U(false)
            y0_2.d(
                cardModifier,
                cardShape,
                cardColors,
                m0_2.d(62, 4),
                h0.d_2.c(1592076014, object : q_2<E.v_2, k, Int, Unit> {
                    override fun b(cardScope: E.v_2, innerComposer: k, innerChanged: Int): Unit {
                        // The content lambda uses its own mask. Only with innerChanged and 0x11
                        // equal to 16 and s() returning true does v() replace the whole box.
                        if ((innerChanged and 0x11) == 16 && innerComposer.s()) {
                            innerComposer.v()
                        } else {
                            val status = discount.status
                            val companion = androidx.compose.ui.e_2.a_2.a
                            val fillMaxSize = androidx.compose.foundation.layout.g_2.c

                            // Box holding the image and the text column
                            val boxPolicy = E.j_2.e(androidx.compose.ui.Alignment.Center, false)
                            // The key hash, the locals and the materialized modifier are read
                            // before the node is created, because the setters below apply them to
                            // that node.
                            val boxKeyHash = innerComposer.C()
                            val boxLocals = innerComposer.y()
                            val boxModifier = androidx.compose.ui.c_2.c(innerComposer, fillMaxSize)
                            val constructor = L0.g_2.a_2.b_5
                            // If t() returns null, f0_2.e() runs and a NullPointerException is
                            // thrown, so r() and none of the setters are reached.
                            if (innerComposer.t() == null) {
                                f0_2.e()
                                throw NullPointerException()
                            }
                            innerComposer.r()
                            // m() selects K(constructor) or z(). The same constructor and setter
                            // values are reused later for the text column, so both nodes are set
                            // up identically apart from policy, locals and modifier.
                            if (innerComposer.m()) {
                                innerComposer.K(constructor)
                            } else {
                                innerComposer.z()
                            }
                            val setMeasurePolicy = L0.g_2.a_2.g_4
                            z1_2.b(setMeasurePolicy, innerComposer, boxPolicy)
                            val setLocals = L0.g_2.a_2.f_4
                            z1_2.b(setLocals, innerComposer, boxLocals)
                            val setKeyHash = L0.g_2.a_2.j
                            // The key hash setter runs only when m() is true or g() differs from
                            // boxKeyHash, so an unchanged hash is not applied again.
                            if (innerComposer.m() || innerComposer.g() != boxKeyHash) {
                                O.u_2.a(boxKeyHash, innerComposer, boxKeyHash, setKeyHash)
                            }
                            val setModifier = L0.g_2.a_2.d_4
                            z1_2.b(setModifier, innerComposer, boxModifier)
                            innerComposer.J(-1493711141)
                            // isSpecial is computed once and drives both the overlay and the
                            // colour tuple. Only a Special status gets the overlay, which is
                            // filled with resource colour 2131099693 through foundation a_2.b with
                            // j0_2.a.
                            val isSpecial = status is Discount.Status.Special
                            if (isSpecial) {
                                innerComposer.J(-2016256302)
                                innerComposer.A()
                                // The overlay uses the same 140 size as the image and the same
                                // CircleShape as the card.
                                val overlayModifier = B.i_2.e(
                                    androidx.compose.foundation.layout.g_2.j(companion, 140f),
                                    CircleShape
                                )
                                innerComposer.J(166547331)
                                val overlayColor = Q0.b_2.a(2131099693, innerComposer)
                                innerComposer.A()
                                E.j_2.a(
                                    androidx.compose.foundation.a_2.b(overlayModifier, overlayColor, j0_2.a),
                                    innerComposer,
                                    0
                                )
                            }
                            innerComposer.A()

                            // Background, text color, gradient and text decoration
                            val colors: Z2.g_2<J_2, J_2, t0_2, f1.i_2?>
                            if (isSpecial) {
                                innerComposer.J(940013356)
                                innerComposer.J(-996894059)
                                // The Special branch applies factor 0.15f to resource 2131099690,
                                // while the plain branch applies 0.2f to resource 2131100511. Both
                                // results are wrapped in J_2 before going into the tuple.
                                val specialBackgroundValue = J_2.b(0.15f, Q0.b_2.a(2131099690, innerComposer))
                                innerComposer.A()
                                val specialBackground = J_2(specialBackgroundValue)
                                innerComposer.J(1581410077)
                                val specialTextValue = Q0.b_2.a(2131099692, innerComposer)
                                innerComposer.A()
                                val specialText = J_2(specialTextValue)
                                innerComposer.J(74263829)
                                // For Special, both gradient colours are fixed Long values passed
                                // through u1_2.c. The plain branch uses a fixed middle colour and
                                // a resource edge colour. createGradient places its first argument
                                // in the middle band and its second at both ends.
                                val specialMiddleColor = u1_2.c(4287369999L)
                                innerComposer.A()
                                innerComposer.J(-1397989259)
                                val specialEdgeColor = u1_2.c(4292814621L)
                                innerComposer.A()
                                val specialGradient = createGradient(specialMiddleColor, specialEdgeColor, innerComposer)
                                // The cast cannot fail, because this branch is reached only when
                                // isSpecial is true. isCrossedOut chooses f1.i_2.d; otherwise the
                                // decoration is null.
                                val decoration =
                                    if ((status as Discount.Status.Special).isCrossedOut) f1.i_2.d else null
                                colors = Z2.g_2(specialBackground, specialText, specialGradient, decoration)
                                innerComposer.A()
                            } else {
                                innerComposer.J(940532854)
                                innerComposer.J(-1022673835)
                                val plainBackgroundValue = J_2.b(0.2f, Q0.b_2.a(2131100511, innerComposer))
                                innerComposer.A()
                                val plainBackground = J_2(plainBackgroundValue)
                                val plainTextValue = Q0.b_2.a(2131099771, innerComposer)
                                val plainText = J_2(plainTextValue)
                                innerComposer.J(-226081323)
                                val plainMiddleColor = u1_2.c(4291818344L)
                                innerComposer.A()
                                innerComposer.J(18714165)
                                val plainEdgeColor = Q0.b_2.a(2131099673, innerComposer)
                                innerComposer.A()
                                val plainGradient = createGradient(plainMiddleColor, plainEdgeColor, innerComposer)
                                // The plain tuple always carries a null decoration, whatever the
                                // discount's other fields hold.
                                colors = Z2.g_2(plainBackground, plainText, plainGradient, null)
                                innerComposer.A()
                            }
                            val background = colors.a
                            val textColor = colors.b
                            val gradient = colors.c
                            innerComposer.J(-2016256302)
                            innerComposer.A()
                            val imageModifier = androidx.compose.foundation.layout.g_2.j(companion, 140f)
                            // The tuple's background and text colour both reach BrandImage, the
                            // text colour as imageTint. The image therefore follows the same
                            // Special or plain palette as the texts.
                            val imageBackground = q0_2(background.a)
                            val imageTint = q0_2(textColor.a)
                            innerComposer.J(1212146804)
                            innerComposer.A()
                            // BrandImage receives the 140f modifier, which matches the overlay
                            // size, plus discount.image, discount.imageLabel, the gradient from
                            // createGradient and the fixed values 12 and 0.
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
                            val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                            // The text column is built inside the same box, after BrandImage, with
                            // Arrangement.Top and centred children. It repeats the box's node
                            // setup, including the null check on t() and the conditional key hash
                            // write.
                            val columnPolicy = E.s_2.a(Arrangement.Top, horizontalAlignment, innerComposer, 48)
                            val columnKeyHash = innerComposer.C()
                            val columnLocals = innerComposer.y()
                            val columnModifier = androidx.compose.ui.c_2.c(innerComposer, companion)
                            if (innerComposer.t() == null) {
                                f0_2.e()
                                throw NullPointerException()
                            }
                            innerComposer.r()
                            if (innerComposer.m()) {
                                innerComposer.K(constructor)
                            } else {
                                innerComposer.z()
                            }
                            z1_2.b(setMeasurePolicy, innerComposer, columnPolicy)
                            z1_2.b(setLocals, innerComposer, columnLocals)
                            if (innerComposer.m() || innerComposer.g() != columnKeyHash) {
                                O.u_2.a(columnKeyHash, innerComposer, columnKeyHash, setKeyHash)
                            }
                            z1_2.b(setModifier, innerComposer, columnModifier)
                            innerComposer.J(-1513679946)
                            val typography = z4_2.a_6
                            // The name style starts from typography field d and the subtitle style
                            // from field g. Both override the weight with SemiBold and pass
                            // appFont(); only the subtitle also passes
                            // textUnitResource(2131166031) as its third argument.
                            val nameBaseStyle = (innerComposer.e(typography) as y4_2).d
                            val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                            val defaultFontFamily = androidx.compose.ui.text.font.FontFamily.Default
                            val nameStyle = U0.F_2.a(
                                nameBaseStyle, 0L, 0L, fontWeight, appFont(), 0L, 0, 0L, null, null, 16777179
                            )
                            innerComposer.A()
                            val name = discount.name
                            // The same textDecoration is passed to both the name and the subtitle,
                            // so a crossed-out Special discount decorates both lines.
                            val textDecoration = colors.d
                            p4_2.b(
                                name, null, 0L, 0L, null, null, null, 0L, textDecoration, null, 0L, 0, false, 0, 0,
                                null, nameStyle, innerComposer, 0, 0, 65278
                            )
                            innerComposer.J(1831333718)
                            val subtitleStyle = U0.F_2.a(
                                (innerComposer.e(typography) as y4_2).g, 0L,
                                textUnitResource(2131166031, innerComposer), fontWeight, appFont(), 0L, 0, 0L,
                                null, null, 16777177
                            )
                            innerComposer.A()
                            p4_2.b(
                                discount.subtitle, null, 0L, 0L, null, null, null, 0L, textDecoration, null, 0L, 0,
                                false, 0, 0, null, subtitleStyle, innerComposer, 0, 0, 65278
                            )
                            innerComposer.G()
                            innerComposer.G()
                        }
                        return Unit
                    }
                }, restartComposer),
                restartComposer,
                24576,
                0
            )
        }
        // When W() returns a scope, its d is set to rerun DiscountCard with the same discount and
        // changed or 1. Bit 1 makes changed and 3 equal 1 or 3, never 2, so the rerun always
        // executes the body rather than v().
        val scope = restartComposer.W()
        if (scope != null) {
            scope.d = object : p_2<k, Int, Unit> {
                override fun invoke(restartedComposer: k, force: Int): Unit {
                    DiscountCard(discount, restartedComposer, changed or 1)
                    return Unit
                }
            }
        }
    }

    /**
     * Shows discount.title, then DiscountCard, then one section chosen by status, stacked in a
     * column inside LargeElevatedCard. The click callback is only forwarded to
     * DiscountActionSection.
     */
    fun LargeDiscountCard(
        discount: Discount,
        onNavigateByDiscountActionClick: l_2<in DiscountAction, Unit>,
        composer: k,
        changed: Int
    ) {
        val restartComposer = composer.p(-1992364370)
        // dirty adds 4 or 2 for discount, as in DiscountCard. The next test adds 32 or 16 for the
        // callback when changed and 0x30 is 0. Example: two false l() checks give 2 or 16, which
        // is 18 and matches after and 0x13; a true check for discount gives 20, and 20 and 0x13 is
        // 16, so the body runs.
        val dirty = if ((changed and 6) == 0) {
            (if (restartComposer.l(discount)) 4 else 2) or changed
        } else {
            changed
        }
        if (((if ((changed and 0x30) == 0) dirty or (if (restartComposer.l(onNavigateByDiscountActionClick)) 32 else 16) else dirty) and 0x13) == 18 &&
            restartComposer.s()
        ) {
            restartComposer.v()
        } else {
            // LargeElevatedCard receives null for its first five arguments and the content lambda
            // sixth, followed by 196608 and 31.
            LargeElevatedCard(null, null, null, null, null, h0.d_2.c(512608633, object : q_2<E.v_2, k, Int, Unit> {
                override fun b(cardScope: E.v_2, innerComposer: k, innerChanged: Int): Unit {
                    if ((innerChanged and 0x11) == 16 && innerComposer.s()) {
                        innerComposer.v()
                    } else {
                        // spacing(innerComposer) is used twice: as the fourth value given to f_2.j
                        // here, and as the spacedBy gap between the column's children.
                        val columnModifier = androidx.compose.foundation.layout.f_2.j(
                            androidx.compose.foundation.layout.f_2.f(
                                androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.e_2.a_2.a, 1.0f),
                                cardPadding(innerComposer)
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            spacing(innerComposer),
                            7
                        )
                        val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                        val topArrangement = Arrangement.Start
                        val columnPolicy = E.s_2.a(
                            Arrangement.spacedBy(Dp(spacing(innerComposer))),
                            horizontalAlignment,
                            innerComposer,
                            48
                        )
                        val columnKeyHash = innerComposer.C()
                        val columnLocals = innerComposer.y()
                        val materializedModifier = androidx.compose.ui.c_2.c(innerComposer, columnModifier)
                        val constructor = L0.g_2.a_2.b_5
                        if (innerComposer.t() == null) {
                            f0_2.e()
                            throw NullPointerException()
                        }
                        innerComposer.r()
                        if (innerComposer.m()) {
                            innerComposer.K(constructor)
                        } else {
                            innerComposer.z()
                        }
                        z1_2.b(L0.g_2.a_2.g_4, innerComposer, columnPolicy)
                        z1_2.b(L0.g_2.a_2.f_4, innerComposer, columnLocals)
                        val setKeyHash = L0.g_2.a_2.j
                        if (innerComposer.m() || innerComposer.g() != columnKeyHash) {
                            O.u_2.a(columnKeyHash, innerComposer, columnKeyHash, setKeyHash)
                        }
                        z1_2.b(L0.g_2.a_2.d_4, innerComposer, materializedModifier)
                        // The title uses typography field e with no copy, and unlike the texts in
                        // DiscountCard it never takes a decoration.
                        val titleStyle = (innerComposer.e(z4_2.a_6) as y4_2).e
                        p4_2.b(
                            discount.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, innerComposer, 0, 0, 65534
                        )
                        // DiscountCard is called with changed 0, so its own l() check on discount
                        // decides whether it may skip.
                        DiscountCard(discount, innerComposer, 0)

                        // One section follows the card for each of the three handled status types.
                        // WithAction also receives the click callback, while Special and Info
                        // receive only the status. A status of any other type reaches the throw,
                        // and no section is drawn.
                        when (val status = discount.status) {
                            is Discount.Status.WithAction -> {
                                innerComposer.J(855613494)
                                DiscountActionSection(status, onNavigateByDiscountActionClick, innerComposer, 0)
                                innerComposer.A()
                            }

                            is Discount.Status.Special -> {
                                innerComposer.J(855616023)
                                SpecialDiscountSection(status, innerComposer, 0)
                                innerComposer.A()
                            }

                            else -> {
                                if (status !is Discount.Status.Info) {
                                    throw E.G_2.b(855611128, innerComposer)
                                }
                                innerComposer.J(855617655)
                                InfoDiscountSection(status, innerComposer, 0)
                                innerComposer.A()
                            }
                        }
                        innerComposer.G()
                    }
                    return Unit
                }
            }, restartComposer), restartComposer, 196608, 31)
        }
        // changed or 1 sets bit 1, which survives and 0x13, so the merged value can never equal
        // 18. A rerun through d always executes the body.
        val scope = restartComposer.W()
        if (scope != null) {
            scope.d = object : p_2<k, Int, Unit> {
                override fun invoke(restartedComposer: k, force: Int): Unit {
                    LargeDiscountCard(discount, onNavigateByDiscountActionClick, restartedComposer, changed or 1)
                    return Unit
                }
            }
        }
    }

    /**
     * Both callers pass the middle colour first and the edge colour second. For example, the plain
     * call puts 4291818344L in the 0.66 to 0.72 band and resource colour 2131099673 at offsets 0.0
     * and 1.0. All of the work sits between composer.J(1602474448) and composer.A().
     */
    fun createGradient(backgroundColor: Long, brandingColor: Long, composer: k): t0_2 {
        composer.J(1602474448)
        // Color stops: branding color at the edges, background color in the band between them
        val stops = arrayOf(
            oe.p_2(0.0f, J_2(brandingColor)),
            oe.p_2(0.66f, J_2(backgroundColor)),
            oe.p_2(0.72f, J_2(backgroundColor)),
            oe.p_2(1.0f, J_2(brandingColor)),
        )
        // The stops are split into two parallel lists in the same order, so colorList[i] pairs
        // with offsetList[i]; index 2, for instance, is backgroundColor at 0.72. Both loops are
        // hard-coded to 4, so adding or removing a stop means changing both bounds and both
        // capacities.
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
        composer.A()
        return gradient
    }
}

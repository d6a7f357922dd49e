/*
 * Composable functions written out in the runtime's lowered form. Each one opens a restart group
 * and merges the caller's changed flags with its own Composer.changed checks into a dirty mask. It
 * then either emits its content or skips to the group end, and registers a lambda with the restart
 * scope. showPrimarySubscriptionButton builds one layout node from its modifier chain. Inside that
 * node it calls showImage, showLabel with titleText and showText with aliasText, in that order,
 * passing each the matching slice of its dirty mask.
 */
@file:JvmName("SubscriptionComposables")

package app.ui.compose

import app.functions.CancellationActions
import app.ui.theme.itemSpacing
import app.ui.theme.startSpacing
import app.ui.theme.verticalPadding

/**
 * Emits content only when text is not null or blank. Example: changed 0 with unchanged text gives
 * dirty 2, so the body is skipped while impl.skipping holds. Changed text gives dirty 4, and 4 and
 * 3 is 0, so the body runs again.
 */
fun showText(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer.startRestartGroup(707542363)
    // If the caller left bits 6 clear, this pass fills them: 4 when impl.changed(text) is true, 2
    // otherwise. Any other caller value is kept as given.
    val dirty: Int = if ((changed and 6) == 0) { changed or (if (impl.changed(text)) 4 else 2) } else { changed }
    // The body is skipped only when the low two bits equal 2 and impl.skipping is true. Any other value
    // redraws.
    if ((dirty and 3) != 2 || !impl.skipping) {
        // The spacer and text are emitted only when the text is not blank, so a blank text adds no height.
        if (!text.isNullOrBlank()) {
            E.E0_2.b(impl, androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.Modifier, itemSpacing().value))
            val style = (impl.consume(W.z4_2.a_6) as androidx.compose.material3.Typography).bodySmall
            // Only dirty and 14, the text slot, is forwarded as change flags, so the callee sees
            // text as changed exactly when this pass did.
            W.p4_2.b(text, null, Q0.b_2.a(2131100457, impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, dirty and 14, 0, 65530)
        }
    } else {
        impl.skipToGroupEnd()
    }
    // endRestartGroup yields a scope only when this group can be recomposed on its own. The lambda
    // given to it is built from text and the caller's changed value, not from dirty.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextHeaderLambda(text, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}


/**
 * Chooses between two replace groups keyed by whether url is null or blank. Switching between a
 * blank url and a real one therefore discards the other branch's slots instead of reusing them.
 */
fun showImage(url: String?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer.startRestartGroup(1772657434)
    val dirty: Int = if ((changed and 6) == 0) { changed or (if (impl.changed(url)) 4 else 2) } else { changed }

    if ((dirty and 3) != 2 || !impl.skipping) {
        if (url.isNullOrBlank()) {
            // Each impl.startReplaceGroup in this branch is closed by an impl.endReplaceGroup() in the same branch, keeping
            // both branches balanced.
            impl.startReplaceGroup(1632297113)
            val painter = Q0.d_2.a(2131230956, impl, 6)
            impl.startReplaceGroup(1032086024)
            impl.endReplaceGroup()
            W.q1_2.b(painter, null, androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.Modifier, 40f), Q0.b_2.a(2131100468, impl), impl, 48, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1631780064)
            impl.startReplaceGroup(-501550270)
            // changedBits is 4 when url was reported or detected as changed and 2 when not; only 4
            // forces a new model.
            val changedBits = dirty and 14
            val urlChanged = changedBits == 4

            // remembered image model, rebuilt when the url changes
            var modifierKey = impl.rememberedValue()

            // The model is also built when the slot still holds the empty marker androidx.compose.runtime.Composer.Empty. It is
            // stored with impl.updateRememberedValue so later passes reuse it.
            if (urlChanged || modifierKey === androidx.compose.runtime.Composer.Empty) {
                // The model is built from kind 1 and the current url. The cast below requires it
                // to be a () -> Any? function, or it throws ClassCastException.
                modifierKey = CancellationActions(1, url)
                impl.updateRememberedValue(modifierKey)
            }

            val imageModel = modifierKey as () -> Any?
            impl.endReplaceGroup()
            impl.startReplaceGroup(1032086024)
            impl.endReplaceGroup()
            j7.e_2.a(
                imageModel,
                androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.Modifier, 40f),
                null,
                null,
                null,
                null,
                null,
                com.skydoves.landscapist.ImageOptions(contentScale = androidx.compose.ui.layout.ContentScale.Fit),
                false,
                null,
                null,
                null,
                GlideImageSingletons.glideImageComposable,
                null,
                impl,
                12582912,
                384,
                12156
            )
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }

    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(KindedLambda(changed, 0, url) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}


/**
 * Emits one reusable layout node whose measure policy comes from Arrangement.Start and
 * Alignment.CenterVertically. The node holds a startSpacing-based element, the text in bodyLarge
 * with AppFonts.labelFontFamily(), an itemSpacing-based element and a painter.
 */
fun showLabel(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer.startRestartGroup(-1589774618)
    val dirty: Int = if ((changed and 6) == 0) { changed or (if (impl.changed(text)) 4 else 2) } else { changed }
    if ((dirty and 3) != 2 || !impl.skipping) {
        val verticalTopAlignment = androidx.compose.ui.Alignment.CenterVertically
        val verticalAlignment = androidx.compose.foundation.layout.Arrangement.Start
        val rowMeasurePolicy = E.y0_2.b(verticalAlignment, verticalTopAlignment, impl, 48)
        val currentComposingComposer = impl.compoundKeyHash
        val currentScopeProvider = impl.currentCompositionLocalMap
        val layoutModifier = androidx.compose.ui.c_2.c(impl, androidx.compose.ui.Modifier)

        val layoutApplier = L0.g_2.a_2.b_5
        // The node opened here is closed by impl.endNode() at the end of this branch.
        impl.startReusableNode()
        // createNode runs only while the composer is inserting new content. During recomposition
        // useNode keeps the existing node, so it is not rebuilt.
        if (impl.inserting) {
            impl.createNode(layoutApplier)
        } else {
            impl.useNode()
        }

        Z.z1_2.b(L0.g_2.a_2.g_4, impl, rowMeasurePolicy)
        Z.z1_2.b(L0.g_2.a_2.f_4, impl, currentScopeProvider)
        val typedSetter = L0.g_2.a_2.j

        // On insertion, or when the remembered value no longer equals compoundKeyHash, the hash is
        // passed to O.u_2.a with typedSetter; otherwise that call is skipped.
        if (impl.inserting || impl.rememberedValue() != currentComposingComposer) {
            O.u_2.a(currentComposingComposer, impl, currentComposingComposer, typedSetter)
        }
        ComposeSlotsUpdate@ Z.z1_2.b(L0.g_2.a_2.d_4, impl, layoutModifier)

        E.E0_2.b(impl, androidx.compose.foundation.layout.g_2.n(androidx.compose.ui.Modifier, startSpacing().value))
        val style = (impl.consume(W.z4_2.a_6) as androidx.compose.material3.Typography).bodyLarge
        val color = Q0.b_2.a(2131100457, impl)
        val fontFamily: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily.Default
        // dirty and 14 forwards only the change bits for text, and the font slot receives
        // AppFonts.labelFontFamily().
        W.p4_2.b(text, null, color, 0L, null, null, AppFonts.labelFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, dirty and 14, 0, 65466)

        E.E0_2.b(impl, androidx.compose.foundation.layout.g_2.n(androidx.compose.ui.Modifier, itemSpacing().value))
        val painter = Q0.d_2.a(2131230936, impl, 6)
        val iconModifier = null
        val svgPainter = Q0.b_2.a(2131100457, impl)
        W.q1_2.b(painter, null, iconModifier, svgPainter, impl, 48, 4)

        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextLineLambda(text, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}


/**
 * Emits the container identified by the string primary_subscription_button, with a remembered
 * lambda built from onShowPrimarySubscriptionPickerClick as its onClick. When defaults bit 0 is
 * set, modifier was omitted and Modifier is used in its place.
 */
public fun showPrimarySubscriptionButton(
    modifier: androidx.compose.ui.Modifier?,
    aliasText: String,
    titleText: String,
    imageUrl: String?,
    onShowPrimarySubscriptionPickerClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer.startRestartGroup(-104636590)
    var dirty: Int
    var resolvedModifier: androidx.compose.ui.Modifier?
    if ((defaults and 1) != 0) {
        // With modifier defaulted, its slot is set to 6 without calling impl.changed. 6 and 3 is
        // 2, the unchanged pattern that the skip check looks for.
        dirty = changed or 6
        resolvedModifier = modifier
    } else {
        dirty = if ((changed and 6) == 0) {
            resolvedModifier = modifier
            changed or (if (impl.changed(modifier)) 4 else 2)
        } else {
            resolvedModifier = modifier
            changed
        }
    }

    // Each later argument has its own slot, checked only when the caller left it zero: aliasText
    // 0x30 (16 or 32), titleText 0x180 (128 or 256), imageUrl 0xc00 (1024 or 2048), callback
    // 0x6000 (0x2000 or 0x4000). The higher value means changed.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(aliasText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(titleText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(imageUrl)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // changedInstance compares the callback by identity, so a new lambda instance counts as
        // changed even if it behaves the same.
        dirty = dirty or (if (impl.changedInstance(onShowPrimarySubscriptionPickerClick)) 0x4000 else 0x2000)
    }

    // 0x2492 is 2 in every slot, meaning all five arguments are reported unchanged. Only then,
    // with impl.skipping true, is the body skipped.
    if ((dirty and 0x2493) == 0x2492 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = androidx.compose.ui.Modifier
        // Modifier replaces the argument only in this non-skipping branch. When the body is
        // skipped, resolvedModifier keeps the value passed in, and that is also what the restart
        // lambda receives.
        if ((defaults and 1) != 0) resolvedModifier = emptyModifier
        val fillModifier = androidx.compose.foundation.layout.g_2.c(emptyModifier, 1.0f)
        impl.startReplaceGroup(1481941652)
        impl.endReplaceGroup()
        val testTagModifier = androidx.compose.ui.platform.f_2.a(androidx.compose.foundation.layout.g_2.b(fillModifier, 0f, 114f, 1), "primary_subscription_button")
        impl.startReplaceGroup(-1577963365)

        // remembered click lambda, rebuilt when the callback changes
        val clickChanged = (dirty and 0xe000) == 0x4000
        var actionLambda = impl.rememberedValue()
        // Example: a changed callback puts 0x4000 in its slot, so dirty and 0xe000 is 0x4000 and a
        // new ClickActionLambda is stored. With 0x2000 the stored one is kept.
        if (clickChanged || actionLambda === androidx.compose.runtime.Composer.Empty) {
            actionLambda = ClickActionLambda(0, onShowPrimarySubscriptionPickerClick)
            impl.updateRememberedValue(actionLambda)
        }
        val onClick = actionLambda as () -> Unit
        impl.endReplaceGroup()

        val clickableModifier = androidx.compose.foundation.b_2.c(testTagModifier, false, null, onClick, 7)
        val paddingModifier = androidx.compose.foundation.layout.f_2.h(clickableModifier, 0f, verticalPadding().value, 1)

        // The caller's modifier comes first in the chain and the built modifiers follow via then.
        // A null modifier with defaults bit 0 clear throws NullPointerException here.
        val buttonModifierChain = resolvedModifier!!.then(paddingModifier)

        val alignment = androidx.compose.ui.Alignment.CenterHorizontally
        val boxMeasurePolicy = E.s_2.a(androidx.compose.foundation.layout.Arrangement.Center, alignment, impl, 54)
        val currentComposingComposer = impl.compoundKeyHash
        val currentScopeProvider = impl.currentCompositionLocalMap
        val layoutModifier = androidx.compose.ui.c_2.c(impl, buttonModifierChain)

        val layoutApplier = L0.g_2.a_2.b_5
        // Opens the node that impl.endNode() closes after the three children, so showImage,
        // showLabel and showText emit inside it.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(layoutApplier)
        } else {
            impl.useNode()
        }

        Z.z1_2.b(L0.g_2.a_2.g_4, impl, boxMeasurePolicy)
        Z.z1_2.b(L0.g_2.a_2.f_4, impl, currentScopeProvider)
        val typedSetter = L0.g_2.a_2.j

        if (impl.inserting || impl.rememberedValue() != currentComposingComposer) {
            O.u_2.a(currentComposingComposer, impl, currentComposingComposer, typedSetter)
        }
        Z.z1_2.b(L0.g_2.a_2.d_4, impl, layoutModifier)

        // shr 9 and 14 moves the imageUrl slot down to the low slot: 2048 shr 9 is 4 (changed),
        // and 1024 shr 9 is 2 (unchanged).
        val imageChanged = dirty shr 9 and 14
        showImage(imageUrl, impl, imageChanged)

        E.E0_2.b(impl, androidx.compose.foundation.layout.g_2.d(emptyModifier, itemSpacing().value))

        // titleText uses the same shift by 6: 256 becomes 4 and 128 becomes 2. aliasText below
        // shifts by 3, so 32 becomes 4 and 16 becomes 2.
        val titleChanged = dirty shr 6 and 14
        showLabel(titleText, impl, titleChanged)

        showText(aliasText, impl, dirty shr 3 and 14)

        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives resolvedModifier, the other arguments and the caller's
        // original changed and defaults, not dirty.
        scope.updateScope(TitledRowLambda(resolvedModifier, aliasText, titleText, imageUrl, onShowPrimarySubscriptionPickerClick, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/*
 * Draws the contacts permission screen as a centered column: an image, an explanatory text, a
 * privacy policy text button, and a primary button inside a padded box. The caller supplies every
 * string and both click callbacks. Changed flags are merged into a dirty mask that decides whether
 * the body is skipped, and a restart scope is registered so the function can run again with the
 * same arguments.
 */
package app.invite.ui

import alignment.Alignment
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import components.Buttons
import composehelpers.CompositeKeyHashSetter
import dimens.Dimens
import image.ImageKt
import lambda.ComposableLambdas
import layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.SpacerKt
import material.ButtonKt
import material.TextKt
import node.ComposeUiNode
import resources.PainterResources
import runtime.Composer
import runtime.Updater
import runtime.compositeKeyHash
import style.TextAlign
import theme.Typography
import theme.TypographyKt

fun ContactsPermissionScreen(
	modifier: Modifier,
	onPermitContactsClick: () -> Unit,
	onOpenPrivacyPolicyClick: () -> Unit,
	inviteAcceptContactsInfo: String,
	invitePrivacyPolicy: String,
	inviteAcceptContactsPermissionButton: String,
	composer: Composer,
	changed: Int,
) {
	val restartComposer = composer.startRestartGroup(-1523438584)
	// Each parameter owns a three-bit slot in changed. When the caller left a slot at 0, the
	// argument is compared here, and the slot is set to 4 if it changed or to 2 if it did not,
	// shifted into place. For example, onPermitContactsClick gets 32 or 16.
	var dirty: Int = if ((changed and 6) == 0) {
		(if (restartComposer.changed(modifier)) 4 else 2) or changed
	} else {
		changed
	}
	if ((changed and 0x30) == 0) {
		dirty = dirty or if (restartComposer.changedInstance(onPermitContactsClick)) 32 else 16
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or if (restartComposer.changedInstance(onOpenPrivacyPolicyClick)) 256 else 128
	}
	if ((changed and 0xc00) == 0) {
		dirty = dirty or if (restartComposer.changed(inviteAcceptContactsInfo)) 2048 else 1024
	}
	if ((changed and 0x6000) == 0) {
		dirty = dirty or if (restartComposer.changed(invitePrivacyPolicy)) 16384 else 8192
	}
	if ((0x30000 and changed) == 0) {
		dirty = dirty or if (restartComposer.changed(inviteAcceptContactsPermissionButton)) 131072 else 65536
	}
	// 74898 is the sum of the "same" values 2, 16, 128, 1024, 8192 and 65536. The mask also
	// includes bit 0, so the body is skipped only when all six slots report "same", bit 0 is
	// clear, and the composer allows skipping.
	if ((0x12493 and dirty) == 74898 && restartComposer.skipping) {
		restartComposer.skipToGroupEnd()
	} else {
		// Column node holding the whole screen
		val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
			Arrangement.Top,
			Alignment.CenterHorizontally,
			restartComposer,
			54,
		)
		val columnKeyHash = restartComposer.compositeKeyHash
		val columnLocals = restartComposer.currentCompositionLocalMap
		val columnModifier = c_2.c(restartComposer, modifier)
		val factory = ComposeUiNode.Constructor
		// Within a node, the order is: start the node, create or reuse it, then set the measure
		// policy, locals, key hash and modifier, and only then emit children.
		restartComposer.startReusableNode()
		if (restartComposer.inserting) {
			restartComposer.createNode(factory)
		} else {
			restartComposer.useNode()
		}
		val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
		Updater.update(setMeasurePolicy, restartComposer, columnMeasurePolicy)
		val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
		Updater.update(setCompositionLocals, restartComposer, columnLocals)
		val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
		if (restartComposer.inserting || restartComposer.rememberedValue() != columnKeyHash) {
			CompositeKeyHashSetter.set(columnKeyHash, restartComposer, columnKeyHash, setCompositeKeyHash)
		}
		val setModifier = ComposeUiNode.SetModifier
		Updater.update(setModifier, restartComposer, columnModifier)

		// Loads the drawable by its numeric resource id and shows it without a content
		// description.
		val painter = PainterResources.painterResource(2131230928, restartComposer, 6)
		ImageKt.Image(
			painter,
			null,
			g_2.k(Modifier, 100f, 64f),
			null,
			null,
			0.0f,
			null,
			restartComposer,
			432,
			120,
		)
		SpacerKt.Spacer(restartComposer, g_2.d(Modifier, Dimens.bodySpacer(restartComposer)))
		val labelStyle = (restartComposer.consume(TypographyKt.LocalTypography) as Typography).labelStyle
		// (dirty shr 9) and 0xe moves the slot of inviteAcceptContactsInfo from bits 10-12 down to
		// bits 1-3, so Text receives that string's change state as its own first slot.
		TextKt.Text(
			inviteAcceptContactsInfo,
			null,
			0L,
			0L,
			null,
			null,
			null,
			0L,
			null,
			TextAlign(3),
			0L,
			0,
			false,
			0,
			0,
			null,
			labelStyle,
			restartComposer,
			(dirty shr 9) and 0xe,
			0,
			65022,
		)
		SpacerKt.Spacer(restartComposer, g_2.d(Modifier, Dimens.contentPadding(restartComposer)))
		// The click handler's slot moves down by shr 6 in the same way. The button content is a
		// remembered lambda that renders invitePrivacyPolicy.
		ButtonKt.TextButton(
			onOpenPrivacyPolicyClick,
			null,
			null,
			null,
			null,
			ComposableLambdas.rememberComposableLambda(
				-1191747269,
				PrivacyPolicyTextButton(invitePrivacyPolicy),
				restartComposer,
			),
			restartComposer,
			((dirty shr 6) and 0xe) or 0x30000000,
			510,
		)
		SpacerKt.Spacer(restartComposer, g_2.d(Modifier, Dimens.contentPadding(restartComposer)))

		// Box node around the permission button
		val boxModifier = f_2.h(Modifier, Dimens.innerPadding(restartComposer), 0.0f, 2)
		val boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false)
		val boxKeyHash = restartComposer.compositeKeyHash
		val boxLocals = restartComposer.currentCompositionLocalMap
		val materializedBoxModifier = c_2.c(restartComposer, boxModifier)
		// The box reuses the column's factory and updaters. Because the column node is still open,
		// the box becomes its child.
		restartComposer.startReusableNode()
		if (restartComposer.inserting) {
			restartComposer.createNode(factory)
		} else {
			restartComposer.useNode()
		}
		Updater.update(setMeasurePolicy, restartComposer, boxMeasurePolicy)
		Updater.update(setCompositionLocals, restartComposer, boxLocals)
		if (restartComposer.inserting || restartComposer.rememberedValue() != boxKeyHash) {
			CompositeKeyHashSetter.set(boxKeyHash, restartComposer, boxKeyHash, setCompositeKeyHash)
		}
		Updater.update(setModifier, restartComposer, materializedBoxModifier)
		// (dirty shr 15) and 0xe moves the button label's slot to slot 0, and dirty and 0x70 keeps
		// onPermitContactsClick in slot 1.
		Buttons.PrimaryButton(
			inviteAcceptContactsPermissionButton,
			onPermitContactsClick,
			null,
			false,
			null,
			restartComposer,
			((dirty shr 15) and 0xe) or (dirty and 0x70),
		)
		// Closes the box first and then the column, the reverse of the order in which they were
		// opened.
		restartComposer.endNode()
		restartComposer.endNode()
	}
	// When a scope is returned, it is given the same arguments plus the original changed value
	// rather than dirty.
	val scope = restartComposer.endRestartGroup()
	if (scope != null) {
		scope.updateScope(ContactsPermissionScreenRestart(
			modifier,
			onPermitContactsClick,
			onOpenPrivacyPolicyClick,
			inviteAcceptContactsInfo,
			invitePrivacyPolicy,
			inviteAcceptContactsPermissionButton,
			changed,
		))
	}
}

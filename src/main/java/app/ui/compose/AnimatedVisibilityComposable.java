/*
 * Shows content inside an animated enter/exit transition that follows the visible state, and
 * launches effects tied to that state. Each pass reads visible and builds a slide-in spec and a
 * slide-out spec that share a threshold and differ only in the second number (400 versus 50). It
 * then hands both, with content wrapped in a remembered composable lambda, to
 * androidx.compose.animation.a_2.d. A LaunchedEffect with a constant key runs
 * DialogVisibilityEffect, which sets visible to true, when this body first enters composition.
 * While visible reads false, a second LaunchedEffect keyed on a DismissKey built from changed runs
 * DismissEffect with the dismissed state.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityComposable
implements Function2 {
    public final Z.r0_2<Boolean> visible;
    public final int changed;
    public final Z.r0_2<Boolean> dismissed;
    public final h0.a_2 content;

    public AnimatedVisibilityComposable(Z.r0_2 visible, int changed, Z.r0_2 dismissed, h0.a_2 content) {
        this.visible = visible;
        this.changed = changed;
        this.dismissed = dismissed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer $composer = (Composer)arg;
        // The body is skipped only when the low two bits of the changed argument equal 2 and the
        // composer allows skipping; for example 6 & 3 = 2 can skip, while 7 & 3 = 3 always runs
        // the body.
        if ((((Number)param1).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Z.r0_2<Boolean> visibleState = this.visible;
            boolean isVisible = visibleState.getValue().booleanValue();
            Object unusedAnimationDefault = z.J0_2.a;
            long enterThreshold = A4.h_2.a(1, 1);
            i1.h_2 enterVisibilityThreshold = new i1.h_2(enterThreshold);
            // The enter and exit specs use the same 0.75 and a fresh threshold from A4.h_2.a(1,
            // 1); only the 400 here and the 50 in the exit spec differ.
            z.d0_2 enterSpring = new z.d0_2<>(0.75F, 400.0F, enterVisibilityThreshold);
            $composer.J(-356458797);
            Object enterOffset = $composer.rememberedValue();
            Object empty = Composer.a_2.a;
            // The slot holds the composer's empty marker only on the first pass, so one
            // SlideOffsetFunction is created and then reused on every recomposition.
            if (enterOffset == empty) {
                enterOffset = new SlideOffsetFunction(0);
                $composer.updateRememberedValue(enterOffset);
            }
            Function1 enterOffsetFunction = (Function1)enterOffset;
            $composer.A();
            z.y0_2 unusedSpec = y.h0_2.a_6;
            q0.m_2 enterSlide = new q0.m_2(1, enterOffsetFunction);
            // The enter transition carries only the slide; every other argument of y.X0_2 is null
            // or false.
            y.F0_2 enter = new y.F0_2(new y.X0_2(null, new y.U0_2(enterSlide, enterSpring), null, null, false, null, 61));
            long exitThreshold = A4.h_2.a(1, 1);
            i1.h_2 exitVisibilityThreshold = new i1.h_2(exitThreshold);
            z.d0_2 exitSpring = new z.d0_2<>(0.75F, 50.0F, exitVisibilityThreshold);
            $composer.J(-356448269);
            Object exitOffset = $composer.rememberedValue();
            // This uses the same remember pattern and the empty marker read above; ResultMapper2
            // with kind 0 doubles its Integer, so 30 becomes 60.
            if (exitOffset == empty) {
                exitOffset = new ResultMapper2(0);
                $composer.updateRememberedValue(exitOffset);
            }
            Function1 exitOffsetFunction = (Function1)exitOffset;
            $composer.A();
            F0.M_2 exitSlide = new F0.M_2(2, exitOffsetFunction);
            androidx.compose.animation.a_2.d(isVisible, null, enter,
                    new y.H0_2(new y.X0_2(null, new y.U0_2(exitSlide, exitSpring), null, null, false, null, 61)), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-12761145, true, new AnimatedContentLambda(this.content), $composer, 0), $composer, 196608, 18);
            Boolean showKey = Boolean.TRUE;
            $composer.J(-356445020);
            // The block is rebuilt when the composer reports that visibleState changed, but the
            // constant TRUE key means LaunchedEffect starts it only on first entry, not after each
            // rebuild.
            boolean visibleChanged = $composer.I(visibleState);
            Object showEffect = $composer.rememberedValue();
            if (visibleChanged || showEffect == empty) {
                showEffect = new DialogVisibilityEffect(visibleState, null);
                $composer.updateRememberedValue(showEffect);
            }
            Function2 showEffectBlock = (Function2)showEffect;
            $composer.A();
            EffectsKt.LaunchedEffect(showKey, showEffectBlock, $composer, 0);
            // visible is read again after the show effect is registered; once it turns true, the
            // dismiss effect leaves composition and its coroutine is cancelled.
            if (!visibleState.getValue().booleanValue()) {
                DismissKey dismissKey = new DismissKey(this.changed);
                $composer.J(-356440417);
                Z.r0_2<Boolean> dismissed = this.dismissed;
                boolean dismissedChanged = $composer.I(dismissed);
                Object dismissEffect = $composer.rememberedValue();
                // The effect is recreated when the dismissed state object changes or when the slot
                // is still empty.
                if (dismissedChanged || dismissEffect == empty) {
                    dismissEffect = new DismissEffect(dismissed, null);
                    $composer.updateRememberedValue(dismissEffect);
                }
                Function2 dismissEffectBlock = (Function2)dismissEffect;
                $composer.A();
                EffectsKt.LaunchedEffect(dismissKey, dismissEffectBlock, $composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}

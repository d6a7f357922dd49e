/*
 * Undoes one registration when its Compose effect is disposed: kind 0 detaches a
 * KeyboardVisibilityListener from the view's ViewTreeObserver, and any other kind removes a child
 * Transition from its parent.
 */
package app.ui.compose;

import android.view.View;

/** Removes a registered listener when disposed; kind selects the target type. */
public final class ListenerDisposable implements androidx.compose.runtime.DisposableEffectResult {
	public final int kind;
	public final Object target;
	public final Object listener;
	
	/**
	 * Arguments arrive as target, kind, listener; a kind that does not match the objects' types
	 * throws ClassCastException in dispose.
	 */
	public ListenerDisposable(Object obj, int i, Object obj2) {
		this.kind = i;
		this.target = obj;
		this.listener = obj2;
	}
	
	@Override
	public final void dispose() {
		switch (kind) {
			case 0:
				((View) target).getViewTreeObserver().removeOnGlobalLayoutListener((KeyboardVisibilityListener) listener);
				break;
			default:
				((androidx.compose.animation.core.Transition) target).removeTransition$animation_core_release((androidx.compose.animation.core.Transition) listener);
				break;
		}
	}
}

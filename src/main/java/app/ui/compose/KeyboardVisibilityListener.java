/*
 * On each global layout, compares the hidden part of the root view with the root view's height and
 * stores Opened or Closed in the shared MutableState.
 */
package app.ui.compose;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import app.ui.keyboard.KeyboardState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final View view;
	public final androidx.compose.runtime.MutableState state;
	
	public KeyboardVisibilityListener(View view, androidx.compose.runtime.MutableState composeState) {
		this.view = view;
		this.state = composeState;
	}
	
	@Override
	public final void onGlobalLayout() {
		Rect rect = new Rect();
		view.getWindowVisibleDisplayFrame(rect);
		int height = view.getRootView().getHeight();
		// The keyboard counts as open when it covers more than 15% of the root view
		KeyboardState keyboardState = height - rect.bottom > height * 0.15 ? KeyboardState.Opened : KeyboardState.Closed;
		// Example: with height 2000 and visible bottom 1500, 500 > 300 gives Opened; with bottom
		// 1900, 100 gives Closed.
		state.setValue(keyboardState);
	}
}

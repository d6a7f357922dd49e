/*
 * Replays one InputFields.InputField call with all eight stored arguments, from drawerState
 * through content, plus both masks, each time it is invoked with a Composer.
 */
package app.ui.compose;

import app.ui.state.GenericInputAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
	public final GenericInputAction drawerState;
	public final Function1 onNavigate;
	public final androidx.compose.ui.Modifier modifier;
	public final androidx.compose.ui.text.input.VisualTransformation shape;
	public final androidx.compose.foundation.text.KeyboardOptions elevation;
	public final androidx.compose.foundation.text.KeyboardActions border;
	public final Function2 topBar;
	public final Function2 content;
	public final int changed;
	public final int default_;
	
	public ScaffoldLambda(GenericInputAction drawerState, Function1 function1, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.input.VisualTransformation shape, androidx.compose.foundation.text.KeyboardOptions elevation, androidx.compose.foundation.text.KeyboardActions border, Function2 function2, Function2 function3, int i, int i2) {
		this.drawerState = drawerState;
		this.onNavigate = function1;
		this.modifier = modifier;
		this.shape = shape;
		this.elevation = elevation;
		this.border = border;
		this.topBar = function2;
		this.content = function3;
		this.changed = i;
		this.default_ = i2;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Unlike the invokers that unbox through Number, this cast needs the second argument to be
		// an Integer; any other boxed number throws ClassCastException.
		return invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
	}
	
	public final Unit invoke(androidx.compose.runtime.Composer composer, int i) {
		// Only changed is altered, with bit 0 set before E.E0_2.d. default_ goes through
		// unchanged, so arguments that were defaulted in the first call are defaulted again, and
		// the int parameter i is not used.
		InputFields.InputField(this.drawerState, this.onNavigate, this.modifier, this.shape, this.elevation, this.border, this.topBar, this.content, composer, E.E0_2.d(this.changed | 1), this.default_);
		return Unit.INSTANCE;
	}
}

package app.ui.compose;

import app.ui.state.GenericInputAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays InputFields.InputField with all eight captured values, in constructor order, plus both
 * flag words.
 */
public final class ScaffoldLambda implements Function2 {
	public final GenericInputAction drawerState;
	public final Function1 onNavigate;
	public final androidx.compose.ui.Modifier modifier;
	public final a1.T_2 shape;
	public final K.D0_2 elevation;
	public final K.C0_2 border;
	public final Function2 topBar;
	public final Function2 content;
	public final int changed;
	public final int default_;
	
	public ScaffoldLambda(GenericInputAction drawerState, Function1 function1, androidx.compose.ui.Modifier modifier, a1.T_2 shape, K.D0_2 elevation, K.C0_2 border, Function2 function2, Function2 function3, int i, int i2) {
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
		// The second argument must be an Integer. The field names do not change which InputField
		// parameter each value fills.
		return invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
	}
	
	public final Unit invoke(androidx.compose.runtime.Composer composer, int i) {
		InputFields.InputField(this.drawerState, this.onNavigate, this.modifier, this.shape, this.elevation, this.border, this.topBar, this.content, composer, E.E0_2.d(this.changed | 1), this.default_);
		return Unit.INSTANCE;
	}
}

package app.ui.discount;

import androidx.compose.runtime.MutableState;
public final class ToggleAction implements Ce.a_2 {
    public final Ce.a_2 onToggled;
    public final MutableState state;

    public ToggleAction(Ce.a_2 onToggled, MutableState state) {
        this.onToggled = onToggled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState composeState = this.state;
        // The state is flipped before onToggled runs, so the callback sees the new value. A null
        // value throws on unboxing.
        composeState.setValue(Boolean.valueOf(!((Boolean) composeState.getValue()).booleanValue()));
        this.onToggled.invoke();
        return oe.G_2.a;
    }
}

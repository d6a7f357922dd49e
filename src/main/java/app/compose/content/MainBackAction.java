package app.compose.content;

import com.soltevio.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.main.MainScreenSignal;

/**
 * The main screen's back action: tells its presenter that the user went back from the sheet.
 */
public final class MainBackAction implements Function0 {
    public final MainActivity target;

    public MainBackAction(MainActivity target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.stateSubject.accept(MainScreenSignal.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument factory whose kind, fixed in the constructor, picks what invoke builds: kind 2
 * returns a new UsernameState and kind 6 a new EventStore. Each call creates a new object.
 */
package app.ui.compose2;

import events.EventStore;
import app.login.password.UsernameState;
import com.soltevio.ui.login.password.RemindMePasswordActivity;
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity;
import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {

    public final int kind;

    public ScreenFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                int flags = RemindMePasswordActivity.$stable;
                return new UsernameState();
            }
            case 6: {
                int flags = TopUpPackageActivity.$stable;
                return new EventStore<>();
            }
            // Kinds 0, 1, 3, 4, 5 and 7 and the default, which no file creates, stand in
            // ScreenFactoryOtherKinds.java, out of the build.
            default:
                // Any kind other than 2 or 6 ends here; for kind 3 the message reads "kind 3".
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

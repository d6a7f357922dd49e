/*
 * Returns a new EventChannel for id 0 and, for any other id, a new ObjectSerializer for the
 * NormalCodeVerificationFlow singleton.
 */
package app.contacts.ui;

import com.soltevio.ui.torriLin.TorriLinActivity;
import events.EventChannel;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import verification.NormalCodeVerificationFlow;

import java.lang.annotation.Annotation;

public final class NormalCodeVerificationFactory implements Function0 {
    public final int $r8$classId;

    public NormalCodeVerificationFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            case 0:
                int i = TorriLinActivity.$r8$clinit;
                return new EventChannel();
            default:
                // The serializer is built again on each call with no annotations. Its serial name
                // is the literal string, not taken from the class, so moving or renaming
                // NormalCodeVerificationFlow leaves the serialized name unchanged.
                return new ObjectSerializer("com.soltevio.domain.usecases.auth.twoFactor.verification.model.NormalCodeVerificationFlow", NormalCodeVerificationFlow.INSTANCE, new Annotation[0]);
        }
    }
}

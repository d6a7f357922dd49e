/*
 * Kotlin Function1 that casts its argument to AuthorizationResponse and converts it through
 * AuthorizationRemoteImpl.loginResponseToEntity; any other argument type throws
 * ClassCastException.
 */
package app.auth;

import com.soltevio.remote.model.auth.AuthorizationRemoteImpl;
import com.soltevio.remote.model.auth.AuthorizationResponse;
import kotlin.jvm.functions.Function1;

public final class AuthorizationResponseMapper implements Function1 {
    @Override
    public final Object invoke(Object response) {
        return AuthorizationRemoteImpl.loginResponseToEntity((AuthorizationResponse) response);
    }
}

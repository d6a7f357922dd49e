/*
 * Declares three two-factor calls. The first lists verification methods for an msisdn, and the
 * second requests a code with a TwoFactorAuthenticationRequestEntity. The third verifies
 * TwoFactorLoginCredentialsEntity and yields an OAuthAuthorizationEntity. Each ends in an Either
 * with an ErrorEntity on failure.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import auth.OAuthAuthorizationEntity;
import java.util.List;
import kotlin.coroutines.Continuation;
import twofactor.TwoFactorAuthenticationMethodEntity;
import twofactor.TwoFactorAuthenticationRequestEntity;
import twofactor.TwoFactorAuthenticationVerificationEntity;
import twofactor.TwoFactorLoginCredentialsEntity;

public interface VerificationApi {

    Object getVerificationMethods(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, ? extends List<TwoFactorAuthenticationMethodEntity>>> continuation);

    Object requestVerificationCode(TwoFactorAuthenticationRequestEntity request,
            Continuation<? super Either<? extends ErrorEntity, TwoFactorAuthenticationVerificationEntity>> continuation);

    Object verifyCode(TwoFactorLoginCredentialsEntity credentials,
            Continuation<? super Either<? extends ErrorEntity, OAuthAuthorizationEntity>> continuation);
}

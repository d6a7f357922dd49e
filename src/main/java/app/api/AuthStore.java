package app.api;

import app.usecases.auth.GetSavedCredentialsContinuation;
import app.usecases.auth.RefreshSessionRequest;
import app.usecases.auth.RegisterSessionRequest;
import auth.Credentials;
import auth.OAuthTokensEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthStore {

    /**
     * isSessionActive, storeSession and getSessionToken are plain calls that never suspend.
     */
    boolean isSessionActive();

    void storeSession(OAuthTokensEntity oAuthTokensEntity);

    String getSessionToken();

    Object verifySession(GetSavedCredentialsContinuation success);

    /**
     * Refresh takes login and password credentials, not a token.
     */
    Object refreshSession(Credentials.LoginPasswordCredentials credentials,
            RefreshSessionRequest success);

    Object clearSession(Continuation<? super Unit> continuation);

    Object registerSession(RegisterSessionRequest credentials);
}

/*
 * Holds a UseCaseDispatcher as account and an EncoderHandler as settings, both stored as they are
 * passed in.
 */
package app.paymentresult;

import app.scheduler.UseCaseDispatcher;
import app.helpers.EncoderHandler;

public final class ServiceContext {
    public final UseCaseDispatcher account;
    public final EncoderHandler settings;

    public ServiceContext(UseCaseDispatcher account, EncoderHandler encoderHandler) {
        this.account = account;
        this.settings = encoderHandler;
    }
}

/*
 * Immutable bundle of six checkout collaborators, each assigned once in the constructor.
 * getDispatcher exposes the UseCaseDispatcher stored in sessionApi.
 */
package app.topup.checkout;

import app.core.ProvidedService;

import app.scheduler.UseCaseDispatcher;

import checkout.topup.CheckoutTopUpOrderExecutor;
import checkout.topup.CheckoutTopUpOrderUseCase;
import checkout.topup.PaymentOrderProvider;
import checkout.topup.UpdateOrderUseCase;

public final class CheckoutDependencies {
    public final CheckoutTopUpOrderExecutor orderStore;
    public final UpdateOrderUseCase priceSource;
    public final ProvidedService logSink;
    public final CheckoutTopUpOrderUseCase paymentGateway;
    public final UseCaseDispatcher sessionApi;
    public final PaymentOrderProvider eventSink;

    /**
     * Parameters arrive in a different order from the field declarations. Each is matched by type
     * to the assignments below, so reordering the arguments changes which field gets which
     * collaborator.
     */
    public CheckoutDependencies(UseCaseDispatcher useCaseDispatcher, CheckoutTopUpOrderExecutor checkoutTopUpOrderExecutor, CheckoutTopUpOrderUseCase checkoutTopUpOrderUseCase, PaymentOrderProvider paymentOrderProvider, UpdateOrderUseCase updateOrderUseCase, ProvidedService providedService) {
        this.sessionApi = useCaseDispatcher;
        this.orderStore = checkoutTopUpOrderExecutor;
        this.paymentGateway = checkoutTopUpOrderUseCase;
        this.eventSink = paymentOrderProvider;
        this.priceSource = updateOrderUseCase;
        this.logSink = providedService;
    }

    /** The dispatcher that the checkout's use cases run on. */
    public UseCaseDispatcher getDispatcher() {
        // sessionApi is the field holding the UseCaseDispatcher.
        return sessionApi;
    }
}

/*
 * Contract for a store that takes StoreAction values through dispatch and publishes operator
 * selections, offer-type selections and Unit error signals on separate channels.
 */
package app.session;

import app.operator.MobileOperator;
import app.operator.MobileOperatorOfferType;
import app.session.ContentState.ChooseOperatorData.SelectionOption;
import events.EventChannel;

public interface Store {

    EventChannel<SelectionOption<MobileOperator>> states();

    EventChannel<SelectionOption<MobileOperatorOfferType>> events();

    void dispatch(StoreAction action);

    EventChannel<kotlin.Unit> errors();
}

/*
 * Immutable pair holding a PhoneNumberFormatter in pricePlanRepository and an AmountFormatter in
 * subscriptionRepository, both fixed at construction.
 */
package app.changeplan;

import app.di.PhoneNumberFormatter;
import app.format.AmountFormatter;

public final class ChoosePricePlanDependencies {
    public final PhoneNumberFormatter pricePlanRepository;
    public final AmountFormatter subscriptionRepository;

    public ChoosePricePlanDependencies(PhoneNumberFormatter pricePlanRepository, AmountFormatter subscriptionRepository) {
        this.pricePlanRepository = pricePlanRepository;
        this.subscriptionRepository = subscriptionRepository;
    }
}

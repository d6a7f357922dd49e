/*
 * Serializable value grouping an expiration date string, a price plan name and a list of offer
 * infos; equals and hashCode both use all three fields, and toString prints them in that order.
 */
package app.home.section;

import app.util.hash.LibraryComponentFactory;

import java.io.Serializable;
import java.util.ArrayList;

public final class OfferSummarySection implements Serializable {
    public final String expirationDate;
    /**
     * Raw ArrayList, compared and hashed element by element in order through List.equals and
     * List.hashCode.
     */
    public final ArrayList offerInfos;
    public final String pricePlanName;

    /**
     * Parameter order differs from field order, with the list last; the list is stored without a
     * copy, so later changes to it alter equals and hashCode.
     */
    public OfferSummarySection(String expirationDate, String pricePlanName, ArrayList offerInfos) {
        this.expirationDate = expirationDate;
        this.pricePlanName = pricePlanName;
        this.offerInfos = offerInfos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferSummarySection)) {
            return false;
        }
        OfferSummarySection offerSummarySection = (OfferSummarySection) obj;
        if (!this.expirationDate.equals(offerSummarySection.expirationDate)) {
            return false;
        }
        if (!this.pricePlanName.equals(offerSummarySection.pricePlanName)) {
            return false;
        }
        if (!this.offerInfos.equals(offerSummarySection.offerInfos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.offerInfos.hashCode() + LibraryComponentFactory.combineHash(this.expirationDate.hashCode() * 31, 31, this.pricePlanName);
    }

    @Override
    public final String toString() {
        return "OfferSummarySection(expirationDate=" + this.expirationDate + ", pricePlanName=" + this.pricePlanName + ", offerInfos=" + this.offerInfos + ")";
    }
}

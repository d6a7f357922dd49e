/*
 * Declares the msisdn contract: an asynchronous list fetch, a synchronous cached list, and getting
 * or setting the current msisdn. Two immutable event types carry a new current msisdn or whether
 * none is selected.
 */
package com.soltevio.api.manager;

import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.rest.response.MsisdnsResponse;

import java.util.List;

import rx.Observer;
import rx.Subscription;

public interface MsisdnManager {

    Subscription getMsisdns(Observer<MsisdnsResponse> observer);
    Msisdn getCurrentMsisdn();
    void setCurrentMsisdn(final Msisdn msisdn);
    List<Msisdn> getMsisdnsFromCache();


    class MsisdnChangedEvent {
        public final Msisdn msisdn;

        public MsisdnChangedEvent(Msisdn msisdn) {
            this.msisdn = msisdn;
        }

        @Override
        public String toString() {
            return "MsisdnChangedEvent{" +
                    "msisdn=" + msisdn +
                    '}';
        }
    }

    class NoSelectedMsisdnEvent {
        public final boolean hasNoSelectedMsisdn;

        public NoSelectedMsisdnEvent(final boolean hasNoSelectedMsisdn) {
            this.hasNoSelectedMsisdn = hasNoSelectedMsisdn;
        }

        @Override
        public String toString() {
            return "MsisdnChangedEvent{" +
                    "has no selected msisdn=" + hasNoSelectedMsisdn +
                    '}';
        }
    }
}

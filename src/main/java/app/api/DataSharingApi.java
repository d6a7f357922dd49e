/*
 * Declares suspending data-sharing calls keyed by msisdn: the history as a list of
 * LorriTroItemEntity, the TorriLin configuration, and a share of a SharingFeedEntity that yields a
 * SharingSuccessEntity. Each result is an Either that carries an ErrorEntity on failure.
 */
package app.api;

import app.core.Either;
import app.domain.SharingConfigurationEntity;
import app.domain.SharingFeedEntity;
import app.domain.LorriTroItemEntity;
import app.domain.SharingSuccessEntity;
import app.error.ErrorEntity;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface DataSharingApi {

    Object getHistory(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, ? extends List<LorriTroItemEntity>>> continuation);

    Object getTorriLinConfiguration(String msisdn,
            Continuation<? super Either<? extends ErrorEntity, SharingConfigurationEntity>> continuation);

    Object shareGb(String msisdn,
            SharingFeedEntity share,
            Continuation<? super Either<? extends ErrorEntity, SharingSuccessEntity>> continuation);
}

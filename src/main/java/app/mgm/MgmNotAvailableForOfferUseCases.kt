package app.mgm

import app.config.HelpContentMapper
import app.gservices.AppEventHandler
import browser.BrowserContext
import email.feed.EmailFeed
import io.reactivex.rxjava3.core.Observable
import mgm.notavailable.MgmNotAvailableForContext
import mgm.notavailable.MgmNotAvailableForOfferContent

/** The not-available-for-offer screen's use case: its help content, as the offer's context asks. */
class MgmNotAvailableForOfferUseCases(val helpMapper: HelpContentMapper)

/** The help content for the context, once, on the main thread. */
internal fun HelpContentMapper.contentFor(context: MgmNotAvailableForContext): Observable<MgmNotAvailableForOfferContent> = observe(context)

/** Each item mapped (the name OfferPresenter calls Observable.map under). */
internal fun <T : Any, R : Any> Observable<T>.k(mapper: io.reactivex.rxjava3.functions.Function<in T, out R>): Observable<R> = map(mapper)

// The navigation entry points under the names that OfferPresenter calls them.
internal fun AppEventHandler.closeScreen(flag: Boolean) = close(flag)

internal fun AppEventHandler.openLink(context: BrowserContext) = openBrowser(context)

internal fun AppEventHandler.openPhoneApplication(phoneNumber: String, flag: Boolean) = openPageWithFlag(phoneNumber, flag)

internal fun AppEventHandler.openEmail(feed: EmailFeed) = openEmailFeed(feed)

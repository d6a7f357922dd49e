package app.contacts

import app.invite.contacts.InviteFromContactsContent
import app.mvi.Effect
import app.mvi.NoOpEffect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// The steps of PhoneViewModel's flows, each handing on to the mapper that does the work and
// giving its result the type that the flow goes on with.

object StateContentMapper : Function<Content, InviteFromContactsContent> by ContentBodyMapper()

object SelectedContactsMapper : Function<Content, InviteFromContactsContent> by ContentValueMapper()

object ReloadContentMapper : Function<Content, InviteFromContactsContent> by ContentTextMapper()

object ReloadEffectMapper : Function<InviteFromContactsContent, UpdateContactsContentEffect> by UpdateContentMapper()

/** The new-contact button asks for the form, which reads the country code from the content. */
object CountryCodeEffectMapper : Function<Content, Effect> {
    override fun apply(content: Content): Effect = CountryCodeEffect
}

/** The search over the loaded contacts, with the typed query. */
class FilterContactsMapper(
    private val viewModel: PhoneViewModel,
    private val wish: FilterContactsWish
) : Function<Content, Observable<Effect>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(content: Content): Observable<Effect> = ContentMapper2(viewModel, wish).apply(content) as Observable<Effect>
}

/** The contacts read into the screen's content (ActivityActionHandler's kind 0), LoadingEffect first. */
class LoadContentAction(private val kind: Int, private val viewModel: PhoneViewModel) : () -> Observable<Effect> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observable<Effect> = ActivityActionHandler(kind, viewModel).invoke() as Observable<Effect>
}

/** Content already shown needs nothing more once the permission still stands. */
class ContentStateAction(private val kind: Int) : () -> Observable<Effect> {
    override fun invoke(): Observable<Effect> = Observable.just(NoOpEffect)
}

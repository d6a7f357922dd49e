package app.contacts

import app.invite.contacts.InviteFromContactsContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ContentDataEffectMapper(private val viewModel: PhoneViewModel) :
    Function<InviteFromContactsContent, Observable<InviteFromContactsContent>> {

    /**
     * Delegates entirely to the use cases' reducer: the contacts read again, selection and search kept.
     */
    override fun apply(contentData: InviteFromContactsContent): Observable<InviteFromContactsContent> =
        viewModel.useCases.reducer.observe(contentData)
}

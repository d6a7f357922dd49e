package app.contacts

import app.invite.contacts.InviteFromContactsContent
import io.reactivex.rxjava3.functions.Function

class ContentDataEffectMapper(private val viewModel: PhoneViewModel) :
    Function<InviteFromContactsContent, Any> {

    /**
     * Delegates entirely to the view model's timedContent, so the result stays untyped.
     */
    override fun apply(contentData: InviteFromContactsContent): Any =
        viewModel.useCases.contentEffects.timedContent(contentData)
}

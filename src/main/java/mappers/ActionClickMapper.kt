package mappers

import app.inbox3.ContentWish
import io.reactivex.rxjava3.functions.Function

/**
 * Every tap on the message's action button becomes the single ContentWish.
 */
object ActionClickMapper : Function<Unit, ContentWish> {
    override fun apply(it: Unit): ContentWish {
        return ContentWish
    }
}

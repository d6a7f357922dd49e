package app.torrilin

import kotlinx.coroutines.CoroutineScope

/**
 * The result is typed Any. ContactsResultMapper interprets it.
 */
class LoadContactsCoroutine(val useCases: TorriLinUseCases) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any =
        useCases.getSelectableContacts()
}

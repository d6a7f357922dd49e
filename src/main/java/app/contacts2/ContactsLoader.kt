/*
 * Loads contacts from the parser and turns them into unselected selectable items sorted by name
 * with a collator for the current locale. Each number is first reduced to its digits and '+'
 * signs. A number is kept only if it then has 9 characters, or 12 characters starting with the
 * configured prefix. The prefix is then removed, and initials are built before sorting.
 */
package app.contacts2

import modules.InjectionModule
import app.contact.Contact
import app.network.api.LocaleProvider
import app.network.api.ResponseParser
import app.ui.state.SelectableItem
import app.di.LazyDependencies
import java.text.Collator

class ContactsLoader(
    private val contactsFetcher: ResponseParser,
    private val featureToggles: LazyDependencies,
    appSettings: InjectionModule,
    private val localeProvider: LocaleProvider
) {
    suspend fun loadContacts(): List<SelectableItem<Contact>> =
        contactsFetcher
            .parseResponse()
            .map {
                val msisdn = buildString {
                    it.msisdn.forEach { character -> if (character.isDigit() || character == '+') append(character) }
                }
                it.copy(msisdn = msisdn)
            }
            .filter {
                val msisdn = it.msisdn
                // Any other length is dropped, and a 12-character number without the prefix is
                // dropped as well.
                msisdn.length == 9
                        || (msisdn.length == 12 && msisdn.startsWith(featureToggles.lazyDependencies.value))
            }
            .map {
                featureToggles.lazyDependencies.value.let { c ->
                    val number = it.msisdn
                    // Numbers of 9 characters normally lack the prefix and pass through unchanged.
                    val sanitizedNumber = if (number.startsWith(c)) number.removePrefix(c) else number
                    it.copy(msisdn = sanitizedNumber)
                }
            }
            .map {
                val name = it.name
                // Only the first two name parts count: 'Ann Marie Lee' splits into 'Ann' and
                // 'Marie Lee' and gives 'AM'; an empty name gives an empty string.
                val initials =
                    name
                        .split(" ", limit = 2)
                        .map { it.firstOrNull() ?: "" }
                        .joinToString(separator = "")
                Contact(
                    id = it.id,
                    name = name,
                    initials = initials,
                    phoneNumber = it.msisdn,
                    photoUri = it.photoUri
                )
            }
            .sortedWith(ContactNameComparator<Contact>(Collator.getInstance(localeProvider.locale)))
            .map { SelectableItem(item = it, selected = false) }
}

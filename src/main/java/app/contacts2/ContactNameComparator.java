/*
 * Orders contacts by comparing their names with the given Collator. Sorting therefore follows that
 * collator's locale and strength rules rather than plain string order.
 */
package app.contacts2;

import app.contact.Contact;

import java.text.Collator;
import java.util.Comparator;

public final class ContactNameComparator<T> implements Comparator<Contact> {

    public final Collator collator;

    public ContactNameComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(Contact o1, Contact o2) {
        return collator.compare(o1.getName(), o2.getName());
    }
}

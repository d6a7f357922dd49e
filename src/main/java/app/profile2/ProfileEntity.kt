/*
 * Holds a user profile as plain value classes: a subscription uuid, an optional main menu, the
 * user and the help desk contacts. Every class compares, hashes and prints by all its constructor
 * fields, as a data class would. Nested entities delegate to their own overrides, so two profiles
 * are equal only when their whole trees match.
 */
package app.profile2

import app.plans.SubscriptionUuid
import app.domain.UserId

class ProfileEntity(
    val uuid: SubscriptionUuid,

    val menu: List<MainMenuItemEntity>?,

    val user: UserEntity,

    val helpDesk: HelpDeskEntity,
) {

    /**
     * Equality is structural: the is-check rejects other types, and since these classes are final
     * no subclass can match; each field is then compared with ==, which treats two null menus as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileEntity) return false

        if (uuid != other.uuid) return false
        // Lists compare element by element in order, so the same menu items in another order make
        // the profiles unequal.
        if (menu != other.menu) return false
        if (user != other.user) return false
        if (helpDesk != other.helpDesk) return false

        return true
    }

    /**
     * Combines field hashes as result = 31 * result + next, over the same fields equals compares,
     * so equal profiles hash alike.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        // On a null menu Kotlin's nullable hashCode yields 0, so this step reduces to 31 * result.
        result = 31 * result + menu.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + helpDesk.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileEntity(uuid=$uuid, menu=$menu, user=$user, helpDesk=$helpDesk)"
    }

    class MainMenuItemEntity(
        val label: String,

        val items: List<SubmenuItemEntity>?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MainMenuItemEntity) return false

            if (label != other.label) return false
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String {
            return "MainMenuItemEntity(label=$label, items=$items)"
        }
    }

    /**
     * A submenu node: items and fallback point to further SubmenuItemEntity instances, so equals,
     * hashCode and toString walk the whole nested tree.
     */
    class SubmenuItemEntity(
        val actionType: String,

        val link: String?,

        val icon: String?,

        val label: String,

        val items: List<SubmenuItemEntity>?,

        val fallback: SubmenuItemEntity?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubmenuItemEntity) return false

            if (actionType != other.actionType) return false
            if (link != other.link) return false
            if (icon != other.icon) return false
            if (label != other.label) return false
            // These two comparisons recurse: list equality calls equals on each child item, and
            // fallback calls equals on its own item.
            if (items != other.items) return false
            if (fallback != other.fallback) return false

            return true
        }

        override fun hashCode(): Int {
            var result = actionType.hashCode()
            // link and icon may be null; each null contributes 0, as do a null items list and a
            // null fallback below.
            result = 31 * result + link.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + items.hashCode()
            result = 31 * result + fallback.hashCode()
            return result
        }

        override fun toString(): String {
            return "SubmenuItemEntity(actionType=$actionType, link=$link, icon=$icon, label=$label, items=$items, fallback=$fallback)"
        }
    }

    class UserEntity(
        val id: UserId,

        val firstName: String,

        val lastName: String,

        val email: String,

        val avatar: String?,

        val hasBlikAlias: Boolean,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserEntity) return false

            if (id != other.id) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            if (email != other.email) return false
            if (avatar != other.avatar) return false
            if (hasBlikAlias != other.hasBlikAlias) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + firstName.hashCode()
            result = 31 * result + lastName.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + avatar.hashCode()
            // On the JVM, Kotlin hashes true as 1231 and false as 1237, so users differing only in
            // this flag get different hashes.
            result = 31 * result + hasBlikAlias.hashCode()
            return result
        }

        override fun toString(): String {
            return "UserEntity(id=$id, firstName=$firstName, lastName=$lastName, email=$email, avatar=$avatar, hasBlikAlias=$hasBlikAlias)"
        }
    }

    /**
     * Support contacts made of phone, email and chat details, with each nested class following the
     * same field-by-field equality.
     */
    class HelpDeskEntity(
        val phone: PhoneEntity,

        val email: String,

        val chat: ChatEntity,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HelpDeskEntity) return false

            if (phone != other.phone) return false
            if (email != other.email) return false
            if (chat != other.chat) return false

            return true
        }

        /**
         * Example: with phone hash p, email hash e and chat hash c, the result is 31 * (31 * p +
         * e) + c.
         */
        override fun hashCode(): Int {
            var result = phone.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + chat.hashCode()
            return result
        }

        override fun toString(): String {
            return "HelpDeskEntity(phone=$phone, email=$email, chat=$chat)"
        }

        class PhoneEntity(
            val raw: String,

            val availability: String,

            val label: String,
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PhoneEntity) return false

                if (raw != other.raw) return false
                if (availability != other.availability) return false
                if (label != other.label) return false

                return true
            }

            override fun hashCode(): Int {
                var result = raw.hashCode()
                result = 31 * result + availability.hashCode()
                result = 31 * result + label.hashCode()
                return result
            }

            override fun toString(): String {
                return "PhoneEntity(raw=$raw, availability=$availability, label=$label)"
            }
        }

        class ChatEntity(
            val availability: String,
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ChatEntity) return false

                if (availability != other.availability) return false

                return true
            }

            /**
             * With one field the hash is just that field's hash, matching equals on availability
             * alone.
             */
            override fun hashCode(): Int {
                return availability.hashCode()
            }

            override fun toString(): String {
                return "ChatEntity(availability=$availability)"
            }
        }
    }
}

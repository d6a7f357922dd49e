/*
 * Declares the Moshi-mapped shape of a profile payload and converts it into the domain Profile.
 * Each nested response type has its own toEntity. The top-level toEntity calls them in turn, so
 * conversion walks down from the subscription, menu, user and help desk to every nested submenu
 * item. Nullable lists and strings pass through toEntity as null and are never replaced by empty
 * values.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import domain.Profile

/**
 * Of the subscription object, only its uuid is carried into Profile by toEntity below.
 */
@JsonClass(generateAdapter = true)
class ProfileResponse(
    @Json(name = "subscription") val subscription: ProfileSubscriptionResponse,
    @Json(name = "menu") val menu: List<MainMenuItemResponse>?,
    @Json(name = "user") val user: UserResponse,
    @Json(name = "helpdesk") val helpDesk: HelpDeskResponse,
) {

    @JsonClass(generateAdapter = true)
    class ProfileSubscriptionResponse(
        @Json(name = "uuid") val uuid: String,
    )

    /**
     * A null items list maps to a null submenu list, and an empty list maps to an empty one.
     */
    @JsonClass(generateAdapter = true)
    class MainMenuItemResponse(
        @Json(name = "label") val label: String,
        @Json(name = "items") val items: List<SubmenuItemResponse>?
    ) {
        /**
         * Profile.MainMenuItem is built positionally, so the argument order must follow that
         * constructor's parameters.
         */
        fun toEntity() =
            Profile.MainMenuItem(
                label,
                items?.map { submenuItem -> submenuItem.toEntity() }
            )
    }

    /**
     * Both items and fallback hold further SubmenuItemResponse values, so one entry can carry a
     * tree of children plus a chain of fallbacks read from the "_fallback" key.
     */
    @JsonClass(generateAdapter = true)
    class SubmenuItemResponse(
        @Json(name = "action_type") val actionType: String,
        @Json(name = "link") val link: String?,
        @Json(name = "icon") val icon: String?,
        @Json(name = "label") val label: String,
        @Json(name = "items") val items: List<SubmenuItemResponse>?,
        @Json(name = "_fallback") val fallback: SubmenuItemResponse?
    ) {
        // Nested items and the fallback are converted recursively.
        fun toEntity(): Profile.SubmenuItem =
            Profile.SubmenuItem(
                actionType = actionType,
                link = link,
                label = label,
                icon = icon,
                items = items?.map { submenuItem -> submenuItem.toEntity() },
                fallback = fallback?.toEntity()
            )
    }

    /**
     * Only avatar is nullable here. toEntity passes every field to Profile.User by name, so the
     * parameter order there does not matter.
     */
    @JsonClass(generateAdapter = true)
    class UserResponse(
        @Json(name = "id") val id: Long,
        @Json(name = "first_name") val firstName: String,
        @Json(name = "last_name") val lastName: String,
        @Json(name = "email") val email: String,
        @Json(name = "avatar") val avatar: String?,
        @Json(name = "has_blik_alias") val hasBlikAlias: Boolean,
    ) {
        /**
         * hasBlikAlias and id are handed over unchanged. No defaults or conversions are applied.
         */
        fun toEntity() =
            Profile.User(
                id = id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                avatar = avatar,
                hasBlikAlias = hasBlikAlias
            )
    }

    /**
     * The adapter for this type in ProfileResponse_HelpDeskResponseJsonAdapter requires phone,
     * email and chat to be present and non-null.
     */
    @JsonClass(generateAdapter = true)
    class HelpDeskResponse(
        @Json(name = "phone") val phone: PhoneResponse,
        @Json(name = "email") val email: String,
        @Json(name = "chat") val chat: ChatResponse
    ) {
        @JsonClass(generateAdapter = true)
        class PhoneResponse(
            @Json(name = "raw") val raw: String,
            @Json(name = "availability") val availability: String,
            @Json(name = "label") val label: String,
        ) {
            /**
             * All three phone strings go to Profile.HelpDesk.Phone by name, so reordering its
             * parameters does not break this call.
             */
            fun toEntity() =
                Profile.HelpDesk.Phone(
                    raw = raw,
                    availability = availability,
                    label = label
                )
        }

        @JsonClass(generateAdapter = true)
        class ChatResponse(
            @Json(name = "availability") val availability: String,
        ) {
            /**
             * Only availability is mapped, since it is the sole chat property.
             */
            fun toEntity() =
                Profile.HelpDesk.Chat(
                    availability = availability,
                )
        }

        /**
         * Converts phone and chat through their own toEntity and passes email unchanged.
         */
        fun toEntity() =
            Profile.HelpDesk(
                phone = phone.toEntity(),
                email = email,
                chat = chat.toEntity()
            )
    }

    /**
     * The arguments are positional: uuid, mapped menu, user and help desk must follow the order of
     * Profile's constructor parameters. For example, a null menu yields a Profile with a null
     * menu, while a two-item menu yields two MainMenuItem entries in the same order.
     */
    fun toEntity() =
        Profile(
        subscription.uuid,
        menu?.map { mainMenuItem -> mainMenuItem.toEntity() },
        user.toEntity(),
        helpDesk.toEntity()
    )
}

/*
 * Turns the profile JSON body into domain entities. Moshi first reads the payload into these
 * response classes, and one toEntity call on the root then walks down the tree, with each nested
 * class converting itself and its children. Only the menu lists, submenu items, links, icons,
 * fallbacks and the avatar may be null. Every other field is required, so a payload that lacks one
 * fails during parsing, before toEntity is ever reached. The user id and the subscription uuid are
 * wrapped into UserId and SubscriptionUuid here, so later code gets typed ids.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.plans.SubscriptionUuid
import app.domain.UserId
import app.profile2.ProfileEntity

@JsonClass(generateAdapter = true)
class ProfileResponse(
    @Json(name = "subscription")val subscription: ProfileSubscriptionResponse,
    @Json(name = "menu")val menu: List<MainMenuItemResponse>?,
    @Json(name = "user")val user: UserResponse,
    @Json(name = "helpdesk")val helpDesk: HelpDeskResponse,
) {
    @JsonClass(generateAdapter = true)
    class MainMenuItemResponse(
        @Json(name = "label")val label: String,
        @Json(name = "items")val items: List<SubmenuItemResponse>?,
    ) {
        /**
         * A null items list stays null and does not become an empty list, so the entity keeps the
         * difference between a missing submenu and an empty one.
         */
        fun toEntity(): ProfileEntity.MainMenuItemEntity {
            return ProfileEntity.MainMenuItemEntity(
                label = label,
                items = items?.map { it.toEntity() },
            )
        }
    }

    /**
     * Recursive node: items and _fallback both hold further SubmenuItemResponse values, so one
     * menu entry can describe a tree as deep as the JSON nests it.
     */
    @JsonClass(generateAdapter = true)
    class SubmenuItemResponse(
        @Json(name = "action_type")val actionType: String,
        @Json(name = "link")val link: String?,
        @Json(name = "icon")val icon: String?,
        @Json(name = "label")val label: String,
        @Json(name = "items")val items: List<SubmenuItemResponse>?,
        @Json(name = "_fallback")val fallback: SubmenuItemResponse?
    ) {
        /**
         * Recurses through both items and fallback, so each child entity is built before its
         * parent. A null at any level passes through unchanged.
         */
        fun toEntity(): ProfileEntity.SubmenuItemEntity {
            return ProfileEntity.SubmenuItemEntity(
                actionType = actionType,
                link = link,
                label = label,
                icon = icon,
                items = items?.map { it.toEntity() },
                fallback = fallback?.toEntity(),
            )
        }
    }

    /**
     * Has no toEntity of its own; ProfileResponse.toEntity reads uuid directly and wraps it in
     * SubscriptionUuid.
     */
    @JsonClass(generateAdapter = true)
    class ProfileSubscriptionResponse (
        @Json(name = "uuid") val uuid : String,
    )

    @JsonClass(generateAdapter = true)
    class UserResponse(
        @Json(name = "id")val id: Long,
        @Json(name = "first_name")val firstName: String,
        @Json(name = "last_name")val lastName: String,
        @Json(name = "email")val email: String,
        @Json(name = "avatar")val avatar: String?,
        @Json(name = "has_blik_alias") val hasBlikAlias : Boolean,
    ) {
        /**
         * The raw Long id becomes a UserId here, and a null avatar is passed through as is.
         */
        fun toEntity(): ProfileEntity.UserEntity {
            return ProfileEntity.UserEntity(
                id = UserId(id),
                firstName = firstName,
                lastName = lastName,
                email = email,
                avatar = avatar,
                hasBlikAlias = hasBlikAlias
            )
        }
    }

    @JsonClass(generateAdapter = true)
    class HelpDeskResponse(
        @Json(name = "phone") val phone: PhoneResponse,
        @Json(name = "email") val email: String,
        @Json(name = "chat") val chat: ChatResponse,
    ) {
        fun toEntity(): ProfileEntity.HelpDeskEntity {
            return ProfileEntity.HelpDeskEntity(
                phone = phone.toEntity(),
                email = email,
                chat = chat.toEntity()
            )
        }

        @JsonClass(generateAdapter = true)
        class PhoneResponse (
            @Json(name = "raw")val raw : String,
            @Json(name = "availability") val availability: String,
            @Json(name = "label")val label: String,
        ) {
            fun toEntity(): ProfileEntity.HelpDeskEntity.PhoneEntity {
                return ProfileEntity.HelpDeskEntity.PhoneEntity(
                    raw = raw,
                    availability = availability,
                    label = label,
                )
            }
        }

        @JsonClass(generateAdapter = true)
        class ChatResponse(
            @Json(name = "availability") val availability: String,
        ) {
            fun toEntity(): ProfileEntity.HelpDeskEntity.ChatEntity {
                return ProfileEntity.HelpDeskEntity.ChatEntity(
                    availability = availability,
                )
            }
        }
    }
    /**
     * Entry point for conversion, which hands each section to its own toEntity. The subscription
     * section gives only its uuid: for example, {"subscription":{"uuid":"x"}} yields uuid =
     * SubscriptionUuid("x").
     */
    fun toEntity(): ProfileEntity {
        return ProfileEntity(
            uuid = SubscriptionUuid(subscription.uuid),
            menu = menu?.map { it.toEntity() },
            user = user.toEntity(),
            helpDesk = helpDesk.toEntity()
        )
    }
}

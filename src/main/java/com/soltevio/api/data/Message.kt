/*
 * Gson model of one message: the image and link URLs may be null, while id, title, content and the
 * is_new flag are declared non-null.
 */
package com.soltevio.api.data

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("url") val url: String?)

/*
 * Shows messages in a RecyclerView, with one view_message row each. Assigning messages diffs the
 * old list against the new one and notifies the adapter. Each holder binds the image, a bold title
 * followed by the content, a click listener and a new-message background.
 */
package com.soltevio.vikingapp.ui.messages

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.soltevio.api.data.Message
import com.soltevio.vikingapp.R

class MessagesAdapter(val picasso: Picasso,
                      val messageClickListener: (Message) -> Unit) : RecyclerView.Adapter<MessagesAdapter.FeedViewHolder>() {

    var messages: List<Message> = arrayListOf()
        set(value) {
            // field still holds the old list here, so the diff runs from old to new before the
            // assignment; for example, old ids [1, 2] and new ids [2] give one removal at position
            // 0. The diff is computed on the calling thread.
            val diffResult = DiffUtil.calculateDiff(MessageDiffUtils(field, value))
            diffResult.dispatchUpdatesTo(this)
            field = value
        }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        holder.bindItem(messages[position])
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        return FeedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_message, parent, false), picasso, messageClickListener)
    }

    class FeedViewHolder(view: View, val picasso: Picasso,
                         val messageClickListener: (Message) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindItem(message: Message) {
            if (!message.imageUrl.isNullOrBlank()) {
                picasso.load(message.imageUrl)
                        .resizeDimen(R.dimen.message_image_size, R.dimen.message_image_size)
                        .centerCrop()
                        .into(itemView.findViewById(R.id.messageImage) as ImageView)
            } else {
                // Rows are recycled, so any pending load for an earlier message is cancelled and
                // the image cleared; otherwise an old image could show up in a row that has none.
                val imageView = itemView.findViewById(R.id.messageImage) as ImageView
                picasso.cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
            (itemView.findViewById(R.id.messageText) as TextView).text = formatMessageText(message)
            itemView.setOnClickListener {
                messageClickListener(message)
            }

            // Both branches set a color, so a recycled row does not keep the new-message color.
            itemView.setBackgroundColor(if (message.isNew) ContextCompat.getColor(itemView.context, R.color.colorNewMessage) else Color.WHITE)
        }

        private fun formatMessageText(message: Message): SpannableStringBuilder {
            // The bold span covers only the title: title "Hi" and content "there" give "Hi there"
            // with indices 0 to 2 in bold.
            val ssb = SpannableStringBuilder("${message.title} ${message.content}")
            ssb.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, message.title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            return ssb
        }

    }
}

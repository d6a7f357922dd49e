/*
 * Shows inbox messages as a vertical list of cards: text cards for text messages and image cards
 * for image messages. The adapter reads the public items list directly, so callers change items
 * and then notify the adapter, and MessageDiffCallback can compute that update. Both card kinds
 * fill their text through bindMessage, since the image card's header is a text card. Any tap sends
 * the bound message out through onItemClick.
 */
package com.soltevio.ui.soldeRo

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.layout.ContentScale
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltevio.R
import databinding.HolderInfomationFlexibleCardImageBinding
import databinding.HolderInformationFlexibleCardTextBinding
import events.EventChannel
import inbox.model.InboxMessage

class InboxMessagesRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

    /**
     * Runs in declaration order, so it runs before the property initializers below it. Building
     * MessageAdapter only sets stable ids and touches none of those properties.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(MessageAdapter())
    }

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    val onItemClick: EventChannel<InboxMessage> by lazy { EventChannel<InboxMessage>() }
    /**
     * Indexed by adapter position. Changing it refreshes nothing by itself, so a notify call or a
     * DiffUtil result must follow.
     */
    val items = ArrayList<InboxMessage>()

    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val boldTypeface: Typeface by lazy {
            Typeface.DEFAULT_BOLD
        }
        private val regularTypeface: Typeface by lazy {
            Typeface.DEFAULT
        }

        init {
            // With stable ids, getItemId becomes each row's identity, so every message id in items
            // must be unique.
            setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            return items[position].id
        }

        // Returns 0 for a text message and 1 for an image message. The when has no else branch, so
        // a new InboxMessage subtype will not compile until it gets a type here and in
        // onCreateViewHolder.
        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is InboxMessage.TextInboxMessage -> 0
                is InboxMessage.ImageInboxMessage -> 1
            }
        }

        // Turns the view type back into a holder: 0 inflates the text card without attaching it to
        // parent, 1 inflates the image card, and any other value throws.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                CardItemViewHolder(
                    HolderInformationFlexibleCardTextBinding.bind(
                        layoutInflater.inflate(
                            R.layout.holder_information_flexible_card_text,
                            parent,
                            false,
                        ),
                    ),
                )
            } else if (viewType == 1) {
                ImageItemViewHolder(
                    HolderInfomationFlexibleCardImageBinding.inflate(layoutInflater, parent, false),
                )
            } else {
                throw IllegalArgumentException("No such Adapter type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder as BaseItemViewHolder).bind(item)
        }

        private abstract inner class BaseItemViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            abstract fun bind(item: InboxMessage)
        }

        private inner class ImageItemViewHolder(
            private val binding: HolderInfomationFlexibleCardImageBinding,
        ) : BaseItemViewHolder(binding.root) {
            override fun bind(item: InboxMessage) {
                // The cast relies on getItemViewType sending only image messages to this holder
                // type.
                val imageItem = item as InboxMessage.ImageInboxMessage
                bindMessage(binding.header, item)
                binding.image.contentScale = ContentScale.Crop
                binding.image.url = imageItem.imageUrl
            }
        }

        private inner class CardItemViewHolder(
            private val binding: HolderInformationFlexibleCardTextBinding,
        ) : BaseItemViewHolder(binding.root) {
            override fun bind(item: InboxMessage) {
                bindMessage(binding, item)
            }
        }

        // Sets every field on each bind, because a recycled card still shows its previous message.
        // The click listener is replaced as well, so a tap always sends the message bound now, not
        // an older one.
        private fun bindMessage(binding: HolderInformationFlexibleCardTextBinding, item: InboxMessage) {
            binding.dateText.text = item.title
            binding.headerText.text = item.category.name
            binding.headerText.isSelected = item.category.featured
            binding.priceText.text = item.publicationDate
            binding.titleText.text = item.content
            // An unread message sets dateText and titleText in bold; for example, read = false
            // gives DEFAULT_BOLD, and read = true gives DEFAULT.
            val typeface = if (!item.read) boldTypeface else regularTypeface
            binding.dateText.typeface = typeface
            binding.titleText.typeface = typeface
            binding.cardRoot.setOnClickListener {
                onItemClick.accept(item)
            }
        }
    }

    /**
     * Items match by id; contents count as equal when read is equal, so other field changes
     * are not reported as content changes.
     */
    class MessageDiffCallback(
        private val oldItems: ArrayList<InboxMessage>,
        private val newItems: List<InboxMessage>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        /**
         * For example, old (id 5, unread) and new (id 5, read) match here. areContentsTheSame then
         * returns false, so that row is rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].read ==
                newItems[newItemPosition].read
        }
    }
}

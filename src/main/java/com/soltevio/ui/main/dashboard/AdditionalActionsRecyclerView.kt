/*
 * Shows a vertical list of buttons, one per Action in items, each labelled with the action's
 * title. The adapter reads the public items list directly, so the adapter must be notified after
 * the list changes before rows rebind. Each button's clicks go to an ItemClickListener built from
 * this view and its action.
 */
package com.soltevio.ui.main.dashboard

import app.action.Action
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.ItemClickListener
import com.google.android.material.button.MaterialButton
import com.soltevio.R
import events.EventChannel
import databinding.ItemDifferentActionButtonBinding

class AdditionalActionsRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    /**
     * Lazy, so the channel is only created when onItemClick is first read.
     */
    private val onItemClickHolder: Lazy<EventChannel<Action>> =
        lazy { EventChannel<Action>() }

    val onItemClick: EventChannel<Action> by onItemClickHolder

    val items: MutableList<Action> = ArrayList()

    init {
        // Skipped in the layout editor, where the view is shown with no layout manager or adapter.
        if (!isInEditMode) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ItemAdapter()
            clipToPadding = false
            overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
        }
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The layout's root must be a MaterialButton, because any other root type throws
            // ClassCastException at this cast.
            val view =
                (layoutInflater.inflate(R.layout.item_different_action_button, parent, false)
                    ?: throw NullPointerException("rootView"))
                        as MaterialButton
            return ItemViewHolder(ItemDifferentActionButtonBinding(view, view))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.button.text = item.title()
            // A new listener is set on every bind, so a recycled button points at its current
            // item.
            holder.binding.button.setOnClickListener(ItemClickListener(this@AdditionalActionsRecyclerView, item))
        }

        override fun getItemCount(): Int = items.size

        inner class ItemViewHolder(val binding: ItemDifferentActionButtonBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}

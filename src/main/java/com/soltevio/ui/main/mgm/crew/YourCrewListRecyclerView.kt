/*
 * Shows crew members as a vertical RecyclerView backed by a private adapter. Assigning items
 * replaces the list and refreshes every row. The adapter inflates crew_item, finds its four text
 * views by id and builds the item binding from them. If any of those views is missing, it throws
 * with that view's resource name. Binding a row fills in the member's numbers and description and
 * styles the status badge from the member's status.
 */
package com.soltevio.ui.main.mgm.crew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.soltevio.R
import itembindings.YourCrewListItemBinding
import app.domain.model.MgmCrewMember as CrewMember
import app.domain.model.MgmCrewMember.Status as CrewMemberType
import viewholders.CrewMemberViewHolder

class YourCrewListRecyclerView (
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {
    init {
        // A LinearLayoutManager built from only a context lays rows out vertically.
        layoutManager = LinearLayoutManager(context)
        adapter = CrewAdapter()
    }

    /**
     * There is no diffing: the setter keeps the given list reference and calls
     * notifyDataSetChanged. Changing the list in place without reassigning it does not refresh the
     * view.
     */
    var items: List<CrewMember> = emptyList()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    private inner class CrewAdapter : Adapter<CrewMemberViewHolder>() {
        /**
         * The lookups are nested, and missingId always holds the id currently being searched. The
         * exception therefore names the first absent view. For example, if the name view is found
         * but the description view is not, the message names the description id.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrewMemberViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.crew_item, parent, false)
            var missingId = R.id.your_crew_list_item_name_text_view
            val name = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (name != null) {
                missingId = R.id.your_crew_list_item_description_text_view
                val description = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (description != null) {
                    missingId = R.id.your_crew_list_item_phone_number_text_view
                    val phoneNumber = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (phoneNumber != null) {
                        missingId = R.id.your_crew_list_item_status_text_view
                        val status = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (status != null) {
                            // The cast requires crew_item's root to be a ConstraintLayout,
                            // otherwise it throws ClassCastException.
                            val binding = YourCrewListItemBinding(
                                view as ConstraintLayout,
                                name,
                                description,
                                phoneNumber,
                                status
                            )
                            return CrewMemberViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        /**
         * The count is read from items on each call, so it always matches the latest assigned
         * list.
         */
        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: CrewMemberViewHolder, position: Int) {
            val member = items[position]

            // The name view shows displayedMSISDN, and the phone-number view shows hashedMSISDN.
            holder.binding.name.text = member.displayedMSISDN
            holder.binding.phoneNumber.text = member.hashedMSISDN
            holder.binding.yourCrewListItemDescriptionTextView.apply {
                val description = member.description
                text = description
                // Text is always set so a recycled row never keeps an earlier member's
                // description. The view is hidden for null, empty or whitespace-only values, for
                // example "  " gives GONE.
                visibility = if (description != null && !description.isBlank()) View.VISIBLE else View.GONE
            }

            holder.binding.status.apply {
                // Each branch sets text, background and text colour together, so a recycled holder
                // carries none of the previous member's styling. Inactive shows as pending in
                // yellow, and Active shows as registered in the primary colour.
                when (member.status) {
                    CrewMemberType.Inactive -> {
                        text = holder.itemView.context.getString(R.string.your_crew_status_pending)
                        setBackgroundResource(R.drawable.circle_yellow_background)
                        setTextColor(holder.itemView.context.getColor(R.color.yellow_internal))
                    }
                    CrewMemberType.Active -> {
                        text = holder.itemView.context.getString(R.string.your_crew_status_registered)
                        setBackgroundResource(R.drawable.circle_primary_background)
                        setTextColor(holder.itemView.context.getColor(R.color.primary))
                    }
                }
            }
        }
    }
}

package viewholders

import androidx.recyclerview.widget.RecyclerView
import itembindings.YourCrewListItemBinding

/**
 * One crew list row; the adapter fills its binding's views for each member.
 */
class CrewMemberViewHolder(val binding: YourCrewListItemBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * A RecyclerView that is also its own bottom sheet inside a CoordinatorLayout, listing execution
 * dates and marking the selected one. showExecutionDates stores the list and selection, refreshes
 * the adapter and expands the sheet. Tapping a row passes that item to onDateSelected and hides
 * the sheet, and touching the scrim also hides it. The behavior is attached only when layout
 * params are set, so the view must sit directly in a CoordinatorLayout.
 */
package com.soltevio.ui.elmelin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltevio.R

import executiondate.ExecutionDateItem

import extensions.setOnClick

class ChooseExecutionDateBottomSheet(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    /**
     * Stays null until showExecutionDates is called; while it is null, the adapter reports zero
     * rows.
     */
    private var executionDates: List<ExecutionDateItem>? = null
    private var selectedDate: ExecutionDateItem? = null

    private val behavior: BottomSheetBehavior<View> = BottomSheetBehavior()

    /**
     * The scrim consumes every touch and hides the sheet. It starts GONE when assigned.
     */
    var scrimView: View? = null
        set(value) {
            field = value
            value?.setOnTouchListener { _, _ ->
                hide()
                true
            }

            value?.visibility = View.GONE
        }

    var onDateSelected: ((ExecutionDateItem) -> Unit)? = null

    init {
        setBackgroundResource(R.color.bottomsheet_background)
        layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        adapter = ExecutionDateAdapter()

        // The bottom padding is replaced with the peek-height dimension, and any bottom padding
        // from XML is discarded.
        val behaviorPeekHeight = getResources().getDimensionPixelSize(R.dimen.elmelinExecutionDateBottomSheetPeekHeight)
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), behaviorPeekHeight)

        // The behavior must be hideable, or the STATE_HIDDEN requests in hide and setLayoutParams
        // would not be accepted.
        behavior.setHideable(true) // Allow hiding
    }

    fun showExecutionDates(myExecutionDates: List<ExecutionDateItem>, selectedDate: ExecutionDateItem?) {
        this.executionDates = myExecutionDates
        this.selectedDate = selectedDate
        adapter?.notifyDataSetChanged()
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun hide() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun isExpanded(): Boolean {
        return behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The cast throws if the params are not CoordinatorLayout.LayoutParams, so this view only
     * works as a direct CoordinatorLayout child.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)

        (params as CoordinatorLayout.LayoutParams).apply {
            // On the left side, behavior is the LayoutParams property, which receives this view's
            // sheet behavior.
            behavior = this@ChooseExecutionDateBottomSheet.behavior
        }

        behavior.setState(BottomSheetBehavior.STATE_HIDDEN) // Initially hidden
        behavior.addBottomSheetCallback(SheetStateCallback(this))
    }

    inner class ExecutionDateAdapter : Adapter<ExecutionDateViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ExecutionDateViewHolder {
            val view =
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_simple_text, parent, false) as TextView
            return ExecutionDateViewHolder(view)
        }

        override fun onBindViewHolder(holder: ExecutionDateViewHolder, position: Int) {
            // The non-null assertion relies on getItemCount returning 0 while the list is null, so
            // this is never reached before data arrives.
            val list = executionDates!!
            holder.bind(list[position])
        }

        override fun getItemCount() = executionDates?.size ?: 0
    }

    inner class ExecutionDateViewHolder(private val label: TextView) : ViewHolder(label) {
        fun bind(executionDateItem: ExecutionDateItem) {
            label.text = executionDateItem.displayText
            setOnClick(label) {
                // Reads the item at the holder's current adapter position when clicked, not the
                // item captured at bind time.
                onDateSelected?.invoke(executionDates!![getAdapterPosition()])
                hide()
            }

            // The selected row is matched by type, not by identity. Both branches set the drawable
            // explicitly, because recycled holders would otherwise keep a previous row's
            // checkmark.
            val selectedFont =
                if (executionDateItem.type == (selectedDate?.type)) {
                    label.setCompoundDrawablesWithIntrinsicBounds(
                        /* left = */ 0,
                        /* top = */ 0,
                        /* right = */ R.drawable.ic_12_done_24_1b1b1b,
                        /* bottom = */ 0,
                    )
                    R.font.library_baseline_regular
                } else {
                    label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    R.font.library_baseline_light
                }
            label.typeface = ResourcesCompat.getFont(label.context, selectedFont)
        }
    }
}

/*
 * Shows invoices as a list made of a header row, the first invoice, a footer row and then the
 * remaining invoices, all served by one inner adapter. setup stores the InvoiceList for the
 * header, footer and button texts and fills the rows from its invoices, but only the first
 * non-empty list is kept. Each row's button pushes its Invoice into onItemClick, which the owner
 * subscribes to. getItemCount, getItemViewType and onBindViewHolder share fixed position rules, so
 * a change to one needs matching changes to the other two.
 */
package com.soltevio.ui.invoices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import invoices.Invoice
import invoices.InvoiceList
import com.soltevio.R
import events.EventChannel
import footers.RemainingInvoicesFooterBinding
import headers.LatestInvoiceHeaderBinding
import listitems.InvoiceItemBinding
import androidx.viewbinding.ViewBindings as ChildViews

class InvoicesRecyclerView : RecyclerView {

    /**
     * Only the XML-inflation constructor exists, and it passes a default style attribute of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Created on first access; onItemClick returns this same instance every time.
     */
    private val onItemClickSubject: EventChannel<Invoice> by lazy {
        EventChannel<Invoice>()
    }

    val onItemClick: EventChannel<Invoice>
        get() = onItemClickSubject

    /**
     * Rows in display order; setupItems fills them once and they are never cleared.
     */
    private val items = mutableListOf<Invoice>()
    /**
     * Stays null until setup runs; binding falls back to empty text in the meantime.
     */
    private var invoicesContent: InvoiceList? = null

    init {
        // In the layout editor preview this block is skipped, so no layout manager, divider or
        // adapter is set there.
        if (!isInEditMode) {
            layoutManager = LinearLayoutManager(context)
            // The !! throws if the divider drawable cannot be loaded.
            context.getDrawable(R.drawable.vertical_divider)!!
                    .also { drawable ->
                        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                                .run {
                                    setDrawable(drawable)
                                    addItemDecoration(this)
                                }
                    }
            adapter = InvoicesAdapter()
            // Lets rows draw into the padding area instead of being clipped at it.
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
    }

    inner class InvoicesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class InvoiceViewHolder(val binding: InvoiceItemBinding) : RecyclerView.ViewHolder(binding.root)

        inner class HeaderViewHolder(val binding: LatestInvoiceHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        inner class FooterViewHolder(val binding: RemainingInvoicesFooterBinding) : RecyclerView.ViewHolder(binding.root)

        // Header + one row per invoice + footer; a single invoice is shown without the footer
        override fun getItemCount(): Int {
            /**
             * For example, 3 invoices give 5 rows, while a single invoice gives 2, so position 2
             * (the footer) is never requested for it.
             */
            return when (items.size) {
                0 -> 0
                1 -> 2
                else -> 2 + items.size
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Position 2 is the footer for any list of two or more invoices; with 3 invoices,
            // positions 0 to 4 are header, item, footer, item, item.
            return when (position) {
                0 -> VIEW_TYPE_HEADER
                2 -> VIEW_TYPE_FOOTER
                else -> VIEW_TYPE_ITEM
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_ITEM -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.invoice_item, parent, false)
                    // Binds the item views by hand and reports the first one that is missing
                    var missingId = R.id.invoice_amount
                    val amountText = ChildViews.findChildViewById<TextView>(view, R.id.invoice_amount)
                    if (amountText != null) {
                        missingId = R.id.invoice_button
                        val actionButton = ChildViews.findChildViewById<Button>(view, R.id.invoice_button)
                        if (actionButton != null) {
                            missingId = R.id.invoice_date
                            val dateText = ChildViews.findChildViewById<TextView>(view, R.id.invoice_date)
                            if (dateText != null) {
                                missingId = R.id.invoice_number
                                val numberText = ChildViews.findChildViewById<TextView>(view, R.id.invoice_number)
                                if (numberText != null) {
                                    // Throws ClassCastException if the root of invoice_item is not
                                    // a ConstraintLayout.
                                    val root = view as ConstraintLayout
                                    return InvoiceViewHolder(InvoiceItemBinding(root, amountText, actionButton, dateText, numberText))
                                }
                            }
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                VIEW_TYPE_HEADER -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.invoice_latest_header, parent, false)
                            ?: throw NullPointerException("rootView")
                    val textView = view as TextView
                    // The inflated TextView serves both as the binding's root and as its title.
                    HeaderViewHolder(LatestInvoiceHeaderBinding(textView, 7, textView))
                }
                VIEW_TYPE_FOOTER -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.invoice_remaining_footer, parent, false)
                            ?: throw NullPointerException("rootView")
                    val textView = view as TextView
                    // As with the header, the single TextView is both root and title.
                    FooterViewHolder(RemainingInvoicesFooterBinding(textView, 4, textView))
                }
                else -> throw IllegalArgumentException("No such Adapter type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is InvoiceViewHolder -> {
                    // Position 1 holds the first invoice; the others follow the footer at position 2
                    val index = when (position) {
                        // Example with 3 invoices: position 1 gives index 0, position 3 gives 1
                        // and position 4 gives 2; position 2 is the footer and never reaches this
                        // branch.
                        1 -> 0
                        else -> position - 2
                    }
                    val item = items[index]
                    holder.binding.dateText.text = item.name
                    holder.binding.numberText.text = item.displaySignature
                    holder.binding.amountText.text = item.amount
                    // The click sends the Invoice captured at bind time, so a recycled holder
                    // reports the invoice it was last bound to.
                    holder.binding.actionButton.setOnClickListener { onItemClick.accept(item) }
                    // The text comes from the last InvoiceList given to setup, or is empty before
                    // that.
                    holder.binding.actionButton.text = invoicesContent?.openInvoiceButton ?: ""
                }
                is HeaderViewHolder -> {
                    holder.binding.title.text = invoicesContent?.latestInvoiceHeader ?: ""
                }
                is FooterViewHolder -> {
                    holder.binding.title.text = invoicesContent?.remainingInvoicesHeader ?: ""
                }
            }
        }
    }

    private fun setupItems(invoices: List<Invoice>) {
        // A list goes through only while items is empty, so an empty list leaves the next call
        // free to fill the rows; once rows exist, later lists are dropped.
        if (items.isNotEmpty()) {
            // Items are only set once
            return
        }
        items.addAll(invoices)
        // Rebinds every row, which also picks up the header, footer and button texts.
        adapter?.notifyDataSetChanged()
    }

    fun setup(invoicesContent: InvoiceList) {
        // Stored before setupItems so the texts follow the newest list; when items already exist
        // no refresh is requested, so the new texts show only as rows are rebound.
        this.invoicesContent = invoicesContent
        setupItems(invoicesContent.invoices)
    }

    companion object {

        /**
         * View type ids shared by getItemViewType and onCreateViewHolder; each must stay distinct.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}

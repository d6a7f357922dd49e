/*
 * Shows top-up offers in a horizontal list with dividers, as rows built from OfferItemBinding.
 * setupItems fills the backing list once. Setting selectedOfferItem rebinds every row so only the
 * matching row's container is selected. Each row's click listener is an OfferClickListener built
 * from this view and that row's offer, and onItemClick is the subject exposed for those picks.
 */
package com.soltevio.ui.topup.offer

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltevio.R
import databinding.OfferItemBinding
import io.reactivex.rxjava3.subjects.PublishSubject
import offers.OfferItem
import offerui.OfferClickListener

/**
 * A [RecyclerView] that displays a list of top up offers that can be selected.
 * The items set via [setupItems] cannot be changed. In case of change the entire recycler view
 * needs to be recreated.
 * @property onItemClick emits the offer item whose view was clicked.
 * @property selectedOfferItem the offer item currently shown as selected.
 */
class OffersRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet, 0) {
    /**
     * Backing list read by the adapter by position; only setupItems adds to it.
     */
    private val offerItems = ArrayList<OfferItem>()
    var selectedOfferItem: OfferItem? = null
        set(value) {
            field = value
            // Rebinding all rows is what clears the selected look from the previously chosen row.
            adapter?.notifyDataSetChanged()
        }
    /**
     * Lazy, so the subject is created when first read, typically by a subscriber.
     */
    val onItemClick: PublishSubject<OfferItem> by lazy { PublishSubject.create() }

    /**
     * A HORIZONTAL DividerItemDecoration draws dividers between items laid out side by side,
     * matching the layout manager below.
     */
    init {
        // add divider
        DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).also { itemDecoration ->
            context.getDrawable(R.drawable.divider)!!.let {
                itemDecoration.setDrawable(it)
            }
            addItemDecoration(itemDecoration)
        }
        // In the layout editor only the divider is added, so no adapter or layout manager is built
        // for the preview.
        if (!isInEditMode) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = OfferAdapter()
            // Lets items scroll through the padding instead of being clipped at it.
            clipToPadding = false
            overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
        }
    }

    fun setupItems(offerItems: List<OfferItem>) {
        // The guard checks the current list, not the argument: a call with an empty list leaves it
        // empty, so a later call can still fill it.
        if (this.offerItems.isNotEmpty())
            return // only setup once offers -> changes not supported
        this.offerItems.addAll(offerItems)
        adapter?.notifyDataSetChanged()
    }

    private inner class OfferAdapter : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

        init {
            // Called in the adapter's constructor, before it is attached, since stable ids can't
            // be changed once observers are registered.
            setHasStableIds(true)
        }

        override fun getItemCount() = offerItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OfferViewHolder(
                OfferItemBinding.inflate(
                    LayoutInflater.from(this@OffersRecyclerView.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(vh: OfferViewHolder, position: Int) {
            val offer = offerItems[position]
            with(vh.binding) {
                // set text
                amount.text = offer.amount
                name.text = offer.name
                currentBadge.visibility = if (offer.isCurrent) View.VISIBLE else View.GONE
                // set selection
                val isSelected = selectedOfferItem == offer
                container.isSelected = isSelected
                container.setOnClickListener(OfferClickListener(this@OffersRecyclerView, offer))
                // set discount if present
                val discount = offer.discount
                // Holders are recycled, so both branches must set visibility; a row without
                // discount must hide views a discounted offer left visible.
                if (discount != null) {
                    discountContainer.visibility = View.VISIBLE
                    amountBeforeDiscount.visibility = View.VISIBLE
                    // OR-ing the flag keeps strike-through set without changing it on repeated
                    // binds.
                    amountBeforeDiscount.paintFlags = amountBeforeDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    discountValue.text = discount.discountPercentageValue
                    discountUnit.text = discount.discountPercentageUnit
                    amountBeforeDiscount.text = discount.amountBeforeDiscount
                } else {
                    discountContainer.visibility = View.GONE
                    amountBeforeDiscount.visibility = View.GONE
                }
            }
        }

        inner class OfferViewHolder(val binding: OfferItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * The id is the offer's hashCode widened to Long, so offers with equal hash codes share an
         * id.
         */
        override fun getItemId(position: Int) = offerItems[position].hashCode().toLong()
    }
}

/*
 * Lists payment methods in a vertical RecyclerView and marks the one equal to selectedOffer as
 * selected. A tap does not change the selection; it only publishes the tapped method on
 * selectedOfferSubject. The owner must then call setSelectedMethod for the highlight to move. The
 * adapter and view holder are inner classes that read the outer offers list and selectedOffer
 * directly.
 */
package com.soltevio.ui.topup.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ListItemDecoration
import items.PaymentMethodItemView
import payments.PaymentMethod
import io.reactivex.rxjava3.subjects.PublishSubject as EventSubject

class PaymentMethodsSelectorView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    /**
     * Created lazily on first use; emits each tapped method, including one that is already
     * selected.
     */
    val selectedOfferSubject: EventSubject<PaymentMethod> by lazy { EventSubject.create<PaymentMethod>() }

    private val offers = mutableListOf<PaymentMethod>()
    var selectedOffer: PaymentMethod? = null
        private set

    init {
        // In the layout editor preview no layout manager or adapter is set, so nothing is listed.
        if (!isInEditMode) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ListItemDecoration(context))
            adapter = OffersAdapter()
            setClipToPadding(false)
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
    }

    /**
     * Null clears the highlight; every row is rebound because both the old and the new selection
     * change.
     */
    fun setSelectedMethod(method: PaymentMethod?) {
        selectedOffer = method
        adapter?.notifyDataSetChanged()
    }

    fun setOffers(offers: List<PaymentMethod>) {
        // Offers are only taken once; later calls are ignored.
        if (this.offers.isNotEmpty()) return
        this.offers.addAll(offers)
        adapter?.notifyDataSetChanged()
    }

    inner private class OffersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            setHasStableIds(true)
        }

        /**
         * Ids come from hashCode, so equal methods get the same id.
         */
        override fun getItemId(position: Int): Long {
            return offers[position].hashCode().toLong()
        }

        override fun getItemCount(): Int {
            return offers.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return OfferViewHolder(PaymentMethodItemView(context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PaymentMethodsSelectorView.OfferViewHolder).bind(offers[position])
        }
    }

    inner private class OfferViewHolder(private val view: PaymentMethodItemView) : RecyclerView.ViewHolder(view) {
        fun bind(paymentMethod: PaymentMethod) {
            view.setPaymentMethod(paymentMethod)
            // Compared with ==, so a method equal to the selected one is highlighted even if it is
            // a different instance.
            view.isSelected = selectedOffer == paymentMethod
            // The listener is set on every bind, so a recycled row reports the method it currently
            // shows.
            view.setOnClickListener { selectedOfferSubject.onNext(paymentMethod) }
        }
    }
}

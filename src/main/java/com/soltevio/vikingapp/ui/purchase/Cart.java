/*
 * Holds the purchase selection for one product: the filter value, section, items and payment
 * method, and derives which sections, items and payment methods are visible or enabled. The
 * constructor and the filter and section select methods rerun a fixed chain: section, then items,
 * then visible payment methods, then payment method. Each step reads what the step before it set,
 * so that order must be kept. Selecting an item only toggles it and refreshes the visible payment
 * methods.
 */
package com.soltevio.vikingapp.ui.purchase;

import com.soltevio.api.rest.model.purchase.Filter;
import com.soltevio.api.rest.model.purchase.Item;
import com.soltevio.api.rest.model.purchase.PaymentMethod;
import com.soltevio.api.rest.model.purchase.Product;
import com.soltevio.api.rest.model.purchase.ProductsResponse;
import com.soltevio.api.rest.model.purchase.Section;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class Cart {

    private final ProductsResponse mProductResponse;
    private final Product mProduct;

    private Filter mFilter;
    private String mFilterValue;

    /**
     * Returned directly by getSelectedItems, so callers see later changes and can alter it.
     */
    private List<Item> mSelectedItems = new ArrayList<>();
    private Section mSelectedSection;
    private PaymentMethod mSelectedPaymentMethod;
    /**
     * Cleared and refilled in place, so a list obtained from getVisiblePaymentMethods stays
     * current.
     */
    private List<PaymentMethod> mVisiblePaymentMethods = new ArrayList<>();
    
    public Cart(Filter msisdnFilter, String filterValue, ProductsResponse productResponse, int productIndex) {
        mProductResponse = productResponse;
        // Throws if productIndex is outside the products list.
        mProduct = productResponse.products.get(productIndex);

        // Update the cart
        mSelectedItems.clear();
        // With no payment method yet, restoreSelectedPaymentMethod takes its else path and tries
        // the last used method.
        mSelectedPaymentMethod = null;

        mFilter = msisdnFilter;
        // Picks the filter value: none when there is no filter or it has no values, the first
        // value's key when the given value is not among them, else the given value; e.g. values
        // [a, b] with input c yields a.
        if (mFilter == null || mFilter.values.size() == 0) {
            mFilterValue = null;
        } else if (!mFilter.contains(filterValue)) {
            mFilterValue = mFilter.values.get(0).key;
        } else {
            mFilterValue = filterValue;
        }

        // Nothing is selected yet, so restoreSelectedItems falls back to items whose ids are
        // listed as last used.
        restoreSelectedSection();
        restoreSelectedItems();
        findVisiblePaymentMethods();
        restoreSelectedPaymentMethod();
    }

    //
    // Sections
    //

    private void restoreSelectedSection() {
        // Resets to the product default, discarding any section picked through select(Section).
        mSelectedSection = mProduct.getDefaultSection();
    }

    //
    // State
    //

    public boolean contains(Item item) {
        return mSelectedItems.contains(item);
    }

    public boolean isValid() {
        // Ready only with at least one item and a payment method.
        return mSelectedItems.size()>0 && mSelectedPaymentMethod!=null;
    }

    public PaymentMethod getSelectedPaymentMethod() {
        return mSelectedPaymentMethod;
    }

    public List<Item> getSelectedItems() {
        return mSelectedItems;
    }

    //
    // Data manipulation
    //

    public void select(Filter filter, String filterValue) {
        // Unlike the constructor, the value is stored as given, without checking it against the
        // filter's values; the section then resets to the default and the chain reruns.
        mFilter = filter;
        mFilterValue = filterValue;

        restoreSelectedSection();
        restoreSelectedItems();
        findVisiblePaymentMethods();
        restoreSelectedPaymentMethod();
    }

    /**
     * Keeps the filter and reruns the chain from items onward, so this section choice stays.
     */
    public void select(Section section) {
        mSelectedSection = section;
        restoreSelectedItems();
        findVisiblePaymentMethods();
        restoreSelectedPaymentMethod();
    }

    /**
     * Candidates are the selected section's matching items, or every section's when none is
     * selected. Current selections still among the candidates are kept; only when none survive are
     * candidates whose id is in lastUsedItemIds preselected.
     */
    private void restoreSelectedItems() {
        List<Item> visibleItems = new ArrayList<>();

        if(mSelectedSection==null) {
            for (int i=0; i<mProduct.sections.size(); i++) {
                Section section = mProduct.sections.get(i);
                visibleItems.addAll(getVisibleItems(section));
            }
        } else {
            visibleItems.addAll(getVisibleItems(mSelectedSection));
        }

        List<Item> survivedSelectedItems = new ArrayList<>();
        List<Item> survivedVisibleItems = new ArrayList<>();

        for (int i=0; i<mSelectedItems.size(); i++) {
            Item item = mSelectedItems.get(i);
            if(visibleItems.contains(item)) {
                survivedSelectedItems.add(item);
            }
        }

        if(survivedSelectedItems.size()>0) {
            selectItems(survivedSelectedItems);
        } else {
            // Take previously selected items
            for (int i=0; i<visibleItems.size(); i++) {
                Item item = visibleItems.get(i);
                if(mProduct.lastUsedItemIds.contains(item.id)) {
                    survivedVisibleItems.add(item);
                }
            }
            selectItems(survivedVisibleItems);
        }
    }

    /**
     * An item is kept only if it accepts every other item in the whole given list, not just those
     * kept so far; e.g. if A lists B as combinable but B does not list A, A is kept and B dropped.
     */
    private void selectItems(List<Item> items) {
        mSelectedItems.clear();

        for (int i=0; i<items.size(); i++) {
            Item item = items.get(i);
            if(isItemCombinableWithItems(item, items)) {
                mSelectedItems.add(item);
            }
        }
    }

    public List<PaymentMethod> getVisiblePaymentMethods() {
        return mVisiblePaymentMethods;
    }

    private void restoreSelectedPaymentMethod() {
        // Keep the current payment method if it is still visible and sufficient, otherwise fall back to the last used one
        double total = getTotalValue();
        List<PaymentMethod> paymentMethods = getVisiblePaymentMethods();
        if(paymentMethods.contains(mSelectedPaymentMethod)) {
            if (!isPaymentMethodSufficientForAmount(mSelectedPaymentMethod, total)) {
                mSelectedPaymentMethod = null;
            }
        } else {
            // A null last used method passes both checks below, so the selection ends up null
            // either way.
            PaymentMethod lastUsedPaymentMethod = mProductResponse.getLastUsedPaymentMethod();
            if(isPaymentMethodSufficientForAmount(lastUsedPaymentMethod, total) && isPaymentMethodAvailableForItems(lastUsedPaymentMethod, mSelectedItems)) {
                mSelectedPaymentMethod = lastUsedPaymentMethod;
            } else {
                mSelectedPaymentMethod = null;
            }
        }
    }

    public void select(Item item) {
        // Combinable products toggle the item in or out; other products replace the selection with
        // it.
        if (mProduct.isWithCombinableItems()) {
            if(mSelectedItems.contains(item)) {
                mSelectedItems.remove(item);
            } else {
                mSelectedItems.add(item);
            }
        } else {
            mSelectedItems.clear();
            mSelectedItems.add(item);
        }

        // Only the visible payment methods are refreshed; the selected payment method is left as
        // it was.
        findVisiblePaymentMethods();
    }

    /**
     * A method is visible when some visible item, selected or not, lists its id and the method
     * matches the current filter value; results follow the response's order and each appears once.
     */
    private void findVisiblePaymentMethods() {
        List<String> paymentMethodIds = new ArrayList<>();

        List<Item> items = getVisibleItems();
        for(int i = 0; i < items.size(); i++){
            Item item = items.get(i);
            paymentMethodIds.addAll(item.paymentMethodIds);
        }

        mVisiblePaymentMethods.clear();
        for(int i = 0; i < mProductResponse.paymentMethods.size(); i++){
            PaymentMethod paymentMethod = mProductResponse.paymentMethods.get(i);
            if(paymentMethodIds.contains(paymentMethod.id) && paymentMethod.matches(mFilter,mFilterValue)) {
                mVisiblePaymentMethods.add(paymentMethod);
            }
        }
    }

    private List<Item> getVisibleItems() {
        // With exclusive sections only the selected section's items are visible, otherwise all sections' items
        List<Item> items;
        if(mProduct.isUsingExclusiveSections()) {
            items = getVisibleItems(mSelectedSection);
        } else {
            List<Section> sections = mProduct.sections;
            items = new ArrayList<>();
            for (int i=0; i<sections.size(); i++) {
                Section section = sections.get(i);
                items.addAll(getVisibleItems(section));
            }
        }

        return items;
    }

    public List<Item> getVisibleItems(Section section) {
        List<Item> visibleItems = new ArrayList<>();

        for (int j=0; j<section.items.size(); j++) {
            Item item = section.items.get(j);
            // Uses the current filter and value; the result keeps the section's item order.
            if(item.matches(mFilter,mFilterValue)) {
                visibleItems.add(item);
            }
        }

        return visibleItems;
    }

    public void select(PaymentMethod paymentMethod) {
        mSelectedPaymentMethod = paymentMethod;
    }

    public Filter getFilter() {
        return mFilter;
    }

    public String getFilterValue() {
        return mFilterValue;
    }

    //
    // Markers
    //

    public Product getProduct() {
        return mProduct;
    }

    public boolean isSectionEnabled(Section section) {
        // A section is enabled when at least one of its items matches the filter.
        return getVisibleItems(section).size() > 0;
    }

    public boolean isItemEnabled(Item item) {
        // Conditions:
        // 0. Available - positive balance for filter
        // 1. Selected items are always enabled
        // 2. Not the selected payment method - supports item
        // 3. Combinable with others - supports items
        // 4. Totals of all combinable items
        boolean enabled = false;

        // Selected items stay enabled so they can be deselected.
        if (mSelectedItems.contains(item)) {
            enabled = true;
        } else if(mSelectedPaymentMethod==null || item.paymentMethodIds.contains(mSelectedPaymentMethod.id)) {
            if (mProduct.isWithCombinableItems()) {
                if(isItemCombinableWithItems(item, mSelectedItems)) {
                    // For an unselected item this is the current total plus its amount; e.g. with
                    // 10 and 5 selected and a balance of 20, an item of 8 is disabled since 23
                    // exceeds 20.
                    enabled = isPaymentMethodSufficientForAmount(mSelectedPaymentMethod, getTotalValueWithoutItem(item) + item.amount);
                }
            } else {
                // Here the item would replace the selection, so only its own amount is checked.
                enabled = isPaymentMethodSufficientForAmount(mSelectedPaymentMethod, item.amount);
            }
        }

        return enabled;
    }

    private boolean isItemCombinableWithItems(Item item, List<Item> items) {
        boolean result = true;
        for (int i=0; i<items.size(); i++) {
            Item tmpItem = items.get(i);
            // Compared by identity so an item is not tested against itself; an empty list yields
            // true.
            if(item!=tmpItem) {
                if (!item.combinableItemIds.contains(tmpItem.id)) {
                    result =  false;
                    break;
                }
            }
        }
        return result;
    }

    protected boolean isPaymentMethodSufficientForAmount(PaymentMethod paymentMethod, double amount) {
        boolean result = true;

        // With no payment method chosen there is no balance limit, so any amount passes.
        if(paymentMethod!=null) {
            double balance = paymentMethod.getBalance(mFilter,mFilterValue);

            result = amount<=balance;
        }

        return result;
    }

    public double getTotalValueWithoutItem(Item item)  {
        double value = 0;

        for (int i=0; i<mSelectedItems.size(); i++) {
            Item tmpItem = mSelectedItems.get(i);
            // Identity comparison; for an unselected item the sum equals getTotalValue.
            if(tmpItem!=item) {
                value += tmpItem.amount;
            }
        }

        return value;
    }

    public boolean isPaymentMethodEnabled(PaymentMethod paymentMethod) {
        // Conditions:
        // 1. Balance is sufficient
        // 2. Supporting all selected items

        return getTotalValue() <= paymentMethod.getBalance(mFilter,mFilterValue)
                && isPaymentMethodAvailableForItems(paymentMethod, mSelectedItems);
    }

    @DebugLog
    private boolean isPaymentMethodAvailableForItems(PaymentMethod paymentMethod, List<Item> items) {
        boolean result = true;

        // A null method counts as available, and an empty item list also yields true.
        if(paymentMethod!=null) {
            for (int i = 0; i < items.size(); i++) {
                Item tmpItem = items.get(i);
                if (!tmpItem.paymentMethodIds.contains(paymentMethod.id)) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    public double getTotalValue()  {
        double value = 0;

        for (int i=0; i<mSelectedItems.size(); i++) {
            value += mSelectedItems.get(i).amount;
        }

        return value;
    }

    public Section getSelectedSection() {
        return mSelectedSection;
    }
}

package com.soltevio.api.rest.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of purchase, shown as a tab: its sections of items and how they may be chosen.
 */
public class Product {

    public String title;
    public List<Section> sections = new ArrayList<>();
    @SerializedName("last_used_item_ids")
    public List<String> lastUsedItemIds = new ArrayList<>();
    @SerializedName("payment_method_text")
    public String paymentMethodText;
    @SerializedName("exclusive_title")
    public String exclusiveTitle;
    @SerializedName("exclusive_sections")
    public boolean exclusiveSections;
    @SerializedName("combinable_items")
    public boolean combinableItems;

    public boolean isUsingExclusiveSections() {
        return exclusiveSections;
    }

    public boolean isWithCombinableItems() {
        return combinableItems;
    }

    /**
     * With exclusive sections, the section holding an item bought last time, else the first;
     * otherwise none, as every section shows.
     */
    public Section getDefaultSection() {
        if (!exclusiveSections || sections.isEmpty()) {
            return null;
        }
        for (Section section : sections) {
            for (Item item : section.items) {
                if (lastUsedItemIds.contains(item.id)) {
                    return section;
                }
            }
        }
        return sections.get(0);
    }
}

package com.soltevio.api.rest.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of items under a title; where its product's sections exclude each other, it is chosen
 * by its label and icon.
 */
public class Section {

    public String title;
    public List<Item> items = new ArrayList<>();
    @SerializedName("exclusive_label")
    public String exclusiveLabel;
    @SerializedName("exclusive_icon")
    public String exclusiveIcon;
}

/*
 * An immutable pairing of a row title and its cards, both fixed at construction.
 */
package com.norvitia.valrotec.models;

import java.util.List;

/**
 * A titled row of workout category cards.
 */
public class AllCategory {

    private final String categoryTitle;
    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show in the
     * row.
     */
    private final List<WorkoutCategoryItem> categoryItemList;

    public AllCategory(String categoryTitle, List<WorkoutCategoryItem> categoryItemList) {
        this.categoryTitle = categoryTitle;
        this.categoryItemList = categoryItemList;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public List<WorkoutCategoryItem> getCategoryItemList() {
        return categoryItemList;
    }
}

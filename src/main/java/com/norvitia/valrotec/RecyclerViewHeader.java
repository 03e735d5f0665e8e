/*
 * Holds the fixed text of one section title, set at construction and read through getHeader.
 */
package com.norvitia.valrotec;

/**
 * A section title in the muscle-group list.
 */
public class RecyclerViewHeader extends MuscleGroupRecyclerViewList {

    private final String header;

    public RecyclerViewHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}

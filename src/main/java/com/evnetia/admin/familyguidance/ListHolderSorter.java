/*
 * Sorts titles by ascending id with Integer.compare, the same key ImageModelComparator uses, so
 * sorted titles and sorted details line up index by index.
 */
package com.evnetia.admin.familyguidance;

import java.util.Comparator;

/**
 * Orders titles by id, the same order ImageModelComparator gives their details.
 */
public class ListHolderSorter implements Comparator<ListHolder> {

    @Override
    public int compare(ListHolder first, ListHolder second) {
        return Integer.compare(first.getId(), second.getId());
    }
}

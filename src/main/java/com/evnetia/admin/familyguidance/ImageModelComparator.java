/*
 * Compares details by id through Integer.compare, which gives only the sign, so a huge or negative
 * id cannot overflow as a subtraction could.
 */
package com.evnetia.admin.familyguidance;

import java.util.Comparator;

/**
 * Orders details by id, the same order ListHolderSorter gives their titles.
 */
public class ImageModelComparator implements Comparator<ImageModel> {

    @Override
    public int compare(ImageModel first, ImageModel second) {
        return Integer.compare(first.getId(), second.getId());
    }
}

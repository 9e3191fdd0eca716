/*
 * Filters a list: filterList keeps, in their original order, the elements that the supplied Filter
 * accepts for the given criterion. It returns them in a new list and does not change the input.
 */
package com.pelteza.utils.utils;

import java.util.ArrayList;
import java.util.List;

public class FilterUtils<T, E> {

    public interface Filter<T, E> {
        boolean isMatched(T i, E filter);
    }


    public List<T> filterList(List<T> listToProcess, Filter<T, E> filter, E text) {

        List<T> filteredList = new ArrayList<>();

        for (T data : listToProcess) {
            if (filter.isMatched(data, text)) {
                filteredList.add(data);
            }
        }

        return filteredList;
    }

}

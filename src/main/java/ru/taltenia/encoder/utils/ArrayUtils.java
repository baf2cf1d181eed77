/*
 * Copies a list of boxed words into a new int array, index for index; a null element fails on
 * unboxing with a NullPointerException.
 */
package ru.taltenia.encoder.utils;

import java.util.List;

/**
 * Array helpers for the hash classes.
 */
public class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * Copies a list of words into an int array in the same order.
     *
     * @param list - list of words
     * @return - array of words
     */
    public static int[] convertListToArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++)
            array[i] = list.get(i);
        return array;
    }
}

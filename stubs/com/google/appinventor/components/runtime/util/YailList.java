// Stand-in for App Inventor's runtime: a YAIL list, whose first element is the list header.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/** size() counts the items, not the header; getString(i) gives item i. */
public class YailList extends ArrayList<Object> {
    private static final String HEADER = "*list*";

    private YailList() {
        add(HEADER);
    }

    public static YailList makeList(List items) {
        YailList list = new YailList();
        list.addAll(items);
        return list;
    }

    public String[] toStringArray() {
        String[] items = new String[size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = getString(i);
        }
        return items;
    }

    @Override
    public int size() {
        return super.size() - 1;
    }

    public String getString(int i) {
        return String.valueOf(get(i + 1));
    }

    @Override
    public String toString() {
        return subList(1, super.size()).toString();
    }
}

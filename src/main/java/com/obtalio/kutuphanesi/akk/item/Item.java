/*
 * Immutable holder of a title, a value, a color int and a timestamp in milliseconds; the shorter
 * constructor stamps the creation time.
 */
package com.obtalio.kutuphanesi.akk.item;

public final class Item {
    public Item(String title, String value, int color) {
        this.title = title;
        this.value = value;
        this.color = color;
        // Zaman verilmediğinde şimdiki zaman atanır
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Keeps a caller-supplied time, so an item can carry a moment other than when the object was
     * built.
     */
    public Item(String title, String value, int color, long timestamp) {
        this.title = title;
        this.value = value;
        this.color = color;
        this.timestamp = timestamp;
    }

    /**
     * There are no setters, so all four fields stay fixed after construction.
     */
    private String title, value;
    private int color;

    public int getColor() {
        return color;
    }

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }



}

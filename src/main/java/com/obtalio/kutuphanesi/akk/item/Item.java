package com.obtalio.kutuphanesi.akk.item;

public final class Item {
    public Item(String title, String value, int icon) {
        this.title = title;
        this.value = value;
        // The third constructor argument, icon, is stored as index and returned by getIndex.
        this.index = icon;
        // Zaman verilmediğinde şimdiki zaman atanır
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Use this constructor to keep an existing timestamp, for example one restored from storage,
     * instead of the creation time.
     */
    public Item(String title, String value, int icon, long timestamp) {
        this.title = title;
        this.value = value;
        this.index = icon;
        this.timestamp = timestamp;
    }

    private String title, value;
    private int index;

    public int getIndex() {
        return index;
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

/*
 * An immutable row value that holds a note's number, title and body as strings; the adapter reads
 * it when binding and when building shared or spoken text.
 */
package com.obtalio.kutuphanesi.notes.recycler;

public final class NoteItem {
    private final String number;
    private final String title;
    private final String body;

    public NoteItem(String number, String title, String body) {
        this.number = number;
        this.title = title;
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    public final String getNumber() {
        return number;
    }

    public final String getTitle() {
        return title;
    }
}

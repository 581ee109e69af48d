package com.obtalio.kutuphanesi.akk.todo;

/**
 * One stored reminder: its title and the date and time texts chosen in the dialog.
 */
public final class TodoItem {
    /**
     * All three fields are final, and deleteTodo matches rows on these same three values.
     */
    private final String title;
    private final String date;
    private final String time;

    public TodoItem(String title, String date, String time) {
        this.title = title;
        this.date = date;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}

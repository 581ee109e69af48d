/*
 * Immutable holder for one card's avatar, number, title and body, all plain strings set once by
 * the constructor and read back through getters; nulls are stored as given.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

public final class CardItem {
    private final String avatar;
    private final String number;
    private final String title;
    private final String body;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getTitle() {
        return this.title;
    }

    public CardItem(String avatar, String number, String title, String body) {
        this.avatar = avatar;
        this.number = number;
        this.title = title;
        this.body = body;
    }
}

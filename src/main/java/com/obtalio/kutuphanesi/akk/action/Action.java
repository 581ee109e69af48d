package com.obtalio.kutuphanesi.akk.action;

/**
 * Represents the action of the user on an item.
 */
public enum Action {
    ADD, // Add an item.
    DELETE, // Delete an item.
    SHOW, // Show an item.
    UNDO_DELETE, // Undo the deletion of an item.
    /**
     * Default action held by ActionNotifier before any update.
     */
    NOTHING // No action

}

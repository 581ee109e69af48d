package com.obtalio.kutuphanesi.akk.observer;

import androidx.annotation.NonNull;

import com.obtalio.kutuphanesi.akk.item.Item;

/**
 * An observer for changes on multiple items.
 */
public interface MultiActionObserver {

    /**
     * This method is used to notify the observers of the changes in the actions performed by the user.
     * @param items The items on which the action is performed.
     */
    void onActionsChanged(@NonNull Item[] items);
}

package com.obtalio.kutuphanesi.akk.observer;

import androidx.annotation.NonNull;

import com.obtalio.kutuphanesi.akk.action.Action;
import com.obtalio.kutuphanesi.akk.item.Item;

/**
 * This interface is used to notify the observers of the changes in the actions performed by the user.
 */
public interface ActionObserver {

    /**
     * This method is used to notify the observers of the changes in the actions performed by the user.
     * @param item The item on which the action is performed.
     * @param action The action performed by the user.
     */
    void onActionChanged(@NonNull Item item, @NonNull Action action);

}

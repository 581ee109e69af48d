package com.obtalio.kutuphanesi.akk.data;

import androidx.annotation.NonNull;

import com.obtalio.kutuphanesi.akk.action.Action;
import com.obtalio.kutuphanesi.akk.item.Item;
import com.obtalio.kutuphanesi.akk.observer.ActionObserver;

import java.util.ArrayList;
import java.util.Objects;

/**
 * This class is used to notify the observers of the changes in the actions performed by the user.
 * It is a singleton class.
 */
public final class ActionNotifier { // Final so that it can't be extended.

    /**
     * Static entry point that lazily creates the single shared notifier.
     */
    public static final Companion Companion = new Companion();
    private static ActionNotifier instance;
    private final ArrayList<ActionObserver> observers;
    private Item actionOn;
    private Action action;
    /**
     * Starts with NOTHING and no item, so getActionOn throws until updateAction has run.
     */
    public ActionNotifier() {
        this.observers = new ArrayList<>();
        this.action = Action.NOTHING;
    }

    /**
     * Updates the action performed by the user.
     * @param action  The action performed by the user.
     * @param actionOn  The item on which the action is performed.
     */
    public final void updateAction(@NonNull Action action, @NonNull Item actionOn) {
        this.action = action;
        this.actionOn = actionOn;

        // SHOW only records the action and item; observers are not told about it.
        if (action != Action.SHOW)
            this.notifyObservers();
    }

    /**
     * Updates the action performed by the user.
     * @param action  The action performed by the user.
     */
    public final void setAction(@NonNull Action action) {
        this.action = action;

        // Observers are notified only after some item has been set, because notifyObservers
        // requires a non-null item.
        if (this.actionOn != null)
            this.notifyObservers();
    }

    /**
     * Returns the item on which the action is performed.
     * @return  The item on which the action is performed.
     */
    @NonNull
    public final Item getActionOn() {
        // Throws NullPointerException if no item has been set yet.
        return Objects.requireNonNull(this.actionOn);

    }

    /**
     * Returns the action performed by the user.
     * @return  The action performed by the user.
     */
    @NonNull
    public final Action getAction() {
        return this.action;

    }

    /**
     *  Notifies the registered observers of the current action and the item it applies to.
     */
    public void notifyObservers() {
        for (ActionObserver observer : this.observers) {
            observer.onActionChanged(Objects.requireNonNull(this.actionOn), this.action);
        }
    }

    /**
     *  Registers the observers that are interested in the changes in the actions performed by the user.
     * @param observer  The observer that is interested in the changes in the actions performed by the user.
     */
    public void addObserver(@NonNull ActionObserver observer) {
        // A repeated registration is ignored, so each observer is called once per change; contains
        // compares with equals.
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final ActionNotifier getInstance() {
            // Creates the shared instance on the first call and returns the same one afterwards.
            if (ActionNotifier.getInstance() == null) {
                ActionNotifier.setInstance(new ActionNotifier());
            }

            return Objects.requireNonNull(ActionNotifier.getInstance());
        }
    }

    public static ActionNotifier getInstance() {
        return instance;
    }

    public static void setInstance(ActionNotifier actionNotifier) {
        instance = actionNotifier;
    }
}

/*
 * Drives the note store through ActionNotifier's actions and records each array of items delivered
 * to an observer as one string, so the tests compare what a list would show. Before each test a
 * new NoteProcess is made and show is registered on it. Notes are told apart by timestamp, not
 * title: the two notes in the first test share every field except their time. The second test
 * registers on another fresh process to see that a stored note comes back with its body and
 * colour.
 */
package com.obtalio.kutuphanesi.akk.data;

import static org.junit.Assert.assertEquals;

import com.obtalio.kutuphanesi.akk.NoteProcess;
import com.obtalio.kutuphanesi.akk.action.Action;
import com.obtalio.kutuphanesi.akk.item.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteRepositoryTest {
    /**
     * One entry per delivery, in order; last() reads the newest.
     */
    private final List<String> shown = new ArrayList<>();
    private ActionNotifier notifier;

    @Before
    public void freshProcess() {
        NoteProcess.fresh().addObserver(this::show);
        notifier = ActionNotifier.Companion.getInstance();
    }

    /** A note is known by its time: delete takes only the shown one, undo brings it back with its time. */
    @Test
    public void deleteRemovesTheShownNoteAndUndoBringsItBack() {
        Item older = new Item("Akarsular", "Aşındırma", 0xFFA5D6A7, 1_000L);
        notifier.updateAction(Action.ADD, older);
        notifier.updateAction(Action.ADD, new Item("Akarsular", "Aşındırma", 0xFFA5D6A7, 2_000L));
        // SHOW with the older note marks it as the one the following DELETE acts on; the list
        // shows the newer note (2000) first.
        notifier.updateAction(Action.SHOW, older);
        assertEquals("Akarsular@2000 Akarsular@1000", last());

        notifier.setAction(Action.DELETE);
        assertEquals("Akarsular@2000", last());
        notifier.setAction(Action.UNDO_DELETE);
        assertEquals("Akarsular@2000 Akarsular@1000", last());
        // Undo restores the stored copy too, not just the shown list.
        assertEquals(List.of("Akarsular", "Akarsular"), NoteProcess.storedTitles());
    }

    @Test
    public void notesOutliveTheProcess() {
        notifier.updateAction(Action.ADD, new Item("Rüzgar", "Biriktirme", 0xFF90CAF9, 1_000L));
        NoteProcess.fresh().addObserver(items -> shown.add(items[0].getValue() + " " + items[0].getColor()));
        // The colour literal has its top bit set, so as an int it prints as the same negative
        // number on both sides of the comparison.
        assertEquals("Biriktirme " + 0xFF90CAF9, shown.get(shown.size() - 1));
    }

    private void show(Item[] items) {
        List<String> notes = new ArrayList<>();
        for (Item item : items) {
            notes.add(item.getTitle() + "@" + item.getTimestamp());
        }
        shown.add(String.join(" ", notes));
    }

    private String last() {
        return shown.get(shown.size() - 1);
    }
}

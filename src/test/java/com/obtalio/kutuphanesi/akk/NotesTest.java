/*
 * Exercises the notes feature end to end on the Robolectric main looper. Before each test,
 * NoteProcess.fresh() clears the notifier and repository singletons, so a test never sees an
 * earlier test's notes. The first test goes from the hub through adding two notes, editing one,
 * deleting one and undoing the delete, checking the cards, the rows in notes.db and the snackbar
 * texts at each step. The second test drives ActionNotifier directly to check the empty-list
 * state.
 */
package com.obtalio.kutuphanesi.akk;

import static com.obtalio.kutuphanesi.akk.Views.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtalio.kutuphanesi.akk.Yeni.ScrollingActivity;
import com.obtalio.kutuphanesi.akk.action.Action;
import com.obtalio.kutuphanesi.akk.data.ActionNotifier;
import com.obtalio.kutuphanesi.akk.item.Item;
import com.obtalio.kutuphanesi.akk.screens.EditNoteActivity;
import com.obtalio.kutuphanesi.akk.screens.NoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesTest {
    private final Task task = new Task();

    @Before
    public void freshProcess() {
        NoteProcess.fresh();
    }

    @Test
    public void addOpenEditDeleteAndUndoFromTheHub() throws Exception {
        click(task.start(ScrollingActivity.class), "Notlar");
        MainActivity list = (MainActivity) task.next();
        // A fresh repository holds no notes, so the empty text shows first.
        assertEquals(View.VISIBLE, list.findViewById(R.id.nothingTextView).getVisibility());
        add(list, "Akarsular", "Aşındırma", R.id.colour_green);
        Screens.idle(3000); // a few seconds later: the first snackbar has gone
        add(list, "Rüzgar", "Biriktirme", R.id.colour_blue);
        // Newest first: "Rüzgar", added second, is on top, in the same order as storedTitles'
        // ORDER BY time DESC.
        assertEquals(List.of("Rüzgar", "Akarsular"), titles(list));
        assertEquals(List.of("Rüzgar", "Akarsular"), NoteProcess.storedTitles());
        // The top card is Rüzgar, saved with colour_blue, which EditNoteActivity maps to
        // COLOURS[2], 0xFF90CAF9.
        assertEquals(0xFF90CAF9, card(list, 0).getCardBackgroundColor().getDefaultColor());
        assertEquals("Not eklendi", snackbar(list, "Not eklendi"));
        System.out.println("Notes list written to " + Screens.save(list, "notes-list").getPath());

        // Position 1 is the older note, Akarsular.
        NoteActivity note = open(list, 1);
        assertEquals("Aşındırma", text(note, R.id.value_view));
        click(note, "Düzenle");
        EditNoteActivity edit = (EditNoteActivity) task.next();
        assertEquals("Akarsular", text(edit, R.id.edit_note_title));
        // The editor preselects green because the note's colour, 0xFFA5D6A7, equals COLOURS[1].
        assertEquals(R.id.colour_green, ((RadioGroup) edit.findViewById(R.id.edit_note_colours)).getCheckedRadioButtonId());
        ((EditText) edit.findViewById(R.id.edit_note_value)).setText("Aşındırma ve biriktirme");
        leave(edit, "Kaydet", list);
        // The order is unchanged after the edit because EditNoteActivity re-adds the note with its
        // old timestamp.
        assertEquals(List.of("Rüzgar", "Akarsular"), titles(list));
        note = open(list, 1);
        assertEquals("Aşındırma ve biriktirme", text(note, R.id.value_view));
        leave(note, "Geri", list);

        Screens.idle(3000);
        // Opens the top card, Rüzgar, and deletes it from the note screen.
        leave(open(list, 0), "Sil", list);
        assertEquals(List.of("Akarsular"), titles(list));
        assertEquals(List.of("Akarsular"), NoteProcess.storedTitles());
        assertEquals("Not silindi", snackbar(list, "Not silindi"));
        // Clicks the snackbar's "Geri al" action. Waiting for the "Not geri getirildi" text also
        // gives the list and database time to take the note back.
        click(list, "Geri al");
        String restored = snackbar(list, "Not geri getirildi");
        assertEquals(List.of("Rüzgar", "Akarsular"), titles(list));
        assertEquals(List.of("Rüzgar", "Akarsular"), NoteProcess.storedTitles());
        assertEquals("Not geri getirildi", restored);
    }

    @Test
    public void deletingTheLastNoteShowsTheEmptyText() {
        // The list is built directly, without the hub or the editor, and the notes are fed in
        // through the notifier.
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        Item note = new Item("Akarsular", "Aşındırma", 0xFFA5D6A7);
        ActionNotifier.Companion.getInstance().updateAction(Action.ADD, note);
        assertEquals(View.GONE, list.findViewById(R.id.nothingTextView).getVisibility());
        // The delete is sent with setAction alone, right after SHOW has passed this note to the
        // notifier.
        ActionNotifier.Companion.getInstance().updateAction(Action.SHOW, note);
        ActionNotifier.Companion.getInstance().setAction(Action.DELETE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.nothingTextView).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.notesView).getVisibility());
    }

    /**
     * Clicks the list's add button, fills in title, value and colour, saves, and checks that the
     * list is back on top.
     */
    private void add(MainActivity list, String title, String value, int colour) {
        list.findViewById(R.id.addNote).performClick();
        EditNoteActivity edit = (EditNoteActivity) task.next();
        ((EditText) edit.findViewById(R.id.edit_note_title)).setText(title);
        ((EditText) edit.findViewById(R.id.edit_note_value)).setText(value);
        ((RadioGroup) edit.findViewById(R.id.edit_note_colours)).check(colour);
        leave(edit, "Kaydet", list);
    }

    private NoteActivity open(MainActivity list, int position) {
        card(list, position).performClick();
        return (NoteActivity) task.next();
    }

    /** Clicks a button that finishes the screen, and checks that the list is back. */
    private void leave(Activity screen, String button, MainActivity list) {
        click(screen, button);
        assertEquals(list, task.back());
        // Runs 300 ms of main-looper time so the list's queued work is done before the caller's
        // next check.
        Screens.idle(300);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The text of the snackbar shown, once it shows this text: a new snackbar waits for the one
     * before it to leave.
     */
    private static String snackbar(Activity list, String expected) {
        // Polls for up to five seconds of looper time. If the text never appears, the read below
        // returns another text or throws, and the caller's assertEquals fails.
        Screens.idleUntil(() -> list.findViewById(com.google.android.material.R.id.snackbar_text) != null
                && expected.equals(text(list, com.google.android.material.R.id.snackbar_text)));
        return text(list, com.google.android.material.R.id.snackbar_text);
    }

    /**
     * getChildAt counts attached views, so a position matches the adapter position only while the
     * list is scrolled to its top.
     */
    private static CardView card(MainActivity list, int position) {
        return (CardView) ((RecyclerView) list.findViewById(R.id.notesView)).getChildAt(position);
    }

    /** The cards' titles, top to bottom. */
    private static List<String> titles(MainActivity list) {
        RecyclerView notes = list.findViewById(R.id.notesView);
        assertEquals(View.VISIBLE, notes.getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.nothingTextView).getVisibility());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < notes.getChildCount(); i++) {
            // The title is the first child of the card's first child group. A change to the card
            // layout breaks this lookup.
            titles.add(((TextView) ((ViewGroup) card(list, i).getChildAt(0)).getChildAt(0)).getText().toString());
        }
        // Checks that every adapter item has an attached card, so no note is missed.
        assertEquals(notes.getAdapter().getItemCount(), titles.size());
        return titles;
    }
}

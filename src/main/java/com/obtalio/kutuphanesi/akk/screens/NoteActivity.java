/*
 * Shows one note taken from the shared ActionNotifier and lets the user go back, delete it or edit
 * it. Delete only records Action.DELETE on the notifier and closes the screen. Edit opens
 * EditNoteActivity with an edit flag and closes this one.
 */
package com.obtalio.kutuphanesi.akk.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.action.Action;
import com.obtalio.kutuphanesi.akk.data.ActionNotifier;
import com.obtalio.kutuphanesi.akk.item.Item;

public final class NoteActivity extends AppCompatActivity {
    private final ActionNotifier notifier = ActionNotifier.Companion.getInstance();

    /**
     * Read once when the activity object is built, before onCreate runs, so later changes to the
     * notifier's target are not shown here.
     */
    private final Item note = notifier.getActionOn();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window already allows the enter transition to start
        // while the previous screen's exit transition is still running.
        getWindow().setAllowEnterTransitionOverlap(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);

        ((TextView) findViewById(R.id.title_view)).setText(note.getTitle());
        ((TextView) findViewById(R.id.value_view)).setText(note.getValue());
        ((CardView) findViewById(R.id.note_cardview)).setCardBackgroundColor(note.getColor());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen after it was stopped closes it rather than showing the note
        // again.
        finish();
    }

    public final void back(View view) {
        finish();
    }

    public final void delete(View view) {
        // The screen deletes nothing itself; it leaves the DELETE request on the shared notifier,
        // where other code can read it after this screen closes.
        notifier.setAction(Action.DELETE);
        finish();
    }

    public final void edit(View view) {
        Intent intent = new Intent(this, EditNoteActivity.class);
        intent.putExtra("me.example.notes.IS_EDIT", true);
        startActivity(intent);
        // Finishing right after the editor starts means the editor takes this screen's place in
        // the back stack.
        finish();
    }
}

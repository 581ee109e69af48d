package com.obtalio.kutuphanesi.akk.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.action.Action;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.obtalio.kutuphanesi.akk.data.ActionNotifier;
import com.obtalio.kutuphanesi.akk.item.Item;

/**
 * Writes a new note, or with the extra me.example.notes.IS_EDIT the note the notifier shows, and
 * hands it to the notifier; the repository stores it and the list updates itself.
 */
public final class EditNoteActivity extends AppCompatActivity {
    /** Card colours (ARGB) in the order of the colour buttons. */
    private static final int[] COLOURS = {0xFFFFF59D, 0xFFA5D6A7, 0xFF90CAF9, 0xFFEF9A9A};
    /**
     * Parallel to COLOURS: button i stands for COLOURS[i], so both arrays need the same length and
     * order.
     */
    private static final int[] COLOUR_BUTTONS = {R.id.colour_yellow, R.id.colour_green, R.id.colour_blue, R.id.colour_red};

    private final ActionNotifier notifier = ActionNotifier.Companion.getInstance();
    /**
     * Null for a new note, and then save() adds instead of replacing.
     */
    private Item editedNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(new ThemePrefs(this).isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_note);

        if (getIntent().getBooleanExtra("me.example.notes.IS_EDIT", false)) {
            // The note comes from the notifier, not from the intent, so the notifier must hold it
            // before this screen opens.
            editedNote = notifier.getActionOn();
            ((EditText) findViewById(R.id.edit_note_title)).setText(editedNote.getTitle());
            ((EditText) findViewById(R.id.edit_note_value)).setText(editedNote.getValue());
            for (int i = 0; i < COLOURS.length; i++) {
                // A colour that matches no entry leaves every button unchecked.
                if (COLOURS[i] == editedNote.getColor()) {
                    ((RadioGroup) findViewById(R.id.edit_note_colours)).check(COLOUR_BUTTONS[i]);
                }
            }
        }
    }

    public void back(View view) {
        finish();
    }

    public void save(View view) {
        int checked = ((RadioGroup) findViewById(R.id.edit_note_colours)).getCheckedRadioButtonId();
        // With no button checked the id is -1, which matches nothing, so the note gets the first
        // colour.
        int colour = COLOURS[0];
        for (int i = 0; i < COLOUR_BUTTONS.length; i++) {
            if (COLOUR_BUTTONS[i] == checked) {
                colour = COLOURS[i];
            }
        }
        String title = ((EditText) findViewById(R.id.edit_note_title)).getText().toString();
        String value = ((EditText) findViewById(R.id.edit_note_value)).getText().toString();
        if (editedNote == null) {
            notifier.updateAction(Action.ADD, new Item(title, value, colour));
        } else {
            // The edit replaces the note and keeps its time, so it stays in its place in the list.
            notifier.updateAction(Action.DELETE, editedNote);
            notifier.updateAction(Action.ADD, new Item(title, value, colour, editedNote.getTimestamp()));
        }
        finish();
    }
}

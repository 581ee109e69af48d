/*
 * Checks that the score board lists saved rows and that a row can be deleted from its detail
 * screen. Rows are inserted directly through DBHelper, the board is built from the intent that
 * GameAna's button starts, and rows() reads the laid-out names after letting the list settle.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SkorBoardTest {

    private static List<String> rows(ListView list) {
        Screens.idle(0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.row_name)).getText().toString());
        }
        return rows;
    }

    @Test
    public void boardListsSavedRowsAndDeletingOneLeavesTheOther() {
        GameAna ana = Quiz.openAna();
        new DBHelper(ana, null).insertUser("Ali 66");
        new DBHelper(ana, null).insertUser("Ayşe 96");
        ana.findViewById(R.id.buttonPuanD).performClick();
        // The click only records the intent, so Robolectric builds and sets up the board from it.
        ActivityController<SkorBoard> board = Robolectric.buildActivity(SkorBoard.class,
                shadowOf(ana).getNextStartedActivity()).setup();
        ListView list = board.get().findViewById(R.id.listView);
        assertEquals(List.of("Ali 66", "Ayşe 96"), rows(list));

        // Tapping the first row opens DetailActivity with that row's name in its edit field.
        list.performItemClick(list.getChildAt(0), 0, 0);
        DetailActivity detail = (DetailActivity) Screens.next(board.get());
        assertEquals("Ali 66", ((EditText) detail.findViewById(R.id.name)).getText().toString());
        detail.findViewById(R.id.btnDelete).performClick();
        assertTrue(detail.isFinishing());
        // The board goes through pause and resume before the list is checked again, so its rows
        // are read after the delete.
        board.pause().resume();
        assertEquals(List.of("Ayşe 96"), rows(list));
    }
}

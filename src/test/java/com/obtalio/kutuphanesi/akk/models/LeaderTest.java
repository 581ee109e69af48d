/*
 * Tests the quiz leaderboard fed from a Firebase database, which is emptied before each test. play
 * registers a player, starts a game from GameAna, answers ten questions with the first right ones
 * correct, and confirms the result. leader opens a new board, and rows reads each row on screen as
 * "place name score city avatar". Clearing the "kaydet.ilety" preferences stands in for a second
 * phone that has sent nothing yet, so the next play registers another player. The expected scores
 * rise by 30 per right answer: 66, 96 and 126 for one, two and three.
 */
package com.obtalio.kutuphanesi.akk.models;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;
import com.obtalio.kutuphanesi.quiz.yarisma.GameActivity;
import com.obtalio.kutuphanesi.quiz.yarisma.GameAna;
import com.obtalio.kutuphanesi.quiz.yarisma.Quiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaderTest {

    @Before
    public void emptyDatabase() {
        // Starts each test with no stored scores, so only the scores played in that test can show
        // up.
        FirebaseDatabase.getInstance().clear();
    }

    /** Registers on this phone and plays a round with this many right answers out of ten. */
    private static void play(String name, int avatar, int right) {
        Quiz.register(name, 6, avatar);
        GameActivity game = (GameActivity) Quiz.tap(Quiz.openAna(), R.id.playButton);
        // i < right makes the first right answers correct and the remaining ones wrong; with right
        // = 2, questions 0 and 1 are right and 2 to 9 are wrong.
        for (int i = 0; i < 10; i++) {
            Quiz.answer(game, i < right);
        }
        Quiz.tapOk();
    }

    private static Leader leader() {
        // Quiz.tap returns the activity started by the tap, cast here to the board.
        return (Leader) Quiz.tap(Quiz.openAna(), R.id.buttonLeader);
    }

    /** Each row as "place name score city avatar-drawable". */
    private static List<String> rows(Leader leader) {
        RecyclerView list = leader.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.txvNumberList) + " " + text(row, R.id.txvTitle) + " "
                    + text(row, R.id.txvNumber) + " " + text(row, R.id.txvBody) + " "
                    + leader.getResources().getResourceEntryName(shadowOf(((ImageView) row
                    .findViewById(R.id.icon_avatar)).getDrawable()).getCreatedFromResId()));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void leaderboardListsBothPlayersBestFirstAndABetterScoreReplacesTheOld() throws Exception {
        play("Ali", 3, 1);
        assertEquals(List.of("1 Ali 66 Ankara avatar3"), rows(leader()));
        // Ayşe plays on another phone, which has sent nothing yet.
        RuntimeEnvironment.getApplication().getSharedPreferences("kaydet.ilety", 0).edit().clear().commit();
        play("Ayşe", 7, 2);
        Leader leader = leader();
        assertEquals(List.of("1 Ayşe 96 Ankara avatar7", "2 Ali 66 Ankara avatar3"), rows(leader));
        Screens.save(leader, "leaderboard");

        // Ayşe's better round, with three right, raises her 96 to 126 in place; she still has a
        // single row, and Ali's row is unchanged.
        play("Ayşe", 7, 3);
        assertEquals(List.of("1 Ayşe 126 Ankara avatar7", "2 Ali 66 Ankara avatar3"), rows(leader()));
    }

    @Test
    public void anOpenLeaderboardListsEachPlayerOnceWhenAnotherScoreArrives() {
        play("Ali", 3, 1);
        Leader open = leader();
        // Ayşe sends her score from another phone while Ali's leaderboard stays open.
        RuntimeEnvironment.getApplication().getSharedPreferences("kaydet.ilety", 0).edit().clear().commit();
        play("Ayşe", 7, 2);
        // A second board is opened to send the new score through, and the idle lets the first,
        // still-open board update. That board must then list each player once rather than add
        // Ayşe's row again.
        leader();
        Screens.idle(0);
        assertEquals(List.of("1 Ayşe 96 Ankara avatar7", "2 Ali 66 Ankara avatar3"), rows(open));
    }

    @Test
    public void aClosedLeaderboardNoLongerTakesNewScores() {
        play("Ali", 3, 1);
        GameAna ana = Quiz.openAna();
        ana.findViewById(R.id.buttonLeader).performClick();
        // The Leader is built from the recorded intent so the test holds its controller and can
        // drive it through pause, stop and destroy.
        ActivityController<Leader> closed = Robolectric.buildActivity(Leader.class,
                shadowOf(ana).getNextStartedActivity()).setup();
        // The list size before closing is the baseline that a destroyed board must keep.
        int items = closed.get().getArrayList().size();
        closed.get().findViewById(R.id.cls_leader).performClick();
        closed.pause().stop().destroy();

        // Ayşe plays on another phone and sends her score.
        RuntimeEnvironment.getApplication().getSharedPreferences("kaydet.ilety", 0).edit().clear().commit();
        play("Ayşe", 7, 2);
        leader();
        // The destroyed board's list is still the same size after Ayşe's score arrives, so it
        // stopped taking updates when it closed.
        assertEquals(items, closed.get().getArrayList().size());
    }
}

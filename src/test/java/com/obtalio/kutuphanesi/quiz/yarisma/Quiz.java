package com.obtalio.kutuphanesi.quiz.yarisma;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.obtalio.kutuphanesi.akk.HubScreen;
import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Steps a player takes in the quiz, shared by the quiz tests. */
public final class Quiz {
    private Quiz() {
    }

    /** Starts the app's hub and taps "Quiz Yarışması". */
    public static GameAna openAna() {
        return (GameAna) HubScreen.open("Quiz Yarışması");
    }

    /** Taps the view with this id and opens the screen it starts. */
    public static Activity tap(Activity from, int id) {
        from.findViewById(id).performClick();
        // Returns the activity the tap started.
        return Screens.next(from);
    }

    /** Registers: types the name, picks the province at this spinner position, taps an avatar, saves. */
    public static Kayit register(String name, int province, int avatarId) {
        Kayit kayit = (Kayit) tap(openAna(), R.id.playLogin);
        ((Spinner) kayit.findViewById(R.id.spinner)).setSelection(province);
        // Lets the spinner deliver its selection before the avatar and name are set.
        Screens.idle(0);
        // The avatar view is found by the name "icon_avatarK" plus the number. A number with no
        // such view fails here.
        kayit.findViewById(kayit.getResources().getIdentifier("icon_avatarK" + avatarId, "id",
                kayit.getPackageName())).performClick();
        ((EditText) kayit.findViewById(R.id.takimAEdit)).setText(name);
        kayit.findViewById(R.id.playSave).performClick();
        return kayit;
    }

    /** Checks the radio button showing the right option (or a wrong one) and taps submit. */
    public static void answer(GameActivity game, boolean right) {
        // The first answer of the current question is the right one.
        String correct = GameActivity.getCurrentQuestion(game).getAnswers().get(0);
        RadioGroup group = game.findViewById(R.id.questionRadioGroup);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton option = (RadioButton) group.getChildAt(i);
            // Checks the first option that is right, or the first that is wrong. If none fits,
            // submit is tapped with nothing checked.
            if (option.getText().toString().equals(correct) == right) {
                option.performClick();
                break;
            }
        }
        game.findViewById(R.id.buttonsab).performClick();
    }

    /** Writes the dialog on top to target/screens/NAME.png. */
    public static void shot(String name) throws IOException {
        // Lays out the dialog before it is drawn to the file.
        Screens.idle(0);
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
    }

    /** Taps the button of the result dialog on top. */
    public static void tapOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositiveAlert).performClick();
    }
}

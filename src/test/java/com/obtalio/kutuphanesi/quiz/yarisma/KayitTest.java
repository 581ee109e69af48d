/*
 * Checks the registration screen reached from GameAna. Names are typed and saved through save() or
 * Quiz.register; a refused name keeps the screen open and shows a toast, and an accepted one
 * finishes it, after which a reopened GameAna greets the player with the saved name and province.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.obtalio.kutuphanesi.akk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KayitTest {

    private static void save(Kayit kayit, String name) {
        ((EditText) kayit.findViewById(R.id.takimAEdit)).setText(name);
        kayit.findViewById(R.id.playSave).performClick();
    }

    @Test
    public void registrationRefusesEmptyAndLongNamesAndSavesWhatGameAnaGreets() {
        // register already taps save, here with an empty name, at province position 6 and avatar
        // 7.
        Kayit kayit = Quiz.register("", 6, 7);
        assertEquals("İsim giriniz", ShadowToast.getTextOfLatestToast());
        assertFalse(kayit.isFinishing());
        // The tapped avatar appears in the preview even though the save was refused.
        assertEquals(R.drawable.avatar7, shadowOf(((ImageView) kayit.findViewById(R.id.icon_avatarK))
                .getDrawable()).getCreatedFromResId());
        // Nine characters are one over the limit; "Abdullah" below has exactly 8 and is accepted.
        save(kayit, "Abdullah1");
        assertEquals("İsminiz en fazla 8 karakterden oluşabilir", ShadowToast.getTextOfLatestToast());
        assertFalse(kayit.isFinishing());
        save(kayit, "Abdullah");
        assertEquals("Kaydedildi", ShadowToast.getTextOfLatestToast());
        assertTrue(kayit.isFinishing());

        GameAna ana = Quiz.openAna();
        assertEquals("Hoşgeldin Abdullah ", ((TextView) ana.findViewById(R.id.textViewİsim)).getText().toString());
        assertEquals("Ankara", ((TextView) ana.findViewById(R.id.textViewSehir)).getText().toString());
    }

    @Test
    public void provincePickerOffersEachOfTheEightyOneOnceAndKirklareliIsSaved() {
        Kayit kayit = (Kayit) Quiz.tap(Quiz.openAna(), R.id.playLogin);
        SpinnerAdapter picker = ((Spinner) kayit.findViewById(R.id.spinner)).getAdapter();
        List<String> provinces = new ArrayList<>();
        for (int i = 0; i < picker.getCount(); i++) {
            provinces.add(picker.getItem(i).toString());
        }
        // Together with the size check below, 81 distinct names means no province is missing or
        // listed twice.
        assertEquals(81, new HashSet<>(provinces).size());
        assertEquals(81, provinces.size());

        // The spinner position is looked up by name, so the check does not depend on the list's
        // order.
        Quiz.register("Ayşe", provinces.indexOf("Kırklareli"), 3);
        assertEquals("Kırklareli", ((TextView) Quiz.openAna().findViewById(R.id.textViewSehir)).getText().toString());
    }
}

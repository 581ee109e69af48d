/*
 * Builds the app's hub screen. On creation it applies the light or dark theme from ThemePrefs,
 * inflates the layout and fills the hub_buttons container with one Button per entry of two
 * parallel arrays. LABELS gives each button's text and SCREENS gives the activity its click
 * starts, matched by index, so both arrays must keep the same length and order. The tests find the
 * hub buttons by these label texts.
 */
package com.obtalio.kutuphanesi.akk.Yeni;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.MainActivity;
import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.SecondActivity;
import com.obtalio.kutuphanesi.akk.anasayfa.ActivityAbout;
import com.obtalio.kutuphanesi.akk.anasayfa.Diger;
import com.obtalio.kutuphanesi.akk.anasayfa.Rehber;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.obtalio.kutuphanesi.akk.anasayfa.Yorum;
import com.obtalio.kutuphanesi.akk.gorsel.GorselActivity;
import com.obtalio.kutuphanesi.akk.oyun.Main3Activity;
import com.obtalio.kutuphanesi.akk.oyun.Main4Activity;
import com.obtalio.kutuphanesi.akk.oyun.Main5Activity;
import com.obtalio.kutuphanesi.akk.oyun.Main6Activity;
import com.obtalio.kutuphanesi.akk.oyun.Main7Activity;
import com.obtalio.kutuphanesi.akk.sorular.SoruActivity;
import com.obtalio.kutuphanesi.akk.sozluk.SozlukActivity;
import com.obtalio.kutuphanesi.akk.swipe.SwipeActivity;
import com.obtalio.kutuphanesi.akk.todo.MainTodoActivity;
import com.obtalio.kutuphanesi.esleme.EslemeOyunu;
import com.obtalio.kutuphanesi.notes.recycler.RecyclerActivity;
import com.obtalio.kutuphanesi.quiz.yarisma.GameAna;
import com.obtalio.kutuphanesi.quiz.yaz.Bilgi;

/**
 * The main screen after the splash: one button for each part of the app.
 */
public final class ScrollingActivity extends AppCompatActivity {
    /**
     * Button texts, index-matched to SCREENS. The loop reads LABELS[i] for every index of SCREENS,
     * so a shorter LABELS throws ArrayIndexOutOfBoundsException and extra labels are ignored. Both
     * arrays hold 20 entries.
     */
    private static final String[] LABELS = {
            "Notlar", "Hatırlatıcı", "Bilgi Kartları", "Rehber", "Haritalar", "Konular", "Sözlük",
            "Akılda Tut", "Quiz Yarışması", "Kelime Bilgi", "Eşleme Oyunu", "Oyun 1", "Oyun 2",
            "Oyun 3", "Oyun 4", "Oyun 5", "Tema", "Hakkında", "Diğer Uygulamalar", "Yorum Yap"};
    /**
     * The activity started by the button at the same index. For example, index 16, "Tema", opens
     * SecondActivity. Reordering one array without the other sends a label to the wrong screen.
     */
    private static final Class<?>[] SCREENS = {
            MainActivity.class, MainTodoActivity.class, RecyclerActivity.class, Rehber.class,
            GorselActivity.class, SoruActivity.class, SozlukActivity.class, SwipeActivity.class,
            GameAna.class, Bilgi.class, EslemeOyunu.class, Main3Activity.class, Main4Activity.class,
            Main5Activity.class, Main6Activity.class, Main7Activity.class, SecondActivity.class,
            ActivityAbout.class, Diger.class, Yorum.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and setContentView so that the chosen theme applies
        // to the inflated views.
        setTheme(new ThemePrefs(this).isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);

        LinearLayout buttons = findViewById(R.id.hub_buttons);
        for (int i = 0; i < SCREENS.length; i++) {
            // The entry is copied into an effectively final local so the lambda captures this
            // screen. The changing counter i could not be captured.
            Class<?> screen = SCREENS[i];
            Button button = new Button(this);
            button.setText(LABELS[i]);
            // Each click starts a new activity on top of the hub; the hub itself is not finished.
            button.setOnClickListener(v -> startActivity(new Intent(this, screen)));
            buttons.addView(button);
        }
    }
}

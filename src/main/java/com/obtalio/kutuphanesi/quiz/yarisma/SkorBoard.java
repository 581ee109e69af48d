/*
 * Lists every row of the users table and opens DetailActivity for the tapped row. loadScores runs
 * on each onResume, so the list is rebuilt after returning from an add or delete. onCreate sets
 * the theme and fullscreen mode, initializes Mobile Ads, loads a banner and wires the close
 * button. A back press finishes with the same fade as the close button.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

public final class SkorBoard extends AppCompatActivity {
    private final DBHelper dbHelper = new DBHelper(this, null);
    /**
     * Row maps keyed id and name. The item click listener reads this same list, so a tapped
     * position matches the adapter's row.
     */
    private ArrayList<HashMap<String, String>> scores = new ArrayList<>();
    private AdView mAdView;
    private ThemePrefs saveData;

    @SuppressLint({"Range"})
    private final void loadScores() {
        // Clearing first stops each resume from appending a second copy of the rows.
        this.scores.clear();
        Cursor cursor = this.dbHelper.getUsers();
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop body
        // never runs.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            HashMap<String, String> map = new HashMap<>();
            // getColumnIndex returns -1 for an unknown column. id and name are the two columns
            // DBHelper creates, so both lookups find an index.
            String id = cursor.getString(cursor.getColumnIndex("id"));
            map.put("id", id);
            String name = cursor.getString(cursor.getColumnIndex("name"));
            map.put("name", name);
            this.scores.add(map);
            cursor.moveToNext();
        }
        // Closing here releases the cursor that getUsers left open.
        cursor.close();

        // A new adapter is built and set on every load rather than updating the previous one.
        ScoreListAdapter adapter = new ScoreListAdapter(this, this.scores);
        ((ListView)this.findViewById(R.id.listView)).setAdapter(adapter);
        ((ListView)this.findViewById(R.id.listView))
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                        Intent intent = new Intent(SkorBoard.this, DetailActivity.class);
                        // Passing the id extra puts DetailActivity in its delete mode with the
                        // name filled in.
                        intent.putExtra("id", SkorBoard.this.scores.get(position)
                                .get("id"));
                        intent.putExtra("name", SkorBoard.this.scores.get(position)
                                .get("name"));
                        SkorBoard.this.startActivity(intent);
                    }
                });
    }

    @Override
    @SuppressLint({"PrivateResource"})
    public void onBackPressed() {
        // Registers a finish callback, and super hands this press to it.
        this.getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                SkorBoard.this.finish();
                            }
                        });
        // super hands the press to the dispatcher, whose newest enabled callback finishes the
        // screen. One more callback is added on every press.
        super.onBackPressed();
        this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @SuppressLint({"PrivateResource"})

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController =
                    getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        this.saveData = new ThemePrefs(this);
        ThemePrefs themePrefs = this.saveData;

        // Set before super.onCreate so the chosen theme is in effect when the layout inflates.
        this.setTheme(themePrefs.isDarkTheme() ? R.style.Darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.skor_board);


        // Initialization starts with an empty completion listener, and the ad request follows
        // without waiting for it.
        MobileAds.initialize(this, initializationStatus -> {
        });
        this.mAdView = this.findViewById(R.id.adViewSkorBoard);
        AdRequest adRequest = (new AdRequest.Builder()).build();
        this.mAdView.loadAd(adRequest);


        final ImageButton imageButtonclose =findViewById(R.id.btn_closeSkor);

        imageButtonclose.setOnClickListener(v -> {

            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

        });

    }

    @Override
    public void onResume() {
        // onResume runs after onCreate and again on each return to this screen, such as after
        // DetailActivity finishes.
        super.onResume();
        this.loadScores();
    }
}

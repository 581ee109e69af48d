/*
 * Shows a leaderboard read from the root of the Firebase Realtime Database, and first uploads a
 * new entry for the player when the locally stored game score beats the score last uploaded.
 * onCreate fills text views with the player's name, city, avatar index, score and entry key from
 * SharedPreferences. sendData reads those views back, writes the entry, and records the uploaded
 * score through save. A value listener then rebuilds arrayList from every child of the root and
 * hands it to CompetitionAdapter, and onDestroy detaches that listener.
 */
package com.obtalio.kutuphanesi.akk.models;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;
import com.obtalio.kutuphanesi.quiz.yarisma.CardItem;
import com.obtalio.kutuphanesi.quiz.yarisma.CompetitionAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public final class Leader extends AppCompatActivity {
    private String placeholderOne = "1";
    private String placeholderTwo = "2";
  private String sehir;
    private String soy;
    private int skor;
    private int hed;
    private String avatar;

    private ArrayList<CardItem> arrayList;
    /**
     * Kept as a field so that onDestroy can detach the same listener instance that onCreate
     * attached.
     */
    private ValueEventListener posts;

    public Leader() {
        this.arrayList = new ArrayList();
    }

    /**
     * Creates a new adapter over the current list and sets both the layout manager and the adapter
     * on each call.
     */
    private void showList() {
        CompetitionAdapter adapter = new CompetitionAdapter(this.arrayList);
        ((RecyclerView)findViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView)this.findViewById(ViewIds.recyclerView)).setAdapter(adapter);
    }

    /**
     * Reads every value back from the text views that onCreate has filled, so it must run after
     * those setText calls; Integer.parseInt throws if the score or key view holds non-numeric
     * text. The entry is stored under a child named by its key, e.g. score 70 goes under 930.
     */
    private void sendData() {
        SharedPreferences shared = this.getSharedPreferences("obtalio.oyun.kaydety", 0);
        int currentScore = shared.getInt("STRING_KEY", 0);

        SharedPreferences sent = this.getSharedPreferences("kaydet.ilety", 0);
        int savedScore = sent.getInt("STRING_KEY", 0);

        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();

        String name = (((TextView)this.findViewById(ViewIds.editTextTextPersonName2)).getText().toString());
        String sehir = (((TextView)this.findViewById(ViewIds.editTextTextPersonName4)).getText().toString());
        int skor = Integer.parseInt(((TextView)this.findViewById(ViewIds.editTextTextPersonName3)).getText().toString());

        int entryKey = Integer.parseInt(((TextView)this.findViewById(ViewIds.editTextTextPersonName)).getText().toString());
        myRef.child(String.valueOf(entryKey)).setValue(new Emp(name, sehir, skor, ((TextView)this.findViewById(ViewIds.editTextTextPersonName5)).getText().toString(), entryKey));

       // Drop the entry stored under the previously saved score
       if (savedScore > 1 && currentScore > savedScore) {
           // Example: with a last uploaded score of 50 and a current score of 70, the new entry
           // sits under 930 and the one under 950 is removed; with savedScore 0 or 1, nothing is
           // removed.
           myRef.child(String.valueOf(1000-savedScore)).removeValue();
       }
        // Records the current score as uploaded, so a later onCreate uploads again only if the
        // score rises above it.
        this.save();
    }

    /**
     * Copies the game score from obtalio.oyun.kaydety into kaydet.ilety under the same STRING_KEY,
     * making it the baseline that onCreate and sendData compare against.
     */
    @SuppressLint({"CommitPrefEdits"})
    public void save() {
        SharedPreferences shared = this.getSharedPreferences("obtalio.oyun.kaydety", 0);
        int currentScore = shared.getInt("STRING_KEY", 0);
        SharedPreferences sent =  this.getSharedPreferences("kaydet.ilety", 0);

        sent.edit().putInt("STRING_KEY",  currentScore).apply();
    }

    public ArrayList<CardItem> getArrayList() {
        return this.arrayList;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
        super.onBackPressed();
    }


    @Override
    @SuppressLint({"PrivateResource", "SetTextI18n"})
    protected void onCreate(Bundle savedInstanceState) {

        // API level 30 provides WindowInsetsController for hiding the status bar; older versions
        // fall back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= 30) {

            WindowInsetsController  wic = this.getWindow().getDecorView().getWindowInsetsController();


            wic.hide(WindowInsets.Type.statusBars());
        } else {

            // Make fullscreen for older phones
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.onCreate(savedInstanceState);


        setContentView(R.layout.leader);

        ((ImageButton) findViewById(R.id.cls_leader)).setOnClickListener((v) -> finish());



        // Name and city fall back to Adsız and Türkiye when never stored; the avatar index
        // defaults to 1 and the score to 0.
        SharedPreferences namePrefs = this.getSharedPreferences("sharedPreferencestakim1a", 0);
        String name = namePrefs.getString("STRING_KEY", null);

        SharedPreferences cityPrefs = this.getSharedPreferences("sharedPreferencestakim2a", 0);
        String city = cityPrefs.getString("STRING_KEY", null);

        SharedPreferences shared = this.getSharedPreferences("obtalio.oyun.kaydety", 0);
        int gameScore = shared.getInt("STRING_KEY", 0);

        SharedPreferences avatarPrefs = this.getSharedPreferences("avatar.dene", 0);
        int avatarIndex = avatarPrefs.getInt("INT_KEY", 1);

        ((TextView)this.findViewById(ViewIds.editTextTextPersonName5)).setText(String.valueOf(avatarIndex));

        if (city == null) {
            ((TextView)this.findViewById(ViewIds.editTextTextPersonName4)).setText("Türkiye");
        } else {
            ((TextView)this.findViewById(ViewIds.editTextTextPersonName4)).setText(city);

        }

        if (name == null) {
            ((TextView)this.findViewById(ViewIds.editTextTextPersonName2)).setText("Adsız");
        } else {
            ((TextView)this.findViewById(ViewIds.editTextTextPersonName2)).setText(name);
        }
        // Round-trips through a string, so score equals gameScore.
        int score = Integer.parseInt(String.valueOf(gameScore));

        // Subtracting from 1000 gives higher scores smaller keys, e.g. score 120 gives key 880 and
        // score 300 gives 700.
        int entryKey = 1000- score;
        ((TextView)this.findViewById(ViewIds.editTextTextPersonName)).setText(String.valueOf(kotlin.text.StringsKt.toIntOrNull(String.valueOf(entryKey))));
        ((TextView)this.findViewById(ViewIds.editTextTextPersonName3)).setText(String.valueOf(kotlin.text.StringsKt.toIntOrNull(String.valueOf(score))));


        SharedPreferences sent = this.getSharedPreferences("kaydet.ilety", 0);
        int savedScore = sent.getInt("STRING_KEY", 0);

        // Uploads only when the local score exceeds the last uploaded one; an equal or lower score
        // just loads the list.
        if (gameScore > savedScore) {
            sendData();
        }

        this.arrayList.clear();
        Query myRef = FirebaseDatabase.getInstance().getReference();
        posts = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each change delivers the full snapshot of the root, so the list is cleared first
                // to avoid adding the same entries twice.
                arrayList.clear();
                for (DataSnapshot entry: snapshot.getChildren() ) {
                     Object name = entry.child("soy").getValue();
                    Object score = entry.child("skor").getValue();
                    Object city = entry.child("sehir").getValue();
                    Object avatar = entry.child("avatar").getValue();
                    // String.valueOf turns a missing field into the text null instead of throwing.
                    arrayList.add((new CardItem(String.valueOf(avatar),String.valueOf(score), String.valueOf(name), String.valueOf(city))));
                    showList();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        myRef.addValueEventListener(posts);
        myRef.addListenerForSingleValueEvent(posts);
    }

    @Override
    protected void onDestroy() {
        // Removes the listener from the root reference it was registered on, so no updates arrive
        // after the activity is destroyed.
        FirebaseDatabase.getInstance().getReference().removeEventListener(posts);
        super.onDestroy();
    }

    public final void setArrayList(ArrayList<CardItem> arrayList) {
        this.arrayList = arrayList;
    }
}

/*
 * Single-entry editor over DBHelper. Opened with id and name extras, it shows the name for
 * deletion. Opened without them, it accepts a new name to insert. Either action shows a short
 * toast and finishes, returning to the screen that started it.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.kutuphanesi.akk.R;

public final class DetailActivity extends AppCompatActivity {
    private EditText nameEditText;
    private String modifyId;
    private final DBHelper dbHelper = new DBHelper(this, null);

    public final void add(View v) {
        // The text is inserted exactly as typed.
        String name = this.nameEditText.getText().toString();
        this.dbHelper.insertUser(name);
        Toast.makeText(this, "Eklendi", Toast.LENGTH_SHORT).show();
        this.finish();
    }

    public final void delete(View v) {
        // Deletes by the id read from the intent in onCreate. modifyId is set only when that extra
        // exists.
        this.dbHelper.deleteUser(modifyId);
        Toast.makeText(this, "Silindi", Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is hidden before super.onCreate. API 30 and later use the insets
        // controller, earlier versions the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController =
                    getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars());
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_detail);
        this.nameEditText = this.findViewById(R.id.name);
        // Editing an existing entry hides the add button, a new entry hides the delete button
        int hiddenButtonId;
        if (this.getIntent().hasExtra("id")) {
            // String.valueOf turns a null id extra into the text null rather than leaving the
            // field null.
            this.modifyId = String.valueOf(this.getIntent().getStringExtra("id"));
            this.nameEditText.setText(this.getIntent().getStringExtra("name"));
            hiddenButtonId = R.id.btnAdd;
        } else {
            hiddenButtonId = R.id.btnDelete;
        }

        ((Button)this.findViewById(hiddenButtonId)).setVisibility(View.GONE);
    }
}

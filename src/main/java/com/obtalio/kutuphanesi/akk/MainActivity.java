/*
 * Runs the note list screen, which shows the notes or a placeholder text when there are none, and
 * reacts to changes reported by the note repository. The repository and the action notifier are
 * fetched as shared instances while the activity is constructed. onCreate applies the stored
 * theme, binds the three views and only then registers the activity as an observer. Each
 * onActionsChanged call reads the current action from the notifier to pick a snackbar message,
 * then rebuilds the list from the items it was given. The add button opens the editor, and the
 * close button and back press finish with a fade.
 */
package com.obtalio.kutuphanesi.akk;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtalio.kutuphanesi.akk.action.Action;
import com.obtalio.kutuphanesi.akk.adapter.NoteAdapter;
import com.obtalio.kutuphanesi.akk.anasayfa.ThemePrefs;
import com.obtalio.kutuphanesi.akk.data.ActionNotifier;
import com.obtalio.kutuphanesi.akk.data.NoteRepository;
import com.obtalio.kutuphanesi.akk.item.Item;
import com.obtalio.kutuphanesi.akk.observer.MultiActionObserver;
import com.obtalio.kutuphanesi.akk.screens.EditNoteActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class MainActivity extends AppCompatActivity implements MultiActionObserver {
    private TextView nothingTextView;
    private RecyclerView notesView;
    private FloatingActionButton fab;

    /**
     * Read once in onCreate to pick the theme before any view is inflated.
     */
    private ThemePrefs themeStore;

    /**
     * Set while the object is constructed, so it is ready before onCreate registers this activity
     * as an observer.
     */
    private final NoteRepository repository;

    /**
     * Used to record UNDO_DELETE from the snackbar button; onActionsChanged instead reads the
     * action through its own getInstance() call.
     */
    private final ActionNotifier undoManager;

    {
        // Unused view cache allocation
        new LinkedHashMap<>();
        // Passes null as the context; App.onCreate has already called getInstance with the
        // application, and an Application's onCreate runs before any activity is created.
        repository = NoteRepository.Companion.getInstance(null);
        undoManager = ActionNotifier.Companion.getInstance();
    }

    /**
     * Starts EditNoteActivity with a scene-transition bundle built from this activity, so the
     * window transitions set up in onCreate apply.
     */
    private final void openEditor(MainActivity mainActivity, final View it) {
        Bundle options =
                ActivityOptions.makeSceneTransitionAnimation(mainActivity).toBundle();
        startActivity(new Intent(mainActivity, EditNoteActivity.class), options);

    }

    /**
     * The fade is requested right after finish so it replaces the default closing animation.
     */
    private final void closeScreen(MainActivity mainActivity, final View it) {
        mainActivity.finish();
        mainActivity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    /**
     * Only records UNDO_DELETE on the notifier; the restore message comes from the UNDO_DELETE
     * branch below when the observer is next notified with that action set.
     */
    private final void undoDelete(MainActivity mainActivity, View it) {
        undoManager.setAction(Action.UNDO_DELETE);
    }

    @Override
    public void onActionsChanged(final Item[] items) {
        switch (ActionNotifier.Companion.getInstance().getAction()) {
            case ADD:
                Snackbar snackbar =
                        Snackbar.make(this.findViewById(R.id.main_layout),
                                this.getString(R.string.snackbar_add), Snackbar.LENGTH_SHORT);
                snackbar.setBackgroundTint(this.getColor(R.color.snackBarBackground));
                snackbar.setTextColor(this.getColor(R.color.foreground));
                FloatingActionButton ui = this.fab;
                if (ui == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fab");
                    throw null;
                }
                // Anchoring to the FAB places the snackbar above the button instead of over it;
                // fab is null only if this runs before onCreate bound it.
                snackbar.setAnchorView(ui);
                snackbar.show();
                break;
            case DELETE:
                Snackbar snackbar2 =
                        Snackbar.make(this.findViewById(R.id.main_layout),
                                this.getString(R.string.snackbar_delete), Snackbar.LENGTH_SHORT);
                snackbar2.setBackgroundTint(this.getColor(R.color.snackBarBackground));
                snackbar2.setTextColor(this.getColor(R.color.foreground));
                FloatingActionButton ui2 = this.fab;
                if (ui2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fab");
                    throw null;
                }
                snackbar2.setAnchorView(ui2);
                // Only the delete message offers an undo button; tapping it goes through
                // undoDelete.
                snackbar2.setAction(this.getString(R.string.snackbar_undo), e -> undoDelete(this, e));
                snackbar2.show();
                break;
            case UNDO_DELETE:
                Snackbar snackbar3 =
                        Snackbar.make(this.findViewById(R.id.main_layout),
                                this.getString(R.string.snackbar_restore), Snackbar.LENGTH_SHORT);
                snackbar3.setBackgroundTint(this.getColor(R.color.snackBarBackground));
                snackbar3.setTextColor(this.getColor(R.color.foreground));
                FloatingActionButton ui3 = this.fab;
                if (ui3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fab");
                    throw null;
                }
                snackbar3.setAnchorView(ui3);
                snackbar3.show();
                break;
        }

        // Both views are hidden first so that exactly one of them is made visible below.
        TextView ui4 = this.nothingTextView;
        if (ui4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nothingTextView");
            throw null;
        }
        ui4.setVisibility(View.GONE);
        ViewGroup ui5 = this.notesView;
        if (ui5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesView");
            throw null;

        }
        ui5.setVisibility(View.GONE);

        // Throws if items is null; an empty array shows only the placeholder, and for example a
        // three-note array shows only the list.
        Intrinsics.checkNotNull(items);
        if (items.length == 0) {
            TextView ui6 = this.nothingTextView;
            if (ui6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nothingTextView");
                throw null;

            }
            ui6.setVisibility(View.VISIBLE);
        } else {
            ViewGroup ui7 = this.notesView;
            if (ui7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notesView");
                throw null;

            }
            // The list gets a new layout manager and a new NoteAdapter on each call instead of
            // updating the old adapter; setHasFixedSize tells RecyclerView that adapter changes do
            // not alter its own size.
            ui7.setVisibility(View.VISIBLE);
            ((RecyclerView) this.findViewById(R.id.notesView)).setHasFixedSize(true);
            ((RecyclerView) this.findViewById(R.id.notesView))
                    .setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) this.findViewById(R.id.notesView))
                    .setAdapter(new NoteAdapter(items, this));
        }
    }

    @Override
    @SuppressLint("PrivateResource")
    public void onBackPressed() {
        // Registers a callback that finishes, and passes this press on to the dispatcher that runs it.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.this.finish();
            }
        });
        super.onBackPressed();
        // Called after super so the fade replaces the default closing animation.
        this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    @SuppressLint("PrivateResource")
    protected void onCreate(Bundle savedInstanceState) {
        this.themeStore = new ThemePrefs(this);

        // Before creating the theme we must be sure that we open the theme they prefer;
        this.setTheme(this.themeStore.isDarkTheme()
                ? R.style.Darktheme
                : R.style.AppTheme);

        // Must be set before the content is in place; true lets the enter transition start without
        // waiting for the previous screen's exit transition to end.
        this.getWindow().setAllowEnterTransitionOverlap(true);

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        // Each lookup throws at once if the layout lacks the id, so the fields are never left null
        // after this point.
        View findViewById = this.findViewById(R.id.nothingTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.nothingTextView)");
        nothingTextView = (TextView) findViewById;

        View findViewById2 = this.findViewById(R.id.notesView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.notesView)");
        notesView = (RecyclerView) findViewById2;

        View findViewById3 = this.findViewById(R.id.addNote);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.addNote)");
        fab = (FloatingActionButton) findViewById3;

        // Registered only after all three views are bound, because onActionsChanged dereferences
        // them.
        repository.addObserver(this);

        // fab was assigned a checked non-null view just above, so this branch cannot be taken
        // here.
        if (fab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fab");
            throw null;
        }
        fab.setOnClickListener(view -> openEditor(MainActivity.this, view));

        ((ImageButton) this.findViewById(R.id.btn_closenot)).setOnClickListener(e -> closeScreen(MainActivity.this, e));
    }
}

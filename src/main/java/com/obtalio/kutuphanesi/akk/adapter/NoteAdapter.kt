/*
 * Shows an array of notes as cards in a RecyclerView, setting each card's title, value and
 * background colour from its note. Tapping a card sends a SHOW action with that note through the
 * ActionNotifier singleton, then starts NoteActivity with a scene transition from the hosting
 * activity.
 */
package com.obtalio.kutuphanesi.akk.adapter

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.obtalio.kutuphanesi.akk.R
import com.obtalio.kutuphanesi.akk.action.Action
import com.obtalio.kutuphanesi.akk.data.ActionNotifier
import com.obtalio.kutuphanesi.akk.item.Item
import com.obtalio.kutuphanesi.akk.screens.NoteActivity

class NoteAdapter(
    private val notes: Array<Item>,
    private val activity: Activity
) : RecyclerView.Adapter<NoteAdapter.NoteViewHolder>() {

    /**
     * The holder keeps only the card, and its text views are looked up by child index each time it
     * is bound.
     */
    class NoteViewHolder(val cardView: CardView) : RecyclerView.ViewHolder(cardView)

    /**
     * The root of note_card must be a CardView, or the cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.note_card,
                parent,
                false
            ) as CardView
        )

    override fun onBindViewHolder(
        holder: NoteViewHolder,
        position: Int
    ) {
        val title = notes[position].title
        val value = notes[position].value

        // The card's first child is a layout holding the title and value views
        ((holder.cardView[0] as ConstraintLayout)[0] as TextView).text = title;
        ((holder.cardView[0] as ConstraintLayout)[1] as TextView).text = value;

        holder.cardView.setCardBackgroundColor(notes[position].color)
        /**
         * The listener keeps the position it was bound with and passes it to openNote.
         */
        holder.cardView.setOnClickListener {
            openNote(position, it)
        }
    }

    private fun openNote(position: Int, view: View) {
        // Tell the observers which note should be shown
        ActionNotifier.getInstance().updateAction(Action.SHOW, notes[position])

        val intent = Intent(activity, NoteActivity::class.java)

        // The options bundle makes the start use a scene transition from this activity.
        val options = ActivityOptions.makeSceneTransitionAnimation(activity)
        activity.startActivity(intent, options.toBundle())
    }

    override fun getItemCount(): Int = notes.size
}

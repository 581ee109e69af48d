/*
 * Binds a list of NoteItem rows into a RecyclerView, and each row shows a number, title and body
 * with share, speak and stop buttons. The constructor creates one TextToSpeech engine that all
 * rows share. onTtsInit sets its speed and Turkish locale once the engine reports it is ready.
 * Both share and speak send the title and body joined by the holder's separator.
 */
package com.obtalio.kutuphanesi.notes.recycler;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;

import java.util.ArrayList;
import java.util.Locale;

public final class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {
    /**
     * The list is stored by reference, so getItemCount and onBindViewHolder always read its
     * current contents.
     */
    private final ArrayList<NoteItem> items;
    /**
     * Used both to build the speech engine and to launch the share chooser.
     */
    private final Context context;

    private TextToSpeech mTTs;

    public NoteAdapter(ArrayList<NoteItem> arrayList, Context context) {
        super();
        this.items = arrayList;
        this.context = context;
        // One speech engine serves every row; it is shut down when the list lets the adapter go.
        mTTs = new TextToSpeech(context, status -> onTtsInit(status));
    }

    // Configures Turkish speech once the engine is ready
    private void onTtsInit(int status) {
        // Any status other than ERROR counts as ready; on ERROR the engine keeps its default speed
        // and language.
        if (status != TextToSpeech.ERROR) {
            // 1.2 is 20 percent faster than the normal rate of 1.0.
            mTTs.setSpeechRate(1.2F);
            mTTs.setLanguage(new Locale("tr", "TR"));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row layout's params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recy, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases the engine's resources.
        mTTs.shutdown();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoteItem item = items.get(position);
        holder.bind(item);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Puts a blank line between title and body: title "A" and body "B" give "A\n \n B".
         */
        private String separator = "\n \n ";

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public final void bind(NoteItem model) {
            ((TextView) itemView.findViewById(ViewIds.txvTitle)).setText(model.getTitle());
            ((TextView) itemView.findViewById(ViewIds.txvNumber)).setText(model.getNumber());
            ((TextView) itemView.findViewById(ViewIds.txvBody)).setText(model.getBody());
            // Listeners are set again on every bind, so a recycled row acts on the item it now
            // shows, not the one it showed before.
            itemView.findViewById(ViewIds.imgShare).setOnClickListener(view -> {
                String fullText = model.getTitle() + separator + model.getBody();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, fullText);
                shareIntent.setType("text/plain");
                // The chooser lets the user pick the target app each time the button is pressed.
                context.startActivity(Intent.createChooser(shareIntent, "Lütfen uygulama seçiniz"));
            });
            itemView.findViewById(ViewIds.imgSpeaker).setOnClickListener(view -> {
                // QUEUE_FLUSH drops anything being spoken or queued, so tapping another row's
                // speaker replaces the current speech.
                mTTs.speak(
                        model.getTitle() + separator + model.getBody(),
                        TextToSpeech.QUEUE_FLUSH,
                        null
                );
            });
            itemView.findViewById(ViewIds.imgSpeakerPause).setOnClickListener(view -> {
                // Stops speech started from any row, since all rows share one engine.
                if (mTTs.isSpeaking()) {
                    mTTs.stop();
                }
            });
        }
    }
}

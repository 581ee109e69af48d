/*
 * Feeds stored to-do items to a ListView, one row per item showing its title, date and time.
 * Tapping a row's delete icon plays a slide-out animation, and its end, through
 * DeleteAnimationListener, calls removeItem. removeItem deletes the matching database row first
 * and drops the item from the list only if that succeeds, then refreshes. The list object comes
 * from the caller and is changed in place.
 */
package com.obtalio.kutuphanesi.akk.todo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtalio.kutuphanesi.akk.R;

import java.util.ArrayList;

// // Yapılacaklar listesi adaptörü
public class TodoAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<TodoItem> items;

    // // Öğeyi kaldır
    public void removeItem(int position) {

        // // Öğeyi veritabanından sil
        if (!deleteTodo(items.get(position).getTitle(),
                items.get(position).getDate(),
                items.get(position).getTime())) {
            // The row stays when the database delete failed, so the list keeps matching it.
            return;
        }

        items.remove(position);
        notifyDataSetChanged();
    }

    public TodoAdapter(Context ctx, ArrayList<TodoItem> todos) {
        context = ctx;
        items = todos;

    }

    /**
     * Returns true unless the database call throws; each delete builds a fresh DatabaseHelper from
     * the adapter's context.
     */
    public boolean deleteTodo(String title, String dateTitle, String timeTitle) {

        DatabaseHelper database = new DatabaseHelper(context);

        try {
            database.deleteTodo(title, dateTitle, timeTitle);
            showToast("Hatırlatma notunuz silindi");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            showToast("Bir şeyler yanlış gitti");
            return false;
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Row ids are just positions, so they shift after a removal.
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a new row on every call without reusing convertView, so each row gets its own
        // tag and click listener.
        @SuppressLint("ViewHolder") View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_item, null);

        TextView titleView = view.findViewById(R.id.title);
        TextView dateView = view.findViewById(R.id.dateTitle);
        TextView timeView = view.findViewById(R.id.timeTitle);

        // // Tıklandığında öğeleri silmek için etiketleri ayarlayın
        ImageView delete = view.findViewById(R.id.delete);
        delete.setTag(position);

        // // Silme simgesine tıklandığında çağrılır
        // // ve öğeyi animasyon listesinden çıkarır
        delete.setOnClickListener(v -> {
            // The tag carries this row's position; each rebuild after notifyDataSetChanged writes
            // the row's new position.
            int tappedPosition = (int) v.getTag();
            Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
            slideOut.setAnimationListener(new DeleteAnimationListener(TodoAdapter.this, tappedPosition));

            // Removal waits for the animation to end, so the row stays in the list while it slides
            // out.
            view.startAnimation(slideOut);
        });

        TodoItem item = items.get(position);

        // // Bir öğedeki dizeyi ayarlar
        titleView.setText(item.getTitle());
        dateView.setText(item.getDate());
        timeView.setText(item.getTime());

        return view;
    }
}

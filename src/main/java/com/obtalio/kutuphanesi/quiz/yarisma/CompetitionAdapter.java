/*
 * Shows a list of CardItem entries in a RecyclerView, one row_recy2 row per item.
 * onCreateViewHolder inflates a row and wraps it in a CompetitionViewHolder. onBindViewHolder
 * takes the item at the row's position and passes it to bind, which fills three text views, writes
 * the 1-based row number and picks an avatar drawable from the item's avatar string. The adapter
 * keeps the caller's list itself, not a copy, so later changes to that list show up on the next
 * bind once the RecyclerView is told of them.
 */
package com.obtalio.kutuphanesi.quiz.yarisma;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class CompetitionAdapter extends RecyclerView.Adapter<CompetitionAdapter.CompetitionViewHolder> {
    /**
     * The caller's list, kept by reference: its size is the row count and its order is the row
     * order.
     */
    private final ArrayList<CardItem> items;

    public CompetitionAdapter(ArrayList<CardItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no holder is created or bound.
        return items.size();
    }

    @Override
    public void onBindViewHolder(CompetitionViewHolder holder, int position) {
        // Row n binds item n.
        CardItem cardItem = items.get(position);
        // bind rewrites every text view on each call because this holder may be a recycled row
        // that last showed a different item.
        holder.bind(cardItem);
    }

    @Override
    public CompetitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recy2, parent, false);
        return new CompetitionViewHolder(inflate);
    }

    /**
     * Wraps one inflated row. Its views are looked up by id on every bind rather than cached in
     * fields.
     */
    public final class CompetitionViewHolder extends RecyclerView.ViewHolder {
        public CompetitionViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Copies title, number and body from the model into their text views, sets the row number,
         * then chooses the avatar image. A matching id sets the image and returns at once, and
         * every other path returns without touching it, so at most one drawable is set per call.
         */
        public final void bind(CardItem model) {
            ((TextView) itemView.findViewById(ViewIds.txvTitle)).setText(model.getTitle());
            ((TextView) itemView.findViewById(ViewIds.txvNumber)).setText(model.getNumber());
            ((TextView) itemView.findViewById(ViewIds.txvBody)).setText(model.getBody());

            // The number shown is getAdapterPosition() + 1, taken from the holder's current
            // position rather than from the item, so the first row reads 1 and the tenth reads 10.
            View view = itemView;
            ((TextView) view.findViewById(ViewIds.txvNumberList)).setText(String.valueOf(getAdapterPosition() + 1));
            // The avatar must not be null, because its hashCode is taken before any text
            // comparison.
            String avatar = model.getAvatar();
            // Avatar ids "1".."24" pick a drawable; "null" falls back to the first avatar, anything else is left as is.
            switch (avatar.hashCode()) {
                // Two-digit ids are matched by hash first: "10" hashes to 49 * 31 + 48 = 1567,
                // "11" to "19" follow at 1568 to 1576, and "20" to "24" sit at 1598 to 1602.
                // equals then confirms the text, because other strings can share a hash.
                case 1567:
                    if (avatar.equals("10")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar10);
                        return;
                    }
                    // A hash match whose text differs returns without setting an image, so a
                    // recycled row keeps the avatar it showed before.
                    return;
                case 1568:
                    if (avatar.equals("11")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar11);
                        return;
                    }
                    return;
                case 1569:
                    if (avatar.equals("12")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar12);
                        return;
                    }
                    return;
                case 1570:
                    if (avatar.equals("13")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar13);
                        return;
                    }
                    return;
                case 1571:
                    if (avatar.equals("14")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar14);
                        return;
                    }
                    return;
                case 1572:
                    if (avatar.equals("15")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar15);
                        return;
                    }
                    return;
                case 1573:
                    if (avatar.equals("16")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar16);
                        return;
                    }
                    return;
                case 1574:
                    if (avatar.equals("17")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar17);
                        return;
                    }
                    return;
                case 1575:
                    if (avatar.equals("18")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar18);
                        return;
                    }
                    return;
                case 1576:
                    if (avatar.equals("19")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar19);
                        return;
                    }
                    return;
                case 1598:
                    if (avatar.equals("20")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar20);
                        return;
                    }
                    return;
                case 1599:
                    if (avatar.equals("21")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar21);
                        return;
                    }
                    return;
                case 1600:
                    if (avatar.equals("22")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar22);
                        return;
                    }
                    return;
                case 1601:
                    if (avatar.equals("23")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar23);
                        return;
                    }
                    return;
                case 1602:
                    if (avatar.equals("24")) {
                        ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar24);
                        return;
                    }
                    return;
                // Hashes that are not among the two-digit ids fall through to a second lookup for
                // "null" and the one-digit ids.
                default:
                    switch (avatar.hashCode()) {
                        // 3392903 is the hash of the four-letter text "null", which is a string
                        // value here and not a null reference. It maps to avatar1, the same
                        // drawable as "1".
                        case 3392903:
                            if (avatar.equals("null")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar1);
                                return;
                            }
                            return;
                        // A one-digit id hashes to its character code: "1" is 49, rising to "9" at
                        // 57.
                        case 49:
                            if (avatar.equals("1")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar1);
                                return;
                            }
                            return;
                        case 50:
                            if (avatar.equals("2")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar2);
                                return;
                            }
                            return;
                        case 51:
                            if (avatar.equals("3")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar3);
                                return;
                            }
                            return;
                        case 52:
                            if (avatar.equals("4")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar4);
                                return;
                            }
                            return;
                        case 53:
                            if (avatar.equals("5")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar5);
                                return;
                            }
                            return;
                        case 54:
                            if (avatar.equals("6")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar6);
                                return;
                            }
                            return;
                        case 55:
                            if (avatar.equals("7")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar7);
                                return;
                            }
                            return;
                        case 56:
                            if (avatar.equals("8")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar8);
                                return;
                            }
                            return;
                        case 57:
                            if (avatar.equals("9")) {
                                ((CircleImageView) itemView.findViewById(ViewIds.icon_avatar)).setImageResource(R.drawable.avatar9);
                                return;
                            }
                            return;
                        default:
                            // Any other value, such as "0" or "25", ends here and leaves the image
                            // view as it was.
                            return;
                    }
            }
        }
    }
}

/*
 * Shows one list row per map in dataList, using the map's "name" entry as the row text.
 */
package com.obtalio.kutuphanesi.quiz.yarisma

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obtalio.kutuphanesi.akk.R
import java.util.ArrayList
import java.util.HashMap

class ScoreListAdapter(private val context: Context, private val dataList: ArrayList<HashMap<String, String>>) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Returns the position itself rather than the row's map, so getItemAtPosition yields an Int.
     */
    override fun getItem(position: Int): Int = position

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * A fresh row is inflated on every call and convertView is never reused, with the lint warning
     * suppressed. A map without "name" leaves the row text empty, and the row's tag records its
     * position.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val map: HashMap<String, String> = dataList[position]
        val rowView: View = inflater.inflate(R.layout.list_row, parent, false)
        val tvRowTitle: TextView = rowView.findViewById(R.id.row_name)
        tvRowTitle.text = map["name"]
        rowView.tag = position

        return rowView
    }
}

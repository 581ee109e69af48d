/*
 * Keeps notes in the SQLite "note" table, with an in-memory array of them sorted newest first. A
 * single shared instance registers with ActionNotifier when it is built. It answers ADD, DELETE
 * and UNDO_DELETE by writing to the database and then reloading. Each reload rebuilds the array
 * from every row and passes it to each MultiActionObserver. Observers that join later are sent the
 * current array at once.
 */
package com.obtalio.kutuphanesi.akk.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteException
import android.provider.BaseColumns
import com.obtalio.kutuphanesi.akk.action.Action
import com.obtalio.kutuphanesi.akk.item.Item
import com.obtalio.kutuphanesi.akk.observer.ActionObserver
import com.obtalio.kutuphanesi.akk.observer.MultiActionObserver

// Keeps the stored notes and passes them to its observers whenever they are reloaded
class NoteRepository(context: Context) : ActionObserver {
    /**
     * This is null until the refreshNotes call in init sets it, and notifyObservers relies on it
     * having been set.
     */
    private var notes : Array<Item>? = null
    private val dbHelper = NotesDatabaseHelper(context)
    private val observers = ArrayList<MultiActionObserver>()

    /**
     * No observers exist yet during this first refresh, so its notification reaches no one.
     */
    init {
        val notifier: ActionNotifier.Companion = ActionNotifier.Companion
        notifier.getInstance().addObserver(this)
        refreshNotes()
    }

    companion object {
        private var instance: NoteRepository? = null

        /**
         * The context is only needed on the first call, and later calls ignore it. A null context
         * on the first call throws NullPointerException.
         */
        fun getInstance(context: Context?): NoteRepository {
            if(instance == null){
                if (context == null)
                    throw NullPointerException("Should pass actual context!")
                instance = NoteRepository(context)
            }
            // !! is a statement to tell Kotlin that we know what we're doing
            return instance!!
        }
    }

    /**
     * SHOW and any other action leave the database unchanged.
     */
    override fun onActionChanged(note: Item, action: Action) {
        when(action){
            Action.ADD -> insertNote(note)
            Action.DELETE -> deleteNote(note)
            // An undo inserts the same Item again, with its original timestamp.
            Action.UNDO_DELETE -> insertNote(note)
            else -> return
        }
    }

    /**
     * Rows are matched on their time column, so timestamp 42 gives the selection argument "42". On
     * SQLiteException the method returns false and skips the refresh.
     */
    private fun deleteNote(note: Item): Boolean {
        return try {
            val db = dbHelper.writableDatabase
            val selection = "time LIKE ?"
            val selectionArgs = arrayOf("${note.timestamp}")
            db.delete("note", selection, selectionArgs)
            db.close()
            refreshNotes()
            true
        } catch (exception: SQLiteException){
            false
        }
    }

    /**
     * The title, value, colour and timestamp go into columns of the same names. A new array is
     * only sent to observers after the database write.
     */
    private fun insertNote(note: Item): Boolean {
        return try {
            val db = dbHelper.writableDatabase
            val values = ContentValues()
            values.put("title", note.title)
            values.put("value", note.value)
            values.put("color", note.color)
            values.put("time", note.timestamp)
            db?.insert("note", null, values)
            db.close()
            refreshNotes()
            true
        } catch (exception: SQLiteException){
            false
        }
    }

    /**
     * Color and time are read as strings and parsed, so a non-numeric value throws
     * NumberFormatException. The order "time DESC" puts the newest note first in the array.
     */
    fun refreshNotes() {
        val db = dbHelper.readableDatabase
        val projection = arrayOf(BaseColumns._ID,
                "title",
                "value",
                "color",
                "time")

        val sortOrder = "time DESC"

        val cursor = db.query("note",
                projection,
                null,
                null,
                null,
                null,
                sortOrder)

        val itemList = ArrayList<Item>()

        with(cursor) {
            while (moveToNext()) {
                itemList.add(
                        Item(
                                getString(getColumnIndexOrThrow("title")),
                                getString(getColumnIndexOrThrow("value")),
                                getString(getColumnIndexOrThrow("color")).toInt(),
                                java.lang.Long.parseLong(getString(getColumnIndexOrThrow("time")))
                        )
                )
            }
        }
        cursor.close()
        db.close()

        val noteArray : Array<Item> = itemList.toTypedArray()

        if (noteArray != notes){
            notes = noteArray
            notifyObservers()
        }
    }

    /**
     * Every observer receives the same array instance.
     */
    fun notifyObservers(){
        for (observer in observers){
            observer.onActionsChanged(notes!!)
        }
    }

    /**
     * Adding an observer twice is ignored. A new observer triggers a full notification, so
     * existing observers are sent the array again too.
     */
    fun addObserver(observer: MultiActionObserver){
        if (observers.contains(observer)) return

        observers.add(observer)
        notifyObservers()
    }
}

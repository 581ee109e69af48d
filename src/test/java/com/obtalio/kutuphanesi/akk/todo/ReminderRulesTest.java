/*
 * Checks reminder rules outside the full flow in RemindersTest, reusing its openDialog, day and
 * label helpers. A past date picked in the add dialog does not replace today, and the negative
 * button stores nothing. deleteTodo removes only the row whose title, date and time all match.
 * MyNotificationPublisher creates channel "10001" at high importance and posts the notification it
 * receives. Database checks go through a DatabaseHelper on the application context, which
 * try-with-resources closes.
 */
package com.obtalio.kutuphanesi.akk.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theDialogOffersNoPastDayAndExitSavesNothing() {
        MainTodoActivity todo = Robolectric.buildActivity(MainTodoActivity.class).setup().get();
        AlertDialog dialog = RemindersTest.openDialog(todo);
        TextView date = dialog.findViewById(R.id.date);
        // The dialog opens with today's date already written.
        assertEquals(RemindersTest.label(RemindersTest.day(0)), date.getText().toString());
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = RemindersTest.day(-1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After yesterday is picked and confirmed, the label still shows today.
        assertEquals(RemindersTest.label(RemindersTest.day(0)), date.getText().toString());

        ((EditText) dialog.findViewById(R.id.edit_title)).setText("Haritaları çalış");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The idle lets the dismissal run before isShowing is checked.
        Screens.idle(0);
        assertFalse(dialog.isShowing());
        try (DatabaseHelper database = new DatabaseHelper(context)) {
            // Although a title was typed, leaving by the negative button saved no row.
            assertTrue(database.getAllTodos().isEmpty());
        }
    }

    @Test
    public void deleteRemovesOnlyTheReminderWithThatTitleDateAndTime() {
        try (DatabaseHelper database = new DatabaseHelper(context)) {
            // The rows overlap in pairs: two share the title and time but not the date, and two
            // share the date and time but not the title. So only a match on all three fields
            // singles out one row.
            database.insertTodo("Ali'nin ödevi", "3 May", "9 : 30 AM");
            database.insertTodo("Ali'nin ödevi", "4 May", "9 : 30 AM");
            database.insertTodo("Harita", "3 May", "9 : 30 AM");
            database.deleteTodo("Ali'nin ödevi", "3 May", "9 : 30 AM");
            List<String> left = new ArrayList<>();
            for (TodoItem item : database.getAllTodos()) {
                left.add(item.getTitle() + " | " + item.getDate() + " | " + item.getTime());
            }
            // The two rows left keep their insertion order.
            assertEquals(List.of("Ali'nin ödevi | 4 May | 9 : 30 AM", "Harita | 3 May | 9 : 30 AM"), left);
        }
    }

    @Test
    public void thePublisherMakesChannel10001AndPostsTheNotification() {
        // The notification names channel "10001" before that channel exists; the publisher is what
        // creates it.
        Notification notification = new NotificationCompat.Builder(context, "10001")
                .setContentText("Sınava hazırlan").setSmallIcon(R.drawable.logo_o_round).build();
        // The explicit intent targets the receiver class, and the idle below delivers the
        // broadcast.
        context.sendBroadcast(new Intent(context, MyNotificationPublisher.class)
                .putExtra("notification-id", 1).putExtra("notification", notification));
        Screens.idle(0);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("10001").getImportance());
        // The notification is posted under id 1, the number passed in "notification-id".
        assertEquals(notification, shadowOf(notifications).getNotification(1));
    }
}

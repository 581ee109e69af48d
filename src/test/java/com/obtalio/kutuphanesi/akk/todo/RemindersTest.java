/*
 * Walks the reminders feature end to end. It goes from the hub's "Hatırlatıcı" entry into
 * MainTodoActivity through a Task that keeps the hub's lifecycle, then adds reminders through the
 * dialog and its date and time pickers. It deletes one row along with its slide animation and
 * fires the scheduled alarms to check the notifications. add drives the dialog as a user would,
 * and rows reads the list after a short idle. day and label, also used by ReminderRulesTest, build
 * dates relative to today and the text the dialog writes for them.
 */
package com.obtalio.kutuphanesi.akk.todo;

import static com.obtalio.kutuphanesi.akk.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obtalio.kutuphanesi.akk.R;
import com.obtalio.kutuphanesi.akk.Screens;
import com.obtalio.kutuphanesi.akk.Task;
import com.obtalio.kutuphanesi.akk.Yeni.ScrollingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemindersTest {
    @Test
    public void addListDeleteAndNotifyFromTheHub() throws Exception {
        Task task = new Task();
        click(task.start(ScrollingActivity.class), "Hatırlatıcı");
        // task.next builds the screen the hub's click started and moves the hub through pause and
        // stop, as Android would.
        MainTodoActivity todo = (MainTodoActivity) task.next();
        assertTrue(todo.findViewById(R.id.emptyTextView).isShown());
        Calendar tomorrow = day(1);
        Calendar nextDay = day(2);
        add(todo, "Haritaları çalış", tomorrow, 9, 30);
        add(todo, "Sınava hazırlan", nextDay, 18, 45);
        add(todo, "", nextDay, 10, 0);
        // An empty title is refused with this toast, and no row is added for it.
        assertEquals("Boş bir hatırlatma ayarlanamaz !!!", ShadowToast.getTextOfLatestToast());
        // Times are written on a 12-hour clock as "h : mm AM/PM", so 18:45 is shown as "6 : 45
        // PM".
        assertEquals(List.of("Haritaları çalış | " + label(tomorrow) + " | 9 : 30 AM",
                "Sınava hazırlan | " + label(nextDay) + " | 6 : 45 PM"), rows(todo));
        // A helper on the activity reads the same stored rows the screen wrote; it is closed once
        // the delete has been checked.
        DatabaseHelper database = new DatabaseHelper(todo);
        assertEquals(2, database.getAllTodos().size());
        // Screens.save returns the file it wrote, and its path is printed.
        System.out.println("Reminders list written to " + Screens.save(todo, "reminders-list").getPath());

        // Robolectric runs a started view animation to its end, frame by frame, at the next idle.
        View row = ((ListView) todo.findViewById(R.id.itemsList)).getChildAt(0);
        row.findViewById(R.id.delete).performClick();
        Animation slide = row.getAnimation();
        // Tapping delete only starts the slide; the row is still stored until the animation ends.
        assertEquals(2, database.getAllTodos().size());
        long start = SystemClock.uptimeMillis();
        Screens.idle(0);
        // After the idle the animation has ended, and the clock has moved on by at least its
        // duration; only then is the row gone from the list and the database.
        assertTrue(slide.hasEnded() && SystemClock.uptimeMillis() - start >= slide.getDuration());
        assertEquals(List.of("Sınava hazırlan | " + label(nextDay) + " | 6 : 45 PM"), rows(todo));
        assertEquals("Sınava hazırlan", database.getAllTodos().get(0).getTitle());
        database.close();

        // Each reminder keeps its own alarm, at its chosen minute, and its own notification.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) todo.getSystemService(Context.ALARM_SERVICE));
        // The chosen hour and minute are set on the two dates to build the expected trigger times.
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        nextDay.set(Calendar.HOUR_OF_DAY, 18);
        nextDay.set(Calendar.MINUTE, 45);
        Set<Long> times = new HashSet<>();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = new ArrayList<>(alarms.getScheduledAlarms());
        assertEquals(2, scheduled.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            // Alarm times are cut to whole seconds and expected times to whole minutes, so they
            // are equal only when the alarm is in the first second of its minute. For example,
            // 9:30:00.250 becomes 9:30:00, which matches 9:30.
            times.add(alarm.getTriggerAtMs() / 1000 * 1000);
            // Firing sends each alarm's intent; the notifications appear at the following idle.
            alarms.fireAlarm(alarm);
        }
        assertEquals(Set.of(tomorrow.getTimeInMillis() / 60_000 * 60_000,
                nextDay.getTimeInMillis() / 60_000 * 60_000), times);
        Screens.idle(0);
        Set<String> texts = new HashSet<>();
        for (Notification shown : shadowOf((NotificationManager) todo.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Every notification is on channel "10001" with the same title, and its text is the
            // reminder's title; a set is used so firing order does not matter.
            assertEquals("10001", shown.getChannelId());
            assertEquals("Süre Tamamlandı!!", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            texts.add(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
        assertEquals(Set.of("Haritaları çalış", "Sınava hazırlan"), texts);
    }

    /** The add button, then the dialog: title, date and time through their pickers, "Tamam". */
    private static void add(MainTodoActivity todo, String title, Calendar date, int hour, int minute) {
        AlertDialog dialog = openDialog(todo);
        ((EditText) dialog.findViewById(R.id.edit_title)).setText(title);
        dialog.findViewById(R.id.date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to the wanted day, and its positive button writes that day into the
        // dialog.
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.findViewById(R.id.time).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(hour, minute);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // "Tamam" saves the reminder; the idle runs the work it posts before the next step reads
        // the list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
    }

    static AlertDialog openDialog(MainTodoActivity todo) {
        todo.findViewById(R.id.fab).performClick();
        // The latest dialog is the one the fab click has just shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        // Adding to DAY_OF_MONTH carries over into the month and year, and the current time of day
        // is kept.
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day;
    }

    /** The date as the dialog writes it. */
    static String label(Calendar day) {
        // Day number plus the full month name in the default locale; in English, 3 May gives "3
        // May".
        return day.get(Calendar.DAY_OF_MONTH) + " " + new DateFormatSymbols().getMonths()[day.get(Calendar.MONTH)];
    }

    /** The rows shown, as "title | date | time". */
    private static List<String> rows(MainTodoActivity todo) {
        ListView list = todo.findViewById(R.id.itemsList);
        // The short idle lets the list lay out its rows before their children are read.
        Screens.idle(20);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.dateTitle)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.timeTitle)).getText());
        }
        // Every adapter item has to be on screen as a child, so a list longer than the screen
        // fails here instead of being silently cut short.
        assertEquals(list.getAdapter().getCount(), rows.size());
        return rows;
    }
}

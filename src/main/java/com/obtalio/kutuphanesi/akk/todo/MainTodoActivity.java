/*
 * Shows the saved to-dos in a list and lets the user add one through a dialog with a title, plus a
 * date and time picked onto a shared Calendar. On confirm, the displayed title, date and time text
 * are written to the database. The list is then reloaded into a new adapter, and a notification is
 * built and handed to AlarmManager to be broadcast to MyNotificationPublisher at the Calendar's
 * time. The floating add button hides while the list scrolls and comes back when scrolling stops.
 */
package com.obtalio.kutuphanesi.akk.todo;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.obtalio.kutuphanesi.akk.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import timber.log.Timber;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

// // Ana yapılacaklar listesi
public class MainTodoActivity extends AppCompatActivity {

    /**
     * Created in onCreate before the first loadList; inserts in saveTodo and reads in loadList
     * both go through this one helper.
     */
    private DatabaseHelper database;
    private ListView listView;
    private FloatingActionButton addButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_todo);
        database = new DatabaseHelper(this);
        addButton = findViewById(R.id.fab);
        listView = findViewById(R.id.itemsList);
        TextView emptyView = findViewById(R.id.emptyTextView);
        emptyView.setText(Html.fromHtml(getString(R.string.listEmptyText)));
        FrameLayout emptyFrameLayout = findViewById(R.id.emptyView);
        // The ListView shows this frame instead of rows whenever the adapter reports zero items,
        // e.g. before the first to-do is added.
        listView.setEmptyView(emptyFrameLayout);

        // Runs after the ListView and its empty view are wired, so the first load can show either
        // rows or the empty frame.
        loadList();

        setupAddButton();

        setupScrollListener();
    }

    // // Hatırlatma ekle butonunu kur
    private void setupAddButton() {

        try {
            addButton.setOnClickListener(view -> {
                showAddDialog();
                Timber.d("Düzenleme iletişim kutusunu aç");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // // Add to-do örneği
    private void showAddDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogLayout = this.getLayoutInflater().inflate(R.layout.custom_dialog, null);

        builder.setView(dialogLayout);

        final EditText titleEdit = dialogLayout.findViewById(R.id.edit_title);
        final TextView dateTextView = dialogLayout.findViewById(R.id.date);
        final TextView timeTextView = dialogLayout.findViewById(R.id.time);

        // One timestamp drives both the default date and time texts and the earliest date the
        // picker allows, so the two agree.
        long now = System.currentTimeMillis();
        SimpleDateFormat sdfDate = new SimpleDateFormat("d MMMM");
        SimpleDateFormat sdfTime = new SimpleDateFormat("hh : mm a");

        String dateString = sdfDate.format(now);
        String timeString = sdfTime.format(now);
        dateTextView.setText(dateString);
        timeTextView.setText(timeString);

        // Shared by both pickers and read when OK is pressed; if the user picks nothing it keeps
        // the current time, seconds included.
        final Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTimeInMillis(System.currentTimeMillis());

        dateTextView.setOnClickListener(view -> {
            DatePickerDialog.OnDateSetListener dateSetListener = (view1, year, monthOfYear, dayOfMonth) -> {
                // Picker months are 0-based while getMonthName takes 1 to 12; e.g. monthOfYear 2
                // and day 5 give "5 March" in an English locale, the same shape as the "d MMMM"
                // default text.
                String dateString1 = dayOfMonth + " " + getMonthName(monthOfYear + 1);
                dateTextView.setText(dateString1);
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Timber.d("Tarih başarıyla ayarlandı");
            };

            // Opens on the date last chosen in this dialog, or on today.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

            // Days before today cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(now);
        });

        // The false argument makes the picker a 12-hour clock with AM/PM.
        timeTextView.setOnClickListener(v -> new TimePickerDialog(this, (view, hourOfDay, minute) -> {

            // 24 saatlik değer takvime yazılır, ekranda 12 saatlik gösterilir
            int selectedHour = hourOfDay;
            // Minutes are zero-padded, so 13:07 shows as "1 : 07 PM" and 0:05 as "12 : 05 AM".
            String sMinute = String.format("%02d", minute);
            if (hourOfDay >= 0 && hourOfDay < 12) {
                timeTextView.setText((hourOfDay == 0 ? 12 : hourOfDay) + " : " + sMinute + " AM");
            } else {
                // Hour 12 stays 12 PM; 13 to 23 become 1 to 11 PM. Midnight shows as 12 AM.
                if (hourOfDay != 12) hourOfDay = hourOfDay - 12;
                timeTextView.setText(hourOfDay + " : " + sMinute + " PM");
            }
            myCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
            myCalendar.set(Calendar.MINUTE, minute);
            // Zeroing seconds puts the alarm at the start of the chosen minute rather than partway
            // through it.
            myCalendar.set(Calendar.SECOND, 0);
            Timber.d("Saat başarıyla ayarlandı");
        }, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), false).show()
        );

        builder.setTitle("Yeni görev ekleyelim!");
        builder.setPositiveButton("Tamam", (dialog, id) -> {
            // The visible text is what gets stored, not the Calendar; the Calendar only decides
            // when the alarm fires.
            String title = titleEdit.getText().toString();
            String dateTitle = dateTextView.getText().toString();
            String timeTitle = timeTextView.getText().toString();
            // Only an empty title is refused; a title made of spaces still passes this check.
            if (title.length() != 0) {
                try {
                    // saveTodo reports an insert failure with a toast rather than throwing, so
                    // scheduling still runs; an exception in any of these three calls skips the
                    // calls after it.
                    saveTodo(title, dateTitle, timeTitle);
                    Notification notification = buildNotification(title);
                    scheduleNotification(notification, myCalendar.getTimeInMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast("Boş bir hatırlatma ayarlanamaz !!!");
            }
        });
        builder.setNegativeButton("Çıkış", (dialog, id) -> dialog.cancel());

        Dialog dialog = builder.create();

        // The slide-up runs on the dialog's content view just before the dialog is shown; its
        // listener callbacks do nothing.
        Animation animationSlideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        animationSlideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

        dialogLayout.startAnimation(animationSlideUp);

        dialog.show();
    }

    // // Toast
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // // Ayın adını döndür
    private String getMonthName(int month) {
        // getMonths can hold an extra empty entry after the twelfth month, so only 1 to 12 map to
        // names; e.g. 1 reads months[0], January in an English locale.
        String[] months = new DateFormatSymbols().getMonths();
        //only index 0 - 11
        return months[month - 1];
    }

    // // Bildirim oluştur
    private Notification buildNotification(String title) {
        // Tapping the notification starts this activity in a fresh task, clearing the task that
        // held it.
        Intent intent = new Intent(this, MainTodoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                0, intent, 0);

        // The "default" id given here is replaced by setChannelId below with the channel that
        // MyNotificationPublisher creates on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");

        builder.setContentTitle("Süre Tamamlandı!!");
        builder.setContentText(title);
        builder.setContentIntent(contentIntent);
        // // Dokunurken otomatik kaldır
        builder.setAutoCancel(true);
        // // Küçük bildirim simgesini ayarlayın
        builder.setSmallIcon(R.drawable.logo_o_round);
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS);
        // // Kanal kimliğini ayarlayın
        builder.setChannelId("10001");
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        return builder.build();
    }

    // // Kaydırma sırasında ekle butonunu gizle, liste durunca tekrar göster
    private void setupScrollListener() {

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fling and touch scroll fall through to the same hide; the idle state shows the
                // button again.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: {
                        addButton.hide();
                        break;
                    }
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
                        addButton.show();
                        break;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void saveTodo(String title, String dateTitle, String timeTitle) {

        // insertTodo reports success as a boolean, and only true leads to a reload of the list.
        boolean wasNoteSaved = database.insertTodo(title, dateTitle, timeTitle);

        if (wasNoteSaved) {
            try {
                // Rebuilds the adapter from the database, so the new row appears without being
                // added to the old list.
                loadList();
                showToast("Hatırlatma notunuz eklendi");
                Timber.d("Db'ye Veri Ekle: Veri tabanına veri ekle");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast("Bir şeyler yanlış gitti");
        }
    }

    private void loadList() {

        try {
            ArrayList<TodoItem> todoArrayList = database.getAllTodos();
            TodoAdapter arrayAdapter = new TodoAdapter(MainTodoActivity.this, todoArrayList);
            listView.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
            Timber.d("Verileri liste görünümünde görüntüleme");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleNotification(Notification notification, long triggerTime) {

        // The alarm delivers this explicit broadcast to MyNotificationPublisher, which reads the
        // two extras set below.
        Intent notificationIntent = new Intent(this, MyNotificationPublisher.class);
        // The alarm's minute is the reminder's own number: its notification id and its alarm's
        // request code, so a new reminder leaves the others' alarms and notifications in place.
        int id = (int) (triggerTime / 60_000);
        notificationIntent.putExtra("notification-id", id);
        notificationIntent.putExtra("notification", notification);
        // FLAG_UPDATE_CURRENT makes a matching pending intent take the new extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads triggerTime as wall-clock milliseconds and wakes the device; on API 19
        // and later, set may deliver the alarm somewhat late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        Timber.d("Bildirim başarıyla ayarlandı!");
    }
}

/*
 * Lists the tracks recorded on one calendar day: onCreate loads today's tracks from the
 * DatabaseHelper into a RecyclerView, and each date the user picks on the CalendarView replaces
 * the adapter with that day's tracks. startOfDay and endOfDay turn any millisecond time into the
 * first and last millisecond of its local day, so each query covers a whole day, both ends
 * included. The calendar field keeps the selected date between selection callbacks.
 */
package com.norvitia.valrotec.activities;

import android.os.Bundle;
import android.widget.CalendarView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.CalendarViewFragmentHistoryItemsRecyclerViewAdapter;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.DatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class HistoryActivity extends androidx.appcompat.app.AppCompatActivity {
    public RecyclerView recyclerView;
    public CalendarViewFragmentHistoryItemsRecyclerViewAdapter adapter;
    public DatabaseHelper repository;

    /**
     * Holds the date the user last picked; the selection listener updates its date fields in
     * place.
     */
    public Calendar calendar;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        Toolbar toolbar = findViewById(R.id.activityHistoryToolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        repository = DatabaseHelper.getInstance(this);
        calendar = Calendar.getInstance();

        final CalendarView calendarView = findViewById(R.id.calendarView);
        calendarView.setDate(calendar.getTimeInMillis());
        // Both bounds come from the date just set on the view, so the first list shown covers
        // today.
        long dayEnd = endOfDay(calendarView.getDate());
        long dayStart = startOfDay(calendarView.getDate());
        // The listener reads recyclerView, which is assigned below; this works because the
        // callback runs only on a later user selection, after onCreate has finished.
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // Only year, month and day change here; the time of day left over from earlier
                // stays, but startOfDay and endOfDay overwrite it anyway. Month is zero-based, as
                // CalendarView passes it.
                calendar.set(year, month, dayOfMonth);

                long from = startOfDay(calendar.getTimeInMillis());
                long to = endOfDay(calendar.getTimeInMillis());
                adapter = new CalendarViewFragmentHistoryItemsRecyclerViewAdapter(HistoryActivity.this, repository.getListOfTracks(from, to));
                recyclerView.setAdapter(adapter);
            }
        });
        recyclerView = findViewById(R.id.activity_workout_recycler_view);

        ArrayList list = repository.getListOfTracks(dayStart, dayEnd);
        adapter = new CalendarViewFragmentHistoryItemsRecyclerViewAdapter(this, list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }
    /**
     * Uses the default time zone; for any time on a day, such as 14:30:10.250, it returns that day
     * at 23:59:59.999.
     */
    public final long endOfDay(long milliSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * The mirror of endOfDay: the same 14:30:10.250 becomes 00:00:00.000 of that day, the lower
     * bound of the range.
     */
    public final long startOfDay(long milliSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

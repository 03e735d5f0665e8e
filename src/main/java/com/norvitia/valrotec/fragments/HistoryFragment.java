/*
 * Shows the tracked workouts for one calendar day. When the view is created, it sets the calendar
 * to now, computes the first and last millisecond of that day, and loads matching records from the
 * DatabaseHelper singleton into a list adapter. Each date picked in the CalendarView recomputes
 * both bounds and swaps in a fresh adapter with that day's records. The two bounds are the state
 * shared between the date listener and the initial load.
 */
package com.norvitia.valrotec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.CalendarViewFragmentHistoryItemsRecyclerViewAdapter;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.DatabaseHelper;

import java.util.Calendar;

public class HistoryFragment extends Fragment{


    private DatabaseHelper dbHelper;
    private CalendarViewFragmentHistoryItemsRecyclerViewAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Reused by the date listener, which overwrites only year, month and day. The time of day
     * stays at view creation, and atStartOfDay and atEndOfDay then discard it.
     */
    private Calendar calendar;
    private long startOfDay;
    private long endOfDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);

        dbHelper = DatabaseHelper.getInstance(getActivity());

        calendar = Calendar.getInstance();

        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarView);

        calendarView.setDate(calendar.getTimeInMillis());

        // The bounds cover the whole local day. For example, a date at 14:30 gives 00:00:00.000 to
        // 23:59:59.999 of that day.
        endOfDay = atEndOfDay(calendarView.getDate());
        startOfDay = atStartOfDay(calendarView.getDate());

        // The listener reads recyclerView, which is assigned further down. It only runs on a later
        // tap, after that assignment has happened.
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);

                endOfDay = atEndOfDay(calendar.getTimeInMillis());
                startOfDay = atStartOfDay(calendar.getTimeInMillis());
                // A new adapter is built for each selection instead of changing the old adapter's
                // data.
                mAdapter = new CalendarViewFragmentHistoryItemsRecyclerViewAdapter(getActivity(), dbHelper.getListOfTracks(startOfDay, endOfDay));
                recyclerView.setAdapter(mAdapter);

            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.activity_workout_recycler_view);

        mAdapter = new CalendarViewFragmentHistoryItemsRecyclerViewAdapter(getActivity(), dbHelper.getListOfTracks(startOfDay, endOfDay));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);


        return view;
    }


    /**
     * Sets each time field to Calendar's maximum, which is 23, 59, 59 and 999 in the default time
     * zone. The result is the last millisecond of the day containing date.
     */
    public long atEndOfDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getMaximum(Calendar.MILLISECOND));
        return calendar.getTimeInMillis();
    }

    /**
     * Zeroes the time fields to get the first millisecond of the same local day, which is the
     * lower bound passed to getListOfTracks.
     */
    public long atStartOfDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

}

/*
 * A plain holder with public fields for one challenge day row; the fields are written directly and
 * read through getters.
 */
package com.norvitia.valrotec.activities.challenges;

/**
 * One day of a 28-day challenge: its shown title, its number (from 1) and whether it is a rest
 * day. ChallengesActivity fills the fields; the adapter reads them through the getters.
 */
public class ChallengesActivityRecyclerViewDays {

    /**
     * Its getter is getName, so writers and readers use different names for this one value.
     */
    public String title;
    public boolean restDay;
    public int dayNumber;

    public String getName() {
        return title;
    }

    public int getDay() {
        return dayNumber;
    }

    public boolean isRestDay() {
        return restDay;
    }
}

/*
 * Builds a MuscleGroupRecyclerAdapter from a header and two muscle groups, plus one progress
 * string per challenge in the order abs, chest, arms. It binds each position through the adapter's
 * own view holder creation, then reads the progress label. Only the chest challenge row shows its
 * saved day; the plain chest group keeps the label hidden.
 */
package com.norvitia.valrotec;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.models.MuscleGroupData;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The 28-day challenge list shows each challenge's saved progress; other groups hide it. */
@RunWith(RobolectricTestRunner.class)
public class MuscleGroupListTest {

    /**
     * The theme wrapper lets theme attributes used by the row layouts resolve when they are
     * inflated.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    private View bind(MuscleGroupRecyclerAdapter adapter, int position) {
        // The view type of the position is passed, so the header and the group rows each get their
        // own layout; the FrameLayout only serves as the parent for inflation.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void challengeRowsShowTheirDayOf28() {
        // The chest day is saved before the progress strings are built, because the strings are
        // read from settings once and never refreshed.
        SettingsUtils.setDayOfCompletedChestChallenge(context, 5);
        List<MuscleGroupRecyclerViewList> list = Arrays.asList(
                new RecyclerViewHeader("Challenges"),
                new MuscleGroupData(context.getString(R.string.muscle_group_chest_challenge), R.drawable.chestchallenge),
                new MuscleGroupData(context.getString(R.string.muscle_group_chest), R.drawable.chest_easy));
        // The array is indexed by challenge, abs first. Only the chest entry, at index 1, is
        // asserted, so the abs and arms values can be anything saved.
        String[] progress = {SettingsUtils.getDayOfCompletedAbsChallenge(context) + "/28",
                SettingsUtils.getDayOfCompletedChestChallenge(context) + "/28",
                SettingsUtils.getDayOfCompletedArmChallenge(context) + "/28"};
        MuscleGroupRecyclerAdapter adapter = new MuscleGroupRecyclerAdapter(context, list, progress);

        assertEquals("Challenges", ((TextView) bind(adapter, 0).findViewById(R.id.txtHeader)).getText().toString());
        View chest = bind(adapter, 1);
        // The chest challenge row reads index 1 of the progress array, giving 5 out of 28.
        assertEquals("5/28", ((TextView) chest.findViewById(R.id.progressOfChallenge)).getText().toString());
        assertEquals(View.VISIBLE, chest.findViewById(R.id.progressOfChallenge).getVisibility());
        // The plain chest group has no challenge, so its progress label is GONE rather than empty.
        assertEquals(View.GONE, bind(adapter, 2).findViewById(R.id.progressOfChallenge).getVisibility());
    }
}

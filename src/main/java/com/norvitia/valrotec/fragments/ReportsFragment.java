/*
 * Shows the user's body mass index on a diagram, with a cursor and the value text moved to its
 * position. onCreateView reads the index through CalculateBodyMassIndex and writes its value,
 * category and normal weight range. It then waits for the diagram's first layout pass, so the
 * canvas width is known before the cursor and text are animated to the matching x position.
 * Tapping the edit text opens WeightAndHeightAlertDialog, and tapping the history layout starts
 * HistoryActivity. All values are computed once per view creation.
 */
package com.norvitia.valrotec.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.WeightAndHeightAlertDialog;
import com.norvitia.valrotec.activities.HistoryActivity;
import com.norvitia.valrotec.models.CalculateBodyMassIndex;
import com.norvitia.valrotec.view.BodyMassDiagram;
import com.norvitia.valrotec.view.BodyMassIndexView;

public class ReportsFragment extends Fragment {

    private View rootView;
    public BodyMassIndexView bodyMassIndexView;
    private BodyMassDiagram bodyMassDiagram;
    /**
     * Created for each view from the activity, then reused by the layout listener and
     * setTextViews.
     */
    private CalculateBodyMassIndex calculateBodyMassIndex;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        
        rootView = inflater.inflate(R.layout.fragment_reports, container, false);


        calculateBodyMassIndex = new CalculateBodyMassIndex(getActivity());

        bodyMassIndexView = (BodyMassIndexView) rootView.findViewById(R.id.bmiSelector);
        bodyMassDiagram = (BodyMassDiagram) rootView.findViewById(R.id.bmiDiagram);

        final TextView bmiValue = (TextView) rootView.findViewById(R.id.bmiValue);
        // Concatenating with "" turns the number into its string form.
        bmiValue.setText("" + calculateBodyMassIndex.getBodyMassIndex());


        // Views have no size before layout, so positioning waits for the first global layout
        // callback.
        bodyMassDiagram.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the animation runs only once instead of on every later layout
                // pass.
                bodyMassDiagram.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                bodyMassDiagram.getHeight();

                // Both views move to the index's pixel offset on the canvas, minus 5 for the
                // cursor and 25 for the text. For example, an offset of 300 gives x 295 for the
                // cursor and 275 for the text.
                ObjectAnimator cursorAnimator = ObjectAnimator.ofFloat(bodyMassIndexView, "x", calculateBodyMassIndex.calculateBodyMassIndexInPixels(bodyMassDiagram.getCanvasWidth())-5);
                ObjectAnimator textAnimator = ObjectAnimator.ofFloat(bmiValue, "x", calculateBodyMassIndex.calculateBodyMassIndexInPixels(bodyMassDiagram.getCanvasWidth())-25);

                // Both animations last 1000 ms and start together, so the cursor and text move in
                // step.
                cursorAnimator.setDuration(1000);
                textAnimator.setDuration(1000);

                cursorAnimator.start();
                textAnimator.start();
            }
        });

        setTextViews();


        LinearLayout historyLayout = (LinearLayout) rootView.findViewById(R.id.fragment_reports_history_layout);
        historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHistoryFragment();
            }
        });

        return rootView;
    }

    /**
     * Fills the category and normal weight range texts from calculateBodyMassIndex and opens the
     * edit dialog when the edit text is tapped.
     */
    private void setTextViews() {
        TextView bmiCategorie = (TextView) rootView.findViewById(R.id.bmiCategoryValue);
        TextView normalWeight = (TextView) rootView.findViewById(R.id.normalWeightValue);
        TextView editBodyData = (TextView) rootView.findViewById(R.id.fragmentReportsEditBmi);

        normalWeight.setText(calculateBodyMassIndex.getNormalWeightRange());
        bmiCategorie.setText(calculateBodyMassIndex.getBmiCategorieValue());

        editBodyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the activity's fragment manager, so the dialog belongs to the activity and
                // is shown under the tag "select_data_set_dialog".
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                WeightAndHeightAlertDialog newFragment = WeightAndHeightAlertDialog.newInstance();
                newFragment.show(ft, "select_data_set_dialog");
            }
        });
    }

    private void openHistoryFragment() {
        // Opens history as a separate activity rather than a fragment inside this screen.
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        startActivity(intent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}

/*
 * Image view that shows the bmi_s drawable from the moment it is inflated from layout, and draws
 * it exactly as its base view does.
 */
package com.norvitia.valrotec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvitia.valrotec.R;

public class BodyMassIndexView extends AppCompatImageView {
    public BodyMassIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.bmi_s);
    }

    /**
     * Declared final, so subclasses cannot change the drawing, which is only passed on to the base
     * view.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

/*
 * An image view that always displays the fullbmi drawable, set in the constructor that layout
 * inflation calls. getCanvasWidth returns the laid-out width as a float, which is 0 until layout
 * has run.
 */
package com.norvitia.valrotec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvitia.valrotec.R;

public class BodyMassDiagram extends AppCompatImageView {

    public BodyMassDiagram(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.fullbmi);
    }

    public float getCanvasWidth() {
        return getWidth();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}

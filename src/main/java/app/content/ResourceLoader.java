/*
 * Declares a named loader that returns drawables for a resource and difficulty.
 */
package app.content;

import android.content.Context;

import java.util.List;

public interface ResourceLoader {
    String getName();
    List loadDrawables(int resourceId, Difficulty difficulty, Context context);
}

/*
 * Holds static state and helpers shared across the app. b keeps one banner AdView for reuse. v
 * reads the saved list of workout days from shared preferences through Gson. i registers a
 * navigation-compose destination from Java, filling the parameters that Java cannot leave to
 * Kotlin defaults.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import app.music.WorkoutDay;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * A class that R8 merged several unrelated static members into; the app reaches each member under
 * this name. So far: the shared rest-screen banner, built once by MainDeferredAction and reused by
 * the rest screen; the saved daily plan progress (v), which WorkoutViewModel.finishWorkout extends;
 * the navigation graph's composable(route, arguments) { content } (i).
 */
public final class g4_2 {

    public static AdView b;

    /**
     * The WorkoutDay list saved as JSON under "WorkoutDays" in "WorkoutPrefs"; empty when nothing
     * is saved yet.
     */
    public static List<WorkoutDay> v(Context context) {
        String json = context.getSharedPreferences("WorkoutPrefs", Context.MODE_PRIVATE).getString("WorkoutDays", null);
        // When nothing is stored yet, v returns a fresh empty ArrayList rather than null.
        if (json == null) return new ArrayList<>();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds WorkoutDay
        // objects rather than maps.
        List<WorkoutDay> days = new Gson().fromJson(json, new TypeToken<List<WorkoutDay>>() {}.getType());
        // A stored JSON null parses to null and also becomes an empty list.
        return days != null ? days : new ArrayList<>();
    }

    /**
     * Adds a composable destination for the route with its arguments (none when null) and content
     * (a composable lambda taking the AnimatedContentScope and the NavBackStackEntry). The last
     * argument is the decompiled default mask: deep links and transitions keep their defaults.
     */
    @SuppressWarnings("unchecked")
    public static void i(NavGraphBuilder graph, String route, List<NamedNavArgument> arguments, Object content, int defaults) {
        // Passes no deep links, and null transitions leave the enter and exit animations to the
        // NavHost; null arguments become an empty list.
        NavGraphBuilderKt.composable(graph, route, arguments != null ? arguments : Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null, (Function4) content);
    }

    private g4_2() {
    }
}

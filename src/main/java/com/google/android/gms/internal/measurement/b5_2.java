/*
 * Holds static state that several parts of the app share. D builds a one-stream SoundPool for the
 * exercise-start sound and records its sound id in c and its loaded flag in e. a_3 keeps an
 * interstitial that is ready to show.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import com.norvitia.valrotec.R;

/**
 * A class that R8 merged several unrelated static members into; the app reaches each member under
 * this name (its H is listOf, called at the call sites). So far: the shared exercise-start sound
 * that WorkoutViewModel plays when an exercise phase begins and releases when its owner is
 * destroyed.
 */
public final class b5_2 {

    /** The shared player, null until D loads it and after it is released. */
    public static SoundPool b;

    /** The id of the loaded start sound in b. */
    public static int c;

    /** True once D has loaded the sound into b. */
    public static boolean e;

    /** The loaded workout interstitial (app/media2/InterstitialAdLoadCallback kind 0), null when none is ready. */
    public static com.google.android.gms.ads.interstitial.InterstitialAd a_3;

    /** Loads the start sound once; later calls keep the loaded player. */
    public static void D(Context context) {
        // Both checks are needed: with e set but b null, the player is rebuilt and the sound
        // loaded again.
        if (e && b != null) return;
        // Allows one stream at a time, so a new start sound takes the place of one still playing.
        b = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // load returns the id at once; the sound becomes playable only after loading finishes.
        c = b.load(context, R.raw.exercise_start_sound, 1);
        e = true;
    }

    private b5_2() {
    }
}

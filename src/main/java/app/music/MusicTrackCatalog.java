/*
 * Fixed catalog of workout tracks whose URLs are built from MediaHost.baseUrl() once, when the
 * class is first loaded.
 */
package app.music;

import java.util.List;

import java.util.Arrays;

import app.util.MediaHost;

public abstract class MusicTrackCatalog {
    /**
     * Shares its URL with track "1" but uses the five-argument constructor with both flags false.
     */
    public static final MusicTrack DEFAULT_TRACK = new MusicTrack("default", "Energy Boom", MediaHost.baseUrl() + "workout_music/music_one.mp3", false, false);
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. Only track "1" passes true.
     */
    public static final List<MusicTrack> TRACKS = Arrays.asList(new MusicTrack[]{new MusicTrack("1", "High Energy", MediaHost.baseUrl() + "workout_music/music_one.mp3", true), new MusicTrack("2", "Cardio Blast", MediaHost.baseUrl() + "workout_music/music_two.mp3", false), new MusicTrack("3", "Power Training", MediaHost.baseUrl() + "workout_music/music_three.mp3", false), new MusicTrack("4", "Strength Focus", MediaHost.baseUrl() + "workout_music/music_four.mp3", false), new MusicTrack("5", "Epic Workout", MediaHost.baseUrl() + "workout_music/music_five.mp3", false), new MusicTrack("6", "Beast Mode", MediaHost.baseUrl() + "workout_music/music_six.mp3", false), new MusicTrack("7", "Iron Will", MediaHost.baseUrl() + "workout_music/music_seven.mp3", false), new MusicTrack("8", "Muscle Fire", MediaHost.baseUrl() + "workout_music/music_eight.mp3", false), new MusicTrack("9", "Pump It Up", MediaHost.baseUrl() + "workout_music/music_nine.mp3", false), new MusicTrack("10", "Victory Lap", MediaHost.baseUrl() + "workout_music/music_ten.mp3", false)});
}

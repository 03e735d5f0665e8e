/*
 * Collects DownloadProgress updates for one MusicTrack into three pieces of Compose state: a map
 * of progress by track id, a set of ids still downloading, and a list of playlist tracks. Each
 * emission replaces that track's map entry. Once a download completes, the id leaves the set, the
 * track is added to the player, and the list is refreshed from the player's playlist.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
import app.media2.AudioMediaPlayer;
import app.music.DownloadProgress;
import app.music.MusicPlaylist;
import app.music.MusicTrack;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NorteVikCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final MusicTrack settings;
    public final MutableState selectedFriends;
    public final MutableState friendsList;
    public final MutableState participantsMap;
    public final AudioMediaPlayer viewModel;

    public NorteVikCollector(MusicTrack musicTrack, AudioMediaPlayer audioMediaPlayer, MutableState participantsMap, MutableState selectedFriends, MutableState friendsList) {
        this.settings = musicTrack;
        this.viewModel = audioMediaPlayer;
        this.participantsMap = participantsMap;
        this.selectedFriends = selectedFriends;
        this.friendsList = friendsList;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DownloadProgress progress = (DownloadProgress) obj;
        MutableState participantUpdater = participantsMap;
        // MapsKt.plus builds a new map, so the state receives a new value and an existing id is
        // overwritten; for example {id: 0.4} becomes {id: 0.7}.
        participantUpdater.setValue(kotlin.collections.MapsKt.plus((Map) participantUpdater.getValue(), new kotlin.Pair(settings.getId(), Float.valueOf(progress.getProgress()))));
        if (progress.isCompleted()) {
            MutableState selectedSetUpdater = selectedFriends;
            selectedSetUpdater.setValue(kotlin.collections.SetsKt.minus((Set) selectedSetUpdater.getValue(), settings.getId()));
            AudioMediaPlayer player = viewModel;
            if (player != null) {
                player.addTrack(settings);
            }
            MusicPlaylist playlist;
            List trackList;
            // A null player, playlist or track list falls back to an empty list instead of throwing.
            List updatedList = (player == null || (playlist = player.getPlaylist()) == null || (trackList = playlist.getTracks()) == null) ? kotlin.collections.CollectionsKt.emptyList() : kotlin.collections.CollectionsKt.toList(trackList);
            // toList copies the tracks, so later changes to the playlist do not alter the list
            // held in state.
            friendsList.setValue(updatedList);
        }
        return kotlin.Unit.INSTANCE;
    }
}

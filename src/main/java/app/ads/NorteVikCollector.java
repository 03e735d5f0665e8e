package app.ads;


import androidx.compose.runtime.MutableState;
import app.media2.AudioMediaPlayer;
import app.music.DownloadProgress;
import app.music.MusicPlaylist;
import app.music.MusicTrack;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mirrors download progress for one track, settings, into three state holders and the player.
 */
public final class NorteVikCollector implements ej.j {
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
    public final Object c(Object obj, ii.c_2 continuation) {
        DownloadProgress progress = (DownloadProgress) obj;
        MutableState participantUpdater = participantsMap;
        // Every emission stores a new map value built from the previous map and the pair (track
        // id, progress), e.g. (id, 0.5f).
        participantUpdater.setValue(fi.y_2.T((Map) participantUpdater.getValue(), new ei.k_2(settings.id, new Float(progress.progress))));
        // Only on completion are the selected set updated, the track added to the player if one
        // exists, and the track list republished.
        if (progress.isCompleted) {
            MutableState selectedSetUpdater = selectedFriends;
            selectedSetUpdater.setValue(ek.g_2.b0((Set) selectedSetUpdater.getValue(), settings.id));
            AudioMediaPlayer player = viewModel;
            if (player != null) {
                player.addTrack(settings);
            }
            MusicPlaylist playlist;
            List trackList;
            // A null player, playlist or track list falls back to fi.r_2.G instead of throwing.
            List updatedList = (player == null || (playlist = player.playlist) == null || (trackList = playlist.tracks) == null) ? fi.r_2.G : fi.l_2.Q0(trackList);
            friendsList.setValue(updatedList);
        }
        return kotlin.Unit.INSTANCE;
    }
}

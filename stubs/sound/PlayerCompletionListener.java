// Stand-in for zxing-android-embedded's BeepManager completion listener: the played beep's player is freed.
package sound;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}

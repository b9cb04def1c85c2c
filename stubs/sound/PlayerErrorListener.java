// Stand-in for zxing-android-embedded's BeepManager error listener: the failed player is freed.
package sound;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        player.release();
        return true;
    }
}

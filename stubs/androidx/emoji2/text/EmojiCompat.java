package androidx.emoji2.text;

/** Stand-in for emoji2's EmojiCompat. */
public class EmojiCompat {
    /** Stand-in for its MetadataRepoLoader. */
    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback callback);
    }

    /** Stand-in for its MetadataRepoLoaderCallback: nothing here waits for the emoji metadata. */
    public static class MetadataRepoLoaderCallback {
        public void onLoaded(auth.MetadataRepo repo) {
        }

        public void onFailed(Throwable error) {
        }
    }
}

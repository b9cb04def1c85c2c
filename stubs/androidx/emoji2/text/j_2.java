// Stand-in for emoji2's MetadataRepoLoader (a = load).
package androidx.emoji2.text;

public interface j_2 {
    void a(com.bumptech.glide.d_2 callback);
}

package decode;

/** Stand-in for zxing's Result as the app reads it: the decoded text. */
public final class DecodeResult {
    public final String text;

    public DecodeResult(String text) {
        this.text = text;
    }
}

// Stand-in for emoji2's MetadataListReader.
package metadata;

import java.nio.MappedByteBuffer;

public final class MetadataReader {
    /** Nothing reads the metadata here, so none is parsed. */
    public static Object read(MappedByteBuffer buffer) {
        return null;
    }
}

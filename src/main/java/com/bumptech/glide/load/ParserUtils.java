/*
 * Asks an ordered list of ImageHeaderParser instances, one at a time, for an image's orientation
 * or type, and returns the first answer that is not the "no result" value: -1 for orientation,
 * UNKNOWN for type. The stream methods mark the stream once and reset it after each parser, so
 * every parser reads from the same start. The buffer method hands the same ByteBuffer to each
 * parser. The opener methods cast the operation to ParserIntOpener or ParserTypeOpener, whose
 * parse opens a fresh stream from a rewound file descriptor for each parser. A null stream or
 * buffer, or an empty parser list, gives the "no result" value.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ParserUtils {
    /**
     * Has no methods. getOrientationFromOpener casts it to ParserIntOpener, so callers must pass a
     * ParserIntOpener; any other implementation throws ClassCastException at that cast.
     */
    public interface ParserIntOperation {
    }

    /**
     * Has no methods. getTypeFromOpener casts it to ParserTypeOpener, so only that implementation
     * can be passed without a ClassCastException.
     */
    public interface ParserTypeOperation {
    }

    public static int getOrientationFromStream(List<ImageHeaderParser> parsers, InputStream is,
                                                 ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        // Each parser must start from the same position, so a stream without mark support is
        // wrapped in RecyclableBufferedInputStream before marking.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 * 1024 * 1024 = 5,242,880 bytes; reset can only be relied on while a parser has read
        // no further than this past the mark.
        int markLimit = 5 * 1024 * 1024;
        is.mark(markLimit);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);

            int orientation;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);

            } finally {
                // Resetting in finally rewinds the stream even when a parser throws; the exception
                // still propagates and ends the loop, so later parsers are not tried.
                is.reset();
            }
            // The first answer other than -1 wins: with parsers [A, B, C], where A returns -1 and
            // B returns 6, the result is 6 and C is never asked.
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public static int getOrientationFromOpener(List<ImageHeaderParser> parsers,
                                        ParserIntOperation operation) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // Each parse opens its own stream on the rewound descriptor and rewinds it again
            // afterwards, so no mark or reset is needed between parsers here.
            int orientation = ((ParserIntOpener) operation).parse(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public static ImageHeaderParser.ImageType getTypeFromStream(List<ImageHeaderParser> parsers, InputStream is,
                                                                ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Uses the same wrapping and 5 MiB mark as getOrientationFromStream, with UNKNOWN as the
        // "no result" value.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        int markLimit = 5 * 1024 * 1024;
        is.mark(markLimit);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                // Resetting in finally puts the next parser back at the marked start, and does so
                // even if getType throws.
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getTypeFromBuffer(List<ImageHeaderParser> parsers,
                                                                ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // Parsers are tried in list order, and the first type other than UNKNOWN is returned.
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getTypeFromOpener(List<ImageHeaderParser> parsers,
                                                          ParserTypeOperation operation)
            throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The cast requires a ParserTypeOpener; each call reopens the file from the rewound
            // descriptor.
            ImageHeaderParser.ImageType type = ((ParserTypeOpener) operation).parse(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

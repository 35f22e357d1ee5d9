/*
 * Runs ParserUtils over two header parsers with a small PNG, plain text and null input. The input
 * is given as a stream, as a buffer and through a file-descriptor opener. Orientation answers -1
 * and type answers UNKNOWN when the data is null or not an image.
 */
package com.bumptech.glide.load;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.PNG;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
import static org.junit.Assert.assertEquals;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserUtilsTest {
    /**
     * Array pool passed to every stream and opener call.
     */
    private final ArrayPool pool = new LruArrayPool();
    // glide's parser reads a PNG's type, not its orientation: ExifInterface reads that
    private final List<ImageHeaderParser> parsers =
            Arrays.asList(new DefaultImageHeaderParser(), new ExifInterfaceImageHeaderParser());

    // a 1x1 RGB PNG whose eXIf chunk says orientation 6 (rotate 90)
    private final byte[] png = HexFormat.of().parseHex("89504e470d0a1a0a0000000d494844520000000100000001"
            + "0802000000000000000000001a655849664d4d002a00000008000101120003000000010006000000000000d6674b69");

    @Test
    public void streamIsResetForEachParserAndWrappedWhenItCannotMark() throws Exception {
        // ByteArrayInputStream supports mark, so the same stream can be reset between parsers.
        assertEquals(6, ParserUtils.getOrientationFromStream(parsers, new ByteArrayInputStream(png), pool));
        // PushbackInputStream.markSupported is false in the JDK, so this call covers the
        // wrapped-stream path and must still yield 6.
        assertEquals(6, ParserUtils.getOrientationFromStream(parsers,
                new PushbackInputStream(new ByteArrayInputStream(png)), pool));
        // A fresh stream for each call, since the earlier ones have been read.
        assertEquals(PNG, ParserUtils.getTypeFromStream(parsers, new ByteArrayInputStream(png), pool));
        // The buffer path must give the same PNG type as the stream path.
        assertEquals(PNG, ParserUtils.getTypeFromBuffer(parsers, ByteBuffer.wrap(png)));
    }

    @Test
    public void nullOrUnknownDataGivesMinusOneOrUnknown() throws Exception {
        byte[] text = "no image".getBytes();
        // A null stream or buffer gives -1 or UNKNOWN instead of throwing.
        assertEquals(-1, ParserUtils.getOrientationFromStream(parsers, null, pool));
        assertEquals(-1, ParserUtils.getOrientationFromStream(parsers.subList(0, 1), new ByteArrayInputStream(text), pool));
        assertEquals(UNKNOWN, ParserUtils.getTypeFromStream(parsers, null, pool));
        assertEquals(UNKNOWN, ParserUtils.getTypeFromStream(parsers, new ByteArrayInputStream(text), pool));
        assertEquals(UNKNOWN, ParserUtils.getTypeFromBuffer(parsers, null));
        assertEquals(UNKNOWN, ParserUtils.getTypeFromBuffer(parsers, ByteBuffer.wrap(text)));
    }

    @Test
    public void openersReadThroughTheFileDescriptor() throws Exception {
        // A real temporary file, since ParcelFileDescriptor.open needs a file on disk.
        File file = File.createTempFile("image", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), png);
        // one parser each: the JDK's FileInputStream closes the descriptor (Android's does not)
        assertEquals(PNG, ParserUtils.getTypeFromOpener(parsers.subList(0, 1), new ParserTypeOpener(rewinder(file), pool)));
        // The file holds the same bytes as png, so the opener answers match the stream results.
        assertEquals(6, ParserUtils.getOrientationFromOpener(parsers.subList(1, 2), new ParserIntOpener(rewinder(file), pool)));
    }

    private static ParcelFileDescriptorRewinder rewinder(File file) throws Exception {
        // Opened read-only; each call makes its own descriptor, so the two opener calls do not
        // share one.
        return new ParcelFileDescriptorRewinder(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }
}

package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Only this class works with getTypeFromOpener, which casts its operation argument to it.
 */
public final class ParserTypeOpener implements ParserUtils.ParserTypeOperation {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public ParserTypeOpener(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        // is stays null if opening or wrapping throws, so the finally block skips close and still
        // calls rewinder.rewindAndGet().
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            return parser.getType(is);
        } finally {
            // A close failure is swallowed so it cannot replace the parser's result or the
            // exception already in flight.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Close failures are ignored.
                }
            }
            // Rewind the descriptor so it can be read again.
            this.rewinder.rewindAndGet();
        }
    }
}

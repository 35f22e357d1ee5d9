package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Only this class works with getOrientationFromOpener, which casts its operation argument to it.
 */
public final class ParserIntOpener implements ParserUtils.ParserIntOperation {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public ParserIntOpener(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    public int parse(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        // is stays null if opening or wrapping throws; the finally block then skips close but
        // still calls rewinder.rewindAndGet().
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), arrayPool);

            return parser.getOrientation(is, arrayPool);
        } finally {
            // A close failure is swallowed so it cannot hide the returned orientation or a parser
            // exception.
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

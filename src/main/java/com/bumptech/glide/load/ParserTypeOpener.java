package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import e3.v_2;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Only this class works with getTypeFromOpener, which casts its operation argument to it.
 */
public final class ParserTypeOpener implements ParserUtils.ParserTypeOperation {
    public final ParcelFileDescriptorRewinder rewinder;
    public final y2.b_2 arrayPool;

    public ParserTypeOpener(ParcelFileDescriptorRewinder rewinder, y2.b_2 arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
        v_2 is = null;
        // is stays null if opening or wrapping throws, so the finally block skips close and still
        // calls rewinder.a().
        try {
            is = new v_2(new FileInputStream(this.rewinder.a().getFileDescriptor()), arrayPool);
            return parser.c(is);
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
            this.rewinder.a();
        }
    }
}

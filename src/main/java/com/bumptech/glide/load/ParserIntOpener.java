package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import e3.v_2;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Only this class works with getOrientationFromOpener, which casts its operation argument to it.
 */
public final class ParserIntOpener implements ParserUtils.ParserIntOperation {
    public final ParcelFileDescriptorRewinder rewinder;
    public final y2.b_2 arrayPool;

    public ParserIntOpener(ParcelFileDescriptorRewinder rewinder, y2.b_2 arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    public int parse(ImageHeaderParser parser) throws IOException {
        v_2 is = null;
        // is stays null if opening or wrapping throws; the finally block then skips close but
        // still calls rewinder.a().
        try {
            is = new v_2(new FileInputStream(this.rewinder.a().getFileDescriptor()), arrayPool);

            return parser.d(is, arrayPool);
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
            this.rewinder.a();
        }
    }
}

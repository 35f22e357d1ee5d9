/*
 * Wraps a ContentInfoCompat, and the only way to make one is a Builder, which gathers clip,
 * source, link and extras in a ContentInfoCompat.Builder and wraps what it builds.
 */
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Content that a view receives; built on androidx.core's ContentInfoCompat on every API. */
public final class ReceivedContent {
    public final ContentInfoCompat impl;

    /**
     * Package-private, so code outside this package gets instances only through Builder.build.
     */
    ReceivedContent(ContentInfoCompat impl) {
        this.impl = impl;
    }

    /**
     * Abstract, so callers pick Api31Builder or CompatBuilder; both pass clip and source straight
     * up and build the same way.
     */
    public abstract static class Builder {
        private final ContentInfoCompat.Builder impl;

        Builder(ClipData clip, int source) {
            impl = new ContentInfoCompat.Builder(clip, source);
        }

        public void setLinkUri(Uri linkUri) {
            impl.setLinkUri(linkUri);
        }

        public void setExtras(Bundle extras) {
            impl.setExtras(extras);
        }

        public ReceivedContent build() {
            return new ReceivedContent(impl.build());
        }
    }

    public static final class Api31Builder extends Builder {
        public Api31Builder(ClipData clip, int source) {
            super(clip, source);
        }
    }

    public static final class CompatBuilder extends Builder {
        public CompatBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}

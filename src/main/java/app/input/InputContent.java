/*
 * Holds the InputContentInfoCompat in impl, the form CommitContentListener.commitContent receives.
 */
package app.input;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** The content that an input method commits. */
public final class InputContent {
    public final InputContentInfoCompat impl;

    public InputContent(InputContentInfoCompat impl) {
        this.impl = impl;
    }
}

/*
 * Callback that takes the content an input method commits, with its flags and options.
 */
package app.input;

import android.os.Bundle;

/** Receives the content that an input method commits. */
public interface CommitContentListener {

    boolean commitContent(InputContent inputContent, int flags, Bundle opts);
}

/*
 * Checks that ContentCommitHandler turns an input method's committed content into a
 * ContentInfoCompat delivered to the view's receive-content listener. It also checks that the
 * read-permission flag adds the grant step and puts the info into a copy of the extras. The last
 * test checks that invoke passes the handler's items to a PlayerState.Listener.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.internal.inputmethod.IInputContentUriToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitHandlerTest {
    /**
     * Key under which the delivered extras carry the InputContentInfo when the read flag is set.
     */
    private static final String INFO_KEY = "androidx.core.view.extra.INPUT_CONTENT_INFO";
    private final Uri content = Uri.parse("content://images/1");
    private final Uri link = Uri.parse("https://example.org/1");
    private final InputContentInfo info =
            new InputContentInfo(content, new ClipDescription("image", new String[] {"image/png"}), link);
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final Bundle extras = new Bundle();
    /**
     * The payload the listener saw last; null means it was not called.
     */
    private ContentInfoCompat received;

    {
        extras.putString("k", "v");
    }

    private void receiver(boolean consumes) {
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received = payload;
            // Returning null reports everything consumed; returning the payload reports it
            // unconsumed, which the test expects commitContent to turn into false.
            return consumes ? null : payload;
        });
    }

    private boolean commit(int flags, Bundle extras) {
        return new ContentCommitHandler(view).commitContent(new InputContent(InputContentInfoCompat.wrap(info)), flags, extras);
    }

    @Test
    public void committedContentReachesTheViewsReceiverWithLinkAndExtras() {
        receiver(true);
        assertTrue(commit(0, extras));
        assertEquals(content, received.getClip().getItemAt(0).getUri());
        assertEquals(link, received.getLinkUri());
        // With no permission flag, the caller's own bundle is passed through.
        assertSame(extras, received.getExtras());

        receiver(false);
        assertFalse(commit(0, null));
    }

    @Test
    public void readPermissionFlagAsksTheGrantAndCopiesTheExtras() {
        receiver(true);
        // Flag 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION.
        assertTrue(commit(1, extras));
        assertEquals("v", received.getExtras().getString("k"));
        assertSame(info, received.getExtras().getParcelable(INFO_KEY));
        // The info goes into a copy, so the caller's bundle does not gain the key.
        assertFalse(extras.containsKey(INFO_KEY));

        received = null;
        // A URI token whose take throws makes the permission request fail; commitContent then
        // returns false and the listener is not reached.
        info.setUriToken(new IInputContentUriToken.Default() {
            @Override
            public void take() throws RemoteException {
                throw new RemoteException("grant refused");
            }
        });
        assertFalse(commit(1, null));
        assertNull(received);
    }

    @Test
    public void invokeHandsTheItemsToTheListener() {
        List<String> items = List.of("a", "b");
        List<?>[] got = {null};
        new ContentCommitHandler(items).invoke((player.PlayerState.Listener) changed -> got[0] = changed);
        assertSame(items, got[0]);
    }
}

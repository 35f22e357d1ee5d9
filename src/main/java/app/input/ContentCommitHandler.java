/*
 * Turns content committed by an input method into received content for a view, and separately
 * forwards a list to a player listener. commitContent casts target to a View, requests the read
 * permission grant when it is asked for, wraps the content URI and description in ClipData, and
 * passes the built content to ContentReceiver.performReceiveContent. invoke casts target to a
 * List, so which method may be called depends on what target holds.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import compat.ContentReceiver;
import compat.ReceivedContent;

import events.Listeners;

import player.PlayerState;

import java.util.List;

public final class ContentCommitHandler implements CommitContentListener, Listeners.Callback {
    public final Object target;

    public ContentCommitHandler(Object obj) {
        this.target = obj;
    }

    public final boolean commitContent(InputContent inputContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        boolean handled = false;
        // the input method asks for a read permission grant
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContent.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request ends the commit with false before any content is
                // built or delivered.
                return false;
            }
            InputContentInfo info = (InputContentInfo) inputContent.impl.unwrap();
            // The caller's bundle is copied rather than modified before the content info is added.
            // Without the grant flag, or below API 25, the bundle may still be null here.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // Only the content URI becomes a clip item; the link URI travels separately through
        // setLinkUri.
        ClipData clipData = new ClipData(inputContent.impl.getDescription(), new ClipData.Item(inputContent.impl.getContentUri()));
        ReceivedContent.Builder builder;
        // API 31 and later use Api31Builder and earlier versions use CompatBuilder; both mark the
        // source as the input method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ReceivedContent.Api31Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ReceivedContent.CompatBuilder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(inputContent.impl.getLinkUri());
        builder.setExtras(bundle);
        // A null result counts as handled; any non-null result makes commitContent report false.
        if (ContentReceiver.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void invoke(Object obj) {
        List list = (List) this.target;
        ((PlayerState.Listener) obj).onItemsChanged(list);
    }
}

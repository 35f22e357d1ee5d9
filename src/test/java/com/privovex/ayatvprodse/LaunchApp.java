/*
 * Runs the whole app by hand inside one Robolectric test method and drives it with commands read
 * from standard input. Robolectric starts no activity by itself, so the class keeps its own stack
 * of ActivityControllers. poll() advances the main looper in 50 ms steps, pops finishing screens
 * and resumes the one beneath, and opens every explicit intent the app starts. After each command
 * dump() prints the top screen and any showing dialog as text and records the first list it meets.
 * The tap, type and page commands find views by id name or shown text, searching the dialog first,
 * and row clicks a row of the recorded list.
 */
package com.privovex.ayatvprodse;

import static java.lang.System.out;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.textfield.TextInputLayout;

import backend.BackendServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test (surefire skips the name): the start command (./run-app.sh, see README). Serves
 * stubs/backend, starts the app under Robolectric, prints each screen and takes commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used as a stack: push and peek work on the head, so the head is always the screen shown on
     * top.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Set by the latest dump() to the first list it printed; null means the row command has
     * nothing to click.
     */
    private RecyclerView list;

    @Test
    public void run() throws Exception {
        BackendServer.start(app.getString(R.string.backend_url), new File("stubs/backend"));
        // The launcher intent names its activity explicitly, which open() needs to load the class.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Waits up to 15 s, but stops as soon as the first screen moves on to another.
        poll(15000, true);
        var in = new BufferedReader(new InputStreamReader(System.in));
        // dump() returns false once every screen is closed, and readLine gives null at end of
        // input; either ends the loop.
        for (String line; dump() && (line = in.readLine()) != null; ) {
            // At most three parts, so the text of a type command keeps its spaces: "type codeInput
            // A B" gives "type", "codeInput", "A B".
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "": break;
                    case "quit": return;
                    case "tap":
                        // Uses all of the line after "tap", so a view can be named by text that
                        // has spaces.
                        View v = find(line.trim().substring(3).trim());
                        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                        v.performClick();
                        break;
                    case "row":
                        int n = Integer.parseInt(w[1]);
                        // Refused while a dialog shows, before any list was printed, or past the
                        // last item.
                        if (dialog() != null || list == null || n >= list.getAdapter().getItemCount()) throw new IllegalStateException(dialog() != null ? "a dialog is open" : "no row " + n);
                        // Scrolling and a new layout bind the holder for n; without them a row off
                        // screen has no holder and the lookup returns null.
                        list.scrollToPosition(n);
                        layout();
                        list.findViewHolderForAdapterPosition(n).itemView.performClick();
                        break;
                    case "page": ((ViewPager2) find("pager")).setCurrentItem(Integer.parseInt(w[1])); break;
                    case "type":
                        View field = find(w[1]);
                        ((EditText) (field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : field)).setText(w.length > 2 ? w[2] : "");
                        break;
                    // Waits the whole time and does not stop at a screen change.
                    case "wait": poll(Long.parseLong(w[1]), false); break;
                    case "back":
                        // A showing dialog takes the back press before the screen does.
                        if (dialog() != null) dialog().onBackPressed();
                        else top().onBackPressed();
                        break;
                    case "shot": shot(new File(w[1])); break;
                    default: out.println("? tap ID|TEXT | row N | page N | type ID TEXT | wait MS | back | shot FILE | quit");
                }
                // Gives every command up to 300 ms to take effect, or less if the screen changes.
                poll(300, true);
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
        }
    }

    private Activity top() {
        return screens.peek().get();
    }

    private View decor() {
        return top().getWindow().getDecorView();
    }

    private Dialog dialog() {
        var d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only while it is showing.
        return d != null && d.isShowing() ? d : null;
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The new screen is created, started and resumed before the old one is paused and stopped.
        var next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // The covered screen stays on the stack so back can return to it.
        if (!screens.isEmpty()) screens.peek().pause().stop();
        screens.push(next);
    }

    // runs the main looper and follows started screens for ms of real time, or until the screen changes
    private void poll(long ms, boolean untilChange) throws Exception {
        // Kept to detect a change by identity of the top controller.
        Object before = screens.peek();
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Pops every finishing screen in turn and restarts the one uncovered; when the last
            // one finishes the stack is left empty.
            while (!screens.isEmpty() && top().isFinishing()) {
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) screens.peek().restart().resume();
            }
            // Drains all intents started since the last round. Intents with no component, such as
            // a link opened with ACTION_VIEW, are only printed.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) out.println("(opens " + next.getAction() + " " + next.getDataString() + ")");
                else open(next);
            }
            if (screens.isEmpty() || untilChange && screens.peek() != before) break;
        }
        // Lays the top screen out after every wait, so dump(), find() and shot() see sized views.
        if (!screens.isEmpty()) layout();
    }

    private void layout() {
        // The qualifiers give 360×640 dp at xhdpi (2.0 density), so the window is 720×1280 px.
        var m = app.getResources().getDisplayMetrics();
        decor().measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        decor().layout(0, 0, m.widthPixels, m.heightPixels);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(String idOrText) {
        // getIdentifier gives 0 when no id has that name, and then only the text search runs.
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        for (View root : dialog() != null ? new View[]{dialog().getWindow().getDecorView(), decor()} : new View[]{decor()}) {
            if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
            var found = new ArrayList<View>();
            // Collects views whose text contains idOrText, ignoring case; only shown ones are
            // taken.
            root.findViewsWithText(found, idOrText, View.FIND_VIEWS_WITH_TEXT);
            for (var f : found) if (f.isShown()) return f;
        }
        throw new IllegalArgumentException("no view with id or text " + idOrText);
    }

    private boolean dump() {
        if (screens.isEmpty()) {
            out.println("(app closed)");
            return false;
        }
        var extras = top().getIntent().getExtras();
        // Header line: the screen's class name, then its intent extras as key=value pairs.
        out.println("== " + top().getClass().getSimpleName() + (extras == null ? "" : " " + extras.keySet().stream().map(k -> k + "=" + extras.get(k)).toList()));
        list = null;
        print(top().findViewById(android.R.id.content), null);
        if (dialog() != null) {
            out.println("-- dialog");
            print(dialog().getWindow().getDecorView(), null);
        }
        out.print("> ");
        out.flush();
        return true;
    }

    // prints the visible texts, lists and web pages; with row set, gathers a list row's texts
    private void print(View v, StringBuilder row) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Only ids above 0xffffff are resource ids with an entry name; generated ids stay below
        // that, and looking up their names would throw.
        String id = v.getId() > 0xffffff ? "#" + v.getResources().getResourceEntryName(v.getId()) + " " : "";
        // Quotes add two characters, so a length above 2 means the view shows some text.
        String text = v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : "";
        if (row != null) {
            if (text.length() > 2) row.append(' ').append(text);
        } else if (v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2)) {
            var rows = (RecyclerView) v;
            if (list == null) list = rows;
            out.println("  " + id + "list, " + rows.getAdapter().getItemCount() + " rows:");
            // Only attached rows are printed, so the row count can be larger than the number of
            // row lines; each line carries its adapter position.
            for (int i = 0; i < rows.getChildCount(); i++) {
                var texts = new StringBuilder();
                print(rows.getChildAt(i), texts);
                out.println("    row " + rows.getChildAdapterPosition(rows.getChildAt(i)) + ":" + (texts.length() > 0 ? texts : " (image)"));
            }
            // Its rows were already printed in row mode, so the list's children are not walked
            // again.
            return;
        } else if (v instanceof StyledPlayerView) {
            var player = ((StyledPlayerView) v).getPlayer();
            MediaItem media = player == null ? null : player.getCurrentMediaItem();
            out.println("  " + id + "player, resize mode " + ((StyledPlayerView) v).getResizeMode() + ", media " + (media == null ? "none" : media.localConfiguration.uri));
        } else if (v instanceof WebView) {
            out.println("  " + id + "web page " + shadowOf((WebView) v).getLastLoadedUrl());
        } else if (v instanceof EditText || text.length() > 2) {
            out.println("  " + id + (v instanceof EditText ? "field " : "") + text + (v.isClickable() ? " (tap)" : ""));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), row);
    }

    private void shot(File file) throws Exception {
        // The decor must already be laid out, since a zero width or height makes createBitmap
        // throw.
        var bitmap = Bitmap.createBitmap(decor().getWidth(), decor().getHeight(), Bitmap.Config.ARGB_8888);
        decor().draw(new Canvas(bitmap));
        try (var png = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        out.println("screenshot: " + file.getAbsolutePath());
    }
}

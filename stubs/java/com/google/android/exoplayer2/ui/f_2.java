/*
 * Builds a popup settings menu around one RecyclerView. The constructor makes the window and four
 * row adapters: settings, speeds, audio and text. f puts one adapter in the list and shows the
 * window below this view, leaving it open if it already shows. Each row's click goes to a listener
 * made with that row's holder or adapter. b passes a speed to the player in O, and when that speed
 * is one of the listed speeds it records the speed's index and rewrites the value on the Speed
 * row.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LiveEventClickListener;
import app.listeners.MultiClickListener;
import app.listeners.PlayerControlClickListener;
import app.listeners.PlayerViewClickListener;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for the settings menu of exoplayer-ui's player control view, under the names that the
 * app's settings-menu listeners use (f_2 and its nested classes): a popup list of settings (speed,
 * audio), speeds, audio tracks and text tracks, whose rows hand their clicks to those listeners.
 * The player work is done by the real ExoPlayer Player in O.
 */
public class f_2 extends FrameLayout {
    // the player, null until one is set
    public Player O;
    // the settings window, showing one of the lists below
    public final PopupWindow q0;
    public final SettingsAdapter o0;
    public final d_2 p0;
    public final a_2 u0;
    public final i_2 textTrackAdapter;
    public final RecyclerView list;

    public f_2(Context context) {
        super(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        q0 = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        o0 = new SettingsAdapter(this, new String[]{"Speed", "Audio"}, new String[]{"1x", "Auto"});
        p0 = new d_2(this, new float[]{0.5f, 1f, 1.5f, 2f}, 1);
        u0 = new a_2(this);
        textTrackAdapter = new i_2(this);
    }

    // shows a list in the settings window
    public void f(RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
        if (!q0.isShowing()) {
            q0.showAsDropDown(this);
        }
    }

    // sets the playback speed
    public static void b(f_2 view, float speed) {
        view.O.setPlaybackSpeed(speed);
        for (int i = 0; i < view.p0.b.length; i++) {
            if (view.p0.b[i] == speed) {
                view.p0.c = i;
                view.o0.b[0] = speed + "x";
            }
        }
    }

    /**
     * A list of text rows; rowClick gives each row's click listener.
     */
    public abstract static class RowsAdapter extends RecyclerView.Adapter<f_3> {
        public final f_2 menu;

        RowsAdapter(f_2 menu) {
            this.menu = menu;
        }

        abstract String text(int position);

        abstract View.OnClickListener rowClick(f_3 holder, int position);

        @Override
        public f_3 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new f_3(menu, new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(f_3 holder, int position) {
            ((TextView) holder.itemView).setText(text(position));
            holder.itemView.setOnClickListener(rowClick(holder, position));
        }
    }

    // the settings list: their names, current values b
    public static final class SettingsAdapter extends RowsAdapter {
        public final String[] names;
        public final String[] b;

        SettingsAdapter(f_2 menu, String[] names, String[] b) {
            super(menu);
            this.names = names;
            this.b = b;
        }

        @Override
        String text(int position) {
            return names[position] + ": " + b[position];
        }

        @Override
        View.OnClickListener rowClick(f_3 holder, int position) {
            return new PlayerViewClickListener(holder, 1);
        }

        @Override
        public int getItemCount() {
            return names.length;
        }
    }

    // the speeds b, c the chosen one
    public static final class d_2 extends RowsAdapter {
        public final f_2 this$0;
        public final float[] b;
        public int c;

        d_2(f_2 menu, float[] speeds, int chosen) {
            super(menu);
            this.this$0 = menu;
            this.b = speeds;
            this.c = chosen;
        }

        @Override
        String text(int position) {
            return b[position] + "x";
        }

        @Override
        View.OnClickListener rowClick(f_3 holder, int position) {
            return new LiveEventClickListener(this, position, 1);
        }

        @Override
        public int getItemCount() {
            return b.length;
        }
    }

    // the audio tracks: row 0 is "Auto"
    public static final class a_2 extends RowsAdapter {
        public final f_2 this$0$;

        a_2(f_2 menu) {
            super(menu);
            this.this$0$ = menu;
        }

        @Override
        String text(int position) {
            return "Auto";
        }

        @Override
        View.OnClickListener rowClick(f_3 holder, int position) {
            return new MultiClickListener(this, 1);
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    // the text tracks: row 0 is "Off"
    public static final class i_2 extends RowsAdapter {
        public final f_2 this$0$;

        i_2(f_2 menu) {
            super(menu);
            this.this$0$ = menu;
        }

        @Override
        String text(int position) {
            return "Off";
        }

        @Override
        View.OnClickListener rowClick(f_3 holder, int position) {
            return new PlayerControlClickListener(this, 1);
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    // a row of any list
    public static final class f_3 extends RecyclerView.ViewHolder {
        public final f_2 this$0;

        f_3(f_2 menu, View itemView) {
            super(itemView);
            this.this$0 = menu;
        }
    }
}

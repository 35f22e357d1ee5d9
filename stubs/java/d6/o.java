package d6;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Stand-in for the track selection parameters as the app's settings-menu listeners name them
 * (d6.o): hands on to ExoPlayer's TrackSelectionParameters.
 */
public final class o {
    public final TrackSelectionParameters parameters;

    public o(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    public a_2 a() {
        return new a_2(parameters.buildUpon());
    }

    public static final class a_2 {
        public final TrackSelectionParameters.Builder builder;

        a_2(TrackSelectionParameters.Builder builder) {
            this.builder = builder;
        }

        // clears the overrides of a track type
        public a_2 b(int trackType) {
            builder.clearOverridesOfType(trackType);
            return this;
        }

        // enables a track type
        public a_2 h(int trackType) {
            builder.setTrackTypeDisabled(trackType, false);
            return this;
        }

        // selects forced text tracks only
        public a_2 e() {
            builder.setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED);
            return this;
        }

        public o a() {
            return new o(builder.build());
        }
    }
}

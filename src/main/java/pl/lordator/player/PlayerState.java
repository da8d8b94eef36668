/*
 * Bridges a player view's Android instance-state saving to its player config. Saving captures the
 * main stream time into a parcelable SavedState, and restoring turns that time back into config
 * flags and a seek target, then hands back the wrapped parent state. The constructor gives the
 * view a positive id when it lacks one, because Android only saves and restores state for views
 * that have an id.
 */
package pl.lordator.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import fm.ViewIds;

import pl.lordator.player.config.PlayerConfig;

public class PlayerState {

    public BasePlayerView view;
    public PlayerConfig config;

    public PlayerState(BasePlayerView view, PlayerConfig config) {
        this.view = view;
        this.config = config;

        // Any id of zero or below counts as missing, which includes View.NO_ID (-1).
        final boolean hasId = view.getId() > 0;

        if (!hasId) {
            view.setId(ViewIds.player_view);
        }
    }

    public Parcelable saveState(Parcelable superState) {
        SavedState savedState = new SavedState(superState);

        savedState.position = view.getMainStreamTime();

        return savedState;
    }

    public Parcelable restoreState(Parcelable state) {
        // The cast assumes the state came from saveState; any other Parcelable type throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;

        Parcelable superState = savedState.getSuperState();

        // A stored position of 0 means there is nothing to resume. A positive value such as 4500
        // turns on skip bumper and keep watching, and sets the seek target to 4500.
        boolean seekExist = savedState.position > 0;

        config.setSkipBumper(seekExist);
        config.setKeepWatching(seekExist);
        config.setSeek(savedState.position);

        return superState;
    }

    public static class SavedState extends View.BaseSavedState {

        public int position;

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The write order must match the read order in the Parcel constructor: parent state
            // first, then position.
            out.writeInt(position);
        }

        public SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }

    }
}

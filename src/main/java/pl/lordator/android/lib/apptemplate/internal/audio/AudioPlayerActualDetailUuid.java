/*
 * Keeps a stack of detail uuids for the audio player. setUuid pushes a uuid. getUuid reads the
 * newest one, or removes and returns one when playback has stopped or finished.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import androidx.annotation.NonNull;

import java.util.Stack;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

@Singleton
public class AudioPlayerActualDetailUuid {
    private static final int TOP_INDEX = 0;

    @NonNull
    private final Stack<String> stack = new Stack<>();

    @Inject
    public AudioPlayerActualDetailUuid() {
    }

    private boolean hasOnlyOneElement() {
        return stack.size() == 1;
    }

    private boolean isInEndingState(@NonNull AudioPlayerDelegate.State state) {
        return AudioPlayerDelegate.State.DID_STOP_AUDIO_PLAYBACK == state || AudioPlayerDelegate.State.DID_FINISH_AUDIO_PLAYBACK == state;
    }

    @NonNull
    private String popFromTop() {
        // Index 0 of a Stack is its oldest element, so this removes the first uuid pushed, not the
        // newest.
        final String actualDetailUuid = stack.elementAt(TOP_INDEX);
        stack.removeElementAt(TOP_INDEX);
        return actualDetailUuid;
    }

    @NonNull
    public String getUuid(@NonNull AudioPlayerDelegate.State state) {
        // Example: after pushing A then B, a playing state returns B and keeps both, while a stop
        // or finish state returns A and leaves only B. getUuid on an empty stack throws, so
        // setUuid must be called first.
        if(isInEndingState(state)) {
            if (hasOnlyOneElement()) {
                return stack.pop();
            } else {
                return popFromTop();
            }
        } else {
            return stack.peek();
        }
    }

    public void setUuid(@NonNull String uuid) {
        stack.push(uuid);

    }
}

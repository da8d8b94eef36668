/*
 * PlayerItemController subclass holding an AutoPlay callback, whose canAutoPlay returns a boolean;
 * Lombok generates the constructor taking it.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import lombok.AllArgsConstructor;

import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;

@AllArgsConstructor
public class VideoPlayerItemController extends PlayerItemController {

    private AutoPlay autoPlay;

    public interface AutoPlay {
        boolean canAutoPlay();
    }

}

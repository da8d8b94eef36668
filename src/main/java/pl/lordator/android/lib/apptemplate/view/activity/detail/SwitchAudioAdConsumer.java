/*
 * Passes one fixed boolean to one of six static handlers, chosen by case index. The object given
 * to accept() is cast to the type that handler needs: an audio controller for cases 0 and 1, an ad
 * scroll listener for cases 2 and 3, a View for case 4 and a TextView for any other index. The
 * boolean goes first in cases 2, 3 and default, and second in cases 0, 1 and 4.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.view.View;
import android.widget.TextView;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.AdOnScrollListener;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

public final class SwitchAudioAdConsumer implements Consumer {
    public final int caseIndex;
    /**
     * Meaning depends on the case: audio button visibility, text-to-speech availability, ad
     * visibility or TextView hiding.
     */
    public final boolean flag;

    public SwitchAudioAdConsumer(boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
    }

    @Override // com.annimon.stream.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // The local copy only shadows the field with the same value.
                boolean flag = this.flag;
                DetailActivity.updateAudioButtonIconVisibility((DetailAudioController) obj, flag);
                return;
            }
            case 1: {
                boolean flag = this.flag;
                DetailActivity.notifyTextToSpeechAvailable((DetailAudioController) obj, flag);
                return;
            }
            case 2:
                MagazineFragment.dispatchVisibilityChange(this.flag, (AdOnScrollListener) obj);
                return;
            case 3:
                NewsListFragment.invokeHandleVisibilityChange(this.flag, (AdOnScrollListener) obj);
                return;
            case 4: {
                boolean flag = this.flag;
                NativeAdItemView.setViewVisible((View) obj, flag);
                return;
            }
            default:
                NativeAdItemView.setTextViewHidden(this.flag, (TextView) obj);
                return;
        }
    }
}

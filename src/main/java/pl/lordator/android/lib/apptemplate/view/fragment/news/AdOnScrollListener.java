package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;

import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;

/**
 * Asks the list's ad providers to send their pending ad requests only while the list is shown to
 * the user and has stopped scrolling, so ads are requested for the rows the user settles on.
 */
public class AdOnScrollListener extends RecyclerView.OnScrollListener {

    private final ArrayList<LifecycleAdProvider> providers = new ArrayList<>();

    @Nullable
    private RecyclerView recyclerView;

    private boolean visible;

    public AdOnScrollListener(@NonNull DfpAdProvider dfpAdProvider, @NonNull RecyclerView recyclerView) {
        this(dfpAdProvider, null, recyclerView);
    }

    public AdOnScrollListener(@NonNull DfpAdProvider dfpAdProvider,
                              @Nullable NativeAdProvider nativeAdProvider,
                              @NonNull RecyclerView recyclerView) {
        providers.add(dfpAdProvider);
        Optional.ofNullable(nativeAdProvider).ifPresent(provider -> addProvider(providers, provider));
        this.recyclerView = recyclerView;
    }

    static void addProvider(ArrayList<LifecycleAdProvider> providers, NativeAdProvider provider) {
        providers.add(provider);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            requestAds();
        }
    }

    /**
     * Becoming visible sends the requests gathered while hidden and renders the ads already bound.
     */
    public void handleVisibilityChange(boolean visible) {
        this.visible = visible;
        if (visible) {
            requestAds();
            Stream.of(providers).forEach(LifecycleAdProvider::render);
        }
    }

    private void requestAds() {
        if (visible) {
            Stream.of(providers).forEach(LifecycleAdProvider::executePendingAdRequests);
        }
    }

    /**
     * Detaches from the list and lets go of the providers; the owner destroys them.
     */
    public void onDestroy() {
        Optional.ofNullable(recyclerView).ifPresent(list -> list.removeOnScrollListener(this));
        recyclerView = null;
        providers.clear();
    }
}

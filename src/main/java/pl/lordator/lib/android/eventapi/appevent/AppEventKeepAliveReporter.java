package pl.lordator.lib.android.eventapi.appevent;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.model.EventMapper;
import pl.lordator.lib.android.eventapi.appevent.model.KeepAliveEvent;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

/**
 * While a content has the focus, samples its scroll position every few seconds; when the focus
 * pauses or ends, sends the samples taken as one keep-alive event.
 */
public class AppEventKeepAliveReporter {
    private static final long SAMPLE_INTERVAL_MS = 5000;

    private final Dispatcher dispatcher;
    private final EventsBuilderFactory eventsBuilderFactory;
    private final WindowSize screenWindowSize;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<KeepAliveEvent> samples = new ArrayList<>();
    private AppEventReporter.ContentMetaActivityMeasurements meta;
    private String adProvider;
    private String adSource;
    private String cmsId;
    private long focusedSince;

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            samples.add(new KeepAliveEvent(SystemClock.elapsedRealtime() - focusedSince,
                    meta.getContentMetaActivityInfo()));
            handler.postDelayed(this, SAMPLE_INTERVAL_MS);
        }
    };

    public AppEventKeepAliveReporter(Dispatcher dispatcher, EventsBuilderFactory eventsBuilderFactory,
                                     WindowSize screenWindowSize) {
        this.dispatcher = dispatcher;
        this.eventsBuilderFactory = eventsBuilderFactory;
        this.screenWindowSize = screenWindowSize;
    }

    public void start(AppEventReporter.ContentMetaActivityMeasurements meta, String adProvider, String adSource,
                      String cmsId) {
        stop();
        this.adProvider = adProvider;
        this.adSource = adSource;
        this.cmsId = cmsId;
        focusedSince = SystemClock.elapsedRealtime();
        resume(meta);
    }

    public void resume(AppEventReporter.ContentMetaActivityMeasurements meta) {
        if (cmsId != null) {
            this.meta = meta;
            handler.removeCallbacks(sample);
            handler.postDelayed(sample, SAMPLE_INTERVAL_MS);
        }
    }

    public void pause() {
        handler.removeCallbacks(sample);
        if (!samples.isEmpty()) {
            EventMapper mapper = new EventMapper(screenWindowSize, eventsBuilderFactory, cmsId);
            dispatcher.send(mapper.map(samples, adProvider, adSource));
            mapper.release();
            samples.clear();
        }
    }

    public void stop() {
        pause();
        cmsId = null;
        meta = null;
    }
}

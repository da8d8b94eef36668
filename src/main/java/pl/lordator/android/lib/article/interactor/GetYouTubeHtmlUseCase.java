/*
 * Produces YouTube embed HTML by reading the bundled asset youtube_embed.html and replacing its
 * video id placeholder with the first argument. Each subscription to the built Observable reads
 * the asset again, emits the text once and completes. Read failures are only logged, so the
 * subscriber still gets onNext with partial or empty text and then onCompleted, never onError.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class GetYouTubeHtmlUseCase extends UseCase {

    private static final String TAG = GetYouTubeHtmlUseCase.class.getSimpleName();
    private static final String EMBED_FILE_NAME = "youtube_embed.html";
    private static final String KEY_VIDEO_ID = "[VIDEO_ID]";
    private static final int ARG_VIDEO_ID = 0;

    @NonNull
    private final Context context;

    @Inject
    public GetYouTubeHtmlUseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread, @NonNull Context context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    @Override
    @NonNull
    public Observable<String> buildUseCaseObservable(@Size(1) Object... args) {
        // args[0] is read only when the map function runs, so a missing, non-String or null id
        // fails at subscription time, not here.
        return Observable.<String>create(this::emitYouTubeHtmlTo).map(videoIdReplacer(args));
    }

    private void emitYouTubeHtmlTo(Subscriber<? super String> subscriber) {
        subscriber.onNext(readFile(EMBED_FILE_NAME));
        subscriber.onCompleted();
    }

    private Func1<String, String> videoIdReplacer(@Size(1) Object[] args) {
        return string -> replaceVideoIdIn(args, string);
    }

    private static String replaceVideoIdIn(Object[] args, String string) {
        // Every occurrence is replaced literally: with id "abc", "embed/[VIDEO_ID]?x=[VIDEO_ID]"
        // becomes "embed/abc?x=abc".
        return string
                .replace(KEY_VIDEO_ID, (String) args[ARG_VIDEO_ID]);
    }

    private @NonNull
    String readFile(String fileName) {
        StringBuilder returnString = new StringBuilder();
        BufferedReader br = null;
        try {
            InputStream fIn = context.getAssets().open(fileName);
            br = new BufferedReader(new InputStreamReader(fIn, "UTF-8"));
            String read;
            // Line terminators are dropped, so multi-line HTML is joined into one line.
            while ((read = br.readLine()) != null) {
                returnString.append(read);
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        } finally {
            // Only the BufferedReader is closed, which also closes the stream under it; if opening
            // the asset fails, br is still null and there is nothing to close.
            closeReader(br);
        }

        return returnString.toString();
    }

    private void closeReader(@Nullable BufferedReader br) {
        if (br != null) {
            try {
                br.close();
            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }
    }

}

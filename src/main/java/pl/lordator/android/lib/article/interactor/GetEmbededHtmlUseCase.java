/*
 * Produces an HTML snippet by reading the bundled asset embeded.html and filling three
 * placeholders with caller-supplied strings. buildUseCaseObservable wires an Observable that reads
 * the asset on each subscription, emits its text once and completes, with a map step doing the
 * substitution. Read errors are logged and never reach the subscriber as onError; a failed read
 * emits whatever text was gathered, possibly empty.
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

public class GetEmbededHtmlUseCase extends UseCase {

    private static final String TAG = GetEmbededHtmlUseCase.class.getSimpleName();
    private static final String EMBED_FILE_NAME = "embeded.html";
    private static final String KEY_EMBEDED_ID = "[EMBEDED_DIV]";
    private static final String KEY_ADVERTISEMENT_CONTEXT_SITE = "[ADVERTISEMENT_CONTEXT_SITE]";
    private static final String KEY_ADVERTISEMENT_CONTEXT_AREA = "[ADVERTISEMENT_CONTEXT_AREA]";
    /**
     * args must hold Strings at indices 0, 1 and 2; a shorter array or a non-String value makes
     * the map step throw on the first emission.
     */
    private static final int ARG_EMBEDED_ID = 0;
    private static final int ARG_SITE_ID = 1;
    private static final int ARG_AREA_ID = 2;

    @NonNull
    private final Context context;

    @Inject
    public GetEmbededHtmlUseCase(@NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread, @NonNull Context context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    @Override
    @NonNull
    public Observable<String> buildUseCaseObservable(@Size(1) Object... args) {
        // args is only read inside the map function, so bad arguments fail at subscription time,
        // not when this method returns.
        return Observable.<String>create(this::emitEmbeddedHtmlTo).map(placeholderReplacer(args));
    }

    private void emitEmbeddedHtmlTo(Subscriber<? super String> subscriber) {
        subscriber.onNext(readFile(EMBED_FILE_NAME));
        subscriber.onCompleted();
    }

    private Func1<String, String> placeholderReplacer(@Size(1) Object[] args) {
        return string -> replacePlaceholdersIn(args, string);
    }

    private static String replacePlaceholdersIn(Object[] args, String string) {
        // String.replace swaps every literal occurrence in turn: with args {"ad7","s1","a2"},
        // "id=[EMBEDED_DIV] site=[ADVERTISEMENT_CONTEXT_SITE]" becomes "id=ad7 site=s1". A null
        // argument throws NullPointerException, and a first argument that itself contains a later
        // placeholder is replaced too.
        return string
                .replace(KEY_EMBEDED_ID, (String) args[ARG_EMBEDED_ID])
                .replace(KEY_ADVERTISEMENT_CONTEXT_SITE, (String) args[ARG_SITE_ID])
                .replace(KEY_ADVERTISEMENT_CONTEXT_AREA, (String) args[ARG_AREA_ID]);
    }

    private @NonNull
    String readFile(String fileName) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            fIn = context.getAssets().open(fileName);
            isr = new InputStreamReader(fIn, "UTF-8");
            br = new BufferedReader(isr);
            String read;
            // readLine drops line terminators and nothing re-adds them, so a file holding "a" and
            // "b" on two lines yields "ab".
            while ((read = br.readLine()) != null) {
                returnString.append(read);
            }
        } catch (IOException e) {
            Log.e(TAG, "", e);
        } finally {
            // Closing the BufferedReader closes the reader chain beneath it; the raw stream is
            // closed separately, so it is released even when the reader was never created.
            closeReader(br);
            closeInputStream(fIn);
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

    private void closeInputStream(@Nullable InputStream fIn) {
        if (fIn != null) {
            try {
                fIn.close();
            } catch (IOException e) {
                Log.e(TAG, "", e);
            }
        }
    }


}

/*
 * In the background, loads the message store under its lock and creates the JalvibexService from
 * the shared Retrofit instance. Back on the main thread, it runs the manager's syncTask only when
 * the last message is recent.
 */
package app.feedback;

import android.os.AsyncTask;

import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.serverapi.JalvibexService;
import com.jalvibex.library.task.AsyncTaskResult;

import retrofit2.Retrofit;

public final class ServiceInitTask extends AsyncTask<Void, Void, AsyncTaskResult<Boolean>> {
    public final FeedbackManager manager;

    public ServiceInitTask(final FeedbackManager manager) {
        this.manager = manager;
    }

    @Override
    public AsyncTaskResult<Boolean> doInBackground(final Void... params) {
        synchronized (this.manager.store) {
            this.manager.store.load();
        }

        final Retrofit retrofit = ReportSender.getInstance().getRetrofit();
        this.manager.service = retrofit.create(JalvibexService.class);

        return new AsyncTaskResult<>(Boolean.TRUE);
    }

    @Override
    public void onPostExecute(final AsyncTaskResult<Boolean> result) {
        final long time = System.currentTimeMillis();
        // One week in milliseconds.
        if (time - FeedbackManager.getLastMessageTime(this.manager) < 604800000L) {
            this.manager.syncTask.run();
        }
    }
}

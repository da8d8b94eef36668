/*
 * Runnable adapter that runs the manager's syncTask, reading that field each time it runs rather
 * than at construction.
 */
package app.feedback;

public final class FeedbackRunnableForwarder implements Runnable {
    public final FeedbackManager manager;

    public FeedbackRunnableForwarder(final FeedbackManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.syncTask.run();
    }
}

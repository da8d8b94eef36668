package events;

/**
 * Takes the recorder's queued work: dispatch hands on three values, flush sends what is queued.
 */
public interface Dispatcher {
    void dispatch(int first, int second, int third);

    void flush(boolean force);
}

package app.events;

/**
 * Where FileEventBuffer.readEvents hands the events it reads; implementations are EventCollectors.
 */
public interface EventSource {
}

/*
 * Callback taking a string and an object; EventFanOut implements it to broadcast.
 */
package lifecycle;

public interface EventListener2 {
    void onEvent(String str, Object obj);
}

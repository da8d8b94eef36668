// Stand-in for app.futured.hauler:hauler (not served here): the direction a HaulerView was dragged
// when it was dismissed.
package app.futured.hauler;

public enum DragDirection {
  UP,
  DOWN
}

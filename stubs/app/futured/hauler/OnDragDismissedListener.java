// Stand-in for app.futured.hauler:hauler (not served here): called once a HaulerView was dragged
// past its dismiss distance.
package app.futured.hauler;

public interface OnDragDismissedListener {

  void onDismissed(DragDirection dragDirection);
}

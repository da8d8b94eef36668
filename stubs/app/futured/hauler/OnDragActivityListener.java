// Stand-in for app.futured.hauler:hauler (not served here): called while a HaulerView is dragged,
// with its (signed) elastic offset in pixels and the raw drag fraction of the dismiss distance (0..1).
package app.futured.hauler;

public interface OnDragActivityListener {

  void onDrag(float elasticOffsetPixels, float rawOffset);
}

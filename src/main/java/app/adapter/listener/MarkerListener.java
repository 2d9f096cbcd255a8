package app.adapter.listener;

/**
 * Marker interface without members.
 */
public interface MarkerListener {

}

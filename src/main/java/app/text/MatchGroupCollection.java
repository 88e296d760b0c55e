package app.text;

import java.util.Collection;

import app.markers.Marker;

/**
 * Declares no members of its own; it only joins a Collection of MatchGroup with Marker.
 */
public interface MatchGroupCollection extends Collection<MatchGroup>, Marker {
}

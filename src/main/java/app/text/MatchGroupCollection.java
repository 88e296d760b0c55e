package app.text;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members of its own; it only joins a Collection of MatchGroup with KMappedMarker.
 */
public interface MatchGroupCollection extends Collection<MatchGroup>, KMappedMarker {
}

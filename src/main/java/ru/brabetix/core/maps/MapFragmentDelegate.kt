/*
 * Hosts a Google map inside a fragment's view, forwarding the fragment view lifecycle to the
 * MapView and reporting map events to MapCallbacks. The map arrives asynchronously after
 * construction; until then googleMap is null and applyParams skips the work that needs the map.
 * Each applyParams call shows or hides the near-me view, moves the location marker and accuracy
 * circle, optionally animates the camera, and rebuilds the clinic markers. The Marker-to-item
 * table turns marker taps back into ClinicItem clicks.
 */
package ru.brabetix.core.maps

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.geo.GeoPoint
import ru.brabetix.R
import app.ui.clinic.ClinicView
import app.util.BitmapUtils
import clinic2.ClinicItem
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import mapbinding.MapViewHolder
import mapsupport.CameraDefaults
import mapsupport.MapCallbacks
import mapsupport.MapClinicData
import mapsupport.MarkerClusterer

class MapFragmentDelegate(
    fragment: Fragment,
    private val savedInstanceState: Bundle?,
    private val listener: MapCallbacks,
    private val bottomPadding: Int,
    private val nearMeView: View
) {
    /**
     * Read once at construction, so the fragment must already be attached.
     */
    private val context = fragment.requireContext()
    private var mapViewHolder: MapViewHolder? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            mapViewHolder?.mapView?.onCreate(savedInstanceState)
        }

        override fun onStart(owner: LifecycleOwner) {
            mapViewHolder?.mapView?.onStart()
        }

        override fun onStop(owner: LifecycleOwner) {
            mapViewHolder?.mapView?.onStop()
        }

        override fun onResume(owner: LifecycleOwner) {
            mapViewHolder?.mapView?.onResume()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            mapViewHolder?.mapView?.onDestroy()
            // Dropping the holder turns later save and low-memory calls into no-ops.
            mapViewHolder = null
        }

        override fun onPause(owner: LifecycleOwner) {
            mapViewHolder?.mapView?.onPause()
        }
    }

    /**
     * Returns an empty bundle once the view has been destroyed.
     */
    fun onSaveInstanceState(): Bundle {
        val mapViewSaveState = Bundle()
        mapViewHolder?.mapView?.onSaveInstanceState(mapViewSaveState)
        return mapViewSaveState
    }

    /**
     * Stays null until getMapAsync delivers the map in onMapReady.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Both are created on the first valid location update and moved on later updates.
     */
    private var locationMarker: Marker? = null
    private var accuracyCircle: Circle? = null

    /** Tracks the clinic item shown by each marker. */
    private val markersByItem = HashMap<Marker, ClinicItem>()

    /**
     * Animates only when move is true and zooms in to at least 12, so from zoom 9 the camera lands
     * at 12 while at zoom 15 it stays at 15.
     */
    private fun moveCamera(map: GoogleMap, move: Boolean, target: GeoPoint) {
        if (!move) return
        val center = LatLng(target.latitude, target.longitude)
        val cameraUpdate =
            if (map.cameraPosition.zoom < 12.0f) {
                CameraUpdateFactory.newLatLngZoom(center, 12.0f)
            } else {
                CameraUpdateFactory.newLatLng(center)
            }

        map.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                listener.onCameraFinished()
            }

            override fun onCancel() {
                listener.onCameraCancelled()
            }
        })
    }

    private val markerClickListener = GoogleMap.OnMarkerClickListener { onMarkerTapped(it) }

    /**
     * Requires the fragment's view to exist, because both the view lifecycle owner and the MapView
     * lookup need it.
     */
    init {
        fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        mapViewHolder =
            MapViewHolder.create(fragment.requireView().findViewById(R.id.mapView)).apply {
                this.mapView.getMapAsync { onMapReady(it) }
            }
    }

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Clearing drops anything already on the map; the location marker, the circle and the
        // clinic markers are created only after googleMap is set here.
        map.clear()
        map.setPadding(0, 0, 0, bottomPadding)

        // One listener serves every marker
        map.setOnMarkerClickListener(markerClickListener)

        map.uiSettings.apply {
            setMapToolbarEnabled(false)
            setZoomControlsEnabled(false)
            setMyLocationButtonEnabled(false)
        }

        map.setOnMapClickListener { onMapClick(it) }

        listener.onMapReady()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onMapClick(latLng: LatLng) {
        listener.onMapClick()
    }

    /** Removes all clinic markers from the map. */
    private fun clearMarkers() {
        markersByItem.keys.forEach { it.remove() }
        markersByItem.clear()
    }

    /** Adds a marker for the clinic when it has an id and a valid location. */
    private fun addMarker(map: GoogleMap, item: ClinicItem) {
        val clinic = item.clinic()
        // Clinics without an id or with an invalid location get no marker, so they cannot be
        // tapped.
        if (clinic.hasNoId()) return
        if (!clinic.toLatLng().isValid()) return

        val options = MarkerOptions().apply {
            position(LatLng(clinic.latitude, clinic.longitude))
            // The icon is a bitmap drawn from a ClinicView bound to this clinic.
            icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.fromView(ClinicView(context).apply { bind(clinic) })))
        }

        val marker = map.addMarker(options)
        markersByItem[marker] = item
    }

    /** Handles tap events by mapping click actions back to the underlying model. */
    private fun onMarkerTapped(marker: Marker): Boolean {
        // Returning true consumes the tap, so the map's default marker behavior does not run; taps
        // on markers missing from the table are swallowed as well.
        val item = markersByItem[marker]
        item?.let(listener::onItemClick)
        return true
    }

    private fun updateMarkers(latestItems: List<ClinicItem>) {
        // Skip the rebuild when the markers already show these items
        if (markersByItem.values == latestItems) return

        // Old markers are removed from the map as well as from the table before the clustered
        // items are added.
        clearMarkers()
        val clusters = MarkerClusterer.cluster(latestItems, 0.0001)
        // If the map is not ready, nothing is added and the table stays empty, so the next call
        // rebuilds the markers.
        clusters.forEach { item -> googleMap?.let { addMarker(it, item) } }
    }

    fun onRequestLocation() {
        listener.onRequestLocation()
    }

    /**
     * Updates the current location marker and the circle showing its accuracy.
     */
    private fun updateLocation(map: GoogleMap, location: GeoPoint) {
        // An invalid point or a negative accuracy leaves the existing marker and circle unchanged.
        if (!location.isValid() || location.accuracy < 0f) return // Exclude invalid parameters

        val radiusM = location.accuracy

        // The elvis branch runs only when no marker exists yet, because otherwise the let block
        // returns Unit.
        locationMarker?.let {
            it.setPosition(LatLng(location.latitude, location.longitude))
        } ?: MarkerOptions().apply {
            position(LatLng(location.latitude, location.longitude))
            icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.fromResource(context, R.drawable.bg_map_current_location)))
            anchor(CameraDefaults.current_location_anchor.x, CameraDefaults.current_location_anchor.y)
        }.let { locationMarker = map.addMarker(it) }

        accuracyCircle?.let {
            it.setCenter(LatLng(location.latitude, location.longitude))
            it.setRadius(radiusM.toDouble())
        } ?: CircleOptions().apply {
            fillColor(ContextCompat.getColor(context, R.color.maps_radius_color))
            radius(radiusM.toDouble())
            // A zero stroke width draws the circle as fill only.
            strokeWidth(0f)
            center(LatLng(location.latitude, location.longitude))
        }.let { accuracyCircle = map.addCircle(it) }
    }

    fun applyParams(params: MapClinicData) {
        // The near-me view follows the location's validity even before the map is ready.
        nearMeView.visibility = if (params.location.isValid()) View.VISIBLE else View.GONE

        googleMap?.let { map ->
            updateLocation(map, params.location)
            moveCamera(map, params.shouldMoveCamera, params.cameraTarget)
        }

        updateMarkers(params.clinics)
    }

    fun onLowMemory() {
        mapViewHolder?.mapView?.onLowMemory()
    }

    fun zoomIn() {
        // Does nothing before the map is ready.
        googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    fun zoomOut() {
        googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
    }
}

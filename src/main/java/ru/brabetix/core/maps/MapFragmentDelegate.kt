package ru.brabetix.core.maps

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.l_2
import app.geo.GeoPoint
import app.keys3.R
import app.ui.clinic.ClinicView
import app.util.BitmapUtils
import clinic2.ClinicItem
import com.google.android.gms.maps.model.LatLng
import e4.c_2
import mapbinding.MapViewHolder
import mapsupport.CameraDefaults
import mapsupport.MapCallbacks
import mapsupport.MapClinicData
import mapsupport.MarkerClusterer

/**
 * Must be built after the fragment's view exists, because init calls requireView.
 */
class MapFragmentDelegate(
    fragment: Fragment,
    private val savedInstanceState: Bundle?,
    private val listener: MapCallbacks,
    private val bottomPadding: Int,
    private val nearMeView: View
) {
    private val context = fragment.requireContext()
    private var mapViewHolder: MapViewHolder? = null

    private val lifecycleObserver = object : androidx.lifecycle.c_2 {
        override fun c(owner: l_2) {
            mapViewHolder?.mapView?.b(savedInstanceState)
        }

        override fun h(owner: l_2) {
            mapViewHolder?.mapView?.g()
        }

        override fun e(owner: l_2) {
            mapViewHolder?.mapView?.h()
        }

        override fun b(owner: l_2) {
            mapViewHolder?.mapView?.e()
        }

        // Dropping the holder makes every later forwarding call do nothing once the view lifecycle
        // ends.
        override fun f(owner: l_2) {
            mapViewHolder = null
        }

        override fun d(owner: l_2) {
            mapViewHolder?.mapView?.d()
        }
    }

    fun onSaveInstanceState(): Bundle {
        val mapViewSaveState = Bundle()
        // With no holder, an empty bundle is returned.
        mapViewHolder?.mapView?.f(mapViewSaveState)
        return mapViewSaveState
    }

    private var googleMap: c_2? = null

    private var locationMarker: g4.e_2? = null
    private var accuracyCircle: g4.c_2? = null

    /** Tracks the clinic item shown by each marker. */
    private val markersByItem = HashMap<g4.e_2, ClinicItem>()

    private fun moveCamera(map: c_2, move: Boolean, target: GeoPoint) {
        if (!move) return
        val center = LatLng(target.latitude, target.longitude)
        val cameraUpdate =
            if (map.f().b < 12.0f) {
                e4.b_2.b(center, 12.0f)
            } else {
                e4.b_2.a(center)
            }

        map.d(cameraUpdate, object : c_2.a_2 {
            override fun g() {
                listener.onCameraFinished()
            }

            override fun onCancel() {
                listener.onCameraCancelled()
            }
        })
    }

    /**
     * Returns true for every marker, including ones that are not in markersByItem.
     */
    private val markerClickListener = c_2.c_3 { onMarkerTapped(it) }

    init {
        // Registered on the view lifecycle, so map view calls follow the view, not the fragment.
        fragment.viewLifecycleOwner.lifecycle.a(lifecycleObserver)
        mapViewHolder =
            MapViewHolder.create(fragment.requireView().findViewById(R.id.mapView)).apply {
                this.mapView.a { onMapReady(it) }
            }
    }

    private fun onMapReady(map: c_2) {
        googleMap = map
        map.e()
        // Only the bottom padding is set.
        map.j(0, 0, 0, bottomPadding)

        // One listener serves every marker
        map.i(markerClickListener)

        map.g().apply {
            a(false)
            c(false)
            b(false)
        }

        map.h { onMapClick(it) }

        // Called last, so the listener sees a fully configured map.
        listener.onMapReady()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onMapClick(latLng: LatLng) {
        listener.onMapClick()
    }

    /** Removes all clinic markers from the map. */
    private fun clearMarkers() {
        // Each marker is removed from the map before the table is emptied, so none is left
        // unreachable.
        markersByItem.keys.forEach { it.a() }
        markersByItem.clear()
    }

    /** Adds a marker for the clinic when it has an id and a valid location. */
    private fun addMarker(map: c_2, item: ClinicItem) {
        val clinic = item.clinic
        if (clinic.hasNoId) return
        if (!clinic.toLatLng().isValid()) return

        val options = g4.f_2().apply {
            v(LatLng(clinic.latitude, clinic.longitude))
            q(g4.b_2.a(BitmapUtils.fromView(ClinicView(context).apply { bind(clinic) })))
        }

        val marker = map.b(options)
        // Keyed by the returned marker so a tap can be traced back to its item.
        markersByItem[marker] = item
    }

    /** Handles tap events by mapping click actions back to the underlying model. */
    private fun onMarkerTapped(marker: g4.e_2): Boolean {
        val item = markersByItem[marker]
        item?.let(listener::onItemClick)
        return true
    }

    private fun updateMarkers(latestItems: List<ClinicItem>) {
        // Skip the rebuild when the markers already show these items
        if (markersByItem.values == latestItems) return

        clearMarkers()
        val clusters = MarkerClusterer.cluster(latestItems, 0.0001)
        // Before the map is ready the clusters are dropped, not queued.
        clusters.forEach { item -> googleMap?.let { addMarker(it, item) } }
    }

    fun onRequestLocation() {
        listener.onRequestLocation()
    }

    /**
     * Updates the current location marker and the circle showing its accuracy.
     */
    private fun updateLocation(map: c_2, location: GeoPoint) {
        // Zero accuracy passes and gives a zero radius.
        if (!location.isValid() || location.accuracy < 0f) return // Exclude invalid parameters

        val radiusM = location.accuracy

        // The marker and the circle are created once and then moved, so repeated updates never
        // stack copies.
        locationMarker?.let {
            it.b(LatLng(location.latitude, location.longitude))
        } ?: g4.f_2().apply {
            v(LatLng(location.latitude, location.longitude))
            q(g4.b_2.a(BitmapUtils.fromResource(context, R.drawable.bg_map_current_location)))
            b(CameraDefaults.current_location_anchor.x, CameraDefaults.current_location_anchor.y)
        }.let { locationMarker = map.b(it) }

        accuracyCircle?.let {
            it.a(LatLng(location.latitude, location.longitude))
            it.b(radiusM.toDouble())
        } ?: g4.d_2().apply {
            c(ContextCompat.getColor(context, R.color.maps_radius_color))
            q(radiusM.toDouble())
            r(0f)
            b(LatLng(location.latitude, location.longitude))
        }.let { accuracyCircle = map.a(it) }
    }

    fun applyParams(params: MapClinicData) {
        // Set even before the map is ready.
        nearMeView.visibility = if (params.location.isValid()) View.VISIBLE else View.GONE

        // Location and camera changes are skipped until onMapReady has stored the map.
        googleMap?.let { map ->
            updateLocation(map, params.location)
            moveCamera(map, params.shouldMoveCamera, params.cameraTarget)
        }

        updateMarkers(params.clinics)
    }

    fun onResume() {
        mapViewHolder?.mapView?.c()
    }

    fun zoomIn() {
        googleMap?.c(e4.b_2.c())
    }

    fun zoomOut() {
        googleMap?.c(e4.b_2.d())
    }
}

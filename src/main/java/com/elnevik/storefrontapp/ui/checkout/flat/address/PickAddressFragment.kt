/*
 * Lets the user pick a delivery address by panning a Google map. Whenever the camera stops, its
 * centre goes to the view model for reverse geocoding, and the resulting address is shown and kept
 * until Confirm hands it to the previous back stack entry and navigates up. The map is added as a
 * child SupportMapFragment in onViewCreated. Its ready callback registers the camera listeners,
 * asks the view model to move to the store, and then centres on a place returned by the place
 * search screen or on the first device location fix.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.address

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.StateFragment
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.makane.pizzasqrd.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.store.models.AppLatLng
import app.databinding.FragmentPickAddressBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.checkout.address.DialogActionClickListener
import app.checkout.address.LocationSettingsClickListener
import app.checkout.address.LocationUpdatesUseCase
import app.checkout.address.PickAddressFragmentDirections
import app.checkout.address.PickAddressViewModel

class PickAddressFragment : StateFragment(), OnCameraMoveStartedListener, OnCameraIdleListener {

  companion object {
    const val ADDRESS_RESULT = "ADDRESS_RESULT"
  }

  internal val viewModel: PickAddressViewModel by viewModel()

  private lateinit var binding: FragmentPickAddressBinding

  /**
   * The latest currentLocation emission. Confirm returns this pair, and a null value makes Confirm
   * navigate up without a result.
   */
  private var selectedAddress: Pair<AppAddress, List<String>>? =
    null

  private var mapView: GoogleMap? = null
  private val callback = OnMapReadyCallback { googleMap ->
    mapView = googleMap
    // With both listeners set, every pan or animation ends in onCameraIdle, which starts
    // geocoding.
    googleMap.setOnCameraMoveStartedListener(this)
    mapView?.setOnCameraIdleListener(this)
    // Theme mode 2 is the dark theme
    if (appContextWrapper.nightMode == 2) {
      val styleOption = MapStyleOptions.loadRawResourceStyle(requireActivity(), R.raw.darkmapstyle)
      googleMap.setMapStyle(styleOption)
    }
    // The move to the store is requested before the pending place or the device location is
    // applied.
    viewModel.moveMapMarkerToStore()

    // selectedPlace is filled by the PLACE_RESULT listener from onCreate. It is cleared once used,
    // so a later map load falls back to the device location.
    if (selectedPlace == null) {
      requestLocationAccess()
    } else {
      moveCameraTo(selectedPlace?.latitude ?: 0.0, selectedPlace?.longitude ?: 0.0)
      selectedPlace = null
    }
  }

  private var selectedPlace: AppLatLng? = null

  @SuppressLint("MissingPermission")
  private fun requestLocationAccess() {
    // If fine location is refused, nothing further happens.
    askForPermissions(Permission.ACCESS_FINE_LOCATION) { result ->
      if (result.isAllGranted(Permission.ACCESS_FINE_LOCATION)) {
        val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When GPS is off, a dialog offers the location settings screen instead of waiting for a
        // fix.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
          lifecycleScope.launch {
            // Only the first emitted location is used, so the camera centres once rather than
            // following the device.
            locationUpdatesUseCase?.fetchUpdates()?.first()?.let { location ->
              moveCameraTo(location.latitude, location.longitude)
            }
          }
        } else {
          val builder: AlertDialog.Builder? =
            AlertDialog.Builder(requireActivity())
          builder?.setMessage(getString(R.string.open_gps_message))
            ?.setPositiveButton(
              getString(R.string.ok),
              LocationSettingsClickListener(requireActivity(), Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            )
            ?.setNegativeButton(getString(R.string.cancel), DialogActionClickListener.CANCEL)
          val alertDialog: AlertDialog? = builder?.create()
          alertDialog?.show()
        }
      }
    }
  }

  /**
   * Created in onCreate, before the map callback or the my-location button can reach it.
   */
  internal var locationUpdatesUseCase: LocationUpdatesUseCase? = null


  /**
   * Runs for every currentLocation emission. A null emission clears the selection and blanks the
   * label.
   */
  private fun updateDeliveryAddress(address: Pair<AppAddress, List<String>>?) {
    this.selectedAddress = address
    binding.deliveryAddress.text = address?.first?.line1
  }

  // The fragment's state is deliberately not saved
  override fun onSaveInstanceState(outState: Bundle) {
  }

  private fun moveCameraTo(lat: Double, lng: Double) {
    // Every camera move uses the same fixed zoom of 17.
    val cameraPosition = CameraPosition.Builder().target(LatLng(lat, lng)).zoom(17f).build()
    val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
    mapView?.animateCamera(cameraUpdate)
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    locationUpdatesUseCase = LocationUpdatesUseCase(requireContext())
    // A search result can arrive while no map exists yet, so it is only stored here. A bundle
    // without PLACE_RESULT_DATA leaves selectedPlace unchanged.
    setFragmentResultListener("PLACE_RESULT") { _, bundle ->
      bundle.getParcelable<AppLatLng>("PLACE_RESULT_DATA")?.let {
        selectedPlace = it
      }
    }
  }

  /**
   * The reason is ignored, so gestures and this fragment's own animations both stop location
   * updates.
   */
  override fun onCameraMoveStarted(reason: Int) {
    locationUpdatesUseCase?.stopUpdates()
  }

  override fun onCameraIdle() {
    mapView?.apply {
      // The camera centre is sent for reverse geocoding, and the address comes back through
      // currentLocation.
      viewModel.requestGeoLocation(cameraPosition.target.latitude, cameraPosition.target.longitude)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPickAddressBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.myLocation.setOnClickListener { requestLocationAccess() }
    // The pair is written under ADDRESS_RESULT into the previous entry's SavedStateHandle before
    // navigateUp. Without a previous entry or an address, it just navigates up.
    binding.confirm.setOnClickListener {
      findNavController().apply {
        previousBackStackEntry?.savedStateHandle?.apply {
          selectedAddress?.apply {
            set(ADDRESS_RESULT, this)
          }
        }
      }.navigateUp()
    }
    binding.searchInput.setOnClickListener { viewModel.triggerPlaceSuggestions() }
    binding.back.setOnClickListener { findNavController().navigateUp() }
    viewModel.onMoveMapMarker.observe(viewLifecycleOwner, Observer { location ->
      location ?: return@Observer
      moveCameraTo(location.latitude, location.longitude)
    })
    viewModel.currentLocation.observe(viewLifecycleOwner, Observer { location ->
      updateDeliveryAddress(location)
    })
    // Tapping search emits a LatLng here, and the place screen's answer returns through
    // PLACE_RESULT.
    viewModel.onGoPlaceSuggestions.observe(viewLifecycleOwner, Observer { latLng ->
      findNavController().navigate(PickAddressFragmentDirections.ActionPickAddressFragmentToPickPlaceFragment(latLng))
    })
    // Each new view replaces the map container with a fresh SupportMapFragment, and getMapAsync
    // then runs callback on it.
    val mapFragment = SupportMapFragment()
    val fragmentTransaction: FragmentTransaction =
      childFragmentManager.beginTransaction()
    fragmentTransaction.replace(
      R.id.mapContainer,
      mapFragment
    ).commit()
    mapFragment.getMapAsync(callback)
    binding.setColorScheme(appContextWrapper.colorScheme)
  }
}

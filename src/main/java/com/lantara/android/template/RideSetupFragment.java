/*
 * Runs the ride-booking screen: the user places a pickup on the map or through the places picker,
 * picks a drop-off, chooses a service level from a list in the right drawer, fills that service's
 * extra fields, sees a fare estimate and schedules the ride. Map drags feed updateLocation, which
 * reverse-geocodes the map centre into the pickup text; confirmPickup then fixes mStartLoc and
 * asks the server for service levels. A Handler posts a nearby-drivers task, and the drivers it
 * loads become map markers, one camera fit and a directions request whose duration is shown as the
 * driver ETA. Network and dialog results arrive through listener objects that are given this
 * fragment and reach its state through the static accessors. Quote and ride requests both read the
 * shared mStartLoc, mEndLoc, cTime, selectedService and fields state, and onCreateView must find
 * the views before resetForm or any handler touches them.
 */
package com.lantara.android.template;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.CorporateAccount;
import com.lantara.android.sdk.model.InputField;
import com.lantara.android.sdk.model.InputField.InputType;
import com.lantara.android.sdk.model.Quote;
import com.lantara.android.sdk.model.RideExtras;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.ServiceLevel.LevelType;
import com.lantara.android.sdk.model.temp.DriveSessionNoCarCompany;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.dialog.DateDialog;
import com.lantara.android.shared.dialog.SimpleDialog;
import com.lantara.android.shared.dialog.TimeDialog;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.DateTimeUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.LocationUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.TextUtils;
import com.lantara.android.template.async.MapsDownloadTask;
import com.lantara.android.template.fields.AirportCheckbox;
import com.lantara.android.template.fields.CheckboxField;
import com.lantara.android.template.fields.CouponField;
import com.lantara.android.template.fields.FieldFactory;
import com.lantara.android.template.fields.IField;
import com.lantara.android.template.fields.PickerField;
import com.lantara.android.template.fields.StepperField;
import com.lantara.android.template.fields.TextField;
import com.lantara.android.template.model.RecentPlace;
import com.lantara.android.template.utils.AnimationUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.EmptyRideSetupCallbacks;
import unnamed.RideCreatedListener;
import unnamed.RideCreateErrorListener;
import unnamed.QuoteResponseListener;
import unnamed.QuoteErrorListener;
import unnamed.NearbyDriversListener;
import unnamed.NearbyDriversErrorListener;
import unnamed.RideDirectionsListener;
import unnamed.DateSetListener;
import unnamed.TimeSetListener;
import unnamed.KeyboardHideClickListener;
import unnamed.RightDrawerListener;
import unnamed.NearbyDriversRefreshTask;
import unnamed.ServiceLevelsListener;
import unnamed.ServiceLevelsErrorListener;
import unnamed.ServiceLevelItemClickListener;
import unnamed.MapLayoutListener;
import unnamed.AcknowledgeDialogCallback;
import unnamed.ReverseGeocodeTask;
import unnamed.ServiceImageListener;

/**
 * The hosting activity must implement Callbacks, or onAttach throws. The fragment is its own
 * click, focus, map-drag and map-ready listener, and onClick tells the views apart by id.
 */
public class RideSetupFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, View.OnFocusChangeListener, CustomMapView.IMapDragListener, OnMapReadyCallback {

	//Default empty callbacks to avoid null exceptions
	private static Callbacks defaultCallbacks = new EmptyRideSetupCallbacks();

	// States
	private Callbacks callbacks = defaultCallbacks;
	/**
	 * Addresses sent as the pickup and destination text in quote and ride requests; set by
	 * confirmPickup, placesResult and state restore, and left untouched by resetForm.
	 */
	private String pickupText = "";
	private String dropoffText = "";
	/**
	 * Last driver ETA parsed in showNearestDriverEta and shown by showDriverEta; it stays 0 until
	 * a directions result has arrived.
	 */
	private int driverEtaMinutes = 0;
	private ServiceLevel selectedService;
	private int selectedServiceIndex = -1;
	/**
	 * True only while updateNearbyDrivers runs, so that refreshNearbyDriversIfStale returns early
	 * instead of starting a fetch in the middle of a marker sync.
	 */
	private boolean driversUpdating = false;
	/**
	 * Starts true, so the first focus gain on a form view is swallowed instead of being turned
	 * into a click; onFocusChange clears it on any event it does not turn into a click, and
	 * openServiceDrawer sets it again.
	 */
	private boolean skipFocusClick = true;
	private boolean dropoffSet = false;
	private boolean allowNoService =
			false; //Override to allow ride creation without find a service match
	/**
	 * Starts true, so the first camera-change report after the map is set up does not re-geocode
	 * the pickup; setData sets it again before it moves the camera to a picked pickup place.
	 */
	private boolean ignoreNextDrag = true;
	/**
	 * The camera is fitted around a driver only on the first driver update that has any; later
	 * updates leave the camera where the user put it.
	 */
	private boolean initialDriverFit = true;
	/**
	 * Set by runReverseGeocode and cleared through setGeocoding; while it is true, updateLocation
	 * does not start another reverse geocode.
	 */
	private boolean geocoding = false;
	private boolean followUserLocation = true;
	/**
	 * Marks that the next quote response should open the detail dialog; checkQuoteReady(true) sets
	 * it, and requestQuote and updateQuote clear it.
	 */
	private boolean quotePending = false;
	/**
	 * Tracks whether the refresh task is posted, so onResume starts a new one only after onPause
	 * or onDestroyView stopped the previous one.
	 */
	private boolean refreshScheduled = false;
	/**
	 * Set by the first driver fit or by the first updateLocation; once it is set, updateLocation
	 * no longer moves the camera to the user.
	 */
	private boolean cameraFitted = false;

	/**
	 * onClick sets 0 for pickup and 1 for drop-off; the starting value 3 matches neither branch in
	 * setData or placesResult, so a place result that arrives before any picker click changes no
	 * location.
	 */
	protected int placeType = 3;
	//Ride setup references
	protected Calendar cTime;
	/**
	 * Latest point passed to updateLocation, from a map drag; requestQuote uses it as the origin
	 * while no pickup is confirmed.
	 */
	public LatLng mLatLng;
	/**
	 * mStartLoc is the confirmed pickup (copied from mMapLoc in confirmPickup or restored),
	 * mEndLoc is the drop-off set by setData, and mMapLoc is the latest map centre from a drag or
	 * a picked pickup, which driver requests and the driver fit use.
	 */
	protected LatLng mStartLoc, mEndLoc, mMapLoc;
	// Drawer Views and controls
	public DrawerLayout dlDrawers;
	/**
	 * Found in the activity's layout, not in this fragment's own view; openServiceDrawer unlocks
	 * this drawer before opening it.
	 */
	public RelativeLayout rlRightDrawer;
	protected RelativeLayout rlChooseServiceContainer;

	/*
	* View References
	 */
	private RelativeLayout serviceListContainer;
	private ImageView serviceExpandIcon;
	private Button pickupSetButton;
	private TextView serviceNameView;
	private TextView noServiceView;
	private ListView serviceListView;
	private ScrollView detailsScrollView;
	private TextView dateTimeView;
	private TextView driverDurationView;
	private TextView quoteView;
	private LinearLayout extrasLayout;
	private Button scheduleButton;
	private CardView pickupCard;
	private TextView pickupValueView;
	private TextView pickupView;
	private TextView dropoffView;

	/**
	 * Last quote that passed isValidEstimate; showQuoteDialog shows it only while a service is
	 * also selected.
	 */
	private Quote quote;
	/**
	 * Created on the first refreshServiceAdapter call and reused after that.
	 */
	private ServiceAdapter serviceAdapter;
	private GoogleMap googleMap;
	private CustomMapView mapView;
	/**
	 * The same list object is handed to ServiceAdapter, so buildServiceItems refills it in place
	 * and a notify is enough to redraw; null entries are header rows.
	 */
	private List<ServiceLevel> serviceLevels = new ArrayList<>();
	/**
	 * One marker per driver id; removeStaleMarkers and syncDriverMarkers keep its keys in line
	 * with nearbyDrivers.
	 */
	private HashMap<String, Marker> driverMarkers = new HashMap<>();
	/**
	 * Set by the drivers response listener through setNearbyDrivers; syncDriverMarkers removes
	 * from it every driver with no current location.
	 */
	private List<DriveSessionNoCarCompany> nearbyDrivers;
	/**
	 * Set by getNearbyDrivers before it sends a request, so later calls return without fetching
	 * until setDriversRequested clears it.
	 */
	private boolean driversRequested;
	/**
	 * handler and refreshTask are replaced together by each startDriverRefresh call;
	 * stopDriverRefresh removes the pending posts of the current task.
	 */
	private Handler handler;
	private Runnable refreshTask;
	/**
	 * Built in onCreateView with the coupon listener attached, then used by buildExtraFields to
	 * turn each InputField into a UI field.
	 */
	private FieldFactory fieldFactory;
	/**
	 * UI fields for the selected service, in the order of its input fields, leaving out those the
	 * factory returned null for; requestQuote and createRide read their values.
	 */
	private ArrayList<IField> fields = new ArrayList<>();
	//Callback listeners
	private SimpleDialog.Callback simpleDialogCallback =
			new AcknowledgeDialogCallback(this);
	private DateDialog.Callback dateCallback = new DateSetListener(this);
	private TimeDialog.Callback timeCallback = new TimeSetListener(this);
	//Animation helpers
	private LatLngInterpolator.LinearFixed latLngInterpolator =
			new LatLngInterpolator.LinearFixed();

	public RideSetupFragment() {
		//Required empty constructor
	}

	// Accessors for the listener classes in unnamed, which reach the fragment's state through these.
	public static CardView getPickupCard(RideSetupFragment fragment) {
		return fragment.pickupCard;
	}

	public static GoogleMap getGoogleMap(RideSetupFragment fragment) {
		return fragment.googleMap;
	}

	public static void callMoveCamera(RideSetupFragment fragment, LatLng latLng, boolean animate) {
		fragment.moveMapCamera(latLng, animate);
	}

	public static TextView getPickupValueView(RideSetupFragment fragment) {
		return fragment.pickupValueView;
	}

	public static void setGeocoding(RideSetupFragment fragment, boolean geocoding) {
		fragment.geocoding = geocoding;
	}

	public static void setDriversRequested(RideSetupFragment fragment, boolean requested) {
		fragment.driversRequested = requested;
	}

	public static void setNearbyDrivers(RideSetupFragment fragment, List<DriveSessionNoCarCompany> drivers) {
		fragment.nearbyDrivers = drivers;
	}

	public static Handler getHandler(RideSetupFragment fragment) {
		return fragment.handler;
	}

	public static void callRefreshDrivers(RideSetupFragment fragment) {
		fragment.refreshNearbyDriversIfStale();
	}

	public static void callResetForm(RideSetupFragment fragment) {
		fragment.resetForm();
	}

	public static Callbacks getCallbacks(RideSetupFragment fragment) {
		return fragment.callbacks;
	}

	public static void callShowDatePicker(RideSetupFragment fragment) {
		fragment.showDatePicker();
	}

	public static List<ServiceLevel> getServiceLevels(RideSetupFragment fragment) {
		return fragment.serviceLevels;
	}

	public static void callSelectService(RideSetupFragment fragment, ServiceLevel service) {
		fragment.selectService(service);
	}

	public static void callBuildServiceItems(RideSetupFragment fragment, List<ServiceLevel> services) {
		fragment.buildServiceItems(services);
	}

	public static void callUpdateServiceList(RideSetupFragment fragment) {
		fragment.refreshServiceAdapter();
	}

	public static void callUpdateServiceVisibility(RideSetupFragment fragment) {
		fragment.updateServiceVisibility();
	}

	/**
	 * Wraps the dragged point in a Location with an empty provider so updateLocation can be
	 * reused, and passes manual as true so the pickup text is geocoded again.
	 */
	@Override
	public void onMapDragged(LatLng latLng) {
		// mMapLoc follows the map even when the drag itself is ignored, so driver requests use the
		// centre that is on screen.
		mMapLoc = latLng;
		Location location = new Location("");
		location.setLatitude(latLng.latitude);
		location.setLongitude(latLng.longitude);
		if (!ignoreNextDrag) {
			updateLocation(location, true);
		} else {
			ignoreNextDrag = false;
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if (id == R.id.cv_ride_setup_pickup_container || id == R.id.tv_ride_setup_defaults_pickup) {

			// placeType is stored before the picker opens, because placesResult and setData read
			// it when the result comes back to decide which end the place belongs to.
			placeType = 0;
			launchPlacesPicker(placeType);

		} else if (id == R.id.b_ride_setup_pickup_set) {

			confirmPickup();

		} else if (id == R.id.tv_ride_setup_driver_duration) {

			showDriverEta();

		} else if (id == R.id.rl_ride_service_container) {

			toggleServiceList();

		} else if (id == R.id.tv_ride_setup_defaults_dropoff) {

			placeType = 1;
			launchPlacesPicker(placeType);

		} else if (id == R.id.tv_ride_setup_date_time) {

			showDatePicker();

		} else if (id == R.id.tv_ride_setup_quote) {

			showQuoteDialog();

		} else if (id == R.id.b_ride_setup_schedule) {

			checkRideValues();

		}
	}

	/**
	 * Takes whatever text pickupValueView holds, whether typed, restored or geocoded, as the
	 * pickup address; an empty view stops with a dialog and leaves mStartLoc as it was.
	 */
	private void confirmPickup() {
		if(pickupValueView.length() > 0) {
			pickupText = pickupValueView.getText().toString();
			// With no map centre yet, the previously confirmed mStartLoc is kept.
			if (mMapLoc != null) {
				mStartLoc = mMapLoc;
			}
			pickupView.setText(pickupText);
			// false makes getServicesForGroup open the service drawer as well as load the list.
			getServicesForGroup(false); //Load services in drawer
		} else {
			//Notify user -- unable to find pickup address
			DialogUtils.ShowSimpleDialog(getString(R.string.pickup_not_set),
					getString(R.string.pickup_not_set_text),
					null,
					getActivity().getSupportFragmentManager());
		}
	}

	private void showDatePicker() {
		DialogUtils.ShowDateDialog(null,dateCallback, getActivity().getSupportFragmentManager());
	}

	private void showQuoteDialog() {
		//Show dialog with fare estimate details
		if (quote != null && selectedService != null) {
			QuoteDialog dialog = QuoteDialog.newInstance(quote);
			dialog.show(getActivity().getSupportFragmentManager(), "quoteDialog");
		}
	}

	private void showDriverEta() {
		// The message reads the three strings joined with single spaces, for example 12 minutes
		// between the closest-driver and away texts.
		DialogUtils.ShowSimpleDialog(getString(R.string.estimated_pickup_time_title),
				String.format("%s %s %s", getString(R.string.the_closest_driver_is),
						formatEtaMinutes(driverEtaMinutes),
						getString(R.string.away)),
				getActivity().getSupportFragmentManager());
	}

	private String formatEtaMinutes(int durationMinutes) {
		int time = 0;
		int plurality = 1;
		// Durations up to 120 minutes format as they are; above that the value is whole hours from
		// integer division, e.g. 150 becomes 2 and 179 also becomes 2, labelled as hours.
		if (durationMinutes > 120) {
			time = durationMinutes / 60;
			plurality = time;
		} else {
			time = durationMinutes;
			plurality = time;
		}
		// plurality equals the number shown, so 1 picks the singular form and 2 hours picks the
		// plural.
		return getResources().getQuantityString(durationMinutes > 120 ? R.plurals.hours_abbrv : R.plurals.numMinutes,
				plurality, time);
	}

	private void toggleServiceList() {
		// isShown also checks the view's ancestors, so a list inside a hidden parent counts as
		// hidden and this call shows it.
		if (serviceListContainer.isShown()) {
			hideServiceList();
		} else {
			showServiceList();
		}
	}

	private void hideServiceList() {
		serviceListContainer.setVisibility(View.INVISIBLE);
		serviceExpandIcon.setImageResource(R.drawable.ic_expand_more_white_24dp);
	}

	private void showServiceList() {
		serviceListContainer.setVisibility(View.VISIBLE);
		serviceExpandIcon.setImageResource(R.drawable.ic_expand_less_white_24dp);
	}

	private void launchPlacesPicker(int placeType) {
		Intent intent = new Intent(getActivity(), PlacesActivity.class);
		intent.putExtra("placeType", placeType);  //1=dropoff
		// The activity starts the picker, so the result with request code 500 reaches the
		// activity's onActivityResult rather than this fragment.
		getActivity().startActivityForResult(intent, 500);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception.
		try {
			// The cast keeps callbacks pointing at the activity; the rethrow only makes the
			// message name the activity.
			callbacks = (Callbacks) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					activity.toString() + " must implement Callbacks");
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Most views below are looked up on the activity, not on rootView, because they live in
		// the activity's drawer layout; that layout must be in place before this runs, or
		// findViewById returns null and the listener setters throw.
		View rootView = inflater.inflate(R.layout.fragment_ride_setup, container, false);

		//Setup fields
		KeyboardHideClickListener couponListener = new KeyboardHideClickListener(this);
		fieldFactory = new FieldFactory();
		fieldFactory.setCouponListener(couponListener);

		extrasLayout = (LinearLayout) getActivity().findViewById(R.id.layout_ride_extras);

		dlDrawers = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
		// The drawer listener is given this fragment and reaches its state through the static
		// accessors.
		dlDrawers.setDrawerListener(new RightDrawerListener(this));
		rlRightDrawer = (RelativeLayout) getActivity().findViewById(R.id.right_drawer);


		// Build views for ride setup form
		//TextViews for Pickup
		pickupValueView = (TextView) rootView.findViewById(R.id.tv_ride_setup_values_pickup_value);
		pickupView =
				(TextView) getActivity().findViewById(R.id.tv_ride_setup_defaults_pickup);
		// Each form text view gets both a click and a focus listener; onFocusChange turns a focus
		// gain into a click, so tapping an unfocused view still opens its picker.
		pickupView.setOnClickListener(this);
		pickupView.setOnFocusChangeListener(this);
		dropoffView =
				(TextView) getActivity().findViewById(R.id.tv_ride_setup_defaults_dropoff);
		dropoffView.setOnClickListener(this);
		dropoffView.setOnFocusChangeListener(this);
		pickupCard = (CardView) rootView.findViewById(R.id.cv_ride_setup_pickup_container);
		pickupCard.setOnClickListener(this);

		rlChooseServiceContainer =
				(RelativeLayout) getActivity().findViewById(R.id.rl_ride_service_container);
		rlChooseServiceContainer.setOnClickListener(this);

		serviceListContainer =
				(RelativeLayout) getActivity().findViewById(R.id.rl_service_list_container);
		serviceExpandIcon = (ImageView) getActivity().findViewById(R.id.iv_service_expand_collapse);

		pickupSetButton = (Button) rootView.findViewById(R.id.b_ride_setup_pickup_set);
		pickupSetButton.setOnClickListener(this);

		serviceNameView = (TextView) getActivity().findViewById(R.id.tv_service_name);
		serviceListView = (ListView) getActivity().findViewById(R.id.lv_drawer_service_list);

		detailsScrollView =
				(ScrollView) getActivity().findViewById(R.id.sv_drawer_ride_details);

		noServiceView = (TextView) getActivity().findViewById(R.id.tv_ride_service_none);

		dateTimeView = (TextView) getActivity().findViewById(R.id.tv_ride_setup_date_time);
		dateTimeView.setOnClickListener(this);
		dateTimeView.setOnFocusChangeListener(this);

		driverDurationView = (TextView) rootView.findViewById(R.id.tv_ride_setup_driver_duration);
		driverDurationView.setOnClickListener(this);
		quoteView = (TextView) getActivity().findViewById(R.id.tv_ride_setup_quote);
		quoteView.setOnClickListener(this);

		scheduleButton = (Button) getActivity().findViewById(R.id.b_ride_setup_schedule);
		scheduleButton.setOnClickListener(this);

		//Ride setup references
		cTime = Calendar.getInstance();

		// resetForm reads and writes the views found above, so it has to come after all of them;
		// it also sets cTime to a fresh now.
		resetForm();

		mapView = (CustomMapView) rootView.findViewById(R.id.cmv_ride_setup);
		// MapView needs its lifecycle calls forwarded by hand; onCreate must come before
		// getMapAsync in onViewCreated.
		mapView.onCreate(savedInstanceState);
		// Gets to GoogleMap from the MapView and does initialization stuff
		MapsInitializer.initialize(getActivity());

		// Posts the first driver refresh right away and sets refreshScheduled, so the onResume
		// that follows does not post a second task.
		startDriverRefresh();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// getMapAsync is called once the view exists; onMapReady then receives the map.
		super.onViewCreated(view, savedInstanceState);
		//Setup the google map
		mapView.getMapAsync(this);
	}

	/**
	 * new Handler binds to the calling thread's looper, the main thread here; each call makes a
	 * new handler and task, which is why onResume only calls it while refreshScheduled is false.
	 */
	private void startDriverRefresh() {
		//Begin refreshing nearby drivers
		refreshScheduled = true;
		handler = new Handler();
		refreshTask = new NearbyDriversRefreshTask(this);
		handler.postDelayed(refreshTask, 0);
	}

	/**
	 * Reached from the refresh task through callRefreshDrivers; it skips the fetch while markers
	 * are being synced or while the last request is under 8 seconds old.
	 */
	private void refreshNearbyDriversIfStale() {
		if (driversUpdating) {
			return;
		}

		Date lastRequestDate = loadLastRequestTime();
		if (lastRequestDate != null) {
			//Check time difference -- if greater than threshold (in ms) do nearby driver refresh
			Date currentTime = Calendar.getInstance().getTime();
			// Example: a request saved at 10:00:00.000 and checked at 10:00:07.999 gives 7999 ms,
			// below 8000, so no fetch; at 10:00:08.000 it fetches.
			if (currentTime.getTime() - lastRequestDate.getTime() >= 8 * 1000) {
				getNearbyDrivers();
			}
		} else {
			//No previous request date found, perform refresh
			getNearbyDrivers();
		}
	}

	/**
	 * Stored in the app's default preferences under "time" as Gson JSON, so the timestamp outlives
	 * this fragment and every instance of it shares it.
	 */
	private void saveLastRequestTime() {
		SharedPreferences.Editor editor =
				PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
		Date time = Calendar.getInstance().getTime();
		Gson gson = new Gson();
		String dateJson = gson.toJson(time);
		editor.putString("time", dateJson);
		editor.apply();
	}

	private Date loadLastRequestTime() {
		SharedPreferences sharedPreferences =
				PreferenceManager.getDefaultSharedPreferences(getActivity());
		// The empty default means no request was ever saved, which returns null and makes the
		// caller fetch at once.
		String timeJson = sharedPreferences.getString("time", "");
		if (timeJson.length() > 0) {
			Gson gson = new Gson();
			return gson.fromJson(timeJson, Date.class);
		} else {
			return null;
		}
	}

	/**
	 * refreshOnly true reloads the list without opening the drawer, as on state restore; the flag
	 * is also handed to ServiceLevelsListener with the response. Without a pickup it only shows a
	 * dialog.
	 */
	protected void getServicesForGroup(boolean refreshOnly) {
		if (mStartLoc != null) {
			if (!refreshOnly) {
				openServiceDrawer();
			}
			VolleyHelper.getInstance(getActivity()).addToRequestQueue(
					RequestHelper.getInstance(getActivity()).BuildGetServiceLevelsRequest(SessionUtils.getAccessToken(getActivity()),
							LocationUtils.createLatLngDoubleArray(mStartLoc.latitude, mStartLoc.longitude),
							SessionUtils.hasActiveAccount(getActivity()),
							new ServiceLevelsListener(this, refreshOnly),
							new ServiceLevelsErrorListener(this)));

		} else {
			//Notify user -- unable to find pickup address
			DialogUtils.ShowSimpleDialog(getString(R.string.location_unavailable),
					getString(R.string.location_unavailable_text),
					getActivity().getSupportFragmentManager());
		}


	}

	/**
	 * Rebuilds serviceLevels in place, putting a null header row before each run of corporate
	 * levels and before the first retail level after one. Example: [C1, C2, R1] becomes [null, C1,
	 * C2, null, R1].
	 */
	private void buildServiceItems(List<ServiceLevel> services) {
		serviceLevels.clear();
		boolean headerAdded = false;

		if (services != null && services.size() > 0) {
			for (ServiceLevel item : services) {
				if (item.getLevelType() == LevelType.Corporate.getValue()) {
					//Add corporate header by adding null item
					if (!headerAdded) {
						headerAdded = true;
						serviceLevels.add(null);
					}
				} else {
					if (headerAdded) {
						//Retail account header not yet added
						serviceLevels.add(null);
						headerAdded = false;
					}
				}
				//Add the servic level to the collection of service items
				serviceLevels.add(item);
			}
		}
	}

	/**
	 * The first call creates the adapter on serviceLevels and wires item clicks; later calls only
	 * notify, since the adapter holds the same list object.
	 */
	private void refreshServiceAdapter() {
		if (serviceAdapter == null) {
			serviceAdapter = new ServiceAdapter(this, serviceLevels);
			serviceListView.setAdapter(serviceAdapter);
			serviceListView.setOnItemClickListener(new ServiceLevelItemClickListener(this));

		} else {
			serviceAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Shows the list and hides the details pane, because no service is chosen for the new pickup
	 * yet, then unlocks and opens the right drawer.
	 */
	private void openServiceDrawer() {
		showServiceList();
		if (detailsScrollView.getVisibility() != View.GONE) {
			detailsScrollView.setVisibility(View.GONE);
		}

		dlDrawers.setDrawerLockMode(
				DrawerLayout.LOCK_MODE_UNLOCKED, rlRightDrawer);
		// Arms skipFocusClick so the focus change caused by opening the drawer does not fire a
		// click on a form view.
		skipFocusClick = true;
		dlDrawers.openDrawer(Gravity.RIGHT);
	}

	/**
	 * The size counts header rows too: one retail level gives [R1] and is auto-selected, while one
	 * corporate level gives [null, C1], size 2, and is not.
	 */
	private void updateServiceVisibility() {
		if (serviceLevels.size() > 0) {
			//show expand container with list
			if (noServiceView.getVisibility() != View.GONE) {
				noServiceView.setVisibility(View.GONE);
			}
			if (serviceListView.getVisibility() != View.VISIBLE) {
				serviceListView.setVisibility(View.VISIBLE);
			}
			if (rlChooseServiceContainer.getVisibility() != View.VISIBLE) {
				rlChooseServiceContainer.setVisibility(View.VISIBLE);
			}

			if (serviceLevels.size() == 1) {
				selectService(serviceLevels.get(0));
			}
		} else {
			if (rlChooseServiceContainer.getVisibility() != View.GONE) {
				rlChooseServiceContainer.setVisibility(View.GONE);
			}

			if (serviceListView.getVisibility() != View.INVISIBLE) {
				serviceListView.setVisibility(View.INVISIBLE);
			}

			if (noServiceView.getVisibility() != View.VISIBLE) {
				noServiceView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// A focus gain becomes a click unless skipFocusClick is armed; any event that is not
		// turned into a click, including a focus loss, disarms it.
		if (hasFocus && !skipFocusClick) {
			view.performClick();
		} else {
			skipFocusClick = false;
		}
	}

	/**
	 * Called when the Map is ready to be used.
	 *
	 * @param googleMap A non-null instance of a GoogleMap associated with the MapFragment or
	 *                  MapView that defines the callback.
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
		this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

		if (getActivity() != null) {
			// setMyLocationEnabled needs the location permission, so it is turned on only when
			// ACCESS_FINE_LOCATION is granted; onResume repeats the check.
			if (ContextCompat.checkSelfPermission(getActivity(),
					android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				this.googleMap.setMyLocationEnabled(true);
			}
		}

		//Listen for map drag end events
		mapView.setCameraChangeListener(this);
		pickupCard.getViewTreeObserver().addOnGlobalLayoutListener(new MapLayoutListener(this));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

	}

	/**
	 * Collapses the list, shows the details and the schedule button, rebuilds the service's extra
	 * fields and asks for a quote without opening the dialog.
	 */
	private void selectService(ServiceLevel service) {
		hideServiceList();
		detailsScrollView.setVisibility(View.VISIBLE);
		scheduleButton.setVisibility(View.VISIBLE);

		serviceNameView.setText(service.getName());

		selectedService = service;

		buildExtraFields(selectedService);
		checkQuoteReady(false);
	}

	/**
	 * Old views and fields are cleared only when the layout has children, so fields always matches
	 * the views in extrasLayout.
	 */
	private void buildExtraFields(ServiceLevel selectedService) {
		if (extrasLayout.getChildCount() > 0) {
			extrasLayout.removeAllViews();
			fields.clear();
		}
		for (InputField field : selectedService.getInputFields()) {
			//Pass server details for pref defaults
			IField fieldUi = fieldFactory.getField(field);

			if (fieldUi != null) {

				View row = fieldUi.buildView(getActivity());
				extrasLayout.addView(row);
				fields.add(fieldUi);
			}

		}

	}

	/* Method accepting a date from the DatePickerDialogFragment callback*/
	public void setDate(int year, int month, int day) {
		// month follows Calendar's zero-based months; the hour and minute already in cTime stay
		// until setTime replaces them, and the time dialog opens right after so date and time are
		// picked in sequence.
		cTime.set(Calendar.YEAR, year);
		cTime.set(Calendar.MONTH, month);
		cTime.set(Calendar.DAY_OF_MONTH, day);
		updateDateTimeText();

		if (getActivity() != null) {
			DialogUtils.ShowTimeDialog(timeCallback, getActivity().getSupportFragmentManager());
		}
	}

	/**
	 * Writes date then time with one space between, both formatted by DateTimeUtils for the
	 * activity's locale.
	 */
	private void updateDateTimeText() {
		if (getActivity() != null) {
			dateTimeView.setText(String.format("%s %s", DateTimeUtils.formatDate(getActivity(),
							cTime.getTime()),
					DateTimeUtils.formatTime(getActivity(),
							cTime.getTime())));
		}

	}

	/* Method accepting a time from the TimePickerDialogFragment callback*/
	public void setTime(int hour, int minute) {
		// hour is 0 to 23 for HOUR_OF_DAY; seconds stay as they were when cTime was created.
		cTime.set(Calendar.HOUR_OF_DAY, hour);
		cTime.set(Calendar.MINUTE, minute);
		updateDateTimeText();

		checkQuoteReady(false);
	}

	/**
	 * A quote needs an origin (user location or confirmed pickup) and a drop-off; without a
	 * drop-off only showDetail brings up a dialog, and without an origin nothing happens.
	 */
	public void checkQuoteReady(boolean showDetail) {
		if (mLatLng != null || mStartLoc != null) {
			if (mEndLoc != null) {
				if (showDetail) {
					// quotePending is set before the request is queued, so a field check that
					// stops the request clears it again; updateQuote reads it when the response
					// arrives to open the detail dialog.
					quotePending = true;
				}

				requestQuote();
			} else {
				if (showDetail) {
					DialogUtils.ShowSimpleDialog(getString(R.string.destination_not_set),
							getString(R.string.destination_not_set_message),
							null,
							getActivity().getSupportFragmentManager());
				}
			}
		}
	}

	/**
	 * Zoom level 16 is fixed; nothing happens before the map is ready or with a null point.
	 */
	private void moveMapCamera(LatLng latLng, boolean animate) {
		if (latLng != null && googleMap != null) {
			CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 16);
			if (animate) {
				googleMap.animateCamera(update);
			} else {
				googleMap.moveCamera(update);
			}
		}
	}

	/**
	 * The place arrives as Gson JSON in the result extras, and only a place with both an address
	 * and coordinates is applied.
	 */
	protected void placesResult(int resultCode, Intent data) {

		if (resultCode == Activity.RESULT_OK) {
			//Set construct the destination / start address
			if (data.getExtras() != null) {
				String recentPlace = data.getExtras().getString(BundleUtils.EXTRA_PLACE);
				Gson gson = new Gson();
				RecentPlace place = gson.fromJson(recentPlace, RecentPlace.class);
				if (place != null && place.getAddress() != null && place.getLatLng() != null) {
					setData(place);

					// A picked pickup fills both pickup texts and the map centre, but mStartLoc
					// changes only when the user confirms with the set button.
					if(placeType == 0) {


						if(place.getName() != null) {
							// The place's name is preferred over its address for the shown and
							// sent text.
							pickupText = place.getName();
						} else {
							pickupText = place.getAddress();
						}
						pickupValueView.setText(pickupText);
						pickupView.setText(pickupText);

					} else if(placeType == 1) {
						if(place.getName() != null) {
							dropoffText = place.getName();
						} else {
							dropoffText = place.getAddress();
						}
						dropoffView.setText(dropoffText);
						dropoffSet = true;
					}

				}
			}

		}

	}

	/**
	 * Checks run in a fixed order and the first failure shows its dialog and stops: service, then
	 * drop-off (when the service needs one), then pickup, then the preschedule interval.
	 */
	public void checkRideValues() {
		//Validate required fields
		if (selectedService == null && !allowNoService) {
			//Notify user -- no service selected
			DialogUtils.ShowSimpleDialog(getString(R.string.service_not_set),
					getString(R.string.service_not_set_text),
					getActivity().getSupportFragmentManager());
			return;
		}

		//Check to see if destination set. Allow null if designated driver and block otherwise
		if (mEndLoc == null && (selectedService == null || selectedService.isDestinationRequired())) {
			DialogUtils.ShowSimpleDialog(getString(R.string.destination_not_set),
					getString(R.string.destination_not_set_message),
					getActivity().getSupportFragmentManager());
			return;
		}

		//If location unknown, cannot create ride
		if (mStartLoc == null) {

			//Notify user (again) -- location is not available
			DialogUtils.ShowSimpleDialog(getString(R.string.location_unavailable),
					getString(R.string.location_unavailable_text),
					getActivity().getSupportFragmentManager());
			return;
		}

		boolean allowCreate = isPrescheduleSatisfied();

		if (allowCreate) {
			//Create ride request
			createRide(cTime, mStartLoc, mEndLoc, pickupText, dropoffText,
					1, selectedService, "");
		}
	}

	/**
	 * Returns true when the service has no positive preschedule interval or the pickup time is far
	 * enough ahead; otherwise it shows a dialog and returns false.
	 */
	private boolean isPrescheduleSatisfied() {
		//Check to see if pickup time requires a minimum preschedule interval
		//If it requires a minimum interval ensure that interval is good
		if (selectedService != null && selectedService.getPrescheduleInterval() > 0) {

			int minPrescheduleSeconds = selectedService.getPrescheduleInterval();
			Calendar now = Calendar.getInstance();
			//Get the current time and take the difference between it and the pickup time
			long nowDate = now.getTimeInMillis();
			long pickupDate = cTime.getTimeInMillis();

			//If seconds are fewer than prescheduled seconds warn user to change time
			long untilPickup = pickupDate - nowDate;
			// Example: an interval of 1800 seconds needs the pickup at least 1,800,000 ms after
			// now, so a pickup 20 minutes away fails.
			if (untilPickup < minPrescheduleSeconds *
					1000) { //This value is in seconds, convert to milliseconds
				//Notify user they must change the pickup time and present them with how much they must add
				int minutesAdd = (int) Math.ceil(minPrescheduleSeconds / 60.0); //Round up
				showInvalidPickupTime(minutesAdd);

				return false;
			}
		}

		return true;
	}

	private void showInvalidPickupTime(int minutesAdd) {
		DialogUtils.ShowSimpleDialog(getString(R.string.invalid_pickup_time_title),
				String.format("%s %s %s", getString(R.string.invalid_pickup_interval_start),
						minutesAdd,
						getString(R.string.invalid_pickup_interval_end)),
				simpleDialogCallback,
				getActivity().getSupportFragmentManager());
	}

	/**
	 * Gathers field values into parallel name and value lists, stops at the first invalid field
	 * with a dialog, and otherwise queues the create request.
	 */
	private void createRide(Calendar day, LatLng startLoc, LatLng endLoc,
							String pickupAddress,
							String destinationAddress, int passenger,
							ServiceLevel service, String couponCode) {
		List<String> extraNames = new ArrayList<>();
		List<Object> extraValues = new ArrayList<>();

		boolean createRide = true;
		String promo = couponCode;
		// Only completed fields are sent, so an optional empty field adds nothing to the extras.
		for (IField field : fields) {
			if (!field.isValid()) {
				createRide = false;
				DialogUtils.ShowSimpleDialog(getString(R.string.invalid_input),
						getString(R.string.invalid_required_field, ((InputField) field).getTitle()),
						null,
						getActivity().getSupportFragmentManager());
				break;
			} else {
				if (field.isCompleted()) {
					//Get extra value and add to the list
					if (field instanceof TextField) {
						//Simple text
						extraNames.add(field.getField().getExtraKeyName());
						extraValues.add(((TextField) field).getStringForField());
					} else if (field instanceof StepperField) {
						//Stepper field just sends integer value
						if (field.getField().getInputType() == InputType.Passengers.getValue()) {
							//Override passengers
							passenger = ((StepperField) field).getIntegerForField();
						} else {
							extraNames.add(field.getField().getExtraKeyName());
							extraValues.add((((StepperField) field).getIntegerForField()));
						}
					} else if (field instanceof CheckboxField) {
						//Checkbox
						extraNames.add(field.getField().getExtraKeyName());
						extraValues.add((((CheckboxField) field).getBooleanForField()));
					} else if (field instanceof PickerField) {
						//Picker row
						extraNames.add(field.getField().getExtraKeyName());
						extraValues.add(((PickerField) field).getStringForField());
					} else if (field instanceof AirportCheckbox) {
						//AirportButton
						String[] airportValues =
								((AirportCheckbox) field).getStringsForField();
						// An airport field adds two extras under the localised airline and
						// flight-number labels, from index 0 and 1 of its values.
						extraNames.add(getString(R.string.airline));
						extraValues.add(airportValues[0]);
						extraNames.add(getString(R.string.flight_number));
						extraValues.add(airportValues[1]);
					} else {
						//CouponField -- separate field
						if (field instanceof CouponField) {
							promo = ((CouponField) field).getStringForField();
						}
					}
				}
			}
		}

		// endLoc may be null here when the service does not require a destination, and the ride is
		// then built without one.
		if (createRide) {
			TempRide ride = TempRide.CreateNewRide(day.getTime(),
					LocationUtils.convertLatLngToList(startLoc),
					endLoc != null ? LocationUtils.convertLatLngToList(endLoc) : null,
					pickupAddress,
					destinationAddress,
					passenger, service, promo);

			//Build extras
			if (extraNames.size() > 0 && extraValues.size() > 0) {
				RideExtras extras = new RideExtras();
				extras.setNames(extraNames);
				extras.setValues(extraValues);
				ride.setExtras(extras);
			}

			DialogUtils.ShowLoadingDialog(getActivity());

			VolleyHelper.getInstance(getActivity()).addToRequestQueue(
					RequestHelper.getInstance(getActivity()).BuildCreateRideRequest(SessionUtils.getAccessToken(getActivity()),
							ride, new RideCreatedListener(this),
							new RideCreateErrorListener(this

							)));
		}

	}

	/**
	 * handler is created in startDriverRefresh, which onCreateView always calls, so it exists for
	 * every later lifecycle call.
	 */
	private void stopDriverRefresh() {
		refreshScheduled = false;
		handler.removeCallbacks(refreshTask);
	}

	/**
	 * Clears the drop-off, texts, time, quote and details pane; mStartLoc, selectedService,
	 * pickupValueView and the extra fields are left as they were.
	 */
	private void resetForm() {
		//Clear pickup and destination coords
		if (mEndLoc != null) {
			mEndLoc = null;
		}

		if (pickupView.length() > 0) {
			pickupView.setText("");
		}

		if (dropoffView.length() > 0) {
			dropoffView.setText("");
		}

		if (!dateTimeView.getText().toString().contentEquals(getString(R.string.now))) {
			dateTimeView.setText(getString(R.string.now));
		}
		cTime = Calendar.getInstance();

		if (detailsScrollView.getVisibility() != View.INVISIBLE) {
			detailsScrollView.setVisibility(View.INVISIBLE);
		}

		if (quoteView.length() > 0) {
			quoteView.setText("");
		}

		if (scheduleButton.getVisibility() != View.INVISIBLE) {
			scheduleButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * For a pickup the camera moves with ignoreNextDrag set, so the camera-change report is
	 * skipped and the picked place's text is not overwritten by a geocode.
	 */
	protected void setData(RecentPlace place) {
		LatLng address = place.getLatLng();
		if (placeType == 0) {
			//Start
			ignoreNextDrag = true;
			mMapLoc = address;
			moveMapCamera(address, false);

		} else if (placeType == 1) {
			//Dropoff
			mEndLoc = address;
		}

		// A quote is asked for as soon as both ends are known, without opening the detail dialog.
		if ((mLatLng != null || mStartLoc != null) && mEndLoc != null) {
			// Only a pickup moved the camera; a drop-off leaves the next drag to the user.
			if (placeType == 0) {
				ignoreNextDrag = true;
			}
			checkQuoteReady(false);

		}
	}

	//Fare Quote Methods
	private void requestQuote() {
		String promo = null;
		List<String> extraNames = new ArrayList<>();
		List<Object> extraValues = new ArrayList<>();
		boolean createQuote = true;
		// Quotes start from 1 passenger, as the ride does, unless a Passengers stepper field
		// overrides it.
		int passengers = 1;

		// The loop matches createRide's field handling, so the quote and the created ride carry
		// the same extras, passengers and coupon.
		for (IField field : fields) {
			if (!field.isValid()) {
				createQuote = false;
				DialogUtils.ShowSimpleDialog(getString(R.string.invalid_input),
						getString(R.string.invalid_required_field, ((InputField) field).getTitle()),
						null,
						getActivity().getSupportFragmentManager());
				break;
			} else {
				if (field.isCompleted()) {
					//Get extra value and add to the list
					if (field instanceof TextField) {
						//Simple text
						extraNames.add(field.getField().getExtraKeyName());
						extraValues.add(((TextField) field).getStringForField());
					} else if (field instanceof StepperField) {
						//Stepper field just sends integer value
						if (field.getField().getInputType() == InputType.Passengers.getValue()) {
							//Override passengers
							passengers = ((StepperField) field).getIntegerForField();
						} else {
							extraNames.add(field.getField().getExtraKeyName());
							extraValues.add((((StepperField) field).getIntegerForField()));
						}
					} else if (field instanceof CheckboxField) {
						//Checkbox
						extraNames.add(field.getField().getExtraKeyName());
						extraValues.add((((CheckboxField) field).getBooleanForField()));
					} else if (field instanceof PickerField) {
						//Picker row
						extraNames.add(field.getField().getExtraKeyName());
						extraValues.add(((PickerField) field).getStringForField());
					} else if (field instanceof AirportCheckbox) {
						//AirportButton
						String[] airportValues =
								((AirportCheckbox) field).getStringsForField();
						extraNames.add(getString(R.string.airline));
						extraValues.add(airportValues[0]);
						extraNames.add(getString(R.string.flight_number));
						extraValues.add(airportValues[1]);
					} else {
						//CouponField -- separate field
						if (field instanceof CouponField) {
							promo = ((CouponField) field).getStringForField();
						}
					}
				}
			}
		}


		if (createQuote) {
			// This builds the same ride as createRide but is sent for a fare quote only.
			// Before the pickup is confirmed the quote starts from the user's location.
			TempRide ride = TempRide.CreateNewRide(cTime.getTime(),
					LocationUtils.convertLatLngToList(mStartLoc != null ? mStartLoc : mLatLng), mEndLoc != null ?
							LocationUtils.convertLatLngToList(mEndLoc) : null,
					pickupText,
					dropoffText,
					passengers, selectedService, promo);

			//Build extras
			if (extraNames.size() > 0 && extraValues.size() > 0) {
				RideExtras extras = new RideExtras();
				extras.setNames(extraNames);
				extras.setValues(extraValues);
				ride.setExtras(extras);
			}

			sendQuoteRequest(ride);
		} else {
			// A pending detail request is dropped because no response will come to open the
			// dialog.
			if (quotePending) {
				quotePending = false;
			}
		}

	}

	/**
	 * The response goes to QuoteResponseListener and errors to QuoteErrorListener, both given this
	 * fragment.
	 */
	private void sendQuoteRequest(TempRide ride) {
		VolleyHelper.getInstance(getActivity()).addToRequestQueue(
				RequestHelper.getInstance(getActivity()).BuildGetQuoteRequest(SessionUtils.getAccessToken(getActivity()),
						ride, new QuoteResponseListener(this), new QuoteErrorListener(this)));
	}

	/**
	 * Needs a map centre; before the first drag or picked pickup it does nothing.
	 */
	public void getNearbyDrivers() {
		//If we have the user's location, but have not yet retrieved drivers list
		// get nearby drivers
		//Drivers will be populated in the response listener &
		// updateNearbyDrivers will handle displaying drivers
		if (mMapLoc != null) {
			// driversRequested is set before the request and cleared by its response and error
			// listeners, so calls in between return without fetching again.
			if (!driversRequested) {
				driversRequested = true;
				// The time is saved when the request goes out, so the 8-second staleness counts
				// from the request, not from the response.
				saveLastRequestTime();
				requestNearbyDrivers();
			}
		}
	}

	private void requestNearbyDrivers() {
		VolleyHelper.getInstance(getActivity()).addToRequestQueue(
				RequestHelper.getInstance(getActivity()).BuildGetDriversNearbyRequest(SessionUtils.getAccessToken(getActivity()),
						LocationUtils.convertLatLngToList(mMapLoc), new NearbyDriversListener(this),
						new NearbyDriversErrorListener(this)));
	}

	/**
	 * Syncs markers and, on the first update with drivers, fits the camera, then asks for
	 * directions to the first listed driver; nothing is drawn before the map is ready.
	 */
	public void updateNearbyDrivers() {
		driversUpdating = true;
		if (nearbyDrivers != null && nearbyDrivers.size() > 0) {
			if (driverMarkers != null && googleMap != null) {

				// The sync can shrink nearbyDrivers, so the size is checked again below.
				syncDriverMarkers();

				//Drivers without a location may have been removed
				if (nearbyDrivers.size() > 0) {
					if (initialDriverFit) {
						initialDriverFit = false;
						//Builder for map bounds
						LatLngBounds.Builder builder = new LatLngBounds.Builder();
						LatLng driverPos = null;
						LatLng cornerPos = null;
						//For first fit, only use drivers closer than 10 miles (16.09 km)
						for (DriveSessionNoCarCompany driver : nearbyDrivers) {
							double calcDistance =
									LocationUtils.calculateDistance(mMapLoc,
											LocationUtils.getLatLngFromList(driver.getCurrentLoc())) / 1000;  //In kilometers
							if (calcDistance < 16.09) {
								//Mirror the driver position around the map center
								driverPos = LocationUtils.getLatLngFromList(driver.getCurrentLoc());
								// Mirrors the driver through the centre so the bounds keep the
								// centre in the middle: a centre at latitude 10.00 with a driver
								// at 10.02 gives 9.98.
								double dX = 2 * mMapLoc.latitude - driverPos.latitude;
								double dY = 2 * mMapLoc.longitude - driverPos.longitude;
								cornerPos = new LatLng(dX, dY);
							}
						}

						if (driverPos != null) {
							builder.include(driverPos);
							builder.include(cornerPos);
							// 64 dp of padding in pixels, for example 128 px at a density of 2.0.
							int padding =
									(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
											getResources().getDisplayMetrics()); // pixels
							googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
							cameraFitted = true;
						}
					}


					loadDirectionsToNearestDriver();
				}
			}
		}


		driversUpdating = false;
	}

	/**
	 * Removes markers for drivers no longer listed, then moves, adds or drops a marker for each
	 * listed driver depending on whether it has a marker and a location.
	 */
	private void syncDriverMarkers() {
		// Remove stale markers
		if (driverMarkers.size() > 0) {
			removeStaleMarkers();
		}


		//Iterate over a copy since drivers without a location are removed from the list
		for (DriveSessionNoCarCompany driver : new ArrayList<>(nearbyDrivers)) {
			if (driverMarkers.containsKey(driver.getId())) {
				if (driver.getCurrentLoc() != null) {
					updateDriverMarker(driver);
				} else {
					// There is no current loc. Remove the marker and the driver.
					removeDriverMarker(driver.getId());
					removeDriver(driver);
				}

			} else {
				// We don't have a marker yet, first we should check for currentloc.
				if (driver.getCurrentLoc() != null) {
					addDriverMarker(driver);
				} else {
					// The driver has a null current location so lets remove from drivers.
					removeDriver(driver);
				}
			}
		}
	}

	private void removeDriver(DriveSessionNoCarCompany driver) {
		nearbyDrivers.remove(driver);
	}

	/**
	 * Ids are collected first and removed afterwards, because removing keys from driverMarkers
	 * while iterating its keySet would throw ConcurrentModificationException.
	 */
	private void removeStaleMarkers() {
		//Check if marker in list. If not, remove it.
		List<String> staleIds = new ArrayList<>();

		for (String id : driverMarkers.keySet()) {
			boolean inList = false;
			for (DriveSessionNoCarCompany driver : nearbyDrivers) {
				if (id.contentEquals(driver.getId())) {
					inList = true;
					break;
				}
			}

			if (!inList) {
				staleIds.add(id);
			}
		}

		for (String markerId : staleIds) {
			removeDriverMarker(markerId);
		}
	}

	/**
	 * The animation starts from the marker's current position, and setPosition then sets the end
	 * point at once; the put keeps the same marker under the same id.
	 */
	private void updateDriverMarker(DriveSessionNoCarCompany driver) {
		Marker marker = driverMarkers.get(driver.getId());
		//Animate existing to new position
		LatLng endLoc = LocationUtils.getLatLngFromList(driver.getCurrentLoc());
		AnimationUtils.animateMarker(marker, endLoc, latLngInterpolator);
		marker.setPosition(endLoc);
		driverMarkers.put(driver.getId(), marker);
	}

	private void removeDriverMarker(String driverId) {
		//Remove marker
		driverMarkers.get(driverId).remove();
		//Remove reference
		driverMarkers.remove(driverId);
	}

	/**
	 * No marker is added while the fragment is not visible; the driver then has no entry, so a
	 * later sync adds it.
	 */
	private void addDriverMarker(DriveSessionNoCarCompany driver) {
		//Add new driver marker
		if (isVisible()) {

			driverMarkers.put(driver.getId(), googleMap.addMarker(new MarkerOptions()
					.position(
							LocationUtils.getLatLngFromList(driver.getCurrentLoc()))
					.title(getString(
							R.string.driver))
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_driver))));
		}
	}

	/**
	 * Routes from the map centre to the driver at index 0; the caller has already checked that the
	 * list is not empty.
	 */
	private void loadDirectionsToNearestDriver() {
		LatLng driverPos =
				LocationUtils.getLatLngFromList(nearbyDrivers.get(0).getCurrentLoc());
		if (driverPos != null) {
			//Request the route from the map center to the first driver
			String directionsUrl = buildDirectionsUrl(mMapLoc, driverPos);

			downloadDirections(directionsUrl);
		}

	}

	//DIRECTIONS METHODS
	private void downloadDirections(String directionsUrl) {
		//Using AsyncTask, download Google Map Directions JSON
		MapsDownloadTask downloadTask = new MapsDownloadTask(new RideDirectionsListener(this));
		// Start downloading json data from Google Directions API
		downloadTask.execute(directionsUrl);
	}

	/**
	 * duration is read as whole minutes; a string that is not an integer makes parseInt throw
	 * NumberFormatException, and null hides the ETA view.
	 */
	public void showNearestDriverEta(String duration) {
		//Calculate ETA
		if (duration != null) {
			driverEtaMinutes = Integer.parseInt(duration);
			if (driverDurationView.getVisibility() != View.VISIBLE) {
				driverDurationView.setVisibility(View.VISIBLE);
			}
			String durationText = formatMinutesAbbrev(driverEtaMinutes);
			// The text is set only when it changed, so a refresh with the same ETA does not reset
			// the view.
			if (!driverDurationView.getText().toString().contentEquals(durationText)) {
				driverDurationView.setText(durationText);
			}

		} else {
			if (driverDurationView.getVisibility() == View.VISIBLE) {
				driverDurationView.setVisibility(View.GONE);
			}
		}
	}

	private String formatMinutesAbbrev(int durationMinutes) {

		int time = 0;
		int plurality = 1;
		// Same rule as formatEtaMinutes: up to 120 minutes shows the minutes, above that whole hours
		// by integer division, e.g. 200 gives 3, labelled as hours.
		if (durationMinutes > 120) {
			time = durationMinutes / 60;
			plurality = time;
		} else {
			time = durationMinutes;
			plurality = time;
		}
		return getResources().getQuantityString(durationMinutes > 120 ? R.plurals.hours_abbrv : R.plurals.minutes_abbrv,
				plurality, time);
	}

	/**
	 * A missing or invalid estimate hides the fare view but keeps the previous quote object.
	 */
	public void updateQuote(Quote quote) {
		if (quote != null && quote.isValidEstimate()) {
			//Update quote UI
			this.quote = quote;

			if (quoteView.getVisibility() != View.VISIBLE) {
				quoteView.setVisibility(View.VISIBLE);
			}

			String fare = TextUtils.formatPriceAsString(this.quote.getTotal());
			// The formatted total loses its dollar sign and is cut to whole dollars: 23.50 becomes
			// 23.5000 and intValue gives 23, shown as the fare-estimate label with $23.
			fare = fare.replace("$", "");
			BigDecimal decimal = new BigDecimal(fare).setScale(4);
			int dollarValue = decimal.intValue();

			fare = String.format("%s: $%s", getString(R.string.fare_estimate), dollarValue);
			quoteView.setText(fare);

			//Determine if quote request pending
			if (quotePending) {
				quotePending = false;

				showQuoteDialog();
			}
		} else {
			//Remove quote UI
			if (quoteView.getVisibility() != View.GONE) {
				quoteView.setVisibility(View.GONE);
			}

		}

		// Also clears the flag after an invalid or null quote, so a later silent quote does not
		// open the dialog.
		if (quotePending) {
			quotePending = false;
		}
	}

	/**
	 * Coordinates are joined with Java's double-to-string form, for example
	 * origin=1.5,2.5&destination=3.0,4.0&sensor=false after the JSON path of the Directions
	 * endpoint.
	 */
	private String buildDirectionsUrl(LatLng origin, LatLng destination) {

		// Origin of route
		String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

		// Destination of route
		String str_dest = "destination=" + destination.latitude + "," + destination.longitude;


		// Sensor enabled
		String sensor = "sensor=false";

		// Building the parameters to the web service
		String parameters = str_origin + "&" + str_dest + "&" + sensor;

		// Output format
		String output = "json";

		// Building the url to the web service
		String url = "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters;


		return url;
	}

	/**
	 * Records the location, moves the camera to it once unless a driver fit already did, and
	 * starts a reverse geocode unless one is running.
	 */
	protected void updateLocation(Location userLoc, boolean manual) {
		mLatLng = new LatLng(userLoc.getLatitude(), userLoc.getLongitude());
		//On load, show map at user loc
		if (!cameraFitted) {
			moveMapCamera(mLatLng, false);
			cameraFitted = true;
		}

		//Check to see if geocoding
		if (!geocoding) {
			// The pickup text is filled automatically only while empty, but every manual drag
			// replaces it.
			if (pickupValueView.length() == 0 || manual) {
				if (getActivity() != null) {
					pickupValueView.setText(getString(R.string.loading));
					runReverseGeocode(new ReverseGeocodeTask(this, getActivity(), manual),
							userLoc);
				}
			}
		}
	}

	private void runReverseGeocode(ReverseGeocodeTask task, Location location) {
		// The flag is set before the task starts, so a drag arriving meanwhile does not start a
		// second geocode.
		geocoding = true;
		task.execute(location);
	}

	@Override
	public void onResume() {
		// mapView.onResume is forwarded before super.onResume; refresh restarts only if onPause
		// stopped it.
		mapView.onResume();
		super.onResume();

		if (getActivity() != null && !refreshScheduled) {
			startDriverRefresh();
		}

		// The user's location shows only if it may be read, as in onMapReady.
		if (googleMap != null && ContextCompat.checkSelfPermission(getActivity(),
				android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			googleMap.setMyLocationEnabled(true);
		}
	}

	@Override
	public void onPause() {
		// Stops the driver refresh while paused and turns off the location layer, which onResume
		// turns back on when allowed.
		super.onPause();
		if (getActivity() != null) {
			if (refreshScheduled) {
				stopDriverRefresh();
			}
		}

		if (googleMap != null) {
			googleMap.setMyLocationEnabled(false);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// MapView needs destroy and low-memory calls forwarded along with the other lifecycle
		// calls.
		mapView.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mapView.onLowMemory();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Removes the posted refresh task once the view is gone, even if onPause already did.
		stopDriverRefresh();

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Keys: startLoc, endLoc, time, pickup, dropoff and service, the last as Gson JSON;
		// onViewStateRestored reads the same keys.
		if (mStartLoc != null) {
			outState.putParcelable("startLoc", mStartLoc);
		}

		if (mEndLoc != null) {
			outState.putParcelable("endLoc", mEndLoc);
		}

		if (cTime != null) {
			outState.putSerializable("time", cTime);
		}

		if (pickupValueView.length() > 0) {
			outState.putString("pickup", pickupValueView.getText().toString());
		}

		if (dropoffView.length() > 0) {
			outState.putString("dropoff", dropoffView.getText().toString());
		}

		if (selectedService != null) {
			Gson gson = new Gson();
			outState.putString("service", gson.toJson(selectedService));
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Views exist by now, so texts are written straight into them.
		if (savedInstanceState != null) {
			String pickup = savedInstanceState.getString("pickup");
			if (pickup != null) {
				pickupValueView.setText(pickup);
				pickupText = pickup;
			}

			LatLng startLoc = savedInstanceState.getParcelable("startLoc");
			if (startLoc != null) {
				mStartLoc = startLoc;
			}

			String dropoff = savedInstanceState.getString("dropoff");
			LatLng endLoc = savedInstanceState.getParcelable("endLoc");
			// A drop-off is restored only when both its text and its coordinates were saved.
			if (dropoff != null && endLoc != null) {
				dropoffView.setText(dropoff);
				dropoffText = dropoff;
				mEndLoc = endLoc;
			}

			Calendar time = (Calendar) savedInstanceState.getSerializable("time");
			if (time != null) {
				Calendar now = Calendar.getInstance();
				// A saved time that is now in the past falls back to now, so a restored ride is
				// never set before the current time.
				if (time.getTimeInMillis() > now.getTimeInMillis()) {
					cTime = time;
					updateDateTimeText();
				} else {
					cTime = now;
					if (!dateTimeView.getText().toString().contentEquals(getString(R.string.now))) {
						dateTimeView.setText(getString(R.string.now));
					}
				}
			}

			String service = savedInstanceState.getString("service");
			if (service != null) {
				Gson gson = new Gson();
				ServiceLevel selectedSvc = gson.fromJson(service, ServiceLevel.class);
				// Reloads the list without opening the drawer, then selects the saved service,
				// which rebuilds its fields and asks for a quote.
				getServicesForGroup(true);
				selectService(selectedSvc);
				if (pickup != null) {
					pickupView.setText(pickup);
				}
			} else {
				//Did not have fully selected service
				if (pickup != null && mStartLoc != null) {
					//Load services
					getServicesForGroup(false);
				}
			}
		}
	}

	@Override
	public void onDetach() {
		// Clears the form before detaching, so a later attach starts without the old drop-off and
		// time.
		resetForm();
		super.onDetach();
	}

	/**
	 * Called when the Fragment is no longer started. This is generally tied to
	 * {@link Activity#onStop() Activity.onStop} of the containing
	 * Activity's lifecycle.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (VolleyHelper.getInstance(getActivity()).getRequestQueue() != null) {
			// Cancels queued Volley requests whose tag is this fragment, so their listeners are
			// not called after the fragment stops.
			VolleyHelper.getInstance(getActivity()).getRequestQueue().cancelAll(this);
		}
	}

	public interface Callbacks {
		//Call this method when a new ride should be created
		void onRideCreated(RiderRide ride);
	}

	/**
	 * Shows service rows and null header rows from the fragment's serviceLevels; the two row kinds
	 * use different layouts and view types.
	 */
	public static class ServiceAdapter extends ArrayAdapter<ServiceLevel> {
		final RideSetupFragment fragment;

		public ServiceAdapter(RideSetupFragment setupFragment, List<ServiceLevel> levels) {
			super(setupFragment.getActivity(), R.layout.list_item_service, levels);
			this.fragment = setupFragment;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ServiceLevel item = getItem(position);
			ViewHolder holder;
			// Header and service rows inflate different layouts, and the holder keeps only the
			// views of its own kind, so headerView is null in a service row's holder and the other
			// views are null in a header's.
			if (convertView == null) {
				holder = new ViewHolder();
				if (item == null) {
					convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.list_item_service_title, parent, false);
					holder.headerView = (TextView) convertView.findViewById(R.id.tv_service_title_header);
				} else {
					convertView =
							fragment.getActivity().getLayoutInflater().inflate(R.layout.list_item_service, parent, false);
					holder.icon = (ImageView) convertView.findViewById(R.id.iv_ride_services_icon);
					holder.corporateBadge = (ImageView) convertView.findViewById(R.id.iv_service_corporate);
					holder.descriptionLayout = (LinearLayout) convertView.findViewById(R.id.ll_service_description);
					holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_ride_services_container);
					holder.titleView = (TextView) convertView.findViewById(R.id.tv_ride_services_title);
					holder.descriptionView = (TextView) convertView.findViewById(R.id.tv_ride_services_description);
				}

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (item == null) {
				// The header at position 0 reads corporate and any later header reads retail.
				if (position == 0) {
					holder.headerView.setText(fragment.getString(R.string.corporate));
				} else {
					holder.headerView.setText(fragment.getString(R.string.retail));
				}
			} else {
				//Check to see if corporate level and set specific
				if (item.getLevelType() == LevelType.Corporate.getValue()) {
					if (item.getCorporateAccount() != null) {

						CorporateAccount account = item.getCorporateAccount();
						// A corporate account image is loaded through Volley's image loader into
						// this row's holder; with no image the default corporate icon is used.
						if (!android.text.TextUtils.isEmpty(account.getImage())) {
							VolleyHelper.getInstance(fragment.getActivity()).getImageLoader(
									).get(account.getImage(),
									new ServiceImageListener(this,
											holder));
						} else {
							//Show default corporate icon
							ViewHolder.getIcon(holder).setImageResource(R.drawable.ic_service_corporate);
						}

						// Corporate rows show the business name instead of the service
						// description, in a light colour on the corporate background.
						holder.descriptionView.setTextColor(fragment.getResources().getColor(R.color.white_light));
						holder.descriptionView.setText(account.getBusinessName());
					}

					//Set corporate background
					holder.descriptionLayout.setBackgroundResource(R.drawable.bg_client_rounded);
					holder.corporateBadge.setVisibility(View.VISIBLE);
					holder.container.setBackgroundColor(fragment.getResources().getColor(R.color.bg_corporate));
				} else {
					//Set car drawable icon
					ViewHolder.getIcon(holder).setImageResource(R.drawable.ic_service_car);
					// Retail rows reset every styling a recycled corporate row may carry.
					holder.corporateBadge.setVisibility(View.GONE);
					//Set background transparent to remove upper-corner edges
					holder.descriptionLayout.setBackgroundColor(fragment.getResources().getColor(android.R.color.transparent));
					holder.descriptionView.setTextColor(fragment.getResources().getColor(R.color.black_light));
					holder.descriptionView.setText(item.getDescription());
					holder.container.setBackgroundColor(fragment.getResources().getColor(android.R.color.transparent));
				}

				holder.titleView.setText(item.getName());
			}

			return convertView;
		}

		@Override
		public int getViewTypeCount() {
			// Two view types make the list recycle a row only into a row of the same kind, which
			// keeps the holder's fields matching the item.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			ServiceLevel item = getItem(position);
			return item == null ? 0 : 1;
		}

		@Override
		public int getCount() {
			return super.getCount();
		}

		// Header rows are labels, not choices (selectService cannot take their null item).
		@Override
		public boolean isEnabled(int position) {
			return getItem(position) != null;
		}
	}

	/**
	 * Holds the child views of one row so getView does not look them up again on each bind;
	 * getIcon gives ServiceImageListener access to the icon.
	 */
	public static class ViewHolder {
		ImageView icon;
		ImageView corporateBadge;
		RelativeLayout container;
		LinearLayout descriptionLayout;
		TextView titleView;
		TextView descriptionView;
		TextView headerView;

		public static ImageView getIcon(ViewHolder holder) {
			return holder.icon;
		}
	}
}

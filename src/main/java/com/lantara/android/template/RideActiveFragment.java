package com.lantara.android.template;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.AcceptedDriver;
import com.lantara.android.sdk.model.Chat;
import com.lantara.android.sdk.model.DriveSession;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.shared.util.DateTimeUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.LocationUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.widget.CircleImageView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Calendar;
import java.util.Date;

import unnamed.RideActiveCompleteListener;
import unnamed.RideActiveErrorListener;
import unnamed.RideActiveImageListener;
import unnamed.RideActiveLayoutListener;
import unnamed.RideActivePollTimer;
import unnamed.RideActiveRefreshTimer;
import unnamed.RideCancelConfirmationListener;

/**
 * Shows an accepted ride until it completes: driver details, a status banner, and a map with
 * pickup and driver markers. It switches between a slow poll and a faster refresh as the scheduled
 * time nears. Listener classes reach its private state through the static accessors below.
 */
public class RideActiveFragment extends BaseRideFragment implements OnMapReadyCallback {

    private CircleImageView driverImage;
    private TextView firstNameView;
    private TextView lastNameView;
    private TextView vehicleView;
    private TextView licenseView;
    private TextView statusView;

    private Marker pickupMarker;
    private Marker driverMarker;
    private LatLng currentLocation;
    private LatLng pickupLocation;
    private LatLng driverLocation;
    private GoogleMap map;

    private MenuItem chatMenuItem;
    private MenuItem cancelMenuItem;
    private Chat chat;
    private DriveSession driver;

    private CountDownTimer timer;
    /**
     * At most one of pollRunning and refreshRunning is true, and both share the single timer
     * field. Whichever flag is set means timer is non-null and running, so it can be cancelled.
     */
    private boolean pollRunning = false;
    private boolean refreshRunning = false;

    // accessors for the listener classes
    public static void requestCancelRide(RideActiveFragment fragment) {
        fragment.cancelRide();
    }

    public static CircleImageView getDriverImage(RideActiveFragment fragment) {
        return fragment.driverImage;
    }

    public static TextView getStatusView(RideActiveFragment fragment) {
        return fragment.statusView;
    }

    public static GoogleMap getMap(RideActiveFragment fragment) {
        return fragment.map;
    }

    public static void cancelRide(RideActiveFragment fragment) {
        fragment.cancelRide();
    }

    public static CircleImageView getImageView(RideActiveFragment fragment) {
        return fragment.driverImage;
    }

    // The driver's panel at the bottom, over the map.
    public static View getAnchorView(RideActiveFragment fragment) {
        return fragment.getView().findViewById(R.id.ll_ride_confirmed_details);
    }

    // The map's frame, padded so the map shows above the panel.
    public static View getPaddedView(RideActiveFragment fragment) {
        return fragment.getView().findViewById(R.id.fl_ride_confirmed_map);
    }

    // update current location and refresh map
    public void updateLocation(Location location) {
        if (location != null) {
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            updateMap();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enable menu
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_ride_confirmed_cancel) {
            showCancelDialog();
        } else if (id == R.id.action_ride_confirmed_chat) {
            openChat();
        } else if (id == R.id.action_ride_confirmed_call) {
            callDriver();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showCancelDialog() {
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.question_cancel_ride),
                getString(R.string.cancel_inactive_ride_message), new RideCancelConfirmationListener(this));
        dialog.show(getActivity().getSupportFragmentManager(), "confirmRetractRide");
    }

    private void cancelRide() {
        VolleyHelper.getInstance(getActivity())
                .addToRequestQueue(RequestHelper.getInstance(getActivity()).BuildCancelRideRequest(SessionUtils.getAccessToken(getActivity()),
                        mRide.getId(), new RideActiveCompleteListener(this),
                        new RideActiveErrorListener(this)));
    }

    private void openChat() {
        // clear unread chats if necessary
        if (chat != null && chat.getRiderChatUnread() > 0) {
            chat.setRiderChatUnread(0);
            getActivity().supportInvalidateOptionsMenu();
        }
        startActivity(ChatActivity.newIntent(getActivity(), mRide));
    }

    private void callDriver() {
        // check for null data
        if (driver == null || driver.getPhone() == null || getActivity() == null) {
            return;
        }
        String phone = driver.getPhone();
        String phoneFormatted = driver.getPhoneFormatted();
        // create intent
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        // check for available apps
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // show dialog with phone number
            DialogUtils.ShowSimpleDialog(getString(R.string.error_telephone_message),
                    TextUtils.isEmpty(phoneFormatted) ? PhoneNumberUtils.formatNumber(phone) : phoneFormatted,
                    getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // inflate menu layout
        inflater.inflate(R.menu.menu_ride_confirmed, menu);
        // get menu items
        chatMenuItem = menu.findItem(R.id.action_ride_confirmed_chat);
        cancelMenuItem = menu.findItem(R.id.action_ride_confirmed_cancel);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // check ride status to disable cancel option
        if (mRide != null && (mRide.isStatusComplete() || mRide.isStatusInProgress())) {
            cancelMenuItem.setVisible(false);
            cancelMenuItem.setEnabled(false);
        }
        // check for new chats
        if (chat != null && chat.getRiderChatUnread() > 0) {
            chatMenuItem.setIcon(R.drawable.ic_action_chat_unread);
        } else {
            chatMenuItem.setIcon(R.drawable.ic_chat_bubble_white_24dp);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ride_confirmed_active, container, false);
        // initialize views
        driverImage = (CircleImageView) v.findViewById(R.id.iv_ride_confirmed_profile);
        firstNameView = (TextView) v.findViewById(R.id.tv_ride_confirmed_first_name);
        lastNameView = (TextView) v.findViewById(R.id.tv_ride_confirmed_last_name);
        vehicleView = (TextView) v.findViewById(R.id.tv_ride_confirmed_ymm);
        licenseView = (TextView) v.findViewById(R.id.tv_ride_confirmed_license);
        statusView = (TextView) v.findViewById(R.id.tv_ride_confirmed_active_status);
        // initialize map
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.f_ride_confirmed_active_map);
        mapFragment.getMapAsync(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateStatusViews();
    }

    void updateStatusViews() {
        // check for null data
        if (mRide != null) {
            // check status in progress or arrived
            if (mRide.isStatusInProgress() || mRide.isStatusArrived()) {
                // show status view if necessary
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setVisibility(View.VISIBLE);
                }
                // This colour is applied on every in-progress or arrived update. It overrides the
                // green set for scheduled rides.
                statusView.setBackgroundColor(getResources().getColor(R.color.client_secondary));
                if (mRide.isStatusInProgress()) {
                    // update status if necessary
                    if (!statusView.getText().toString().contentEquals(getString(R.string.ride_in_progress))) {
                        statusView.setText(getString(R.string.ride_in_progress));
                    }
                } else {
                    // update status if necessary
                    if (!statusView.getText().toString().contentEquals(getString(R.string.driver_has_arrived))) {
                        statusView.setText(getString(R.string.driver_has_arrived));
                    }
                }
            }
            // check for accepted driver
            if (mRide.getAcceptedDriver() != null) {
                AcceptedDriver driver = mRide.getAcceptedDriver();
                // Chat comes from the accepted driver. The menu is rebuilt so the unread icon
                // reflects it.
                chat = driver.getChat();
                // update options menu
                getActivity().supportInvalidateOptionsMenu();
                // update driver status
                if (driver.getDriver() != null) {
                    this.driver = driver.getDriver();
                    // update views
                    if (this.driver.getFirstName() != null) {
                        firstNameView.setText(this.driver.getFirstName());
                    }
                    if (this.driver.getLastName() != null) {
                        lastNameView.setText(this.driver.getLastName());
                    }
                    // check for driver image
                    if (!TextUtils.isEmpty(this.driver.getPhoto())) {
                        VolleyHelper.getInstance(getActivity())
                                .getImageLoader()
                                .get(this.driver.getPhoto(), new RideActiveImageListener(this));
                    }
                    // check for driver vehicle
                    if (this.driver.getCar() != null) {
                        Vehicle vehicle = this.driver.getCar();
                        if (vehicle.getYear() != null
                                && vehicle.getMake() != null
                                && vehicle.getModel() != null) {
                            String ymm = String.format("%s %s %s",
                                    vehicle.getYear(),
                                    vehicle.getMake(),
                                    vehicle.getModel());
                            vehicleView.setText(ymm);
                        }
                        if (vehicle.getLicensePlate() != null) {
                            licenseView.setText(vehicle.getLicensePlate());
                        }
                    }
                }
            }
        }
    }

    /**
     * pickupLocation is overwritten on each call. driverLocation keeps its last value when no
     * driver data is present.
     */
    private void updateLocations() {
        pickupLocation = LocationUtils.getLatLngFromList(mRide.getStartLoc());
        // check for driver
        if (mRide.getAcceptedDriver() != null && mRide.getAcceptedDriver().getDriver() != null) {
            // check for driver location
            driverLocation = LocationUtils.getLatLngFromList(mRide.getAcceptedDriver().getDriver().getCurrentLoc());
        }
    }

    private void updatePickupMarker() {
        if (map != null && pickupLocation != null) {
            if (pickupMarker == null) {
                pickupMarker = map.addMarker(new MarkerOptions().position(pickupLocation)
                        .title(getString(R.string.pickup_location))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup)));
            } else {
                pickupMarker.setPosition(pickupLocation);
            }
        }
    }

    @SuppressWarnings("ResourceType")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // initialize map
        map = googleMap;
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // check fine location permission
        if (getActivity() != null && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // show user location
            map.setMyLocationEnabled(true);
        }
        // The map stays fixed and is driven only by updateMap camera moves, so user gestures
        // cannot scroll it away from the ride.
        map.getUiSettings().setAllGesturesEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // add layout listener
        statusView.getViewTreeObserver().addOnGlobalLayoutListener(new RideActiveLayoutListener(this));
        updateMap();
    }

    /**
     * Does nothing until the ride, the map and a visible view all exist. It is called from both
     * location updates and onMapReady, whichever comes last.
     */
    private void updateMap() {
        // confirm we are ready to interact with map
        if (mRide == null || map == null || !isVisible()) {
            return;
        }
        // update location variables
        updateLocations();
        // ride not in progress
        if (!mRide.isStatusInProgress()) {
            // update map bounds to include all points
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // check location data
            if (currentLocation != null) {
                builder.include(currentLocation);
            }
            if (driverLocation != null) {
                builder.include(driverLocation);
                // update driver marker
                updateDriverMarker();
            }
            if (pickupLocation != null) {
                builder.include(pickupLocation);
                updatePickupMarker();
            }
            // builder.build() needs at least one included point, so the camera is moved only when
            // one location is known.
            if (currentLocation != null || driverLocation != null || pickupLocation != null) {
                // define bounds paddings
                float mapPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                // move map camera to include bounds
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), (int) mapPadding));
            }
        } else {
            // remove pickup marker if necessary
            if (pickupMarker != null) {
                pickupMarker.remove();
            }
            // update driver marker
            updateDriverMarker();
            // move camera to current location, else to driver
            if (currentLocation != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 16));
            } else if (driverLocation != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(driverLocation, 16));
            }
        }
    }

    private void updateDriverMarker() {
        if (map != null && driverLocation != null) {
            if (driverMarker == null) {
                driverMarker = map.addMarker(new MarkerOptions().position(driverLocation)
                        .title(getString(R.string.driver_location))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_driver)));
            } else {
                driverMarker.setPosition(driverLocation);
            }
        }
    }

    // called when fragment is visible
    @Override
    public void onResume() {
        super.onResume();
        // check ride status: the scheduled time matters only until the driver arrives
        if (!mRide.isStatusInProgress() && !mRide.isStatusArrived() && !refreshRunning && !pollRunning) {
            updateScheduledStatus();
        }
        // get map if available, and show the user's location if it may be read
        if (map != null && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // enable current location
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void initViews() {
        if (isVisible()) {
            updateStatusViews();
        }
    }

    @Override
    public void updateViews() {
    }

    /**
     * Picks the behaviour from the milliseconds left until the scheduled time. At 1 hour (3600000)
     * or more it shows the confirmed date and time and polls every 10 s; under that it keeps
     * polling. Under 2 min (120000) it shows "arriving soon". Under 1 min (60000) it swaps polling
     * for a 5 s refresh. A past scheduled time gives a negative value and falls into the last two
     * branches.
     */
    private void updateScheduledStatus() {
        // get current time
        Calendar now = Calendar.getInstance();
        // convert ride scheduled time to date
        Date scheduledDate = DateTimeUtils.convertDate(mRide.getScheduledTime());
        // get millis difference
        long timeUntil = scheduledDate.getTime() - now.getTime().getTime();
        // check millis based on different time segments to switch between polling, refreshing, and updating status text
        // arriving in less than 1 hour
        if (timeUntil < 3600000) {
            // less than 2 min
            if (timeUntil < 120000) {
                // update status if necessary
                if (!statusView.getText().toString().contentEquals(getString(R.string.driver_arriving_soon))) {
                    statusView.setText(getString(R.string.driver_arriving_soon));
                    // set client/secondary color
                    statusView.setBackgroundColor(getResources().getColor(R.color.client_secondary));
                }
            }
            // less than 1 min
            if (timeUntil < 60000 && !refreshRunning) {
                // cancel polling if necessary
                if (pollRunning) {
                    pollRunning = false;
                    // The poll timer must be cancelled before the timer field is overwritten.
                    // Otherwise its reference is lost and it keeps firing.
                    timer.cancel();
                }
                // create, start, and set running flag to true
                timer = new RideActiveRefreshTimer(this, 5000, 5000);
                refreshRunning = true;
                timer.start();
            } else if (timeUntil >= 60000 && !pollRunning) {
                // 1 min to 1 hour away: poll, as further ahead
                timer = new RideActivePollTimer(this, 10000, 10000);
                pollRunning = true;
                timer.start();
            }
        } else {
            // The formatters need a Context, so the banner and the poll start are skipped while
            // the fragment is detached.
            if (getActivity() != null) {
                // format scheduled status
                String status = String.format("%s: %s %s", getString(R.string.driver_confirmed_for),
                        DateTimeUtils.formatShortDate(getActivity(), scheduledDate),
                        DateTimeUtils.formatTime(getActivity(), scheduledDate));
                // update status if necessary
                if (!statusView.getText().toString().contentEquals(status)) {
                    statusView.setText(status);
                    // set lantara green
                    statusView.setBackgroundColor(getResources().getColor(R.color.lantara_green));
                }
                if (!pollRunning) {
                    // start timer
                    timer = new RideActivePollTimer(this, 10000, 10000);
                    // set running flag to true
                    pollRunning = true;
                    // start polling
                    timer.start();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // check for running timers
        if (pollRunning || refreshRunning) {
            // cancel timer
            timer.cancel();
            // update state flags
            pollRunning = false;
            refreshRunning = false;
        }
        // get map if available
        if (map != null) {
            // disable current location
            map.setMyLocationEnabled(false);
        }
    }

}

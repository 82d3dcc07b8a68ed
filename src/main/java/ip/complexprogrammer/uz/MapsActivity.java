/*
 * Puts one point on a map. onCreate parses the latitude and longitude extras into position, adds a
 * new map fragment as the whole content view and asks for the map. onMapReady then drops a marker
 * there and centres the camera on it. position is set before getMapAsync is called, so it is ready
 * when the callback arrives.
 */
package ip.complexprogrammer.uz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the position given by the extras latitude_text and longitude_text on a Google map.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {
    private LatLng position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Both extras must be present and must parse as decimals. A missing bundle, a missing
        // extra or an unreadable number throws here, and the activity fails to start.
        position = new LatLng(Double.parseDouble(extras.getString("latitude_text")),
                Double.parseDouble(extras.getString("longitude_text")));
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.addMarker(new MarkerOptions().position(position));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
    }
}

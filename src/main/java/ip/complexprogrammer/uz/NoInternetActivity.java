/*
 * Shows only the no_internet string in one text view that fills the screen, with no layout,
 * buttons or connectivity check of its own.
 */
package ip.complexprogrammer.uz;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened over MainActivity when the device has no connection.
 */
public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.no_internet);
        setContentView(message);
    }
}

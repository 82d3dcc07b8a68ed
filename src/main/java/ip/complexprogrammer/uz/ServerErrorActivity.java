/*
 * Shows only the server_error string in one text view that covers the whole screen, with no retry
 * or other controls of its own.
 */
package ip.complexprogrammer.uz;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened over MainActivity when the service cannot be reached or its answer cannot be read.
 */
public class ServerErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.server_error);
        setContentView(message);
    }
}

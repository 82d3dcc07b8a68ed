/*
 * Looks up geolocation details for the device's own IPv4 address or for one the user types, and
 * fills a table of rows on the main screen from the answer. Every lookup goes through LoadData,
 * which picks one of two API calls, shows the shared progress dialog and, in its Retrofit
 * callback, shows or hides each row depending on which fields came back. A typed address is first
 * checked by isValid and then sent through a full-screen ad whose callbacks start the lookup. One
 * Handler drives banner and native ad reloads every ten seconds, and onPause, onResume and
 * onBackPressed cancel or restart those posted runnables. Coordinates from the last successful
 * lookup stay in fields so the map button can pass them to MapsActivity, and the options menu
 * switches the app language by relaunching this activity.
 */
package ip.complexprogrammer.uz;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import ip.complexprogrammer.uz.models._Response;
import ip.complexprogrammer.uz.services.ApiClient;
import ip.complexprogrammer.uz.services.ChangeLanguage;
import ip.complexprogrammer.uz.services.NetworkUtil;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself the reward listener passed to the rewarded interstitial in
 * loadRewardedInterstitialAd, so rewards from that ad arrive in the empty onUserEarnedReward at
 * the bottom.
 */
public class MainActivity extends AppCompatActivity implements OnUserEarnedRewardListener {

    private InterstitialAd interstitialAd;
    /**
     * Interstitial unit ID used only by loadInterstitialAd; the rewarded, rewarded interstitial,
     * native and about-dialog requests pass their own IDs inline.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

/**
 * Replaced by the body of each successful response in LoadData, so it always holds the latest
 * answer, including error answers that carry a reason.
 */
private _Response ipData = new _Response();
    EditText  _ip;
    Button ip_lookup,my_ip,map;
    TextView ip,reason;
    /**
     * Filled from the latest successful response that had no reason. latitude_text and
     * longitude_text must live beyond the callback because the map button reads them later. Until
     * the first such response they are all null.
     */
    String ip_text,error_text,reserved_text,version_text,city_text,region_text,reason_text,region_code_text,country_text,country_code_text,country_code_iso3_text,country_name_text,country_capital_text,country_tld_text,country_area_text,country_population_text,continent_code_text,in_eu_text,postal_text,latlong_text,longitude_text,latitude_text,timezone_text,utc_offset_text,country_calling_code_text,currency_text,currency_name_text,languages_text,asn_text,org_text;
    /**
     * Rows that LoadData and the invalid-input branch show or hide as units; the per-field
     * TextViews inside them are looked up fresh in each response callback.
     */
    TableRow reason_tab,city_tab,map_tab,timezone_tab,region_tab,country_tab,in_eu_tab,position_tab,country_calling_code_tab,currency_tab,languages_tab,asn_tab,org_tab,longitude_tab;
private ImageView loadingImage;
/**
 * Activity-wide indeterminate progress dialog: LoadData shows it and every callback path dismisses
 * it. show_dialog declares a local Dialog with the same name, so it reaches this one through
 * MainActivity.this.dialog.
 */
private ProgressDialog dialog;
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Must be created in onCreate before loadBannerAd and loadNativeAd run, because both post to
     * it immediately.
     */
    private Handler handler;
    /**
     * Each ad reload builds a new runnable and stores it here, so removeCallbacks with these
     * fields cancels only the one reload that is currently pending, which is the whole chain.
     */
    private Runnable runnable,runnableBannerAd,runnableNativeAd;
    private RewardedAd mRewardedAd;

    private static final String IPV4_PATTERN =
            "^(([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.(?!$)|$)){4}$";

    private static final Pattern pattern = Pattern.compile(IPV4_PATTERN);
    private static final String TAG = MainActivity.class.getSimpleName();
    private AdView mAdView;

    public static boolean isValid(final String ip) {
        return pattern.matcher(ip).matches();
    }

    /**
     * Shows an interstitial and defers the lookup of ip_address until it is dismissed. If the ad
     * cannot load or show, the lookup runs at once so the user still gets a result.
     */
    public void loadInterstitialAd(String ip_address) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad is shown the moment it loads; the lookup is deferred to the
                        // full-screen callbacks set just below.
                        ad.show(MainActivity.this);

                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
LoadData(ip_address);
                                MainActivity.this.interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                LoadData(ip_address);
                                MainActivity.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
LoadData(ip_address);
                        Log.i("MainActivity", loadAdError.getMessage());
                            MainActivity.this.interstitialAd = null;
                    }
                });
    }
    /**
     * Loads a rewarded ad and shows it as soon as it arrives. The own-IP lookup (empty string to
     * LoadData) starts when the ad fails to load, when it is shown, or when it fails to show, so
     * the data refreshes behind the ad. The reward callback only logs.
     */
    public void loadRewardedad() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000001",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
LoadData("");
                        Log.d("MainActivity", loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d("MainActivity", "Ad was loaded.");

                        if (mRewardedAd != null) {
                            mRewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // Handle the reward.
                                    Log.d("MainActivity", "The user earned the reward.");
                                }
                            });
                        } else {
                            Log.d("MainActivity", "The rewarded ad wasn't ready yet.");
                        }
                        // Dismissal only clears the reference here; the lookup was already started
                        // when the ad was shown.
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
LoadData("");
                                Log.d("MainActivity", "Ad was shown.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                LoadData("");
                                Log.d("MainActivity", "Ad failed to show.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d("MainActivity", "Ad was dismissed.");
                                mRewardedAd = null;
                            }
                        });
                    }
                });
    }

    /**
     * Shows a rewarded interstitial and then leaves for MapsActivity with the given extras. Every
     * exit path, whether the ad is dismissed, fails to show or fails to load, calls onBackPressed
     * first and then starts MapsActivity, so the map opens once per outcome.
     */
    public void loadRewardedInterstitialAd(Bundle bundle) {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedInterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002",
                adRequest, new RewardedInterstitialAdLoadCallback() {


                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        Log.d(TAG, "Ad was loaded.");
                        rewardedInterstitialAd = ad;
                        // Passing the activity as the reward listener routes any earned reward to
                        // onUserEarnedReward below.
                        rewardedInterstitialAd.show(MainActivity.this, MainActivity.this);
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // onBackPressed here also dismisses the progress dialog and stops
                                // the ad reload timers before this activity goes away.
                                MainActivity.this.onBackPressed();
                                MainActivity.this.startActivity(new Intent(MainActivity.this, MapsActivity.class).putExtras(bundle));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                MainActivity.this.onBackPressed();
                                MainActivity.this.startActivity(new Intent(MainActivity.this, MapsActivity.class).putExtras(bundle));
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.d(TAG, loadAdError.toString());
                        rewardedInterstitialAd = null;
                        MainActivity.this.onBackPressed();
                        MainActivity.this.startActivity(new Intent(MainActivity.this, MapsActivity.class).putExtras(bundle));
                    }

                });
    }

    /**
     * Plays the bounce animation on the view and, through the end listener, starts a new one each
     * time it finishes, so the bounce loops with no stop condition of its own.
     */
    void animation(View view){
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // Fixes each bounce at 2000 ms whatever duration the animation resource sets.
        bounceAnimation.setDuration(2000);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 20);

        bounceAnimation.setInterpolator(interpolator);

        view.startAnimation(bounceAnimation);

        // Restart the bounce each time it ends
        bounceAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {

                // Recursion loads a brand new Animation and listener per cycle; it is not a deep
                // stack, because each call returns before the next end event fires.
                animation(view);

            }
        });
    }
/**
 * Shows a non-cancelable prompt whose action button picks a follow-up by mode. Mode 1 looks up
 * ip_address, looks up the own IP, then opens the map with bundle; mode 2 looks up the own IP and
 * then falls through into mode 3; mode 3 only opens the map; any other mode only leaves the
 * progress dialog showing.
 */
void show_dialog(int mode, Bundle bundle, String ip_address){
    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A Dialog built on an activity has a window, and requireNonNull makes a missing one fail here
    // instead of at the transparent background call.
    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Back and outside taps do nothing, so the only ways out are the close and action buttons.
    dialog.setCancelable(false);

    dialog.setContentView(R.layout.dialog);
    dialog.show();

    ImageView close_background = dialog.findViewById(R.id.close_background);
    TextView close_button = dialog.findViewById(R.id.close_button);
    // Reveals the close controls one second after the dialog appears. The runnable field is
    // overwritten on each call and is not among those that onPause removes.
    runnable = new Runnable() {
        @Override
        public void run() {
            close_background.setVisibility(View.VISIBLE);
            close_button.setVisibility(View.VISIBLE);
        }
    };
    handler.postDelayed(runnable, 1000);
    TextView click_button = dialog.findViewById(R.id.click_button);
    close_button.setText(getString(R.string.drawer_close));
    click_button.setText(getString(R.string.drawer_open));
        animation(click_button);
    close_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    });
    click_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Shows the activity's progress dialog. With mode 3 nothing calls LoadData, so it
            // stays up until onPause dismisses it as MapsActivity covers this screen.
            MainActivity.this.dialog.show();
            switch (mode){
                case 1:
                    MainActivity.this.LoadData(ip_address);
                    MainActivity.this.LoadData("");
                    startActivity(new Intent(MainActivity.this,MapsActivity.class).putExtras(bundle));
                    break;
                case 2:
                    LoadData("");
                case 3:
                    startActivity(new Intent(MainActivity.this,MapsActivity.class).putExtras(bundle));
                    break;

                default:
                    break;
            }

        }});
}
    /**
     * Reloads the banner now and then again every 10000 ms by posting itself. For example, a call
     * at 0 s from onCreate reloads at 10 s, 20 s and so on, until onPause or onBackPressed removes
     * the pending runnable.
     */
    public void loadBannerAd(AdRequest adRequest) {
        mAdView.loadAd(adRequest);
        runnableBannerAd = new Runnable() {
            @Override
            public void run() {
                // Do something after 10 seconds
                loadBannerAd(adRequest);
            }
        };
        handler.postDelayed(runnableBannerAd, 10000);
    }

    /**
     * Same ten-second self-repost as the banner. Each successful load calls onNativeAdLoaded,
     * which binds the new ad into the template view, while failures are ignored and simply retried
     * on the next tick.
     */
    public void loadNativeAd(AdLoader adLoader) {
        adLoader.loadAd(new AdRequest.Builder().build());
        runnableNativeAd = new Runnable() {
            @Override
            public void run() {
                // Do something after 10 seconds
                loadNativeAd(adLoader);
            }
        };
        handler.postDelayed(runnableNativeAd, 10000);
    }
    /**
     * Set to false in onCreate and to true in onPause and never reset, so after the first pause
     * every resume restarts both ad timers.
     */
    private boolean is_pause;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        is_pause = false;
        Log.e("onCreate", "onCreate");
        // The stored language is applied before super.onCreate and setContentView, so the layout
        // and getString calls below resolve in that language.
        ChangeLanguage.setLocal(this, ChangeLanguage.getLangCode(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
handler = new Handler();
// Shown right away with an empty title; LoadData calls show again on the same instance for each
// lookup.
dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));
        // The completion listener is empty and nothing below waits for it; the ad loads that
        // follow are issued at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load an ad into the banner view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        loadBannerAd(adRequest);
        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000003")
                .forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                                // Every native ad that arrives is drawn with the teal_200
                                // background and replaces the previous ad in the same template
                                // view.
                                NativeTemplateStyle  styles = new NativeTemplateStyle.Builder()
                                        .withMainBackgroundColor(new ColorDrawable(getResources().getColor(R.color.teal_200)))
                                        .build();



                                // Show the ad.
TemplateView template = findViewById(R.id.my_template);
                                template.setStyles(styles);
                                template.setNativeAd(unifiedNativeAd);
                            }
                        })
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Handle the failure by logging, altering the UI, and so on.
                            }
                        })
                .withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                // Methods in the NativeAdOptions.Builder class can be
                                // used here to specify individual options settings.
                                .build())
                .build();
        loadNativeAd(adLoader);








        // These lookups run before LoadData at the connectivity check, which matters because the
        // response callback writes to ip, _ip, reason and the tab rows.
        _ip =findViewById(R.id._ip);
        ip_lookup =findViewById(R.id.ip_lookup);
        my_ip =findViewById(R.id.my_ip);
        map =findViewById(R.id.map);
        ip =findViewById(R.id.ip);
        reason_tab =findViewById(R.id.reason_tab);
        reason = findViewById(R.id.reason);
        city_tab =findViewById(R.id.city_tab);
        map_tab =findViewById(R.id.map_tab);
        region_tab =findViewById(R.id.region_tab);
        country_tab =findViewById(R.id.country_tab);
        in_eu_tab =findViewById(R.id.in_eu_tab);
        position_tab =findViewById(R.id.position_tab);
        longitude_tab =findViewById(R.id.longitude_tab);
        timezone_tab =findViewById(R.id.timezone_tab);
        country_calling_code_tab =findViewById(R.id.country_calling_code_tab);
        currency_tab =findViewById(R.id.currency_tab);
        languages_tab =findViewById(R.id.languages_tab);
        asn_tab =findViewById(R.id.asn_tab);
        org_tab =findViewById(R.id.org_tab);


        // When offline, NoInternetActivity is started and no lookup runs and no button listeners
        // are attached, so returning to this screen leaves the buttons inert.
        if(!NetworkUtil.getConnectivityStatusString(this)){
        startActivity(new Intent(MainActivity.this,NoInternetActivity.class));
        }  else {

            // The initial lookup uses the empty string, which LoadData maps to the own-IP request.
            LoadData("");

            // The text is validated as typed, with no trimming. Invalid input shows only the
            // reason row with the invalid_ip message. Valid input goes through the interstitial
            // first, and the lookup runs once the ad is dismissed or fails to load or to show.
            ip_lookup.setOnClickListener(view -> {
                        String host = _ip.getText().toString();
                        // An invalid address sends no request. Hidden rows keep their earlier
                        // values, and the typed text is echoed into the ip view beside the
                        // invalid_ip message.
                        if (!isValid(host)){
                            reason.setText(getString(R.string.invalid_ip));
                            ip.setText(host);
                            reason_tab.setVisibility(View.VISIBLE);
                            city_tab.setVisibility(View.GONE);
                            region_tab.setVisibility(View.GONE);
                            country_tab.setVisibility(View.GONE);
                            in_eu_tab.setVisibility(View.GONE);
                            position_tab.setVisibility(View.GONE);
                            map_tab.setVisibility(View.GONE);
                            longitude_tab.setVisibility(View.GONE);
                            timezone_tab.setVisibility(View.GONE);
                            country_calling_code_tab.setVisibility(View.GONE);
                            currency_tab.setVisibility(View.GONE);
                            languages_tab.setVisibility(View.GONE);
                            asn_tab.setVisibility(View.GONE);
                            org_tab.setVisibility(View.GONE);
                        }else {
                            loadInterstitialAd(host);

                        }
                    }
            );
            // The empty string selects the own-IP endpoint in LoadData.
            my_ip.setOnClickListener(view -> LoadData(""));
            // Passes the coordinates from the last successful lookup without a reason. Before any
            // such lookup both extras are null, and after a reason response they still hold the
            // earlier lookup's values, because that branch does not touch them.
            map.setOnClickListener(view -> {
                Bundle args = new Bundle();
                args.putString("latitude_text",latitude_text);
                args.putString("longitude_text",longitude_text);

                startActivity(new Intent(MainActivity.this,MapsActivity.class).putExtras(args));
            });
        }

    }
    /**
     * Besides the default back handling, this dismisses the progress dialog and cancels both
     * pending ad reloads. The language menu and the rewarded interstitial call it directly before
     * starting another activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dialog.dismiss();
        handler.removeCallbacks(runnableBannerAd);
        handler.removeCallbacks(runnableNativeAd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (is_pause) {
            // Reposts the runnables last stored by loadBannerAd and loadNativeAd with no delay.
            // Each one then calls its loader, which schedules the next ten-second tick, so the
            // cycles pick up where onPause cut them.
            handler.postDelayed(runnableBannerAd, 0);
            handler.postDelayed(runnableNativeAd, 0);

            Log.e("onResume", "onResume");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that a pause happened so onResume knows the reload chains were cut and must be
        // restarted.
        is_pause = true;
        // Dismisses the progress dialog even if a lookup is still in flight; its callback later
        // calls dismiss again, which has no visible effect.
        dialog.dismiss();
        handler.removeCallbacks(runnableBannerAd);
        handler.removeCallbacks(runnableNativeAd);

        Log.e("onPause", "onPause");
    }

    public void LoadData(String the_ip) {
        dialog.show();
        Call<_Response> call;

        if (the_ip.equals("")) {
            call = ApiClient.getInterface().GetMyIpData();
        } else {
            call = ApiClient.getInterface().GetCustomerIp(the_ip);
        }

        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread,
        // which is why they touch views directly.
        call.enqueue(new Callback<_Response>() {
            @Override
            public void onResponse(Call<_Response> call, Response<_Response> response) {
                if (response.isSuccessful()) {
                    Log.e("response", "" + response);
                    ipData = response.body();

                    ImageView country_flag = findViewById(R.id.country_flag);
                    TextView city = findViewById(R.id.city);
                    TextView region = findViewById(R.id.region);
                    TextView region_code = findViewById(R.id.region_code);
                    TextView country = findViewById(R.id.country);
                    TextView country_code = findViewById(R.id.country_code);
                    TextView country_code_iso3 = findViewById(R.id.country_code_iso3);
                    TextView country_name = findViewById(R.id.country_name);
                    TextView country_capital = findViewById(R.id.country_capital);
                    TextView country_tld = findViewById(R.id.country_tld);
                    TextView country_area = findViewById(R.id.country_area);
                    TextView country_population = findViewById(R.id.country_population);
                    TextView continent_code = findViewById(R.id.continent_code);
                    TextView in_eu = findViewById(R.id.in_eu);
                    TextView postal = findViewById(R.id.postal);
                    TextView latitude = findViewById(R.id.latitude);
                    TextView longitude = findViewById(R.id.longitude);
                    TextView latlong = findViewById(R.id.latlong);
                    TextView timezone = findViewById(R.id.timezone);
                    TextView utc_offset = findViewById(R.id.utc_offset);
                    TextView country_calling_code = findViewById(R.id.country_calling_code);
                    TextView currency = findViewById(R.id.currency);
                    TextView currency_name = findViewById(R.id.currency_name);
                    TextView languages = findViewById(R.id.languages);
                    TextView asn = findViewById(R.id.asn);
                    TextView org = findViewById(R.id.org);

                    // Both the ip label and the input box are overwritten with the address the
                    // server reports, so a typed address is replaced by the server's form of it.
                    ip.setText(ipData.getIp());
                    _ip.setText(ipData.getIp());
                    reason.setText(ipData.getReason());
                    Log.e("getReason", "" + ipData.getReason());
                    Log.e("reasongetText()", "" + reason.getText());
                    // A non-null reason marks an error answer: only the reason row stays visible,
                    // and the cached text fields keep their previous values.
                    if (ipData.getReason() != null) {
                        reason_tab.setVisibility(View.VISIBLE);
                        city_tab.setVisibility(View.GONE);
                        region_tab.setVisibility(View.GONE);
                        country_tab.setVisibility(View.GONE);
                        in_eu_tab.setVisibility(View.GONE);
                        position_tab.setVisibility(View.GONE);
                        map_tab.setVisibility(View.GONE);
                        longitude_tab.setVisibility(View.GONE);
                        timezone_tab.setVisibility(View.GONE);
                        country_calling_code_tab.setVisibility(View.GONE);
                        currency_tab.setVisibility(View.GONE);
                        languages_tab.setVisibility(View.GONE);
                        asn_tab.setVisibility(View.GONE);
                        org_tab.setVisibility(View.GONE);
                    } else {
                        reason_tab.setVisibility(View.GONE);

                        // Copied into fields first so the map button can read the coordinates
                        // after this callback returns.
                        city_text = ipData.getCity();
                        region_text = ipData.getRegion();
                        region_code_text = ipData.getRegion_code();
                        country_text = ipData.getCountry();
                        country_code_text = ipData.getCountry_code();
                        country_code_iso3_text = ipData.getCountry_code_iso3();
                        country_name_text = ipData.getCountry_name();
                        country_capital_text = ipData.getCountry_capital();
                        country_tld_text = ipData.getCountry_tld();
                        country_area_text = ipData.getCountry_area();
                        country_population_text = ipData.getCountry_population();
                        continent_code_text = ipData.getContinent_code();
                        in_eu_text = ipData.getIn_eu();
                        postal_text = ipData.getPostal();
                        latitude_text = ipData.getLatitude();
                        longitude_text = ipData.getLongitude();
                        latlong_text = ipData.getLatlong();
                        timezone_text = ipData.getTimezone();
                        utc_offset_text = ipData.getUtc_offset();
                        country_calling_code_text = ipData.getCountry_calling_code();
                        currency_text = ipData.getCurrency();
                        currency_name_text = ipData.getCurrency_name();
                        languages_text = ipData.getLanguages();
                        asn_text = ipData.getAsn();
                        org_text = ipData.getOrg();

                        if (city_text != null) {
                            city.setText(city_text);
                            city_tab.setVisibility(View.VISIBLE);

                        }else {
                            city_tab.setVisibility(View.GONE);

                        }
                        if (region_text != null) {
                            region.setText(region_text);
                            region_tab.setVisibility(View.VISIBLE);

                        }else {
                            region_tab.setVisibility(View.GONE);

                        }
                        // Fields without a row of their own only get new text. When a value is
                        // null, the view keeps whatever it showed after the previous lookup.
                        if (region_code_text != null) {
                            region_code.setText(region_code_text);

                        }
                        if (country_text != null) {
                            country.setText(country_text);
                            country_tab.setVisibility(View.VISIBLE);

                        }else {
                            country_tab.setVisibility(View.GONE);
                        }
                        if (country_code_text != null) {
                            country_code.setText(country_code_text);

                        }
                        if (country_code_iso3_text != null) {
                            country_code_iso3.setText(country_code_iso3_text);

                        }
                        if (country_name_text != null) {
                            country_name.setText(country_name_text);

                        }
                        if (country_capital_text != null) {
                            country_capital.setText(country_capital_text);

                        }
                        if (country_tld_text != null) {
                            country_tld.setText(country_tld_text);

                        }
                        if (country_area_text != null) {
                            country_area.setText(country_area_text);

                        }
                        if (country_population_text != null) {
                            country_population.setText(country_population_text);

                        }
                        if (continent_code_text != null) {
                            continent_code.setText(continent_code_text);

                        }
                        if (in_eu_text != null) {
                            in_eu_tab.setVisibility(View.VISIBLE);
                            in_eu.setText(in_eu_text);
                        }else {
                            in_eu_tab.setVisibility(View.GONE);
                        }
                        if (postal_text != null) {
                            // The literal "Sign up to access" is treated like a missing value,
                            // leaving the earlier postal text in place.
                            if (!postal_text.equals("Sign up to access")) {
                                postal.setText(postal_text);
                            }
                        }
                        // The position and map rows follow latitude alone. The label joins both
                        // coordinates, so latitude "41.31" with longitude "69.28" shows "41.31 /
                        // 69.28".
                        if (latitude_text != null && !latitude_text.equals("Sign up to access")) {
                            position_tab.setVisibility(View.VISIBLE);
                            map_tab.setVisibility(View.VISIBLE);
                            latitude.setText(latitude_text + " / " + longitude_text);
                        }else {
                            position_tab.setVisibility(View.GONE);
                            map_tab.setVisibility(View.GONE);
                        }
                        // The longitude row stays hidden in both branches; the value only goes
                        // into the longitude view's text, since the position row already shows
                        // both coordinates.
                        if (longitude_text != null && !longitude_text.equals("Sign up to access")) {
                            longitude_tab.setVisibility(View.GONE);
                            longitude.setText(longitude_text);
                        }else {
                            longitude_tab.setVisibility(View.GONE);
                        }
                        if (latlong_text != null) {
                            latlong.setText(latlong_text);
                        }
                        if (timezone_text != null) {
                            timezone_tab.setVisibility(View.VISIBLE);
                            // Combines zone and offset in one label; for example, "Asia/Tashkent"
                            // with "+0500" shows "Asia/Tashkent (+0500)".
                            timezone.setText(timezone_text + " (" + utc_offset_text + ")");

                        }else {
                            timezone_tab.setVisibility(View.GONE);
                        }
                        if (utc_offset_text != null) {
                            utc_offset.setText(utc_offset_text);
                        }
                        if (country_calling_code_text != null) {
                            country_calling_code_tab.setVisibility(View.VISIBLE);
                            country_calling_code.setText(country_calling_code_text);
                        }else {
                            country_calling_code_tab.setVisibility(View.GONE);
                        }
                        if (currency_text != null) {
                            currency_tab.setVisibility(View.VISIBLE);
                            currency.setText(currency_text);
                        }else {
                            currency_tab.setVisibility(View.GONE);
                        }
                        if (currency_name_text != null) {
                            currency_name.setText(currency_name_text);
                        }
                        if (languages_text != null) {
                            languages_tab.setVisibility(View.VISIBLE);
                            languages.setText(languages_text);
                        }else {
                            languages_tab.setVisibility(View.GONE);
                        }
                        if (asn_text != null) {
                            asn_tab.setVisibility(View.VISIBLE);
                            asn.setText(asn_text);
                        }else {
                            asn_tab.setVisibility(View.GONE);
                        }
                        if (org_text != null) {
                            org_tab.setVisibility(View.VISIBLE);
                            org.setText(org_text);
                        }else {
                            org_tab.setVisibility(View.GONE);
                        }


                        // Builds the flag image URL on the API host from the lowercased country
                        // code, so "UZ" loads base + "static/images/flags/uz.png". Locale.ROOT
                        // keeps the lowercasing independent of the device language. With no
                        // country code, the previous flag stays.
                        if (country_code_text != null) {
                            String url = ApiClient.getBaseUrl() + "static/images/flags/"+country_code_text.toLowerCase(Locale.ROOT)+".png";

                            Glide.with(MainActivity.this).load(url).into(country_flag);
                        }
                    }
                    // Reached for both the reason and the data branch, so every successful
                    // response closes the progress dialog.
                    dialog.dismiss();
                } else {
                    // Non-2xx answer: the raw error text is shown in a toast when a body exists,
                    // and a fixed message otherwise; either way the dialog closes and the rows are
                    // left as they were.
                    if (response.errorBody() != null) {


                        // Retrofit buffers the error body, so its text is read from memory.
                        String errorText = response.errorBody().source().buffer().readUtf8();
                        Log.e("errorBody", errorText);
                        Toast.makeText(getBaseContext(), errorText, Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();

                        Toast.makeText(getBaseContext(), "Xatolik yuz berdi. keyinroq yana urinib ko'rig", Toast.LENGTH_LONG).show();
                    }

                }


            }

            @Override
            public void onFailure(Call<_Response> call, Throwable t) {
                dialog.dismiss();
                startActivity(new Intent(MainActivity.this,ServerErrorActivity.class));

            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The menu item for the language already in use is hidden, so only the other choices are
        // offered. An unrecognised code matches no case and leaves all three visible.
        String lang_code = ChangeLanguage.getLangCode(this);
        MenuItem uzbek = menu.findItem(R.id.uzbek);
        MenuItem english = menu.findItem(R.id.english);
        MenuItem russian = menu.findItem(R.id.russian);

        switch (lang_code){
            case "uz":
                uzbek.setVisible(false);
                break;
            case "en":
                english.setVisible(false);
                break;
            case "ru":
                russian.setVisible(false);
                break;
            default:
                break;
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each language item stores the choice, closes this activity through onBackPressed, and
        // starts a fresh MainActivity whose onCreate applies the language before inflating its
        // layout.
        switch (id) {
            case R.id.uzbek:
                ChangeLanguage.setLocal(MainActivity.this, "uz");
                onBackPressed();
                startActivity(new Intent(MainActivity.this, MainActivity.class));
                return true;
            case R.id.english:
                ChangeLanguage.setLocal(MainActivity.this, "en");
                onBackPressed();
                startActivity(new Intent(MainActivity.this, MainActivity.class));
                return true;
            case R.id.russian:
                ChangeLanguage.setLocal(MainActivity.this, "ru");
                onBackPressed();
                startActivity(new Intent(MainActivity.this, MainActivity.class));
                return true;
            case R.id.about:
                    // The about view gets its own banner request only when the network check
                    // reports a connection; its AdView is separate from the activity's reloading
                    // banner.
                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.about, null);
                    if (NetworkUtil.getConnectivityStatusString(getBaseContext())) {

                        AdView mAdView = view.findViewById(R.id.adView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);
                    }

                TextView version_label =  view.findViewById(R.id.version_label);
                // Fills the version placeholder from the installed package's versionName via
                // getAppVersionName.
                version_label.setText(getString(R.string.version, getAppVersionName(getApplicationContext())));

                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                // Non-cancelable, so it closes only through the OK button, whose null listener
                // just dismisses the dialog.
                builder.setIcon(R.mipmap.ic_launcher)
                            .setTitle(R.string.app_name)
                            .setView(view)
                            .setCancelable(false)
                            .setPositiveButton("OK", null);
                    builder.create().show();
                return true;
            case R.id.telegram:
                // Opens the channel link with ACTION_VIEW; if no installed app can handle it, a
                // toast asks for a browser instead of letting the exception end the activity.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_channel")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No application can handle this request." + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads versionName for the given context's own package. NameNotFoundException is wrapped in a
     * RuntimeException, so a failure here propagates and is not reported as a missing value.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Intentionally empty handler for rewards from the rewarded interstitial; earning one changes
     * nothing, because that ad's callbacks already open the map.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

    }
}

/*
 * Binds the views of the activity_main layout to typed, non-null fields, so callers reach each
 * view through one object instead of separate lookups. Control always ends in bind: both inflate
 * overloads build the view tree and hand its root to bind, which resolves every required ID under
 * that root in a fixed order. The private constructor only stores what bind found, so a binding
 * exists only when every ID resolved to a view of the declared type. If any lookup fails, bind
 * throws before any binding object is created, and the exception names the ID that was missing.
 */
package ip.complexprogrammer.uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import ip.complexprogrammer.uz.R;

/**
 * Immutable holder of view references; every field is final and set once in the constructor, so a
 * binding always reflects the tree it was bound from, even if that tree is later detached or
 * replaced.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The object that bind received, cast to ScrollView; getRoot returns this, so the layout's
   * outermost element must be a ScrollView or bind fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The field name keeps the capital letter of its layout ID, CardView1, as it stands.
   */
  @NonNull
  public final CardView CardView1;

  /**
   * Bound to the resource ID _ip, not ip; it differs from the TextView field ip below only by
   * case, so the two must not be confused when editing.
   */
  @NonNull
  public final EditText Ip;

  /**
   * Looked up like any other child; bind only checks that it exists and says nothing about whether
   * an ad has been loaded into it.
   */
  @NonNull
  public final AdView adView;

  /**
   * Fields ending in Tab hold TableRow or LinearLayout containers and are bound separately from
   * the TextView with the similar name; bind checks that each exists but never that one contains
   * the other.
   */
  @NonNull
  public final TextView asn;

  @NonNull
  public final TableRow asnTab;

  @NonNull
  public final TextView city;

  @NonNull
  public final TableRow cityTab;

  /**
   * Named after its class rather than a distinct ID, so renaming the layout element changes the ID
   * bind looks up here.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView continentCode;

  @NonNull
  public final LinearLayout continentCodeTab;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryArea;

  @NonNull
  public final LinearLayout countryAreaTab;

  @NonNull
  public final TextView countryCallingCode;

  @NonNull
  public final TableRow countryCallingCodeTab;

  @NonNull
  public final TextView countryCapital;

  @NonNull
  public final LinearLayout countryCapitalTab;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryCodeIso3;

  @NonNull
  public final LinearLayout countryCodeIso3Tab;

  @NonNull
  public final LinearLayout countryCodeTab;

  /**
   * Only non-text value view besides the buttons and ad views; bind requires it to be an
   * ImageView.
   */
  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout countryNameTab;

  @NonNull
  public final TextView countryPopulation;

  @NonNull
  public final LinearLayout countryPopulationTab;

  @NonNull
  public final TableRow countryTab;

  @NonNull
  public final TextView countryTld;

  @NonNull
  public final LinearLayout countryTldTab;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final LinearLayout currencyNameTab;

  @NonNull
  public final TableRow currencyTab;

  @NonNull
  public final TextView inEu;

  @NonNull
  public final TableRow inEuTab;

  /**
   * TextView bound to ID ip, distinct from the EditText field Ip bound to _ip.
   */
  @NonNull
  public final TextView ip;

  /**
   * Button references are bound here without listeners; attaching click handling is left to
   * whoever holds the binding.
   */
  @NonNull
  public final Button ipLookup;

  @NonNull
  public final TableRow ipTab;

  @NonNull
  public final TextView languages;

  @NonNull
  public final TableRow languagesTab;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView latlong;

  @NonNull
  public final LinearLayout latlongTab;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TableRow longitudeTab;

  /**
   * Bound to ID map; its row container is mapTab, bound a few lookups later.
   */
  @NonNull
  public final Button map;

  @NonNull
  public final TableRow mapTab;

  @NonNull
  public final Button myIp;

  /**
   * Requires the view under ID my_template to be a TemplateView; a different class with that ID
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView org;

  @NonNull
  public final TableRow orgTab;

  /**
   * Unlike most Tab fields, positionTab has no TextView of matching name; bind still requires it.
   */
  @NonNull
  public final TableRow positionTab;

  @NonNull
  public final TextView postal;

  @NonNull
  public final LinearLayout postalTab;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TableRow reasonTab;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView regionCode;

  @NonNull
  public final LinearLayout regionCodeTab;

  @NonNull
  public final TableRow regionTab;

  @NonNull
  public final TextView timezone;

  @NonNull
  public final TableRow timezoneTab;

  @NonNull
  public final TextView utcOffset;

  @NonNull
  public final LinearLayout utcOffsetTab;

  /**
   * Private, so bind is the only path that constructs a binding; its parameters arrive in the same
   * order as the field declarations, and each must already be non-null because bind returns early
   * otherwise.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull CardView CardView1,
      @NonNull EditText Ip, @NonNull AdView adView, @NonNull TextView asn,
      @NonNull TableRow asnTab, @NonNull TextView city, @NonNull TableRow cityTab,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView continentCode,
      @NonNull LinearLayout continentCodeTab, @NonNull TextView country,
      @NonNull TextView countryArea, @NonNull LinearLayout countryAreaTab,
      @NonNull TextView countryCallingCode, @NonNull TableRow countryCallingCodeTab,
      @NonNull TextView countryCapital, @NonNull LinearLayout countryCapitalTab,
      @NonNull TextView countryCode, @NonNull TextView countryCodeIso3,
      @NonNull LinearLayout countryCodeIso3Tab, @NonNull LinearLayout countryCodeTab,
      @NonNull ImageView countryFlag, @NonNull TextView countryName,
      @NonNull LinearLayout countryNameTab, @NonNull TextView countryPopulation,
      @NonNull LinearLayout countryPopulationTab, @NonNull TableRow countryTab,
      @NonNull TextView countryTld, @NonNull LinearLayout countryTldTab,
      @NonNull TextView currency, @NonNull TextView currencyName,
      @NonNull LinearLayout currencyNameTab, @NonNull TableRow currencyTab,
      @NonNull TextView inEu, @NonNull TableRow inEuTab, @NonNull TextView ip,
      @NonNull Button ipLookup, @NonNull TableRow ipTab, @NonNull TextView languages,
      @NonNull TableRow languagesTab, @NonNull TextView latitude, @NonNull TextView latlong,
      @NonNull LinearLayout latlongTab, @NonNull TextView longitude,
      @NonNull TableRow longitudeTab, @NonNull Button map, @NonNull TableRow mapTab,
      @NonNull Button myIp, @NonNull TemplateView myTemplate, @NonNull TextView org,
      @NonNull TableRow orgTab, @NonNull TableRow positionTab, @NonNull TextView postal,
      @NonNull LinearLayout postalTab, @NonNull TextView reason, @NonNull TableRow reasonTab,
      @NonNull TextView region, @NonNull TextView regionCode,
      @NonNull LinearLayout regionCodeTab, @NonNull TableRow regionTab,
      @NonNull TextView timezone, @NonNull TableRow timezoneTab, @NonNull TextView utcOffset,
      @NonNull LinearLayout utcOffsetTab) {
    // Stored as received; the constructor neither checks nor copies, relying entirely on bind
    // having validated every argument.
    this.rootView = rootView;
    this.CardView1 = CardView1;
    this.Ip = Ip;
    this.adView = adView;
    this.asn = asn;
    this.asnTab = asnTab;
    this.city = city;
    this.cityTab = cityTab;
    this.constraintLayout = constraintLayout;
    this.continentCode = continentCode;
    this.continentCodeTab = continentCodeTab;
    this.country = country;
    this.countryArea = countryArea;
    this.countryAreaTab = countryAreaTab;
    this.countryCallingCode = countryCallingCode;
    this.countryCallingCodeTab = countryCallingCodeTab;
    this.countryCapital = countryCapital;
    this.countryCapitalTab = countryCapitalTab;
    this.countryCode = countryCode;
    this.countryCodeIso3 = countryCodeIso3;
    this.countryCodeIso3Tab = countryCodeIso3Tab;
    this.countryCodeTab = countryCodeTab;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.countryNameTab = countryNameTab;
    this.countryPopulation = countryPopulation;
    this.countryPopulationTab = countryPopulationTab;
    this.countryTab = countryTab;
    this.countryTld = countryTld;
    this.countryTldTab = countryTldTab;
    this.currency = currency;
    this.currencyName = currencyName;
    this.currencyNameTab = currencyNameTab;
    this.currencyTab = currencyTab;
    this.inEu = inEu;
    this.inEuTab = inEuTab;
    this.ip = ip;
    this.ipLookup = ipLookup;
    this.ipTab = ipTab;
    this.languages = languages;
    this.languagesTab = languagesTab;
    this.latitude = latitude;
    this.latlong = latlong;
    this.latlongTab = latlongTab;
    this.longitude = longitude;
    this.longitudeTab = longitudeTab;
    this.map = map;
    this.mapTab = mapTab;
    this.myIp = myIp;
    this.myTemplate = myTemplate;
    this.org = org;
    this.orgTab = orgTab;
    this.positionTab = positionTab;
    this.postal = postal;
    this.postalTab = postalTab;
    this.reason = reason;
    this.reasonTab = reasonTab;
    this.region = region;
    this.regionCode = regionCode;
    this.regionCodeTab = regionCodeTab;
    this.regionTab = regionTab;
    this.timezone = timezone;
    this.timezoneTab = timezoneTab;
    this.utcOffset = utcOffset;
    this.utcOffsetTab = utcOffsetTab;
  }

  /**
   * Returns the ScrollView stored at bind time, which an activity would pass to setContentView;
   * narrowed from the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment; the result is a detached tree that the
   * caller must add to a window or container itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent; parent is still passed so the root's layout parameters are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflating, which keeps root as the layout's top element for
    // bind whichever way attachToParent was set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Failures in bind surface after attachment, so with attachToParent true a tree that fails to
    // bind has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one just inflated here; rootView must be a ScrollView and
   * must contain every required ID or this throws.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: the successful path returns from inside it, so the statements after the block
    // run only when some lookup issued break missingId.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed and
      // the error below can name it.
      id = R.id.CardView1;
      // ViewBindings.findChildViewById searches under rootView and returns null when no view has
      // this ID; its generic return is cast to CardView at assignment, so a view of another type
      // throws ClassCastException here rather than returning null.
      CardView CardView1 = ViewBindings.findChildViewById(rootView, id);
      if (CardView1 == null) {
        break missingId;
      }

      // The resource ID is _ip even though the local and field are named Ip.
      id = R.id._ip;
      EditText Ip = ViewBindings.findChildViewById(rootView, id);
      if (Ip == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.asn;
      TextView asn = ViewBindings.findChildViewById(rootView, id);
      if (asn == null) {
        break missingId;
      }

      id = R.id.asn_tab;
      TableRow asnTab = ViewBindings.findChildViewById(rootView, id);
      if (asnTab == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_tab;
      TableRow cityTab = ViewBindings.findChildViewById(rootView, id);
      if (cityTab == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.continent_code;
      TextView continentCode = ViewBindings.findChildViewById(rootView, id);
      if (continentCode == null) {
        break missingId;
      }

      id = R.id.continent_code_tab;
      LinearLayout continentCodeTab = ViewBindings.findChildViewById(rootView, id);
      if (continentCodeTab == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_area;
      TextView countryArea = ViewBindings.findChildViewById(rootView, id);
      if (countryArea == null) {
        break missingId;
      }

      id = R.id.country_area_tab;
      LinearLayout countryAreaTab = ViewBindings.findChildViewById(rootView, id);
      if (countryAreaTab == null) {
        break missingId;
      }

      id = R.id.country_calling_code;
      TextView countryCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCallingCode == null) {
        break missingId;
      }

      id = R.id.country_calling_code_tab;
      TableRow countryCallingCodeTab = ViewBindings.findChildViewById(rootView, id);
      if (countryCallingCodeTab == null) {
        break missingId;
      }

      id = R.id.country_capital;
      TextView countryCapital = ViewBindings.findChildViewById(rootView, id);
      if (countryCapital == null) {
        break missingId;
      }

      id = R.id.country_capital_tab;
      LinearLayout countryCapitalTab = ViewBindings.findChildViewById(rootView, id);
      if (countryCapitalTab == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_iso3;
      TextView countryCodeIso3 = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeIso3 == null) {
        break missingId;
      }

      id = R.id.country_code_iso3_tab;
      LinearLayout countryCodeIso3Tab = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeIso3Tab == null) {
        break missingId;
      }

      id = R.id.country_code_tab;
      LinearLayout countryCodeTab = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTab == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_name_tab;
      LinearLayout countryNameTab = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTab == null) {
        break missingId;
      }

      id = R.id.country_population;
      TextView countryPopulation = ViewBindings.findChildViewById(rootView, id);
      if (countryPopulation == null) {
        break missingId;
      }

      id = R.id.country_population_tab;
      LinearLayout countryPopulationTab = ViewBindings.findChildViewById(rootView, id);
      if (countryPopulationTab == null) {
        break missingId;
      }

      id = R.id.country_tab;
      TableRow countryTab = ViewBindings.findChildViewById(rootView, id);
      if (countryTab == null) {
        break missingId;
      }

      id = R.id.country_tld;
      TextView countryTld = ViewBindings.findChildViewById(rootView, id);
      if (countryTld == null) {
        break missingId;
      }

      id = R.id.country_tld_tab;
      LinearLayout countryTldTab = ViewBindings.findChildViewById(rootView, id);
      if (countryTldTab == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_name;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currency_name_tab;
      LinearLayout currencyNameTab = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTab == null) {
        break missingId;
      }

      id = R.id.currency_tab;
      TableRow currencyTab = ViewBindings.findChildViewById(rootView, id);
      if (currencyTab == null) {
        break missingId;
      }

      id = R.id.in_eu;
      TextView inEu = ViewBindings.findChildViewById(rootView, id);
      if (inEu == null) {
        break missingId;
      }

      id = R.id.in_eu_tab;
      TableRow inEuTab = ViewBindings.findChildViewById(rootView, id);
      if (inEuTab == null) {
        break missingId;
      }

      // Resolves ID ip to a TextView; the EditText checked earlier used _ip, so these two lookups
      // do not collide.
      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ip_lookup;
      Button ipLookup = ViewBindings.findChildViewById(rootView, id);
      if (ipLookup == null) {
        break missingId;
      }

      id = R.id.ip_tab;
      TableRow ipTab = ViewBindings.findChildViewById(rootView, id);
      if (ipTab == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.languages_tab;
      TableRow languagesTab = ViewBindings.findChildViewById(rootView, id);
      if (languagesTab == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latlong;
      TextView latlong = ViewBindings.findChildViewById(rootView, id);
      if (latlong == null) {
        break missingId;
      }

      id = R.id.latlong_tab;
      LinearLayout latlongTab = ViewBindings.findChildViewById(rootView, id);
      if (latlongTab == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.longitude_tab;
      TableRow longitudeTab = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTab == null) {
        break missingId;
      }

      id = R.id.map;
      Button map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_tab;
      TableRow mapTab = ViewBindings.findChildViewById(rootView, id);
      if (mapTab == null) {
        break missingId;
      }

      id = R.id.my_ip;
      Button myIp = ViewBindings.findChildViewById(rootView, id);
      if (myIp == null) {
        break missingId;
      }

      // TemplateView comes from the native templates library; bind treats it like any other
      // required view.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = ViewBindings.findChildViewById(rootView, id);
      if (org == null) {
        break missingId;
      }

      id = R.id.org_tab;
      TableRow orgTab = ViewBindings.findChildViewById(rootView, id);
      if (orgTab == null) {
        break missingId;
      }

      id = R.id.position_tab;
      TableRow positionTab = ViewBindings.findChildViewById(rootView, id);
      if (positionTab == null) {
        break missingId;
      }

      id = R.id.postal;
      TextView postal = ViewBindings.findChildViewById(rootView, id);
      if (postal == null) {
        break missingId;
      }

      id = R.id.postal_tab;
      LinearLayout postalTab = ViewBindings.findChildViewById(rootView, id);
      if (postalTab == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_tab;
      TableRow reasonTab = ViewBindings.findChildViewById(rootView, id);
      if (reasonTab == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_code;
      TextView regionCode = ViewBindings.findChildViewById(rootView, id);
      if (regionCode == null) {
        break missingId;
      }

      id = R.id.region_code_tab;
      LinearLayout regionCodeTab = ViewBindings.findChildViewById(rootView, id);
      if (regionCodeTab == null) {
        break missingId;
      }

      id = R.id.region_tab;
      TableRow regionTab = ViewBindings.findChildViewById(rootView, id);
      if (regionTab == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.timezone_tab;
      TableRow timezoneTab = ViewBindings.findChildViewById(rootView, id);
      if (timezoneTab == null) {
        break missingId;
      }

      id = R.id.utc_offset;
      TextView utcOffset = ViewBindings.findChildViewById(rootView, id);
      if (utcOffset == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means every preceding check passed, so none
      // of the constructor's arguments is null.
      id = R.id.utc_offset_tab;
      LinearLayout utcOffsetTab = ViewBindings.findChildViewById(rootView, id);
      if (utcOffsetTab == null) {
        break missingId;
      }

      // The cast to ScrollView is unchecked until here, so a layout whose root is another type
      // passes every ID lookup and then fails with ClassCastException at this line.
      return new ActivityMainBinding((ScrollView) rootView, CardView1, Ip, adView, asn, asnTab,
          city, cityTab, constraintLayout, continentCode, continentCodeTab, country, countryArea,
          countryAreaTab, countryCallingCode, countryCallingCodeTab, countryCapital,
          countryCapitalTab, countryCode, countryCodeIso3, countryCodeIso3Tab, countryCodeTab,
          countryFlag, countryName, countryNameTab, countryPopulation, countryPopulationTab,
          countryTab, countryTld, countryTldTab, currency, currencyName, currencyNameTab,
          currencyTab, inEu, inEuTab, ip, ipLookup, ipTab, languages, languagesTab, latitude, latlong,
          latlongTab, longitude, longitudeTab, map, mapTab, myIp, myTemplate, org, orgTab,
          positionTab, postal, postalTab, reason, reasonTab, region, regionCode, regionCodeTab,
          regionTab, timezone, timezoneTab, utcOffset, utcOffsetTab);
    }
    // Reached only via break; getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, for example ending in id/asn_tab when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, matching the NonNull contract of
    // bind; the message names just the first missing ID even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

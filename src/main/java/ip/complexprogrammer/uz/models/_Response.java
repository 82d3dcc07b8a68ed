/*
 * Holds one answer of the lookup service. Callers read it back through getters that return the
 * stored text unchanged, with no parsing and no defaults. Because every value is text, a reader
 * must parse coordinates, counts or in_eu itself and must check for null first. The tests show
 * both kinds of answer: a full one for a public address, and one carrying only a reason for an
 * address the service refuses.
 */
package ip.complexprogrammer.uz.models;

/**
 * One answer of the ipapi.co JSON service. Field names are the JSON keys; Gson reads numbers and
 * booleans into these String fields as their text. A field the answer lacks stays null.
 */
public class _Response {
    /**
     * The mapping rests on these exact names, underscores included. If a field is renamed, it is
     * no longer filled and simply stays null, with no error.
     */
    private String ip, reason, city, region, region_code, country, country_code, country_code_iso3,
            country_name, country_capital, country_tld, country_area, country_population,
            continent_code, in_eu, postal, latitude, longitude, latlong, timezone, utc_offset,
            country_calling_code, currency, currency_name, languages, asn, org;

    public String getIp() {
        return ip;
    }

    /**
     * In the tests' answers this holds the service's refusal text, such as "Reserved IP Address"
     * for 10.0.0.1.
     */
    public String getReason() {
        return reason;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getRegion_code() {
        return region_code;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCountry_code_iso3() {
        return country_code_iso3;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCountry_capital() {
        return country_capital;
    }

    public String getCountry_tld() {
        return country_tld;
    }

    public String getCountry_area() {
        return country_area;
    }

    public String getCountry_population() {
        return country_population;
    }

    public String getContinent_code() {
        return continent_code;
    }

    /**
     * Text of a JSON boolean, such as "true", so compare it as a string or parse it.
     */
    public String getIn_eu() {
        return in_eu;
    }

    public String getPostal() {
        return postal;
    }

    /**
     * Decimal text such as "41.2647", the form MapsActivity parses from its latitude_text extra.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatlong() {
        return latlong;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUtc_offset() {
        return utc_offset;
    }

    public String getCountry_calling_code() {
        return country_calling_code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getLanguages() {
        return languages;
    }

    public String getAsn() {
        return asn;
    }

    public String getOrg() {
        return org;
    }
}

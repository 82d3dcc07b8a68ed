package ip.complexprogrammer.uz.services;

import ip.complexprogrammer.uz.models._Response;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The two lookups of the ipapi.co JSON service.
 */
public interface ApiInterface {

    /** The caller's own public address. */
    @GET("json/")
    Call<_Response> GetMyIpData();

    /** The given address. */
    @GET("{ip}/json/")
    Call<_Response> GetCustomerIp(@Path("ip") String ip);
}

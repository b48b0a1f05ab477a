package pl.fenvitix.safemob.network;

import java.util.List;

import pl.fenvitix.data.models.AlertLocalization;
import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.safemob.models.AppUsageDTO;
import pl.fenvitix.safemob.models.ApplicationIcon;
import pl.fenvitix.safemob.models.BedTime;
import pl.fenvitix.safemob.models.DomainResponse;
import pl.fenvitix.safemob.models.QrCodeData;
import pl.fenvitix.safemob.models.chat.ChatHistoryResponse;
import pl.fenvitix.safemob.models.chat.ChatSessionResponse;
import pl.fenvitix.safemob.models.network.AlertResponse;
import pl.fenvitix.safemob.models.network.AppResponse;
import pl.fenvitix.safemob.models.network.AppsResponse;
import pl.fenvitix.safemob.models.network.AuthStatusResponse;
import pl.fenvitix.safemob.models.network.GetApplicationsGroupsResponse;
import pl.fenvitix.safemob.models.network.GetConfigurationResponse;
import pl.fenvitix.safemob.models.network.GetPinHashResponse;
import pl.fenvitix.safemob.models.network.GetValidLicenseResponse;
import pl.fenvitix.safemob.models.network.StatusResponse;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * The backend's REST API. Every path is the method's name under the base URL that AppModule reads
 * from the "api_url" setting; the session token is added by EndpointRequestInterceptor, so calls
 * without a deviceId (the PIN) belong to the signed-in account.
 */
public interface EndpointService {

    @FormUrlEncoded
    @POST("/" + QrCodeData.METHOD_LOGIN_ACCESS_CODE_AUTO)
    Observable<AuthStatusResponse> loginAccessCodeAuto(@Field("accessCode") String accessCode, @Field("deviceId") String deviceId);

    @GET("/getConfiguration")
    Observable<GetConfigurationResponse> getConfiguration(@Query("deviceId") String deviceId);

    @POST("/setConfiguration")
    Observable<StatusResponse> setConfiguration(@Query("deviceId") String deviceId, @Query("userTime") String userTime,
                                                @Body Configuration configuration);

    @FormUrlEncoded
    @POST("/alertParents")
    Observable<AlertResponse> alertParents(@Field("deviceId") String deviceId, @Field("createTime") String createTime,
                                           @Field("type") String type, @Field("value") String value,
                                           @Field("smsStat") String smsStat);

    @POST("/alertLocalization")
    Observable<AlertResponse> alertLocalization(@Query("deviceId") String deviceId, @Body AlertLocalization alert);

    @GET("/getPinHash")
    Observable<GetPinHashResponse> getPinHash();

    @FormUrlEncoded
    @POST("/setPin")
    Observable<AuthStatusResponse> setPin(@Field("pinHashed") String pinHashed, @Field("date") String date);

    @GET("/getValidLicense")
    Observable<GetValidLicenseResponse> getValidLicense(@Query("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("/setGCMRegistrationId")
    Observable<StatusResponse> setGCMRegistrationId(@Field("deviceId") String deviceId,
                                                    @Field("registrationId") String registrationId);

    @POST("/updateApp")
    Observable<AppResponse> updateApp(@Query("deviceId") String deviceId, @Body Application application);

    @POST("/removeApps")
    Observable<AppsResponse> removeApps(@Query("deviceId") String deviceId, @Body List<Application> applications);

    @POST("/getApplicationsGroups")
    Observable<GetApplicationsGroupsResponse> getApplicationsGroups(@Query("deviceId") String deviceId,
                                                                    @Body List<String> applications);

    @GET("/checkDomain")
    Observable<DomainResponse> checkDomain(@Query("deviceId") String deviceId, @Query("domain") String domain);

    @POST("/setBedTime")
    Observable<StatusResponse> setBedTime(@Query("deviceId") String deviceId, @Body BedTime bedTime);

    @GET("/badEnpointToTestErrors")
    Observable<StatusResponse> badEnpointToTestErrors(@Query("value") String value);

    @GET("/initChatSession")
    Observable<ChatSessionResponse> initChatSession(@Query("deviceId") String deviceId);

    @GET("/getHistory")
    Observable<ChatHistoryResponse> getHistory(@Query("conversationId") String conversationId,
                                               @Query("before") String before, @Query("limit") String limit);

    @POST("/sendAppStats")
    Observable<StatusResponse> sendAppStats(@Query("deviceId") String deviceId, @Body List<AppUsageDTO> stats);

    @POST("/sendLocations")
    Observable<StatusResponse> sendLocations(@Query("deviceId") String deviceId, @Body List<UpdateLocalization> locations);

    @POST("/uploadApplicationIcon")
    Observable<StatusResponse> uploadApplicationIcon(@Query("deviceId") String deviceId, @Body ApplicationIcon icon);
}

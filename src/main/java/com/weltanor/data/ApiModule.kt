/*
 * Builds the app's networking layer for Hilt/Dagger injection: a Gson instance, a Retrofit
 * builder, OkHttp clients and one Retrofit interface per API. A request passes through its OkHttp
 * client's interceptors in the order they were added. The response body is then offered to
 * Retrofit's converters, and the empty-body converter is asked before Gson. Most APIs share the
 * "gada_secured" client, SessionApi alone uses "gada_unsecured", and the upload and geocoding APIs
 * get their own clients. A singleton conflated channel connects AppConfigInterceptor, which is
 * given its send side, to anything that injects the receive side.
 */
package com.weltanor.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.weltanor.base.inject.ProcessLifetime
import com.weltanor.data.api.AttendanceApi
import com.weltanor.data.api.BannersApi
import com.weltanor.data.api.ContinuousDeliveryRequestApi
import com.weltanor.data.api.DeliveriesApi
import com.weltanor.data.api.DeliveryIncidentsApi
import com.weltanor.data.api.DeliveryLineTagsApi
import com.weltanor.data.api.DeliveryLinesApi
import com.weltanor.data.api.DevicesApi
import com.weltanor.data.api.DistanceApi
import com.weltanor.data.api.DocumentsApi
import com.weltanor.data.api.DriverAttendanceRequestReasonTagsApi
import com.weltanor.data.api.DriverConfirmationApi
import com.weltanor.data.api.ExtendReturnReasonTagsApi
import com.weltanor.data.api.ExtendReturnTaskApi
import com.weltanor.data.api.FeedbackApi
import com.weltanor.data.api.GeocodingApi
import com.weltanor.data.api.ImageSigningsApi
import com.weltanor.data.api.LastMileTasksApi
import com.weltanor.data.api.LeaveEventsApi
import com.weltanor.data.api.PickupDocumentUrlApi
import com.weltanor.data.api.PickupIncidentsApi
import com.weltanor.data.api.PickupLineTagsApi
import com.weltanor.data.api.PickupLinesApi
import com.weltanor.data.api.PickupsApi
import com.weltanor.data.api.PodDocumentUrlApi
import com.weltanor.data.api.PopupNotificationApi
import com.weltanor.data.api.ProfileApi
import com.weltanor.data.api.RadiusRestrictionApi
import com.weltanor.data.api.RegistrationApi
import com.weltanor.data.api.ReturnReasonTagsApi
import com.weltanor.data.api.ReturnsApi
import com.weltanor.data.api.SessionApi
import com.weltanor.data.api.SessionSecuredApi
import com.weltanor.data.api.SkipDeliveryReasonTagsApi
import com.weltanor.data.api.SkipDeliveryRequestApi
import com.weltanor.data.api.UploadApi
import com.weltanor.data.interceptors.AppConfigInterceptor
import com.weltanor.data.interceptors.HeadersInterceptor
import com.weltanor.data.interceptors.SecuredInterceptor
import com.weltanor.data.util.DateDeserializer
import com.weltanor.data.util.LocalDateConverter
import com.weltanor.data.util.NullOnEmptyConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {


    @Provides
    @Singleton
    fun provideSharedPrefrences(@ApplicationContext context: Context): SharedPreferences {

        // MODE_PRIVATE limits the file to this app. Renaming the file would leave values saved
        // under the old name unread, including whatever SecuredInterceptor reads.
        return context.getSharedPreferences("com.weltanor.driver",
            Context.MODE_PRIVATE)

    }

    /**
     * A singleton, so the same configured Gson backs the Retrofit converter for every API built
     * from providesRetrofitBuilder.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // The adapters registered for Date and LocalDate take precedence over Gson's own handling
        // of those types. setDateFormat takes the first pattern in DateDeserializer.DATE_FORMATS,
        // so Gson's default date format comes from the same list. setLenient lets the reader
        // accept some malformed JSON instead of throwing.
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateConverter())
            .setDateFormat(DateDeserializer.DATE_FORMATS[0])
            .setLenient()
            .create()
    }

    /**
     * This binding is unscoped, so each API provider starts from its own builder. That is why
     * provideGeocodeApi can replace the base URL and each provider can set its own client without
     * changing any other API. If the system property holds a URL that cannot be parsed, baseUrl
     * throws and injection fails.
     */
    @Provides
    fun providesRetrofitBuilder(gson: Gson): Retrofit.Builder {
        // The base URL ends with "/" because Retrofit requires that of a base URL with a path. The
        // system property driver.api.url points the app at another server (the backend stand-in).
        // NullOnEmptyConverterFactory is added before Gson, so Retrofit asks it first for each
        // response body.
        return Retrofit.Builder()

            .baseUrl(System.getProperty("driver.api.url", "https://logistics-api.example/mobile/"))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // TODO parameterize log level
        val level = if ("prod" == "dev")
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // With Level.NONE the interceptor passes each request straight to the next one and logs
        // nothing; with BODY it logs headers and bodies of both requests and responses.
        return HttpLoggingInterceptor().apply { this.level = level }
    }


    /**
     * Unscoped: each client that asks for it gets a new HeadersInterceptor.
     */
    @Provides
    fun provideHeadersInterceptor(): HeadersInterceptor {
        // It is the first interceptor in both named clients, so any change it makes to a request
        // is seen by every interceptor after it.
        return HeadersInterceptor()
    }

    /**
     * The interceptor is given the singleton SharedPreferences, so it reads from the same
     * "com.weltanor.driver" file that the rest of the app writes to.
     */
    @Provides
    fun provideSecuredInterceptor(sharedPreferences: SharedPreferences): SecuredInterceptor {
        // A new SecuredInterceptor is made for each secured client built, but all of them share
        // the one SharedPreferences instance.
        return SecuredInterceptor(sharedPreferences)
    }



    @Provides
    fun provideAppConfigInterceptor(
        @ProcessLifetime processScope: CoroutineScope,
        appConfigsChannel: @JvmSuppressWildcards SendChannel<String>
    ): AppConfigInterceptor {
        // The channel behind appConfigsChannel is conflated, so a send into it never suspends, and
        // a value not yet received is replaced by the next one.
        return AppConfigInterceptor(processScope, appConfigsChannel)
    }


    // We configure a global endpoint timeout and global
    // socket timeout for each service component.
    // However for Upload service, we need to override connectTimeout and readTimeout
    @Provides
    fun provideGeneralOkHttpClientBuilder(): OkHttpClient.Builder {
        // Each call returns a new builder. The two named clients, the upload client and the
        // geocoding client each get their own, so interceptors or timeouts added for one are not
        // carried into another. For example, the upload client raises both 60-second timeouts to
        // 120 seconds for itself only.
        return OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
    }

    /**
     * This is the secured chain without SecuredInterceptor. Of the APIs here, only SessionApi is
     * built on it.
     */
    @Provides
    @Named("gada_unsecured")
    fun provideGadaUnSecuredOkHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        headersInterceptor: HeadersInterceptor,
        appConfigInterceptor: AppConfigInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added: headers, then app config, then
        // logging. Logging therefore records the request after the others have changed it, and
        // sees the response before they do.
        return okHttpClientBuilder
            .addInterceptor(headersInterceptor)
            .addInterceptor(appConfigInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     * This client is injected into every API below except SessionApi, UploadApi and GeocodingApi.
     */
    @Provides
    @Named("gada_secured")
    fun provideGadaSecuredOkHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        headersInterceptor: HeadersInterceptor,
        securedInterceptor: SecuredInterceptor,
        appConfigInterceptor: AppConfigInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // SecuredInterceptor runs after HeadersInterceptor and before AppConfigInterceptor, so it
        // sees the headers already added, and its own changes are visible to app config and
        // logging. Reordering these lines changes what each interceptor receives.
        return okHttpClientBuilder
            .addInterceptor(headersInterceptor)
            .addInterceptor(securedInterceptor)
            .addInterceptor(appConfigInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     * Nearly every provider below follows the same pattern. It sets a client on its fresh builder,
     * calls build() to get a Retrofit with the shared base URL and converters, and calls create()
     * to get a proxy whose interface methods become HTTP calls.
     */
    @Provides
    fun providesRegistrationApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): RegistrationApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(RegistrationApi::class.java)
    }

    @Provides
    fun providesProfileApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): ProfileApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(ProfileApi::class.java)
    }


    /**
     * SessionApi is the only API here on the "gada_unsecured" client, so its requests never pass
     * through SecuredInterceptor.
     */
    @Provides
    fun providesSessionApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_unsecured") okHttpClient: OkHttpClient
    ): SessionApi {
        // Same base URL and converters as the secured APIs; only the OkHttp client differs.
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(SessionApi::class.java)
    }

    @Provides
    fun providesSessionSecuredApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): SessionSecuredApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(SessionSecuredApi::class.java)
    }

    @Provides
    fun providesLeaveEventsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): LeaveEventsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(LeaveEventsApi::class.java)
    }

    @Provides
    fun providesDriverConfirmationApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DriverConfirmationApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DriverConfirmationApi::class.java)
    }

    @Provides
    fun providesAttendanceApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): AttendanceApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(AttendanceApi::class.java)
    }

    @Provides
    fun providesDriverAttendanceRequestReasonTagsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DriverAttendanceRequestReasonTagsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DriverAttendanceRequestReasonTagsApi::class.java)
    }

    @Provides
    fun providesLastMileTasksApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): LastMileTasksApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(LastMileTasksApi::class.java)
    }

    @Provides
    fun providesPickupsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): PickupsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(PickupsApi::class.java)
    }

    @Provides
    fun providesDeliveriesApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DeliveriesApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DeliveriesApi::class.java)
    }

    @Provides
    fun providesReturnsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): ReturnsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(ReturnsApi::class.java)
    }

    @Provides
    fun providesExtendReturnTaskApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ) : ExtendReturnTaskApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(ExtendReturnTaskApi::class.java)
    }

    @Provides
    fun providesPickupTagsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): PickupLineTagsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(PickupLineTagsApi::class.java)
    }

    @Provides
    fun providesPickupLinesApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): PickupLinesApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(PickupLinesApi::class.java)
    }

    @Provides
    fun providesPickupIncidentsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): PickupIncidentsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(PickupIncidentsApi::class.java)
    }

    @Provides
    fun providesDeliveryTagsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DeliveryLineTagsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DeliveryLineTagsApi::class.java)
    }

    @Provides
    fun providesDeliveryLinesApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DeliveryLinesApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DeliveryLinesApi::class.java)
    }

    @Provides
    fun providesSkipDeliveryReasonTagsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): SkipDeliveryReasonTagsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(SkipDeliveryReasonTagsApi::class.java)
    }

    @Provides
    fun providesDeliveryIncidentsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DeliveryIncidentsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DeliveryIncidentsApi::class.java)
    }

    @Provides
    fun providesSkipDeliveryRequestApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): SkipDeliveryRequestApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(SkipDeliveryRequestApi::class.java)
    }

    @Provides
    fun providesContinuousDeliveryRequestApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): ContinuousDeliveryRequestApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(ContinuousDeliveryRequestApi::class.java)
    }

    @Provides
    fun provideReturnReasonTagsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): ReturnReasonTagsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(ReturnReasonTagsApi::class.java)
    }

    @Provides
    fun providesExtendReturnReasonTagsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): ExtendReturnReasonTagsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(ExtendReturnReasonTagsApi::class.java)
    }

    @Provides
    fun providesPickupDocumentUrlApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): PickupDocumentUrlApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(PickupDocumentUrlApi::class.java)
    }

    @Provides
    fun providesPodDocumentUrlApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): PodDocumentUrlApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(PodDocumentUrlApi::class.java)
    }

    @Provides
    fun provideImageSigningsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): ImageSigningsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(ImageSigningsApi::class.java)
    }

    /**
     * Upload takes a fresh general builder rather than a named client, so it has none of the
     * headers, secured or app-config interceptors. Its 120-second timeouts replace the 60-second
     * ones, and it keeps the default base URL from providesRetrofitBuilder.
     */
    @Provides
    fun provideUploadApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClientBuilder: OkHttpClient.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): UploadApi {

        // One off unregistered client builder for upload services
        return retrofitBuilder
            .client(
                okHttpClientBuilder
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor { chain ->
                        val request = chain.request().newBuilder()
                            .addHeader("Keep-Alive", "timeout=120, max=10")
                            .build()

                        // The lambda interceptor runs after the logging interceptor, so the logged
                        // request does not show the Keep-Alive header. addHeader appends rather
                        // than replaces, so any Keep-Alive header already on the request stays
                        // alongside this one.
                        chain.proceed(request)
                    }
                    .build()
            )

            .build()
            .create(UploadApi::class.java)
    }

    @Provides
    fun provideFeedbackApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): FeedbackApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(FeedbackApi::class.java)
    }

    @Provides
    fun provideDevicesApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DevicesApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DevicesApi::class.java)
    }

    /**
     * Geocoding gets its own client with only the logging interceptor, so requests to the maps
     * host carry none of the app's header, secured or app-config changes.
     */
    @Provides
    fun provideGeocodeApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClientBuilder: OkHttpClient.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): GeocodingApi {
        // One off unregistered client for geocoder which uses a different base api host
        val client = okHttpClientBuilder
            .addInterceptor(httpLoggingInterceptor)
            .build()

        // Calling baseUrl again on this fresh builder replaces the default API URL for this
        // Retrofit only. The value comes from the driver.maps.url system property, with the shown
        // maps URL as the fallback, and it keeps the trailing "/" that a base URL with a path
        // needs.
        return retrofitBuilder
            .baseUrl(System.getProperty("driver.maps.url", "https://maps.googleapis.com/maps/api/"))
            .client(client)
            .build()
            .create(GeocodingApi::class.java)
    }

    /**
     * Unlike GeocodingApi, this uses the secured client and the default API base URL, not the maps
     * URL.
     */
    @Provides
    fun provideDistanceApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DistanceApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DistanceApi::class.java)
    }

    @Provides
    fun provideRadiusRestrictionApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): RadiusRestrictionApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(RadiusRestrictionApi::class.java)
    }

    @Provides
    fun provideDocumentsApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): DocumentsApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(DocumentsApi::class.java)
    }


    @Provides
    fun providesPopupNotificationApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): PopupNotificationApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(PopupNotificationApi::class.java)
    }

    @Provides
    fun providesBannersApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("gada_secured") okHttpClient: OkHttpClient
    ): BannersApi {
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(BannersApi::class.java)
    }

    /**
     * Returns the singleton channel typed as its send side; AppConfigInterceptor receives this one
     * through provideAppConfigInterceptor.
     */
    @Provides
    fun provideSendAppConfigChannel(appConfigChannel: Channel<String>): SendChannel<String> {
        return appConfigChannel
    }

    /**
     * Returns that same channel typed as its receive side, for whatever consumes the strings the
     * interceptor sends.
     */
    @Provides
    fun provideReceiveAppConfigChannel(appConfigChannel: Channel<String>): ReceiveChannel<String> {
        return appConfigChannel
    }

    @Provides
    @Singleton
    // Conflated channel: only the latest app config is kept for the consumer
    fun provideAppConfigChannel(): Channel<String> {
        // With CONFLATED capacity, send never suspends and trySend succeeds unless the channel is
        // closed. A receiver that falls behind sees only the most recent string.
        return Channel(Channel.CONFLATED)
    }
}

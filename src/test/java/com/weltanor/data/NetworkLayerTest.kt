/*
 * Checks the data layer as ApiModule assembles it, calling its provider methods directly and
 * pointing Retrofit at a local MockWebServer, with Robolectric supplying the application context
 * for shared preferences. api() builds a Retrofit service over a secured or unsecured client from
 * client(), and sessionRepository() joins two such services and local preferences into a
 * SessionRepository. The app-config interceptor posts actions to a channel that received() reads
 * with a timeout. The tests cover header-driven actions, the login, logout and clear flow, date
 * parsing, and how server and connection failures become ErrorResults.
 */
package com.weltanor.data

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.data.api.SessionApi
import com.weltanor.data.api.contract.DriverArrivalResponse
import com.weltanor.data.interceptors.AppConfigInterceptor
import com.weltanor.data.repositories.session.SessionLocalDataSource
import com.weltanor.data.repositories.session.SessionRemoteDataSource
import com.weltanor.data.repositories.session.SessionRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * The data layer as ApiModule joins it (its Gson, Retrofit builder, clients and interceptors)
 * against a real HTTP server.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class NetworkLayerTest {
    /**
     * Started as the field is set, so each test instance has its own running server; tearDown
     * shuts it down after the test.
     */
    private val server = MockWebServer().apply { start() }
    private val module = ApiModule()
    private val prefs = module.provideSharedPrefrences(ApplicationProvider.getApplicationContext())
    private val channel = module.provideAppConfigChannel()
    /**
     * Unconfined runs coroutines launched through this scope at once on the calling thread instead
     * of on a thread pool.
     */
    private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)

    @After
    fun tearDown() = server.shutdown()

    private fun client(secured: Boolean): OkHttpClient {
        val appConfig = module.provideAppConfigInterceptor(scope, module.provideSendAppConfigChannel(channel))
        val logging = module.provideHttpLoggingInterceptor()
        // Only the secured client gets the interceptor built on prefs; the tests show it sends
        // "token " plus the stored token, while the unsecured login request carries no
        // Authorization header.
        return if (secured) {
            module.provideGadaSecuredOkHttpClient(
                module.provideGeneralOkHttpClientBuilder(), module.provideHeadersInterceptor(),
                module.provideSecuredInterceptor(prefs), appConfig, logging
            )
        } else {
            module.provideGadaUnSecuredOkHttpClient(
                module.provideGeneralOkHttpClientBuilder(), module.provideHeadersInterceptor(), appConfig, logging
            )
        }
    }

    /**
     * The base URL is the server root, so relative paths such as "arrival/" resolve there, and the
     * module's Gson is used so parsing matches the app's.
     */
    private fun <T> api(type: Class<T>, secured: Boolean): T =
        module.providesRetrofitBuilder(module.provideGson()).baseUrl(server.url("/"))
            .client(client(secured)).build().create(type)

    private fun sessionRepository(): SessionRepository {
        val gson = module.provideGson()
        return SessionRepository(
            SessionRemoteDataSource(api(SessionApi::class.java, false), api(com.weltanor.data.api.SessionSecuredApi::class.java, true)),
            SessionLocalDataSource(prefs, gson)
        )
    }

    /**
     * Waits up to 2000 ms for one action; a timeout ends in an exception, so "no action" reads as
     * null and each such call costs the full wait.
     */
    private fun received(): String? = runBlocking {
        try {
            withTimeout(2000) { channel.receive() }
        } catch (e: Exception) {
            null
        }
    }

    interface ArrivalApi {
        @GET("arrival/")
        suspend fun arrival(): retrofit2.Response<DriverArrivalResponse>
    }

    /**
     * Priority seen here: force update beats need update, need update (sent as "TRUE") beats show
     * banner, a show-banner value other than "true" hides the banner, no headers give no action,
     * and a 401 gives the clear-local-data action.
     */
    @Test
    fun responseHeadersBecomeAppConfigActionsByPriority() {
        val api = api(ArrivalApi::class.java, true)
        fun call(response: MockResponse): String? {
            server.enqueue(response.setBody("{}"))
            runBlocking { api.arrival() }
            return received()
        }
        assertEquals("action_force_update", call(MockResponse().addHeader("X-FORCE-UPDATE", "true").addHeader("X-NEED-UPDATE", "true")))
        assertEquals("action_optional_update", call(MockResponse().addHeader("X-NEED-UPDATE", "TRUE").addHeader("X-SHOW-BANNER", "true")))
        assertEquals("action_show_banner", call(MockResponse().addHeader("X-SHOW-BANNER", "true")))
        assertEquals("action_hide_banner", call(MockResponse().addHeader("X-SHOW-BANNER", "no")))
        assertNull(call(MockResponse()))
        assertEquals("action_clear_local_data", call(MockResponse().setResponseCode(401)))
    }

    @Test
    fun loginStoresTheSessionThatSecuredCallsSendAndClearingEndsIt() = runBlocking {
        val repository = sessionRepository()
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"non_field_errors":["Wrong password"],"display_error":"Wrong password"}"""))
        val failed = repository.login("81234567", "bad") as ErrorResult
        assertEquals("Wrong password", failed.displayError())
        assertFalse(repository.isLoggedIn)
        // a 401 from the login endpoint is the wrong password, not an ended session
        assertNull(received())

        server.enqueue(MockResponse().setBody(
            """{"groups":["Driver"],"token":"t0k3n","user":{"driver_id":"d1","id":"u1","name":"Budi","phone":"81234567"}}"""
        ))
        val user = repository.login("81234567", "secret") as Success.NotEmpty
        assertEquals("Budi", user.data.name)
        // The first request taken is the failed login enqueued earlier, so only the second one is
        // the successful login.
        server.takeRequest()
        val loginRequest = server.takeRequest()
        assertEquals("/v2/accounts/login/", loginRequest.path)
        assertEquals("""{"phone":"81234567","password":"secret"}""", loginRequest.body.readUtf8())
        assertEquals("", loginRequest.getHeader("Authorization") ?: "")
        assertTrue(repository.isLoggedIn)
        assertFalse(repository.isDriverCandidate)
        assertEquals("d1", repository.loggedInUser?.driver_id)

        server.enqueue(MockResponse().setResponseCode(204))
        assertTrue(repository.logout() is Success.Empty)
        assertEquals("token t0k3n", server.takeRequest().getHeader("Authorization"))

        assertTrue(repository.clearLocalDataSource())
        assertFalse(repository.isLoggedIn)
        assertNull(repository.loggedInUser)
    }

    @Test
    fun datesParseInEveryServerFormatAndEmptyBodiesAreEmptyResults() = runBlocking {
        val api = api(ArrivalApi::class.java, true)
        server.enqueue(MockResponse().setBody("""{"arrival_time":"2026-12-01T08:30:00+07:00","loading_time":"2026-12-01 09:15:00"}"""))
        val arrival = api.arrival().body()!!
        // 08:30 at +07:00 is 01:30 UTC on 2026-12-01; 20788 days since 1970 give 1796083200 s, and
        // adding 5400 s gives 1796088600000 ms.
        assertEquals(1796088600000L, arrival.arrival_time!!.time)
        // Date.year counts from 1900; this format, without T or offset, is checked only for its
        // year, which is 2026 in any time zone for this time.
        assertEquals(2026 - 1900, arrival.loading_time!!.year)

        server.enqueue(MockResponse().setBody("""{"arrival_time":""}"""))
        // An empty date string parses to null rather than failing.
        assertNull(api.arrival().body()!!.arrival_time)

        server.enqueue(MockResponse().setBody("""{"arrival_time":"first of December"}"""))
        // Text that fits none of the date formats fails the whole call instead of giving null.
        assertTrue(runCatching { api.arrival() }.isFailure)

        // an empty 200 body gives no object instead of a parse failure
        server.enqueue(MockResponse().setBody(""))
        assertNull(api.arrival().body())
    }

    @Test
    fun serverAndConnectionFailuresBecomeErrorResults() = runBlocking {
        val repository = sessionRepository()
        server.enqueue(MockResponse().setResponseCode(503).setBody("down"))
        val system = repository.generateOtp("81234567", "forgot_password") as ErrorResult
        assertTrue(system.systemFailureError().isNotEmpty())

        // With the server shut down the request cannot connect, and the repository reports that as
        // a connection error rather than a system failure.
        server.shutdown()
        val connection = repository.generateOtp("81234567", "forgot_password") as ErrorResult
        assertTrue(connection.connectionError().isNotEmpty())
    }
}

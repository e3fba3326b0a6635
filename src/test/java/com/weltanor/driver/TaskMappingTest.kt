package com.weltanor.driver

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStandIn
import com.weltanor.base.data.entities.Success
import com.weltanor.data.ApiModule
import com.weltanor.data.api.LastMileTasksApi
import com.weltanor.data.api.SessionApi
import com.weltanor.data.api.contract.LoginRequest
import com.weltanor.driver.ui.tasks.getWRT
import com.weltanor.driver.ui.tasks.toTaskItemModel
import com.weltanor.driver.widgets.task_type_label.TaskType
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** How the task list turns the server's tasks into rows: type, steps, label, hours, notices. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class TaskMappingTest {
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun tasksBecomeRowsWithTheirStepsLabelsAndHours() = runBlocking {
        val module = ApiModule()
        fun builder() = module.providesRetrofitBuilder(module.provideGson()).baseUrl(backend.apiUrl())
        // Login uses a plain client because no token exists yet, and a missing response body fails
        // the test at !!.
        val token = builder().client(OkHttpClient()).build().create(SessionApi::class.java)
            .login(LoginRequest("6281234567890", "rahasia123")).body()!!.token
        // Adds the header "Authorization: token <token>" to every request sent through this
        // client.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "token $token").build())
        }.build()
        val tasks = builder().client(client).build().create(LastMileTasksApi::class.java).getLastMileTasks().body()!!
        val context = ApplicationProvider.getApplicationContext<Context>()

        val pickup = tasks.first { it.pickup != null }
        val pickupRow = pickup.pickup!!.toTaskItemModel(context, pickup.color_hex, false,
            pickup.seller_collection_method, pickup.seller_pricing_type, pickup.seller_fee_group)
        assertEquals(TaskType.LOADING, pickupRow.type)
        assertEquals(5, pickupRow.totalSteps)
        assertNull(pickupRow.headerTaskWrt)

        // Grouped deliveries are left out here so the row is a plain DELIVERY.
        val delivery = tasks.first { it.delivery != null && it.delivery!!.group_data == null }.delivery!!
        val deliveryRow = delivery.toTaskItemModel(context, "#000000", false)
        assertEquals(TaskType.DELIVERY, deliveryRow.type)
        assertEquals(3, deliveryRow.totalSteps)
        // hours lose their seconds: "06:00:00" and "21:00:00" read "06:00 - 21:00"
        assertEquals(delivery.getWRT(), deliveryRow.headerTaskWrt)
        // Rebuilds the label from the raw hours apart from getWRT, so the two must agree, and
        // hours missing from the served address fail the test at !!.
        assertEquals(
            "${delivery.delivery_address.opening_hour!!.substringBeforeLast(":")} - " +
                delivery.delivery_address.closing_hour!!.substringBeforeLast(":"),
            deliveryRow.headerTaskWrt
        )

        val group = tasks.first { it.delivery?.group_data != null }.delivery!!
        val groupRow = group.toTaskItemModel(context, "#000000", false)
        assertEquals(TaskType.DELIVERY_GROUP, groupRow.type)
        assertEquals(group.group_data!!.number_of_deliveries, groupRow.numberOfDeliveries)

        // an auto-deducted seller outside the store fee groups gets the collection notice
        val returnTask = tasks.first { it.return_task != null }
        val returnRow = returnTask.return_task!!.toTaskItemModel(context, "#000000", "auto_deduct", "rpb", null, false)
        assertEquals(4, returnRow.totalSteps)
        assertEquals(context.getString(R.string.return_rpb_collection_flow_information), returnRow.information)
        // The same return task with the GADA_STORE fee group gets no notice, so the null fee group
        // above is what let the notice show.
        assertNull(returnTask.return_task!!.toTaskItemModel(context, "#000000", "auto_deduct", "rpb", "GADA_STORE", false).information)
    }
}

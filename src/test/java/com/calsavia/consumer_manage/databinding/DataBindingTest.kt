/*
 * Checks that the app-wide data binding mapper chain produces the consumer module's generated
 * bindings and resolves layout tags.
 */
package com.calsavia.consumer_manage.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import com.calsavia.consumer_manage.R
import com.calsavia.hzs.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun mapperChainGivesTheBindings() {
        // Starts the app's providers and initializer first, so the application is set up as at
        // process start.
        AppProcess.start()
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        assertTrue(DataBindingUtil.inflate<FragmentAddContactsBinding>(inflater, R.layout.fragment_add_contacts, null, false) is FragmentAddContactsBinding)
        assertTrue(DataBindingUtil.inflate<FragmentEditCustomerDataBinding>(inflater, R.layout.fragment_edit_customer_data, null, false) is FragmentEditCustomerDataBinding)
        // DataBindingUtil keeps its mapper in a private static field, read here by reflection to
        // call getLayoutId directly.
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null) as DataBinderMapper
        assertEquals(R.layout.fragment_edit_customer_data, mapper.getLayoutId("layout/fragment_edit_customer_data_0"))
        // A tag no module knows gives 0, the empty mappers' answer.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }
}

/*
 * Maps layout resource ids and view tags to the binding classes for two layouts in this module,
 * and lists other mappers to consult for layouts it doesn't know. A layout id is first turned into
 * a small local code through a sparse table; the code picks a switch branch, which checks the root
 * view's tag against the expected string before building the binding. getLayoutId goes the other
 * way, from tag string to layout resource id, through a separate map. Unknown ids and tags give
 * null or 0 rather than throwing.
 */
package com.calsavia.consumer_manage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsavia.consumer_manage.databinding.FragmentAddContactsBinding;
import com.calsavia.consumer_manage.databinding.FragmentEditCustomerDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of this module's.
     */
    private static final int LAYOUT_FRAGMENTADDCONTACTS = 1;

    private static final int LAYOUT_FRAGMENTEDITCUSTOMERDATA = 2;

    /**
     * Keyed by R.layout resource id and valued by the local codes above; filled once in the static
     * block when the class loads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsavia.consumer_manage.R.layout.fragment_add_contacts, LAYOUT_FRAGMENTADDCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.calsavia.consumer_manage.R.layout.fragment_edit_customer_data, LAYOUT_FRAGMENTEDITCUSTOMERDATA);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id that is not in the table gives 0, skips the whole branch and falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag must be present and equal to the exact string for the layout; a known layout
            // whose root has any other tag is rejected with the received tag in the message rather
            // than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTADDCONTACTS: {
                    if("layout/fragment_add_contacts_0".equals(tag)) {
                        return new FragmentAddContactsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_contacts is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITCUSTOMERDATA: {
                    if("layout/fragment_edit_customer_data_0".equals(tag)) {
                        return new FragmentEditCustomerDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_customer_data is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] is read only when at
        // least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
        // Checking for null before returning avoids unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the five mappers added below, in the order they are returned.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
        result.add(new com.calsavia.hzscomm.DataBinderMapperImpl());
        result.add(new com.calsavia.workbench.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class, so the tag map is built only when getLayoutId first touches it; its keys must
     * stay equal to the tag strings tested in getDataBinder.
     */
    private static class LayoutTags {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

        static {
            layoutIdsByTag.put("layout/fragment_add_contacts_0", com.calsavia.consumer_manage.R.layout.fragment_add_contacts);
            layoutIdsByTag.put("layout/fragment_edit_customer_data_0", com.calsavia.consumer_manage.R.layout.fragment_edit_customer_data);
        }
    }
}

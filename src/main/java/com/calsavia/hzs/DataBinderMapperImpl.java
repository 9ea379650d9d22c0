/*
 * Binding mapper for a module with no layouts of its own: both lookup tables are empty, so each
 * getDataBinder call returns null and getLayoutId returns 0. Its work is collectDependencies,
 * which names seven other mappers, among them the consumer_manage and hzscomm mappers shown here.
 */
package com.calsavia.hzs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so get returns the default 0 for any id and the tag checks below are never reached.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] could be read.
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
        // Null and unknown tags both give 0; with the map empty, every tag is unknown.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven entries; the consumer_manage and hzscomm mappers in this list name some of the
        // same mappers again, such as the baseAdapters one, in their own lists.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
        result.add(new com.calsavia.consumer_manage.DataBinderMapperImpl());
        result.add(new com.calsavia.hzscomm.DataBinderMapperImpl());
        result.add(new com.calsavia.mine.DataBinderMapperImpl());
        result.add(new com.calsavia.workbench.DataBinderMapperImpl());
        return result;
    }

    private static class LayoutTags {
        /**
         * Empty map, so getLayoutId never finds a tag.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
    }
}

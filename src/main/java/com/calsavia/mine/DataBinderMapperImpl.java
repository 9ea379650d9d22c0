/*
 * Declares this module's data binding mapper, which inherits empty lookups and sends data binding
 * on to four other modules' mappers.
 */
package com.calsavia.mine;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * This mapper binds no layouts of its own; its only working part is the dependency list.
 */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is reached twice: it is listed here and again in com.chad.library's
    // own dependency list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.calsavia.hzscomm.DataBinderMapperImpl());
    return result;
  }
}

package com.calsavia.workbench;

/**
 * This mapper binds no layouts of its own and depends on the same mappers as mine's.
 */
public class DataBinderMapperImpl extends com.calsavia.mine.DataBinderMapperImpl {
}

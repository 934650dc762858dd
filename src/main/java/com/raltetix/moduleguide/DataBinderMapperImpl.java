package com.raltetix.moduleguide;

/**
 * Mapper for the guide module, which has no data-binding layouts in this build.
 */
public class DataBinderMapperImpl extends com.raltetix.core.DataBinderMapperImpl {
}

/*
 * Marker class carrying the BindingBuildInfo annotation, with no members.
 */
package com.raltetix.news.qfxw;

@androidx.databinding.BindingBuildInfo
public class BindingMarker { }

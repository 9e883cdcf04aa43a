/*
 * Holds three private integer constants under a fixed JVM class name.
 */
@file:JvmName("CMSViewCarouselAdapterKt")

package es.braratra.elvatec.inditexcms.ui.adapter

private const val ITEMVIEW_VIEW_ALL = 100
private const val ITEMVIEW_VIEW_SINGLE_SIZE = 200

private const val ITEMVIEW_VIEW_DOUBLE_SIZE = 300

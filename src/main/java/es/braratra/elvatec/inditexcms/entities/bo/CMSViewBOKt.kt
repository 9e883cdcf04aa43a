/*
 * String values for CMSViewBO.typeView; that field defaults to the first.
 */
package es.braratra.elvatec.inditexcms.entities.bo

const val TYPE_VIEW_IMAGE_TEXT = "imageText"
const val TYPE_VIEW_VIDEO = "video"

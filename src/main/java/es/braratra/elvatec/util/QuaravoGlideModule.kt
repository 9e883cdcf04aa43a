/*
 * Registers the app's Glide module, with no custom configuration added.
 */
package es.braratra.elvatec.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class QuaravoGlideModule : AppGlideModule()

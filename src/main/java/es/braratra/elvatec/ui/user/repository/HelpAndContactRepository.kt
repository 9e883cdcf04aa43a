/*
 * Declares which help-and-contact entry lists a screen can ask for, either the top-level list or
 * one section. getSubsection picks a section by HelpAndContactViewModel.Subsection. Only the
 * top-level getter accepts a null activity.
 */
package es.braratra.elvatec.ui.user.repository

import android.app.Activity

import es.braratra.elvatec.ui.user.adapter.helpandcontact.HelpAndContactBO
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel

interface HelpAndContactRepository {
	fun getHelpAndContactBOs(activity: Activity?): List<HelpAndContactBO>
	fun getPoliciesSubsections(activity: Activity): List<HelpAndContactBO>
	fun getBuyGuideSubsections(activity: Activity): List<HelpAndContactBO>
	fun getComingBackSoonSubsections(activity: Activity): List<HelpAndContactBO>

	fun getSubsection(subsection: HelpAndContactViewModel.Subsection, activity: Activity): List<HelpAndContactBO>
}

/*
 * Sponsor user record whose fields override TeenPayUserBO; only the last name is mutable and
 * nullable.
 */
package es.braratra.elvatec.data.bo.teenpay

import java.io.Serializable

data class TeenPaySponsorBO(
        override val mId: Long,
        override val mFirstName: String,
        override var mLastName: String?,
        override val mEmail: String,
        override val mStatusEnum: TeenPayStatusEnum) : TeenPayUserBO, Serializable

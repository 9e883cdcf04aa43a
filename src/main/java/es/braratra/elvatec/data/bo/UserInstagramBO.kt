/*
 * Instagram user profile with mutable, nullable id, username, picture and full name.
 */
package es.braratra.elvatec.data.bo

data class UserInstagramBO(var id: String?,
                           var username: String?,
                           var profilePicture: String?,
                           var fullName: String?)

/*
 * Derives the canonical name of a property's declaring class for default extra keys. Each step
 * yields null when the owner is not a class reference or the class has no canonical name.
 */
package es.braratra.elvatec.util.intent

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty

val KProperty<*>.ownerCanonicalName: String?
    get() = owner?.canonicalName

val KProperty<*>.owner: KDeclarationContainer?
    get() = (this as? CallableReference)?.owner

val KDeclarationContainer.canonicalName: String?
    get() = (this as? KClass<*>)?.java?.canonicalName

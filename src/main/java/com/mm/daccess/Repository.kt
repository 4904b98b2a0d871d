/*
 * Creates a repository whose entity class comes from the reified type argument.
 */
package com.mm.daccess

inline fun <reified E : Any> DAccess.repository(): DaccessRepository<E> = DaccessRepository(this, E::class)

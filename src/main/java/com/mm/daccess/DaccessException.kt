/*
 * Exception type that carries only a message string, with no cause.
 */
package com.mm.daccess

class DaccessException(msg: String) : Exception(msg)

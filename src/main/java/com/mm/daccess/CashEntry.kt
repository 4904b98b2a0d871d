package com.mm.daccess

/**
 * Being a data class, entries holding the same three strings are equal.
 */
private data class CashEntry(
    val snake: String,
    val camel: String,
    val cebab: String
)

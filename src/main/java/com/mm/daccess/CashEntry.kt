package com.mm.daccess

/**
 * Being a data class, entries holding the same three strings are equal.
 */
private data class CashEntry(
    val snake: String,
    val camel: String,
    val cebab: String
)

private val cash = mutableMapOf<String, CashEntry>()

val String.snake: String
    get() = cash.getOrPut(this) {
        val words = split(Regex("(?=[A-Z])")).filter { it.isNotEmpty() }.map { it.lowercase() }
        CashEntry(
            words.joinToString("_"),
            words.first() + words.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercase) },
            words.joinToString("-")
        )
    }.snake

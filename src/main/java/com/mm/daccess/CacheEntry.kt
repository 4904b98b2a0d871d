/*
 * Converts camel-case strings to snake case, caching the snake, camel and kebab spellings of each
 * input in one shared map.
 */
package com.mm.daccess

private data class CacheEntry(
    val snake: String,
    val camel: String,
    val kebab: String
)

private val cache = mutableMapOf<String, CacheEntry>()

val String.snake: String
    get() = cache.getOrPut(this) {
        // Splits before each capital and lowercases the parts, so "userName" gives user, name,
        // which become "user_name", "userName" and "user-name".
        val words = split(Regex("(?=[A-Z])")).filter { it.isNotEmpty() }.map { it.lowercase() }
        CacheEntry(
            words.joinToString("_"),
            words.first() + words.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercase) },
            words.joinToString("-")
        )
    }.snake

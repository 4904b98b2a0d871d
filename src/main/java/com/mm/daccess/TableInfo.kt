/*
 * Builds a TableInfo from an entity class's primary constructor: table name, comma-joined column
 * names and one row reader per parameter, all in parameter order.
 */
package com.mm.daccess

import java.sql.ResultSet
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.primaryConstructor

data class TableInfo<out E: Any>(
    val tableName: String,
    val columnsNames: String,
    val factory: KFunction<E>,
    val rsExtractors: List<(ResultSet) -> Any>
) {

    companion object {

        // Column readers by Kotlin type; each takes a 1-based column index
        private val extractors = mapOf<KType, (Int) -> (ResultSet) -> Any>(
            Int::class.createType() to factory { rs, i -> rs.getInt(i) },
            Long::class.createType() to factory { rs, i -> rs.getLong(i) },
            String::class.createType() to factory { rs, i -> rs.getString(i) }
        )

        /**
         * getValue throws NoSuchElementException for any parameter type other than non-null Int,
         * Long or String, so String? fails too.
         */
        fun <E : Any> create(entityClass: KClass<E>): TableInfo<E> {
            // Throws when the class has no primary constructor.
            val factory = entityClass.primaryConstructor!!
            val params = factory.parameters
            val tableName = entityClass.simpleName!!.snake
            val columnsNames = params.joinToString(",") { it.name!!.snake }
            // JDBC columns start at 1, so the first parameter reads column 1, matching its place
            // in columnsNames.
            val rsExtractors = params.mapIndexed { i, param ->
                extractors.getValue(param.type).invoke(i + 1)
            }

            return TableInfo(tableName, columnsNames, factory, rsExtractors)
        }
    }
}

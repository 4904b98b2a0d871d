/*
 * Reads or deletes every row of one entity class's table, opening a connection per call and
 * closing it through use. The table name, columns, row extractors and constructor come from
 * TableInfo, which is built once per repository.
 */
package com.mm.daccess

import kotlin.reflect.KClass

class DaccessRepository<E : Any>(private val daccess: DAccess, private val entityClass: KClass<E>) {
    private val tableInfo = TableInfo.create(entityClass)

    fun select(): List<E> {
        val sql = "select ${tableInfo.columnsNames} from ${tableInfo.tableName}"

        return ArrayList<E>().also { entities ->
            daccess.getConnection().use { connection ->
                val statement = connection.createStatement()

                val rs = statement.executeQuery(sql)
                while (rs.next()) {
                    // Arguments are passed by position, so the extractor order must match the
                    // factory's parameter order.
                    val args = tableInfo.rsExtractors.map { it(rs) }
                    val entity = tableInfo.factory.call(*args.toTypedArray())
                    entities.add(entity)
                }
            }
        }
    }

    fun clear(): Boolean {
        val sql = "delete from ${tableInfo.tableName}"

        return daccess.getConnection().use {
            // True only if at least one row was deleted, so an empty table gives false.
            it.createStatement().executeUpdate(sql) > 0
        }
    }
}

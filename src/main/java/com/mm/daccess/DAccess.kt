/*
 * Base class that opens a new JDBC connection from its DataSource on each request.
 */
package com.mm.daccess

import java.sql.Connection

import javax.sql.DataSource

abstract class DAccess(private val dataSource: DataSource) {

    fun getConnection(): Connection = dataSource.connection

}

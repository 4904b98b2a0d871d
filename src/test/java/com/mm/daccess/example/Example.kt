/*
 * Sets up test data: an H2 in-memory DAccess named per caller, a fill helper that creates and
 * loads user_account, and a main that prints select, clear, select.
 */
package com.mm.daccess.example

import com.mm.daccess.DAccess
import com.mm.daccess.repository
import org.h2.jdbcx.JdbcDataSource

data class UserAccount(val userId: Int, val userName: String, val accountBalance: Long)

/**
 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after fill closes its connection, so later
 * reads still find the rows.
 */
class ExampleAccess(name: String) : DAccess(JdbcDataSource().apply { setURL("jdbc:h2:mem:$name;DB_CLOSE_DELAY=-1") })

fun ExampleAccess.fill(vararg accounts: UserAccount) = getConnection().use { connection ->
    connection.createStatement()
        .execute("create table user_account(user_id int, user_name varchar(40), account_balance bigint)")
    // Parameters 1 to 3 follow the column order, which matches UserAccount's constructor order.
    val statement = connection.prepareStatement("insert into user_account values (?, ?, ?)")
    accounts.forEach {
        statement.setInt(1, it.userId)
        statement.setString(2, it.userName)
        statement.setLong(3, it.accountBalance)
        statement.executeUpdate()
    }
}

fun main() {
    val db = ExampleAccess("example")
    db.fill(UserAccount(1, "Ann", 120), UserAccount(2, "Bob", 5_000_000_000))
    val repository = db.repository<UserAccount>()
    println(repository.select())
    println(repository.clear())
    println(repository.select())
}

/*
 * Tests that a repository reads and clears the rows fill inserts into H2, and that TableInfo turns
 * a data class into snake_case table and column names and throws NoSuchElementException for a
 * Double field.
 */
package com.mm.daccess

import com.mm.daccess.example.ExampleAccess
import com.mm.daccess.example.UserAccount
import com.mm.daccess.example.fill
import org.junit.Assert.assertEquals
import org.junit.Test

class DaccessTest {
    /**
     * Bob's balance is beyond Int range and Cy's is negative, so the bigint column must carry both
     * back intact.
     */
    private val accounts = listOf(UserAccount(1, "Ann", 120), UserAccount(2, "Bob", 5_000_000_000), UserAccount(3, "Cy", -7))

    data class Price(val amount: Double)

    @Test
    fun selectReadsEveryRowInOrder() {
        // Each test uses its own database name because fill creates the table and would fail on a
        // name already used.
        val db = ExampleAccess("select").apply { fill(*accounts.toTypedArray()) }
        assertEquals(accounts, db.repository<UserAccount>().select())
    }

    @Test
    fun clearDeletesEveryRow() {
        val db = ExampleAccess("clear").apply { fill(*accounts.toTypedArray()) }
        val repository = DaccessRepository(db, UserAccount::class)
        assertEquals(true, repository.clear())
        assertEquals(emptyList<UserAccount>(), repository.select())
        // Once the table is empty, clear is expected to return false.
        assertEquals(false, repository.clear())
    }

    @Test
    fun createNamesTableAndColumnsInSnakeCase() {
        val info = TableInfo.create(UserAccount::class)
        assertEquals("user_account", info.tableName)
        assertEquals("user_id,user_name,account_balance", info.columnsNames)
    }

    @Test(expected = NoSuchElementException::class)
    fun createRefusesOtherFieldTypes() {
        TableInfo.create(Price::class)
    }
}

package com.mm.daccess

import java.sql.ResultSet

// Binds a column index to a reader, giving a function that reads that column from a row
fun factory(f: (ResultSet, Int) -> Any): (Int) -> (ResultSet) -> Any = { i ->
    { rs: ResultSet -> f(rs, i) }
}

/*
 * Holds a SQL string with an optional argument array. When asked to bind, it hands the array to
 * bindAll, which walks it in order and sends each value to the SqlStatement bind method for its
 * runtime type. bindAll sits in the companion, so other code can bind an argument array without
 * building a query.
 */
package database

/**
 * A raw SQL query whose optional arguments are bound to the statement in order, starting at index 1.
 */
class SimpleSqlQuery : SqlQuery {

    override val query: String
    private val bindArgs: Array<Any?>?
    constructor(query: String, bindArgs: Array<Any?>?){
        this.query = query
        this.bindArgs = bindArgs
    }
    constructor(query: String){
        this.query = query
        // With no arguments, bind does nothing, because bindAll returns at once on a null array.
        this.bindArgs = null
    }

    override fun bind(statement: SqlStatement) {
        bindAll(statement, bindArgs)
    }
    companion object{
        fun bindAll(statement: SqlStatement, os: Array<out Any?>?) {
            if(os == null) {
                return
            }
            // Example: arrayOf(null, 3, true) calls bindNull(1), bindLong(2, 3) and bindLong(3,
            // 1).
            for( ( index, arg) in os.withIndex()) {
                bindValue(statement, index + 1, arg)
            }
        }
        /**
         * Float is widened to double, and Int, Short and Byte are widened to long, so only four
         * non-null bind calls are ever used; Boolean is stored as 1 or 0.
         */
        private fun bindValue(statement: SqlStatement, index: Int, value: Any?) {
            if(value == null) {
                statement.bindNull(index)
            }
            else if (value is ByteArray) {
                statement.bindBlob(index, value)
            }
            else if (value is Float) {
                statement.bindDouble(index, value.toDouble())
            }
            else if (value is Double) {
                statement.bindDouble(index, value)
            }
            else if (value is Long) {
                statement.bindLong(index, value)
            }
            else if (value is Int) {
                statement.bindLong(index, value.toLong())
            }
            else if (value is Short) {
                statement.bindLong(index, value.toLong())
            }
            else if (value is Byte) {
                statement.bindLong(index, value.toLong())
            }
            else if (value is String) {
                statement.bindString(index, value)
            }
            else if(value is Boolean){
                statement.bindLong(index, if(value) 1L else 0L)
            }
            else{
                // Any other type, such as Char, throws here; arguments bound before it stay bound
                // on the statement.
                throw IllegalArgumentException("Cannot bind $value at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
            }
        }
    }
}

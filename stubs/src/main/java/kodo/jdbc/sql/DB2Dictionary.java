/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.jdbc.sql;

/**
 * DB2: column names up to 30 and index names up to 18 characters, booleans as SMALLINT.
 */
public class DB2Dictionary extends DBDictionary {

    public DB2Dictionary() {
        maxColumnNameLength = 30;
        maxIndexNameLength = 18;
        binaryTypeName = "CHAR(254) FOR BIT DATA";
        bitTypeName = "SMALLINT";
        booleanTypeName = "SMALLINT";
        floatTypeName = "REAL";
        javaObjectTypeName = "BLOB";
        longVarbinaryTypeName = "BLOB";
        longVarcharTypeName = "CLOB";
        tinyintTypeName = "SMALLINT";
        varbinaryTypeName = "VARCHAR(255) FOR BIT DATA";
        varcharTypeName = "VARCHAR(255)";
    }
}

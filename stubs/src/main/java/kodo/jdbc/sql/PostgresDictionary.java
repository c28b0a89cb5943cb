/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.jdbc.sql;

/**
 * PostgreSQL: names up to 63 characters, byte arrays as BYTEA, long text as TEXT.
 */
public class PostgresDictionary extends DBDictionary {

    public PostgresDictionary() {
        maxTableNameLength = 63;
        maxColumnNameLength = 63;
        maxIndexNameLength = 63;
        binaryTypeName = "BYTEA";
        bitTypeName = "BOOL";
        blobTypeName = "BYTEA";
        booleanTypeName = "BOOL";
        clobTypeName = "TEXT";
        doubleTypeName = "DOUBLE PRECISION";
        floatTypeName = "REAL";
        javaObjectTypeName = "BYTEA";
        longVarbinaryTypeName = "BYTEA";
        longVarcharTypeName = "TEXT";
        tinyintTypeName = "SMALLINT";
        varbinaryTypeName = "BYTEA";
    }
}

/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.jdbc.sql;

/**
 * MySQL: names up to 64 characters, booleans as BIT, long values as LONGBLOB/LONGTEXT.
 */
public class MySQLDictionary extends DBDictionary {

    public MySQLDictionary() {
        maxTableNameLength = 64;
        maxColumnNameLength = 64;
        maxIndexNameLength = 64;
        booleanTypeName = "BIT";
        clobTypeName = "TEXT";
        javaObjectTypeName = "BLOB";
        longVarbinaryTypeName = "LONGBLOB";
        longVarcharTypeName = "LONGTEXT";
        timestampTypeName = "DATETIME";
        varbinaryTypeName = "VARBINARY(255)";
        varcharTypeName = "VARCHAR(255)";
    }
}

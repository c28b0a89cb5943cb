/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.jdbc.sql;

/**
 * Oracle: names up to 30 characters, numbers as NUMBER, text as VARCHAR2/CLOB.
 */
public class OracleDictionary extends DBDictionary {

    public OracleDictionary() {
        maxTableNameLength = 30;
        maxColumnNameLength = 30;
        maxIndexNameLength = 30;
        bigintTypeName = "NUMBER(19)";
        binaryTypeName = "RAW(2000)";
        bitTypeName = "NUMBER(1)";
        booleanTypeName = "NUMBER(1)";
        decimalTypeName = "NUMBER";
        doubleTypeName = "NUMBER";
        floatTypeName = "NUMBER";
        integerTypeName = "NUMBER(10)";
        javaObjectTypeName = "BLOB";
        longVarbinaryTypeName = "BLOB";
        longVarcharTypeName = "CLOB";
        numericTypeName = "NUMBER";
        realTypeName = "NUMBER";
        smallintTypeName = "NUMBER(5)";
        timeTypeName = "DATE";
        tinyintTypeName = "NUMBER(3)";
        varbinaryTypeName = "RAW(2000)";
        varcharTypeName = "VARCHAR2(255)";
    }
}

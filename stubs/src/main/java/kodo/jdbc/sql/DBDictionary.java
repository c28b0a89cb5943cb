/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.jdbc.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import kodo.jdbc.schema.Column;

/**
 * The SQL dialect of one database: column type names, name length limits, and how values are
 * bound and read. Subclasses set the fields for their database in their constructor.
 * JDBCPersistenceManagerFactory builds the dictionary named by kodo.jdbc.DBDictionary and hands
 * its VARCHAR length on to DataNucleus.
 */
public class DBDictionary {

    // Java type codes taken by getJDBCType.
    private static final int BOOLEAN = 0;
    private static final int BYTE = 1;
    private static final int SHORT = 2;
    private static final int INT = 3;
    private static final int LONG = 4;
    private static final int FLOAT = 5;
    private static final int DOUBLE = 6;
    private static final int CHAR = 7;
    private static final int STRING = 8;
    private static final int DATE = 9;
    private static final int DECIMAL = 10;
    private static final int BYTES = 11;

    public String arrayTypeName = "ARRAY";
    public String bigintTypeName = "BIGINT";
    public String binaryTypeName = "BINARY";
    public String bitTypeName = "BIT";
    public String blobTypeName = "BLOB";
    public String booleanTypeName = "BOOLEAN";
    public String charTypeName = "CHAR";
    public String clobTypeName = "CLOB";
    public String dateTypeName = "DATE";
    public String decimalTypeName = "DECIMAL";
    public String doubleTypeName = "DOUBLE";
    public String floatTypeName = "FLOAT";
    public String integerTypeName = "INTEGER";
    public String javaObjectTypeName = "JAVA_OBJECT";
    public String longVarbinaryTypeName = "LONGVARBINARY";
    public String longVarcharTypeName = "LONGVARCHAR";
    public String nullTypeName = "NULL";
    public String numericTypeName = "NUMERIC";
    public String otherTypeName = "OTHER";
    public String realTypeName = "REAL";
    public String refTypeName = "REF";
    public String smallintTypeName = "SMALLINT";
    public String structTypeName = "STRUCT";
    public String timeTypeName = "TIME";
    public String timestampTypeName = "TIMESTAMP";
    public String tinyintTypeName = "TINYINT";
    public String varbinaryTypeName = "VARBINARY";
    public String varcharTypeName = "VARCHAR";

    /** Appended to a SELECT that locks the rows it reads. */
    public String forUpdateClause = "FOR UPDATE";

    public int maxTableNameLength = 128;
    public int maxColumnNameLength = 128;
    public int maxIndexNameLength = 128;

    public String getValidTableName(String name) {
        return validName(name, getMaxTableNameLength());
    }

    public String getValidColumnName(String name) {
        return validName(name, maxColumnNameLength);
    }

    public String getValidIndexName(String name) {
        return validName(name, getMaxIndexNameLength());
    }

    public int getMaxTableNameLength() {
        return maxTableNameLength;
    }

    public int getMaxIndexNameLength() {
        return maxIndexNameLength;
    }

    /**
     * Characters other than letters, digits and '_' become '_', and the name is cut to maxlen.
     */
    private static String validName(String name, int maxlen) {
        StringBuffer buf = new StringBuffer(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            buf.append(Character.isLetterOrDigit(c) ? c : '_');
        }
        return (buf.length() > maxlen) ? buf.substring(0, maxlen) : buf.toString();
    }

    /**
     * The {@link Types} code of a column that holds the given Java type; lob asks for the large
     * object form of strings and byte arrays.
     */
    public int getJDBCType(int metaTypeCode, boolean lob) {
        switch (metaTypeCode) {
        case BOOLEAN: return Types.BOOLEAN;
        case BYTE: return Types.TINYINT;
        case SHORT: return Types.SMALLINT;
        case INT: return Types.INTEGER;
        case LONG: return Types.BIGINT;
        case FLOAT: return Types.REAL;
        case DOUBLE: return Types.DOUBLE;
        case CHAR: return Types.CHAR;
        case STRING: return lob ? Types.CLOB : Types.VARCHAR;
        case DATE: return Types.TIMESTAMP;
        case DECIMAL: return Types.DECIMAL;
        case BYTES: return lob ? Types.BLOB : Types.VARBINARY;
        default: return Types.OTHER;
        }
    }

    public void longToPreparedParameter(PreparedStatement st, int index, Number val)
        throws SQLException {
        if (val == null)
            setNull(st, index, Types.BIGINT);
        else
            st.setLong(index, val.longValue());
    }

    public boolean getBoolean(ResultSet rs, int column) throws SQLException {
        return rs.getBoolean(column);
    }

    public void setBoolean(PreparedStatement stmnt, int idx, boolean val)
        throws SQLException {
        stmnt.setBoolean(idx, val);
    }

    /**
     * A numeric column takes 1 or 0; any other column takes the value as a boolean.
     */
    public void setBoolean(PreparedStatement stmnt, int idx, boolean val, Column col)
        throws SQLException {
        switch (col.getType()) {
        case Types.TINYINT:
        case Types.SMALLINT:
        case Types.INTEGER:
        case Types.BIGINT:
        case Types.NUMERIC:
        case Types.DECIMAL:
            stmnt.setInt(idx, val ? 1 : 0);
            break;
        default:
            setBoolean(stmnt, idx, val);
        }
    }

    public void setNull(PreparedStatement st, int index, int type) throws SQLException {
        st.setNull(index, type);
    }
}

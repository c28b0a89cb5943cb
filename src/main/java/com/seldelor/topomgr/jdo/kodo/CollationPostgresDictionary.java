/*
 * Kodo PostgreSQL dictionary that maps booleans, bits and tiny integers to INT2, integers to INT4
 * and INT8, and floating types to DECIMAL, with matching JDBC handling. setBoolean writes booleans
 * as 1 or 0, and getBoolean reads back true only for 1. Long parameters are bound as decimal
 * strings. Table names are limited to 26 characters.
 */
package com.seldelor.topomgr.jdo.kodo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import kodo.jdbc.schema.Column;
import kodo.jdbc.sql.PostgresDictionary;

public class CollationPostgresDictionary  extends PostgresDictionary {

    private static Logger log_ =
        LogFactory.getLogger("CollationPostgresDictionary");

    // overrides some column type names and logs all type names in use
    public CollationPostgresDictionary() {

        varcharTypeName = "VARCHAR(192)";
        
        // Booleans live in an integer column, which is why setBoolean and getBoolean exchange 1
        // and 0 instead of SQL booleans.
        booleanTypeName = "INT2";
        bigintTypeName = "INT8";
        integerTypeName = "INT4";
        doubleTypeName = "DECIMAL";
        floatTypeName = "DECIMAL";
        tinyintTypeName = "INT2";
        realTypeName = "DECIMAL";
        bitTypeName = "INT2";

        log_.debug(booleanTypeName);
        log_.debug(bigintTypeName);
        log_.debug(integerTypeName);
        log_.debug(doubleTypeName);
        log_.debug(floatTypeName);
        log_.debug(arrayTypeName);
        log_.debug(binaryTypeName);
        log_.debug(bitTypeName);
        log_.debug(blobTypeName);
        log_.debug(charTypeName);
        log_.debug(clobTypeName);
        log_.debug(dateTypeName);
        log_.debug(decimalTypeName);
        log_.debug(javaObjectTypeName);
        log_.debug(longVarbinaryTypeName);
        log_.debug(longVarcharTypeName);
        log_.debug(nullTypeName);
        log_.debug(numericTypeName);
        log_.debug(otherTypeName);
        log_.debug(realTypeName);
        log_.debug(refTypeName);
        log_.debug(smallintTypeName);
        log_.debug(structTypeName);
        log_.debug(timestampTypeName);
        log_.debug(timeTypeName);
        log_.debug(tinyintTypeName);
        log_.debug(varbinaryTypeName);
        log_.debug(varcharTypeName);

    }

    public int getMaxTableNameLength() { return 26; }

    /**
     * A null value binds an SQL NULL typed BIGINT. Otherwise the value is sent as its decimal
     * text, so 42L becomes "42". A failing bind is logged here and not passed to the caller.
     */
    public void longToPreparedParameter(PreparedStatement st,
                                        int index, Number val) {
        try {
            if (val == null) {
                setNull(st, index, Types.BIGINT);
            } else {
                st.setString(index, val.toString());
            }
        }
        catch (SQLException ex) {
            log_.error(
                TopomgrLocalizedMessages.getString("CollationPostgresDictionary.E.0"),
                ex);
        }
    }

    // meta type code 0 is mapped to BIT
    @Override
    public int getJDBCType(int metaTypeCode, boolean lob) {
        // For every code other than 0, the base class's choice is returned unchanged.
        int i =
            super.getJDBCType(metaTypeCode, lob);

        if (metaTypeCode == 0)
            return Types.BIT;

        return i;
    }

    public boolean getBoolean(ResultSet rs, int column)
        throws SQLException {
        // getInt returns 0 for SQL NULL, so a null column reads as false. Any value other than 1,
        // such as 2, also reads as false.
        int i = rs.getInt(column);
        log_.debug("getBoolean(" + rs + ", " + column + ") = " + i);
        return (i == 1);
    }

    
    public void setBoolean(PreparedStatement stmnt, int idx, boolean val)
            throws SQLException {
        if (val)
            stmnt.setInt(idx, 1);
        else
            stmnt.setInt(idx, 0);
    }

    /**
     * Uses the same 1/0 encoding as the three-argument form, and the column is not consulted.
     */
    public void setBoolean(PreparedStatement stmnt, int idx,
	      boolean val, Column col)
            throws SQLException {
        if (val)
            stmnt.setInt(idx, 1);
        else
            stmnt.setInt(idx, 0);
    }

}

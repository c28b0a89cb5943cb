/*
 * Kodo DB2 dictionary with a 192-character varchar type, a read-stability lock clause for updates,
 * and shorter name limits. The constructor logs every column type name at debug level so the
 * effective mapping can be checked.
 */
package com.seldelor.topomgr.jdo.kodo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import kodo.jdbc.sql.DB2Dictionary;

public class CollationDB2Dictionary extends DB2Dictionary {

    private static Logger log_ =
        LogFactory.getLogger("CollationDB2Dictionary");

    public CollationDB2Dictionary() {

        varcharTypeName = "VARCHAR(192)";
        forUpdateClause = "FOR UPDATE WITH RS";

        // Logging comes after the two overrides, so the varchar name appears with its new value.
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

    /**
     * Reports a 26-character limit for table names, and the next method an 18-character limit for
     * index names, overriding the base dictionary's values.
     */
    public int getMaxTableNameLength() { return 26; }

    public int getMaxIndexNameLength() { return 18; }
}

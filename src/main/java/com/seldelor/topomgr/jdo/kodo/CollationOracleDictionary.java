/*
 * Kodo Oracle dictionary that stores bit values as NUMBER(1) and strings as VARCHAR2(192), writes
 * the resulting column type names to the debug log, and limits table names to 26 characters.
 */
package com.seldelor.topomgr.jdo.kodo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import kodo.jdbc.sql.OracleDictionary;

public class CollationOracleDictionary  extends OracleDictionary {

    private static Logger log_ =
        LogFactory.getLogger("CollationPostgresDictionary");

    // overrides some column type names and logs all type names in use
    public CollationOracleDictionary() {
       
      // Oracle has no BIT column type, so a one-digit NUMBER holds bit values.
      bitTypeName = "NUMBER(1)";
      varcharTypeName = "VARCHAR2(192)";
      
      // These calls run after the overrides, so the log shows the changed values rather than the
      // base class defaults.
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
     * Table names produced through this dictionary are limited to 26 characters.
     */
    public int getMaxTableNameLength() { return 26; }
}

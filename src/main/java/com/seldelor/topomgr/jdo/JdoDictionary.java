/*
 * MySQL schema dictionary that upper-cases generated column, index and table names and fits them
 * to the dictionary's length limits through truncate.
 */
package com.seldelor.topomgr.jdo;

import kodo.jdbc.sql.MySQLDictionary;

public class JdoDictionary extends MySQLDictionary {
    
    public String getValidColumnName(String name) {
        return truncate(name.toUpperCase(), maxColumnNameLength);
    }
    
    public String getValidIndexName(String name) {
        return truncate(name.toUpperCase(), maxIndexNameLength);
    }
    
    public String getValidTableName(String name) {
        return truncate(name.toUpperCase(), maxTableNameLength);
    }
    
    /**
     * Names of at most maxlen-1 characters only gain a trailing X. Longer names keep the first
     * maxlen-14 characters and the last five, then add the hex hash code and X. For example,
     * maxlen 20 and a 25-character name give 6+5 characters, up to 8 hex digits and X, for 20 at
     * most. The long branch needs maxlen of at least 14.
     */
    String truncate(String name, int maxlen) {
        System.out.println("truncate - " + name + ", " + maxlen);
        maxlen--;
        if (name.length() > maxlen) {
            StringBuffer buf = new StringBuffer(maxlen);
            buf.append(name.substring(0, maxlen - 13));
            buf.append(name.substring(name.length() - 5));
            buf.append(Integer.toHexString(name.hashCode()));
            name = buf.append("X").toString();
        } else {
            if (!name.endsWith("X"))
                name = name + "X";
        }
        name = name.replace(' ', '_');
        name = name.replace('$', '_');
        if (name.startsWith("_"))
            name = name.substring(1);
        name = name.toUpperCase();
        return name;
    }
}

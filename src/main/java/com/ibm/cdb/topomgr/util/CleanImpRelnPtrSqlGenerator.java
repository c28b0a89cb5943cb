package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds, once per JVM, a map from class name to the SQL templates that clean up the implicit
 * relationship pointers to a removed object of that class: a pointer column that refers to it is
 * set to null, and the rows of an array table that it owns are deleted. The templates are those
 * of UpdateImpRelnPtrSqlGenerator turned from rewriting into cleaning; they keep the
 * [old-guid]/[old-pk] placeholders for the caller to fill.
 */
public class CleanImpRelnPtrSqlGenerator {

	private static Logger log_ = LogFactory.getLogger(CleanImpRelnPtrSqlGenerator.class);

	/** The column of an array table that holds the owning object's primary key. */
	private static final String ARRAY_OWNER_COLUMN = "PK__JDOIDX";

	private static Map sqlMap_;

	/**
	 * Returns the cached map itself: class name to set of SQL templates.
	 */
	public static synchronized Map getSqlMap() throws AttributeNotSetException, Exception {
		if (sqlMap_ == null) {
			Map map = new HashMap(13);
			Iterator iter = UpdateImpRelnPtrSqlGenerator.getSqlMap().entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				Set cleanSqls = new HashSet();
				Iterator sqls = ((Set) entry.getValue()).iterator();
				while (sqls.hasNext()) {
					cleanSqls.add(toCleanSql((String) sqls.next()));
				}
				map.put(entry.getKey(), cleanSqls);
			}
			sqlMap_ = map;
			log_.debug("CleanImpRelnPtrSqlGenerator - " + sqlMap_.size() + " classes");
		}
		return sqlMap_;
	}

	/**
	 * "update T set C=[new-x] where C=[old-x]" becomes "update T set C=null where C=[old-x]", or
	 * "delete from T where C=[old-x]" when C is the array owner column.
	 */
	static String toCleanSql(String updateSql) {
		int set = updateSql.indexOf(" set ");
		int eq = updateSql.indexOf('=', set);
		int where = updateSql.indexOf(" where ");
		String table = updateSql.substring("update ".length(), set);
		String column = updateSql.substring(set + " set ".length(), eq);
		String condition = updateSql.substring(where);
		if (column.equals(ARRAY_OWNER_COLUMN)) {
			return "delete from " + table + condition;
		}
		return "update " + table + " set " + column + "=null" + condition;
	}
}

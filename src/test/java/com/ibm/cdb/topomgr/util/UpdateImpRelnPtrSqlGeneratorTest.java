package com.ibm.cdb.topomgr.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

/**
 * The pointer-update SQL built from the shipped model metadata (/meta.ser): an array attribute
 * with no table or column of its own gives no template, rather than one on a table named null.
 */
public class UpdateImpRelnPtrSqlGeneratorTest extends TestCase {

	public void testEveryTemplateNamesATable() throws Exception {
		Map map = UpdateImpRelnPtrSqlGenerator.getSqlMap();
		assertFalse(map.isEmpty());
		for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			for (Iterator s = ((Set) e.getValue()).iterator(); s.hasNext();) {
				String sql = (String) s.next();
				assertFalse(e.getKey() + ": " + sql, sql.startsWith("update null "));
			}
		}
	}
}

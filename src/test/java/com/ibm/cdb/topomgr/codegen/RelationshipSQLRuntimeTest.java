/*
 * Builds three ObjectClass descriptions from ModelFactory value maps, runs
 * RelationshipSQLRuntime.generate for postgresql and db2, and compares the statements returned.
 * Only two of the four AppServer attributes yield a statement, and the expected list puts the host
 * statement before the owner one.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The explicit relationship SQL from model meta data made here: a guid column is the target
 * itself, a typed pointer joins the target's table (found through its base class), a reverse
 * attribute swaps the ends, array attributes and attributes without a relationship type give
 * nothing, and the deleted flag is compared in each database's form.
 */
public class RelationshipSQLRuntimeTest extends TestCase {
    private static final String M = "com.seldelor.platform.model.topology.";

    public void testStatementsOfRelationshipAttributes() throws Exception {
        List classes = new ArrayList();
        // ComputerSystem has no table of its own, so a pointer to it must resolve through its base
        // class ManagedElement to the melement table.
        classes.add(objectClass(M + "sys.ComputerSystem", null, M + "core.ManagedElement", null));
        classes.add(objectClass(M + "core.ManagedElement", "melement", null, null));
        // Here host is a typed pointer, owner is a reversed Guid column, nodes is an array and
        // name has no relationship type; only host and owner show up in the expected output.
        classes.add(objectClass(M + "app.AppServer", "appserver", null, new ObjectAttribute[] {
            attribute("host", M + "sys.ComputerSystem", "host_x", M + "relation.RunsOn", false, false),
            attribute("owner", "com.seldelor.platform.model.Guid", "owner_x", M + "relation.Owns", true, false),
            attribute("nodes", M + "sys.ComputerSystem", "nodes_x", M + "relation.Contains", false, true),
            attribute("name", "java.lang.String", "name_x", null, false, false) }));

        List sql = new RelationshipSQLRuntime().generate(classes, "postgresql");
        // For host the row's guid is the source and the target comes from joining melement on
        // host_x = pk_x; for owner the reverse flag makes owner_x the source and the row's own
        // guid the target, with no join.
        assertEquals(Arrays.asList(new String[] {
            "select '" + M + "relation.RunsOn' as type_x, s.guid_x as source_x, t.guid_x as target_x"
                + " from appserver s, melement t where s.deleted_x = false and s.host_x is not null"
                + " and s.host_x = t.pk_x",
            "select '" + M + "relation.Owns' as type_x, s.owner_x as source_x, s.guid_x as target_x"
                + " from appserver s where s.deleted_x = false and s.owner_x is not null" }), sql);

        // Index 1 is the owner statement; db2 writes the deleted flag as 0 where postgresql writes
        // false.
        String db2 = (String) new RelationshipSQLRuntime().generate(classes, "db2").get(1);
        assertTrue(db2, db2.indexOf("s.deleted_x = 0 and") > 0);
    }

    /**
     * Table, base class and attributes are put in the map only when given; every class is marked
     * persistable.
     */
    private static ObjectClass objectClass(String name, String table, String base, ObjectAttribute[] attrs)
        throws Exception {
        Map values = new HashMap();
        values.put("name", name);
        values.put("persistable", Boolean.TRUE);
        if (table != null)
            values.put("table", table);
        if (base != null)
            values.put("baseClass", base);
        if (attrs != null)
            values.put("objectAttributes", attrs);
        return (ObjectClass) ModelFactory.newInstance(ObjectClass.class, values);
    }

    private static ObjectAttribute attribute(String name, String type, String column, String relType,
        boolean reverse, boolean array) throws Exception {
        Map values = new HashMap();
        values.put("name", name);
        values.put("type", type);
        values.put("column", column);
        values.put("arrayType", Boolean.valueOf(array));
        values.put("reverseRelationship", Boolean.valueOf(reverse));
        if (relType != null)
            values.put("relationshipType", relType);
        return (ObjectAttribute) ModelFactory.newInstance(ObjectAttribute.class, values);
    }
}

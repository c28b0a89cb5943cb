package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.topomgr.util.MetaDataHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writes, from the model meta data, the SQL that lists the explicit relationships which the
 * pointer attributes of the stored objects stand for: for each attribute that names a
 * relationship type, one select of (type, source guid, target guid) over the owning class's
 * table, the pair reversed where the attribute says so. These are the relationships that
 * BaseJdo.generateRelationship persists when an object is stored. One statement a line, ended
 * by ';'.
 */
public class RelationshipSQLRuntime
{
    private static final Logger LOG = LogFactory.getLogger(RelationshipSQLRuntime.class);

    private static final String GUID_TYPE = "com.seldelor.platform.model.Guid";
    private static final String MODEL_OBJECT_TYPE = "com.seldelor.platform.model.ModelObject";
    private static final String GUID_COLUMN = "guid_x";
    private static final String PK_COLUMN = "pk_x";
    private static final String DELETED_COLUMN = "deleted_x";

    private Map classes_;

    public void generate(File output, String dbName) throws AttributeNotSetException, IOException
    {
        List statements = generate(MetaDataHelper.getMetaData(), dbName);
        PrintWriter out = new PrintWriter(new FileWriter(output));
        try
        {
            for (Iterator iter = statements.iterator(); iter.hasNext();)
                out.println(iter.next() + ";");
        }
        finally
        {
            out.close();
        }
        LOG.debug("RelationshipSQLRuntime - " + statements.size() + " statements written to " + output);
    }

    /**
     * The statements for the given ObjectClass list; postgresql compares the deleted flag with
     * false, the other databases, which store booleans as numbers, with 0.
     */
    List generate(List objectClasses, String dbName) throws AttributeNotSetException
    {
        if (objectClasses == null)
            throw new IllegalStateException("No model meta data to generate relationship SQL from");
        classes_ = new HashMap();
        for (Iterator iter = objectClasses.iterator(); iter.hasNext();)
        {
            ObjectClass oc = (ObjectClass) iter.next();
            classes_.put(oc.getName(), oc);
        }
        String notDeleted = DELETED_COLUMN + ("postgresql".equals(dbName) ? " = false" : " = 0");

        List statements = new ArrayList();
        for (Iterator iter = objectClasses.iterator(); iter.hasNext();)
        {
            ObjectClass oc = (ObjectClass) iter.next();
            if (!oc.hasPersistable() || !oc.getPersistable() || !oc.hasObjectAttributes())
                continue;
            String table = getTable(oc);
            if (table == null)
                continue;
            ObjectAttribute[] attrs = oc.getObjectAttributes();
            for (int i = 0; i < attrs.length; i++)
            {
                String sql = generate(attrs[i], table, notDeleted);
                if (sql != null)
                    statements.add(sql);
            }
        }
        return statements;
    }

    /**
     * A guid or ModelObject column holds the target's guid; a column of another model type holds
     * the target's primary key, so the target's table is joined for its guid. Array attributes,
     * attributes without a relationship type or column, and targets without a table give null.
     */
    private String generate(ObjectAttribute attr, String table, String notDeleted)
        throws AttributeNotSetException
    {
        if (!attr.hasRelationshipType() || attr.getRelationshipType() == null
            || attr.getRelationshipType().length() == 0 || !attr.hasColumn() || !attr.hasType())
            return null;
        if (attr.hasArrayType() && attr.getArrayType())
            return null;
        String column = attr.getColumn();
        String type = attr.getType();
        String target;
        String from;
        String where = "s." + notDeleted + " and s." + column + " is not null";
        if (GUID_TYPE.equals(type) || MODEL_OBJECT_TYPE.equals(type))
        {
            target = "s." + column;
            from = table + " s";
        }
        else
        {
            ObjectClass targetClass = (ObjectClass) classes_.get(type);
            String targetTable = (targetClass == null) ? null : getTable(targetClass);
            if (targetTable == null)
                return null;
            target = "t." + GUID_COLUMN;
            from = table + " s, " + targetTable + " t";
            where += " and s." + column + " = t." + PK_COLUMN;
        }
        String source = "s." + GUID_COLUMN;
        boolean reverse = attr.hasReverseRelationship() && attr.getReverseRelationship();
        return "select '" + attr.getRelationshipType() + "' as type_x, "
            + (reverse ? target : source) + " as source_x, "
            + (reverse ? source : target) + " as target_x from " + from + " where " + where;
    }

    /** The class's own table, else the nearest base class's. */
    private String getTable(ObjectClass oc) throws AttributeNotSetException
    {
        for (ObjectClass c = oc; c != null;)
        {
            if (c.hasTable() && c.getTable() != null)
                return c.getTable();
            c = c.hasBaseClass() ? (ObjectClass) classes_.get(c.getBaseClass()) : null;
        }
        return null;
    }
}

/*
 * Compares the SqlServerTable held here with the object held by another ICompare, over the six
 * names in ATTRIBUTES. The three-argument compareObject supplies a fresh TwoDimensionalMap. The
 * four-argument form creates the results object, registers it under the (this, o) pair and then
 * lets ModelAttributes.compare fill it.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SqlServerTables: the attributes that SqlServerTable declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class SqlServerTableCompare extends ICompare {
    private static final String[] ATTRIBUTES = {"CreationDate", "User", "Name", "Type", "Parent", "ManagedSystemName"};

    private SqlServerTable originalObject_;

    public SqlServerTableCompare(SqlServerTable originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * The held object stays null until setOriginalObject runs, so calls made before that pass null
     * as this side's object.
     */
    public SqlServerTableCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (SqlServerTable) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    /**
     * Returns false for a null argument without calling ModelAttributes.similar.
     */
    public boolean similarObject(SqlServerTableCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // A repeat pair gets a new results object rather than the stored one, which stays in
            // refMap.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}

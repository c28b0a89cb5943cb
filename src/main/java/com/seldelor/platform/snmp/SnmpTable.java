package com.seldelor.platform.snmp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A MIB table read by walking its columns: columns are added by name with their number under
 * the table entry's OID, load() reads every row, and getResult(row, column) gives one cell.
 */
public class SnmpTable {

    private final String name_;
    private final String entryOid_;
    private SnmpTarget target_;
    private final ArrayList columns_ = new ArrayList();
    private final HashMap columnIndex_ = new HashMap();
    private SnmpVarResult[][] rows_ = new SnmpVarResult[0][];

    public SnmpTable(String name, String entryOid) {
        this(name, entryOid, null);
    }

    public SnmpTable(String name, String entryOid, SnmpTarget target) {
        name_ = name;
        entryOid_ = entryOid.startsWith(".") ? entryOid : "." + entryOid;
        target_ = target;
    }

    public void setTarget(SnmpTarget target) {
        target_ = target;
    }

    /** A column: its name, its number under the entry OID and its value type. */
    public void add(String column, String subOid, int type) {
        columnIndex_.put(column, new Integer(columns_.size()));
        columns_.add(new SnmpVar(entryOid_ + "." + subOid, type));
    }

    /** Reads all rows of the added columns from the target. */
    public void load() throws SnmpException {
        SnmpVar[] vars = (SnmpVar[]) columns_.toArray(new SnmpVar[columns_.size()]);
        SnmpOperation op = new SnmpOperation(vars, SnmpOperation.GETNEXT, target_);
        op.execute();
        rows_ = op.getGETNEXTResults();
    }

    public int size() {
        return rows_.length;
    }

    public SnmpVarResult getResult(int row, String column) {
        Integer col = (Integer) columnIndex_.get(column);
        if (col == null) {
            throw new IllegalArgumentException("No column " + column + " in table " + name_);
        }
        return rows_[row][col.intValue()];
    }

    public String toString() {
        return name_ + entryOid_ + "[" + rows_.length + " rows]";
    }
}

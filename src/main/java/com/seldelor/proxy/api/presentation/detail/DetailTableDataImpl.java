/*
 * Holds one detail table row. Column names and shown values are two lists kept in the order they
 * are added, and index i of one matches index i of the other. Comparators and sort values are kept
 * in maps keyed by column index, so adding one again for the same column replaces the earlier one.
 * getActualValue falls back to the shown value at that index.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.model.ModelObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailTableDataImpl implements DetailTableData
{
    private static final long serialVersionUID = 1L;

    private final List columns_ = new ArrayList();
    private final List values_ = new ArrayList();
    private final Map comparators_ = new HashMap();
    private final Map actualValues_ = new HashMap();
    private ModelObject modelObject_;

    public void addColumn(String column)
    {
        columns_.add(column);
    }

    public void addValue(Object value)
    {
        values_.add(value);
    }

    public Object getValue(int index)
    {
        // The getters return the row's own lists, not copies, so changes made through them change
        // the row.
        return values_.get(index);
    }

    public List getColumns()
    {
        return columns_;
    }

    public List getValues()
    {
        return values_;
    }

    public void addComparator(int column, Comparator comparator)
    {
        comparators_.put(new Integer(column), comparator);
    }

    public Comparator getComparator(int column)
    {
        // Gives null for a column that has no comparator.
        return (Comparator) comparators_.get(new Integer(column));
    }

    public void addActualValue(int column, Object value)
    {
        actualValues_.put(new Integer(column), value);
    }

    public Object getActualValue(int column)
    {
        Integer key = new Integer(column);
        // containsKey is checked so that an explicit null sort value is returned instead of the
        // shown value. Without a sort value, an index past the values list throws
        // IndexOutOfBoundsException.
        return actualValues_.containsKey(key) ? actualValues_.get(key) : values_.get(column);
    }

    public void setModelObject(ModelObject modelObject)
    {
        modelObject_ = modelObject;
    }

    public ModelObject getModelObject()
    {
        return modelObject_;
    }
}

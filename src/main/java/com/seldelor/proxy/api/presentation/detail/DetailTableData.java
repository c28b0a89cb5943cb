package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

/**
 * One row of a detail table: column names and the cell values beside them, the object the row
 * shows, and per column the comparator and the value to sort by where the shown text does not
 * sort right.
 */
public interface DetailTableData extends Serializable
{
    void addColumn(String column);

    void addValue(Object value);

    Object getValue(int index);

    List getColumns();

    List getValues();

    void addComparator(int column, Comparator comparator);

    Comparator getComparator(int column);

    void addActualValue(int column, Object value);

    /**
     * The value the column sorts by: the actual value given for it, else the shown value.
     */
    Object getActualValue(int column);

    void setModelObject(ModelObject modelObject);

    ModelObject getModelObject();
}

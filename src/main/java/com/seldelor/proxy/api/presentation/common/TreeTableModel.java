package com.seldelor.proxy.api.presentation.common;

import com.seldelor.proxy.api.presentation.comparison.CompareResultRow;

import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;

/**
 * Comparison results as a tree table: the rows form a tree (objects with their attributes and
 * members below them) and, flattened in tree order, a table whose columns are the row's name,
 * the master object's value and each compared object's value.
 */
public interface TreeTableModel extends ComparisonResult, TreeModel, TableModel
{
    Object getValueAt(Object node, int column);

    boolean isCellEditable(Object node, int column);

    void setValueAt(Object value, Object node, int column);

    /** The row at a table index. */
    CompareResultRow getRow(int row);
}

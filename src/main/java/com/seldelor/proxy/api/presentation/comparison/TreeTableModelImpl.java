/*
 * The comparison results are turned into a tree of CompareResultRow objects once, when the model
 * is built, and that tree is flattened into the rows list. The table methods index into that list
 * by row number, while the tree methods walk the same row objects through their children, so both
 * views show the same data. Column headings are read from the results each time they are asked
 * for. Every edit, through the table or the tree, throws UnsupportedOperationException.
 */
package com.seldelor.proxy.api.presentation.comparison;

import com.seldelor.comparison.CompareResults;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.TreeTableModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * The rows of a comparison as a read-only tree table: a root row "Comparison Results" for the
 * compared objects, and below it their differing attributes and members. Column 0 names the row,
 * column 1 is the master object and column i+2 the object of result i.
 */
public class TreeTableModelImpl implements TreeTableModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds the results' count plus two, one column for the row name and one for the master. For
     * example, 3 results give 5 columns.
     */
    protected int nColumns;
    protected CompareResultRow rootRow;
    /** All rows in tree order, as the table shows them. */
    protected List rows = new ArrayList();
    /**
     * Is null when the protected constructor is used, and getColumnName then gives an empty
     * heading for every column.
     */
    private CompareResults[] results_;
    private EventListenerList listeners_ = new EventListenerList();

    /**
     * Leaves rootRow and results_ null and nColumns at 0, so a subclass using it must fill
     * rootRow, rows and nColumns itself.
     */
    protected TreeTableModelImpl()
    {
    }

    public TreeTableModelImpl(CompareResults[] results, long version)
    {
        results_ = results;
        nColumns = results.length + 2;
        rootRow = new CompareResultFactory((short) 0).createRow("Comparison Results", results, false, 0, version);
        // The rows list is filled only here, so later changes to the row tree do not reach the
        // table's row indexes.
        addKids(rootRow);
    }

    /** Adds the row and, below it, all its rows in tree order. */
    protected void addKids(CompareResultRow row)
    {
        // The parent is added before its children, depth first. For example, a root R with
        // children A (child A1) and B gives rows R, A, A1, B.
        rows.add(row);
        List kids = row.getChildren();
        for (int i = 0; i < kids.size(); i++) {
            addKids((CompareResultRow) kids.get(i));
        }
    }

    /** A column's heading: the object's name, with its topology version when it has one. */
    protected String getColName(ObjectRef ref, String name)
    {
        // A missing reference or a version of 0 gives the bare name, without the formatted
        // version.
        if (ref == null || ref.getVersion() == 0) {
            return name;
        }
        return ProxyApiLocalizedMessages.getFormattedString("TreeTableModelImpl.I.0",
            new Object[] { name, Long.toString(ref.getVersion()) });
    }

    public CompareResultRow getRow(int row)
    {
        return (CompareResultRow) rows.get(row);
    }

    // ---------------- table ----------------

    public int getRowCount()
    {
        return rows.size();
    }

    public int getColumnCount()
    {
        return nColumns;
    }

    public String getColumnName(int column)
    {
        if (column == 0 || results_ == null) {
            return "";
        }
        if (column == 1) {
            // The master heading comes from the left object of the first non-null result, and is
            // empty when all results are null.
            for (int i = 0; i < results_.length; i++) {
                if (results_[i] != null) {
                    return getColName(results_[i].getLeftObj(), String.valueOf(results_[i].getLeft()));
                }
            }
            return "";
        }
        // Column c shows results_[c - 2], so column 3 shows results_[1]. A column past the end
        // throws ArrayIndexOutOfBoundsException.
        CompareResults r = results_[column - 2];
        return (r == null) ? "" : getColName(r.getRightObj(), String.valueOf(r.getRight()));
    }

    public Class getColumnClass(int column)
    {
        return Object.class;
    }

    public Object getValueAt(int row, int column)
    {
        return getRow(row).getValueAt(column);
    }

    public boolean isCellEditable(int row, int column)
    {
        return false;
    }

    public void setValueAt(Object value, int row, int column)
    {
        throw new UnsupportedOperationException(ProxyApiLocalizedMessages.getString("TreeTableModelImpl.E.1"));
    }

    public void addTableModelListener(TableModelListener l)
    {
        // Table and tree listeners share one EventListenerList and are told apart by their
        // listener class.
        listeners_.add(TableModelListener.class, l);
    }

    public void removeTableModelListener(TableModelListener l)
    {
        listeners_.remove(TableModelListener.class, l);
    }

    // ---------------- tree ----------------

    public Object getRoot()
    {
        return rootRow;
    }

    public Object getChild(Object parent, int index)
    {
        return ((CompareResultRow) parent).getChildren().get(index);
    }

    public int getChildCount(Object parent)
    {
        return ((CompareResultRow) parent).getChildren().size();
    }

    /**
     * A row counts as a leaf only while its children list is empty.
     */
    public boolean isLeaf(Object node)
    {
        return getChildCount(node) == 0;
    }

    public int getIndexOfChild(Object parent, Object child)
    {
        // The lookup uses equals on the children list and gives -1 when the child is not there.
        return ((CompareResultRow) parent).getChildren().indexOf(child);
    }

    public void valueForPathChanged(TreePath path, Object newValue)
    {
        throw new UnsupportedOperationException(ProxyApiLocalizedMessages.getString("TreeTableModelImpl.E.1"));
    }

    public void addTreeModelListener(TreeModelListener l)
    {
        listeners_.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
        listeners_.remove(TreeModelListener.class, l);
    }

    // ---------------- tree table ----------------

    public Object getValueAt(Object node, int column)
    {
        return ((CompareResultRow) node).getValueAt(column);
    }

    public boolean isCellEditable(Object node, int column)
    {
        return false;
    }

    public void setValueAt(Object value, Object node, int column)
    {
        throw new UnsupportedOperationException(ProxyApiLocalizedMessages.getString("TreeTableModelImpl.E.1"));
    }
}

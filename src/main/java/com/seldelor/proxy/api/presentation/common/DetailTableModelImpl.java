/*
 * Holds one detail table's title, object id, table content and rows, set once by the constructor
 * and read back through the DetailTableModel getters.
 */
package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;

import java.util.ArrayList;
import java.util.List;

public class DetailTableModelImpl implements DetailTableModel
{
    private static final long serialVersionUID = 1L;

    private final List rows_;
    private final Guid id_;
    private final TableContent tableContent_;
    private final String title_;

    /**
     * @param rows the DetailTableData rows, kept in this order
     */
    public DetailTableModelImpl(List rows, Guid id, TableContent tableContent, String title)
    {
        // Copies the caller's list so its later changes don't reach this table; a null list throws
        // NullPointerException.
        rows_ = new ArrayList(rows);
        id_ = id;
        tableContent_ = tableContent;
        title_ = title;
    }

    public String getTitle()
    {
        return title_;
    }

    public Guid getId()
    {
        return id_;
    }

    public TableContent getTableContent()
    {
        return tableContent_;
    }

    public List getRows()
    {
        // Hands out the stored copy itself, so changes made through it alter this table's rows.
        return rows_;
    }
}

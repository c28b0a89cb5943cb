package com.seldelor.proxy.api.presentation.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;

import java.io.Serializable;
import java.util.List;

/**
 * One table of a detail panel: its title, the object it describes, the screen content it was
 * built for and its rows (DetailTableData).
 */
public interface DetailTableModel extends Serializable
{
    String getTitle();

    Guid getId();

    TableContent getTableContent();

    List getRows();
}

package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Map;

/**
 * Base of the generators that build one table of a detail panel by their own code rather than
 * from the screen content's columns. The panel's generator creates one by its class name, hands it
 * the object's guid, the panel's data (guid to ModelObjectLite) and the table's screen content
 * with init, and asks for the table with getModel.
 */
public abstract class CustomTableGenerator implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** guid of the object the panel shows; its entry in detailData is the starting point */
    protected Guid id;

    /** the panel's objects by guid */
    protected Map detailData;

    protected TableContent tableContent;

    public void init(Guid id, Map detailData, TableContent tableContent)
    {
        this.id = id;
        this.detailData = detailData;
        this.tableContent = tableContent;
    }

    /**
     * @return the table, or null when the object has nothing to show in it
     */
    public abstract DetailTableModel getModel();

    /**
     * For the generators that read more of the topology than the panel's data holds.
     */
    protected TopologyManager getTopologyManager()
    {
        return TopologyManagerFactory.getTopologyManager();
    }

    /**
     * The value's text, "" for null.
     */
    protected String getNonNullString(Object value)
    {
        return value == null ? "" : value.toString();
    }

    /**
     * Adds a column whose cell lists, comma-separated, the itemAttribute of each object in the
     * listAttribute of obj (the value itself for an item that is not an object).
     */
    protected void addListVariable(DetailTableData data, String column, ModelObjectLite obj, String listAttribute,
            String itemAttribute)
    {
        Object list = DataExtractor.getValue(obj, listAttribute, detailData);
        StringBuffer text = new StringBuffer();
        if (list != null && list.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(list); i++) {
                Object item = Array.get(list, i);
                if (item instanceof ModelObjectLite) {
                    item = DataExtractor.getValue((ModelObjectLite) item, itemAttribute, detailData);
                }
                if (item != null) {
                    if (text.length() > 0) {
                        text.append(", ");
                    }
                    text.append(item);
                }
            }
        } else if (list != null) {
            text.append(list);
        }
        data.addColumn(column);
        data.addValue(TextGenerator.getComponent(text.toString()));
    }

    /**
     * A one-cell row showing text that opens the details of obj: the cell's object is obj.
     *
     * @throws AttributeNotSetException when there is no object (or it has no guid) to open
     */
    protected DetailTableData addPopup(ModelObjectLite obj, String column, String text) throws AttributeNotSetException
    {
        if (obj == null) {
            throw new AttributeNotSetException(column);
        }
        DetailTableData data = new DetailTableDataImpl();
        data.addColumn(column);
        data.addValue(text);
        data.addActualValue(0, obj.getGuid());
        data.setModelObject(obj);
        return data;
    }
}

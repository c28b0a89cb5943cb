/*
 * Builds a detail panel model for one object from a layout and the panel's data map of guid to
 * ModelObjectLite. getDetailPanelModel walks the layout's tabs recursively through tabs, which
 * turns each tabdata name into a table through table. table first tries the name as a
 * CustomTableGenerator class and hands it the work; otherwise it looks the name up in the
 * ScreenContentParser singleton and builds one row from the table's Field columns. text flattens
 * each cell value, and Model and TabModel hold the finished tree.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.common.Tab;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.TabData;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the detail panel of an object from its class's layout and the panel's data
 * (DetailTableHelper): the layout's tabs, each with one table a tabdata. A tabdata that names a
 * CustomTableGenerator class gets the table that generator builds; any other names a table content
 * of screencontent.xml, whose fields make the columns of the object's one row.
 */
public class DetailPanelModelGenerator
{
    private static final Logger log_ = LogFactory.getLogger(DetailPanelModelGenerator.class);

    private final long version_;

    /**
     * Only the version is kept; it is stamped on every panel this generator builds.
     */
    public DetailPanelModelGenerator(long version, SessionContext session)
    {
        version_ = version;
    }

    public DetailPanelModel getDetailPanelModel(Layout layout, Map data, Guid guid)
    {
        return new Model(guid, version_, layout.getName(), tabs(layout.getTabList(), data, guid));
    }

    /**
     * Recurses into each tab's own tab list, so nested tabs come out as TabModel entries nested in
     * the same way.
     */
    private static List tabs(List layoutTabs, Map data, Guid guid)
    {
        List tabs = new ArrayList();
        for (Iterator it = layoutTabs.iterator(); it.hasNext();) {
            Tab tab = (Tab) it.next();
            List tables = new ArrayList();
            for (Iterator td = tab.getTabDataList().iterator(); td.hasNext();) {
                DetailTableModel table = table(((TabData) td.next()).getName(), data, guid);
                // A null table is dropped, either from a custom generator with nothing to show or
                // from a name with no table content, so a tab may end up with no tables.
                if (table != null) {
                    tables.add(table);
                }
            }
            tabs.add(new TabModel(tab.getName(), tables, tabs(tab.getTabList(), data, guid)));
        }
        return tabs;
    }

    private static DetailTableModel table(String name, Map data, Guid guid)
    {
        // Looked up before the custom check so that a custom generator also receives the screen
        // content of the same name, which may be null.
        TableContent content = ScreenContentParser.getInstance().getTableContent(name);
        // A tabdata named by a fully qualified CustomTableGenerator subclass takes precedence over
        // any table content of that name.
        CustomTableGenerator custom = customGenerator(name);
        if (custom != null) {
            custom.init(guid, data, content);
            return custom.getModel();
        }
        if (content == null) {
            log_.debug("no table content named " + name);
            return null;
        }
        ModelObjectLite obj = (ModelObjectLite) data.get(guid);
        DetailTableData row = new DetailTableDataImpl();
        row.setModelObject(obj);
        // One column per Field column, in document order; Link, Nested and Plain columns of the
        // content add no cells here.
        for (Iterator it = content.getFields().iterator(); it.hasNext();) {
            String field = (String) it.next();
            Object value = DataExtractor.getValue(obj, field, data);
            row.addColumn(field);
            row.addValue(TextGenerator.getComponent(text(value)));
        }
        return new DetailTableModelImpl(Collections.singletonList(row), guid, content, name);
    }

    /**
     * A fresh instance per table keeps one generator's init state from leaking into another. Any
     * failure, such as no such class or no public no-argument constructor, yields null, as does a
     * class that is not a CustomTableGenerator.
     */
    private static CustomTableGenerator customGenerator(String name)
    {
        try {
            Class cls = Class.forName(name);
            if (CustomTableGenerator.class.isAssignableFrom(cls)) {
                return (CustomTableGenerator) cls.newInstance();
            }
        } catch (Exception ex) {
            // a table content name, not a generator class
        }
        return null;
    }

    private static String text(Object value)
    {
        // A model object is shown by its displayName, else its guid; with neither set,
        // String.valueOf gives "null".
        if (value instanceof ModelObjectLite) {
            ModelObjectLite obj = (ModelObjectLite) value;
            Object name = obj.get("displayName");
            return String.valueOf(name != null ? name : obj.get("guid"));
        }
        // Object arrays are joined with ", ", each item formatted recursively; for example, two
        // objects named A and B give "A, B". Primitive arrays are not Object[] and fall through to
        // toString.
        if (value instanceof Object[]) {
            Object[] items = (Object[]) value;
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < items.length; i++) {
                buf.append(i > 0 ? ", " : "").append(text(items[i]));
            }
            return buf.toString();
        }
        // Null gives an empty cell, since TextGenerator.getComponent would fail on a null text.
        return value == null ? "" : value.toString();
    }

    /** The panel: the object, the topology version read, the layout and its tabs. */
    public static class Model implements DetailPanelModel
    {
        private static final long serialVersionUID = 1L;
        private final Guid guid_;
        /**
         * The topology version the panel was read at, taken from the generator.
         */
        private final long version_;
        private final String layout_;
        private final List tabs_;

        Model(Guid guid, long version, String layout, List tabs)
        {
            guid_ = guid;
            version_ = version;
            layout_ = layout;
            tabs_ = tabs;
        }

        public Guid getGuid() { return guid_; }
        public long getVersion() { return version_; }
        public String getLayoutName() { return layout_; }
        /** TabModel entries */
        public List getTabs() { return tabs_; }
    }

    /** A tab of the panel: its tables (DetailTableModel) and nested tabs (TabModel). */
    public static class TabModel implements Serializable
    {
        private static final long serialVersionUID = 1L;
        private final String name_;
        private final List tables_;
        private final List tabs_;

        TabModel(String name, List tables, List tabs)
        {
            name_ = name;
            tables_ = tables;
            tabs_ = tabs;
        }

        public String getName() { return name_; }
        public List getTables() { return tables_; }
        public List getTabs() { return tabs_; }
    }
}

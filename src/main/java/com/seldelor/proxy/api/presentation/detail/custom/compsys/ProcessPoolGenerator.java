/*
 * Builds a property/value table for a single process pool of the object stored under id in
 * detailData. Only the first element of its processPools array is read. Each row has a property
 * column holding a generated label and a value column holding the pool's text. The command line
 * and environment rows are always added for that pool, and the services row appears only when its
 * text is non-empty. The method returns null when processPools is null or anything throws, and a
 * titled model with no rows when the array is empty.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * This is the custom generator used for showing process pools attributes on application server detail page.
 *
 */
public class ProcessPoolGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger("ProcessPoolGenerator");


    @SuppressWarnings({"static-access", "unchecked"})
    @Override
    public DetailTableModel getModel() {
        try {
            ModelObjectLite appServer = (ModelObjectLite) detailData.get(id);
            Object processPools = DataExtractor.getValue(appServer, "processPools", detailData);

            ArrayList list = new ArrayList(4);
            ComponentGenerator gen = new ComponentGenerator(null, id);
            // Returning null here instead of an empty model means callers of getModel must handle
            // a null table, while an empty array goes on to the model below with an empty list.
            if (processPools == null) {
                return null;
            }
            int length = Array.getLength(processPools);
            if (length > 0) {
                // Any pools after the first one are ignored.
                ModelObjectLite processPool = (ModelObjectLite) Array.get(processPools, 0);
                DetailTableData data = new DetailTableDataImpl();
                // Command Line
                data = new DetailTableDataImpl();
                data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
                data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.command_line")));
                data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
                Object value2 = DataExtractor.getValue(processPool, "cmdLine", detailData);
                String cmdLine = this.getNonNullString(value2);
                data.addValue(cmdLine);
                list.add(data);
                // Environment
                data = new DetailTableDataImpl();
                data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
                data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.environment")));
                data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
                Object value3 = DataExtractor.getValue(processPool, "env", detailData);
                String env = this.getNonNullString(value3);
                data.addValue(env);
                list.add(data);
                // Windows Services
                Object value4 = DataExtractor.getValue(processPool, "windowsServiceList", detailData);
                String serviceList = this.getNonNullString(value4);
                // The services row is skipped when getNonNullString yields empty text, so the
                // table ends up with either two rows or three.
                if (serviceList.length() > 0) {
                    data = new DetailTableDataImpl();
                    data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
                    data.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.services")));
                    data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
                    data.addValue(serviceList);
                    list.add(data);
                }
            }

            return new DetailTableModelImpl(list, id, tableContent, ProxyApiLocalizedMessages
                    .getUIString("label.process_pools"));
        } catch (Exception e) {
            // Any failure, such as a non-array processPools or an element that is not a
            // ModelObjectLite, is logged here and becomes the null return below.
            logger.error(e.toString(), e);
        }
        return null;
    }


    protected String stripURI(String name) {
        int indexOf = name.lastIndexOf("://");
        String displayName = "";
        if (indexOf != -1) {
            displayName = name.substring(indexOf + 3, name.length());
        } else {
            displayName = name;
        }
        return displayName;
    }
}

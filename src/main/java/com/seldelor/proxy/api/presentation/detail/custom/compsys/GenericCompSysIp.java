/*
 * Builds a detail table for the object stored under id in detailData, with one row per element of
 * its ipInterfaces array. Each row keeps the interface as its model object and has four columns in
 * this order: IP address, subnet and netmask from the interface's ipNetwork, and fqdn. The IP
 * column gets an IpAddressComparator. The rows go into a list that is passed to
 * DetailTableModelImpl together with id, tableContent and a localized title.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.IpAddressComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * This generator class is to be used for computer systems to give ip and ip port details for a device.
 *
 */
public class GenericCompSysIp extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(GenericCompSysIp.class);


    @Override
    public DetailTableModel getModel() {
        // The profiler starts before any work, so the stats logged at info after the try cover the
        // whole build, including a run that failed partway.
        Profiler profiler = new Profiler(1);
        List data = new ArrayList(4);

        // One try covers the whole loop. An exception on any interface stops the loop, but rows
        // already added stay in data and the model is still returned, so a failure shows as a
        // shorter table rather than no table.
        try {
            ModelObjectLite compsys = (ModelObjectLite) detailData.get(id);
            // A missing system or a null ipInterfaces leaves data empty, which gives a titled
            // table with no rows.
            if (compsys != null) {
                Object ipInterfaces = DataExtractor.getValue(compsys, "ipInterfaces", detailData);
                if (ipInterfaces != null) {
                    // Array.getLength is used because the value arrives as Object. It accepts any
                    // array type and throws for a non-array, which the catch below logs.
                    int length = Array.getLength(ipInterfaces);
                    for (int i = 0; i < length; i++) {
                        ModelObjectLite ipInterface = (ModelObjectLite) Array.get(ipInterfaces, i);
                        DetailTableData tData = new DetailTableDataImpl();
                        tData.setModelObject(ipInterface);

                        ModelObjectLite ipAddress = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                                "ipAddress", detailData);
                        Object dotNotation = DataExtractor.getValue(ipAddress, "dotNotation", detailData);

                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
                        // A missing address, like the other missing values below, leaves the cell empty.
                        String component = TextGenerator.getComponent(dotNotation == null ? "" : String.valueOf(dotNotation));
                        tData.addValue(component);
                        // Index 0 is the IP address column only because it is the first column
                        // added to the row; moving the addColumn calls would attach the comparator
                        // and actual value to another column.
                        tData.addComparator(0, new IpAddressComparator());
                        tData.addActualValue(0, component);

                        // Subnet and netmask both come from this one ipNetwork object, while fqdn
                        // is read from the interface itself.
                        ModelObjectLite ipNetwork = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                                "ipNetwork", detailData);
                        Object subnetAddress = DataExtractor.getValue(ipNetwork, "subnetAddress", detailData);

                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.subnet"));
                        tData.addValue(TextGenerator.getComponent(subnetAddress == null ? "" : String.valueOf(subnetAddress)));

                        Object netmask = DataExtractor.getValue(ipNetwork, "netmask", detailData);
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.netmask"));
                        tData.addValue(TextGenerator.getComponent(netmask == null ? "" : String.valueOf(netmask)));

                        Object fqdn = DataExtractor.getValue(ipInterface, "fqdn", detailData);
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.fqdn"));
                        tData.addValue(TextGenerator.getComponent(fqdn == null ? "" : String.valueOf(fqdn)));
                        data.add(tData);
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        logger.info(profiler.collectStats("VLanPortGenerator:init"));

        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ports"));
    }
}

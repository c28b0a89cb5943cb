/*
 * Builds a detail table with one row per element of the ipInterfaces array of the object stored
 * under id in detailData. Each row keeps the interface as its model object. It shows the IP
 * address, subnet and netmask, then the fqdns of the IP address through addListVariable, then a
 * name from the linked l2Interface through addPopup. The IP column carries an IpAddressComparator.
 * Inside the loop only the popup step catches exceptions, so any other failure ends getModel with
 * an exception.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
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
 * Custom Table Generator for details of IP interfaces for a unitary computer system providing extra details like
 * Subnet, netmask, interface name,fqdns etc.
 *
 */
public class UnitaryComptuerSystemIpInterfaceGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger("UnitaryComptuerSystemIpInterfaceGenerator");


    @Override
    public DetailTableModel getModel() {

        ModelObjectLite computerSystem = (ModelObjectLite) detailData.get(id);
        Object ipInterfaces = DataExtractor.getValue(computerSystem, "ipInterfaces", detailData);
        // A null ipInterfaces leaves this list empty, so the model still gets its title but no
        // rows.
        List data = new ArrayList();
        if (ipInterfaces != null) {
            int length = Array.getLength(ipInterfaces);
            for (int i = 0; i < length; i++) {
                ModelObjectLite ipInterface = (ModelObjectLite) Array.get(ipInterfaces, i);
                DetailTableData tData = new DetailTableDataImpl();
                tData.setModelObject(ipInterface);

                ModelObjectLite ipAddress = (ModelObjectLite) DataExtractor.getValue(ipInterface, "ipAddress",
                        detailData);
                Object dotNotation = DataExtractor.getValue(ipAddress, "dotNotation", detailData);

                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
                String component = TextGenerator.getComponent(dotNotation == null ? "" : String.valueOf(dotNotation));
                tData.addValue(component);
                // Index 0 is the IP address column only because it is the first column added;
                // moving the addColumn calls would attach the comparator and actual value to a
                // different column.
                tData.addComparator(0, new IpAddressComparator());
                tData.addActualValue(0, component);

                ModelObjectLite ipNetwork = (ModelObjectLite) DataExtractor.getValue(ipInterface, "ipNetwork",
                        detailData);
                Object subnetAddress = DataExtractor.getValue(ipNetwork, "subnetAddress", detailData);

                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.subnet"));
                tData.addValue(TextGenerator.getComponent(subnetAddress == null ? "" : String.valueOf(subnetAddress)));

                Object netmask = DataExtractor.getValue(ipNetwork, "netmask", detailData);
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.netmask"));
                tData.addValue(TextGenerator.getComponent(netmask == null ? "" : String.valueOf(netmask)));

                // The list is read from ipAddress rather than from the interface, and
                // addListVariable receives both attribute names, fqdns and fqdn.
                addListVariable(tData, ProxyApiLocalizedMessages.getUIString("tbl.fqdns"), ipAddress, "fqdns", "fqdn");

                ModelObjectLite l2interface = (ModelObjectLite) DataExtractor.getValue(ipInterface, "l2Interface",
                        detailData);
                // The name starts empty, so an interface without an l2Interface still gets a text
                // component; a present one is shown through String.valueOf of its name.
                String name = "";
                if (l2interface != null) {
                    name = String.valueOf(l2interface.get("name"));
                }
                String portName = TextGenerator.getComponent(name);
                DetailTableData data2;
                try {
                    // addPopup builds a row of its own, and only its first value is copied into
                    // this row under the same localized header.
                    data2 = addPopup(l2interface, ProxyApiLocalizedMessages.getUIString("tbl.name"), portName);
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
                    tData.addValue(data2.getValue(0));
                } catch (AttributeNotSetException e) {
                    logger.error(e.toString(), e);
                }

                data.add(tData);
            }
        }
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces"));
    }
}

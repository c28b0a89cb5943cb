/*
 * Builds a detail table with one row per entry in the routingTable array of the object stored
 * under id in detailData. Each row keeps the route as its model object and has four columns in
 * this order: destination, gateway from nextHop, and mask, each read as the dotNotation of the
 * linked object, then the name of the linked interface. The rows go into a list that is passed to
 * DetailTableModelImpl with id, tableContent and a localized title.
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
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom Table Generator for Routing Table details.
 *
 */
public class RoutingTableGenerator extends CustomTableGenerator {
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger("RoutingTableGenerator");


    @Override
    public DetailTableModel getModel() {
        Profiler profiler = new Profiler(1);
        List data = new ArrayList(4);

        // Unlike the per-row handling below, a failure while fetching the router or its
        // routingTable is not caught and ends getModel with an exception.
        ModelObjectLite router = (ModelObjectLite) detailData.get(id);
        Object routingTable = DataExtractor.getValue(router, "routingTable", detailData);

        if (routingTable != null) {
            for (int i = 0; i < Array.getLength(routingTable); i++) {
                // The try sits inside the loop, so a route that throws is logged and dropped while
                // later routes still get rows. A row that fails midway is never added, because
                // data.add is its last step.
                try {
                    ModelObjectLite route = (ModelObjectLite) Array.get(routingTable, i);
                    DetailTableData tData = new DetailTableDataImpl();
                    tData.setModelObject(route);

                    ModelObjectLite destination = (ModelObjectLite) DataExtractor.getValue(route, "destination",
                            detailData);
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.destination"));
                    String des = "";
                    // Only a missing destination object gives an empty cell; a present one is
                    // shown through String.valueOf of whatever its dotNotation holds.
                    if (destination != null) {
                        des = String.valueOf(destination.get("dotNotation"));
                    }
                    tData.addValue(TextGenerator.getComponent(des));

                    ModelObjectLite nextHop = (ModelObjectLite) DataExtractor.getValue(route, "nextHop", detailData);
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.gateway"));
                    // des is reset before each column so that a value from the previous column
                    // cannot appear where the next linked object is missing.
                    des = "";
                    if (nextHop != null) {
                        des = String.valueOf(nextHop.get("dotNotation"));
                    }
                    tData.addValue(TextGenerator.getComponent(des));
                    des = "";

                    ModelObjectLite mask = (ModelObjectLite) DataExtractor.getValue(route, "mask", detailData);
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mask"));
                    if (mask != null) {
                        des = String.valueOf(mask.get("dotNotation"));
                    }
                    tData.addValue(TextGenerator.getComponent(des));
                    des = "";

                    ModelObjectLite interfac = (ModelObjectLite) DataExtractor.getValue(route, "interface",
                            detailData);
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.interface"));
                    if (interfac != null) {
                        des = String.valueOf(interfac.get("name"));
                    }
                    tData.addValue(TextGenerator.getComponent(des));

                    data.add(tData);
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        // Stats are gathered after the loop, so they time every route, including the ones that
        // failed.
        profiler.collectStats("RoutingTableGenerator:init");

        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
                .getUIString("tbl.routing_table"));
    }
}

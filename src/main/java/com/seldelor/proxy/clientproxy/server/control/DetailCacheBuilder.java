/*
 * Warms caches by requesting, through DetailTableProxyCommand, the detail data of every topology
 * object in a fixed set of system and application server classes and the ports of every Vlan, then
 * discarding the results. One shared instance is handed out by getInstance. initCache does the
 * work only when Props enables startup caching, and runs the details pass before the VLAN pass.
 * For the details pass, the screen layout and content XML are parsed once per instance, each
 * class's layout tabs are walked recursively to look up the table content of every tab, and then
 * each object of that class is requested. clearCache empties the shared ObjectCache.
 */
package com.seldelor.proxy.clientproxy.server.control;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.Tab;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.TabData;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DetailRequest;
import com.seldelor.proxy.clientproxy.server.action.DetailTableProxyCommand;
import com.seldelor.proxy.common.cache.ObjectCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DetailCacheBuilder {

    private static final Logger logger = LogFactory.getLogger("DetailCacheBuilder");
    /**
     * Set once both XML parsers have been initialized, so repeated initCache calls on the same
     * instance do not parse the resources again.
     */
    private boolean init = false;

    private DetailCacheBuilder() {
        
    }
    
    private static DetailCacheBuilder self = null;

    /**
     * Synchronized so that concurrent first calls still create a single instance. The constructor
     * is private, so this is the only way to get one.
     */
    public static synchronized DetailCacheBuilder getInstance() {
        if(self==null) {
            self = new DetailCacheBuilder();
        }
        return self;
    }

    /**
     * Each class's name is used both as the layout name looked up in the screen layout and as the
     * layout name of each DetailRequest, so every class listed here needs a layout under that
     * name.
     */
    private static Class[] classesToCache =
                                         {
                                             UnitaryComputerSystem.class,
                                             SunSPARCUnitaryComputerSystem.class,
                                             HpUxUnitaryComputerSystem.class,
                                             AixUnitaryComputerSystem.class,
                                             LinuxUnitaryComputerSystem.class,
                                             VmwareUnitaryComputerSystem.class,
                                             WindowsComputerSystem.class,
                                             WebSphereServer.class,
                                             WebSphereCell.class,
                                             WebLogicServer.class
                                         };

    public void initCache() {
        // When this property is off, neither pass runs.
        if (Props.getShouldDetailsCacheBeDoneDuringStartup()) {
            logger.debug("initCache called");
            initDetailsPanelCache();
            initVlanPortsTab();
        }
        else {
            logger.debug("Details panel cache need not be done during startup, ignoring");
        }
    }

    public void clearCache() {
        logger.debug("Clear Cache called");
        // Empties the ObjectCache singleton as a whole through clearAllCache, which covers more
        // than the entries this class requested.
        ObjectCache.getInstance().clearAllCache();
    }

    private void initVlanPortsTab() {
        // One try covers the whole loop, so the first exception is logged and every Vlan after it
        // is skipped.
        try {

            // A mediator built with a null argument is shared by every request in this pass, and
            // version 0 is used both for the lookup here and on each request.
            ServerMediator serverMediator = new ServerMediator( null );
            Collection allObjects = serverMediator.getTopologyManager( 0L ).getAllObjects( Vlan.class, false );

            for (Object element : allObjects) {
                ModelObject po = (ModelObject) element;
                Guid vlanId = po.getGuid();

                // The Request names the command class and method, but the command is then invoked
                // directly below rather than dispatched by that name.
                Request r =
                    new Request("com.seldelor.proxy.clientproxy.server.action.DetailTableProxyCommand",
                                "getVlanPorts");
                r.setServerMediator(serverMediator);
                r.setVersion(0L);

                DetailTableProxyCommand detailTableProxyCommand = new DetailTableProxyCommand();

                logger.debug("Adding vlan ports for: " + vlanId);
                r.setGuid(vlanId);

                // The returned ports are discarded; the call is made only for its side effects.
                detailTableProxyCommand.getVlanPorts( r );
            }
            
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    private void initDetailsPanelCache() {
        // As in the VLAN pass, a single try wraps every class. An exception for one class or
        // object, for example from a layout lookup, ends the pass for everything after it.
        try {
            Class cl = DetailCacheBuilder.class;
            if (!init) {
                // Both parsers are loaded from classpath resources found through this class before
                // their getInstance is used in the loop.
                ScreenLayoutParser.initWithResource("/screenlayout.xml", cl);
                ScreenContentParser.initWithResource("/screencontent.xml", cl);
                init = true;
            }
            // get the layouts
            for (int i = 0; i < classesToCache.length; i++) {
                Class classToCache = classesToCache[i];
                String className = classToCache.getName();
                logger.debug("handling class " + className);

                Layout layout =
                    ScreenLayoutParser.getInstance().getLayout(className);

                List tlist = layout.getTabList();
                Iterator it = tlist.iterator();
                
                List<String> fieldList = new ArrayList<String>(4);
                // go through tabs
                while (it.hasNext()) {
                    Object o = it.next();
                    // Entries in the tab list that are not Tab instances are skipped. For each
                    // Tab, getFields visits its tab data and its nested tabs.
                    if (o instanceof Tab) {
                        Tab tab = (Tab)o;
                        fieldList.addAll(getFields(tab));
                    }
                } // while
                // done with all child tabs, fields collected.
                ServerMediator serverMediator = new ServerMediator( null );
                // Unlike the VLAN pass, the topology manager here is obtained without a version
                // argument.
                Collection allObjects = serverMediator.getTopologyManager().getAllObjects(classToCache, false );

                Iterator iterator = allObjects.iterator();

                while (iterator.hasNext()) {
                    ModelObject mo = (ModelObject)iterator.next();

                    Guid id = mo.getGuid();
                    logger.debug("handling id " + id);
                    DetailRequest r = new DetailRequest("getDetailData");
                    r.setVersion(0L);
                    r.setServerMediator(serverMediator);
                    r.setLayoutName(classToCache.getName());
                    r.setGuid(id);

                    DetailTableProxyCommand detailTableProxyCommand = new DetailTableProxyCommand();

                    // Each object is requested with its class name as layout name and version 0,
                    // and the returned detail data is discarded.
                    detailTableProxyCommand.getDetailData(r);

                } // while
            } // for
            
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Returns the fields of every table named by the tab's data entries, followed by those of its
     * nested tabs at any depth, in that order and with duplicates kept. For example, a tab with
     * two data entries of 3 fields each and one inner tab with a single entry of 2 fields yields 8
     * names.
     */
    private List getFields(Tab tab) {

        List<String> fieldList = new ArrayList<String>(5);
        List datalist = tab.getTabDataList();
        Iterator it = datalist.iterator();

        while(it.hasNext()) {
            TabData td = (TabData)it.next();
            String name = td.getName();
            // get the table content, this will be added to cache
            TableContent table = ScreenContentParser.getInstance().getTableContent(name);
            fieldList.addAll(table.getFields());
        }

        // for recursive tabs
        List innertabs = tab.getTabList();
        Iterator tabit = innertabs.iterator();
        // The recursion stops at tabs whose own tab list is empty, and each inner level's fields
        // are appended after the data fields of the level above it.
        while (tabit.hasNext()) {
            Tab localtab = (Tab)tabit.next();
            fieldList.addAll(getFields(localtab));
        } // while

        return fieldList;
    }    
}

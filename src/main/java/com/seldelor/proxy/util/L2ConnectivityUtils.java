package com.seldelor.proxy.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.topomgr.TopologyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * What hangs off a switch at layer 2: the devices on the segments of its ports, and the
 * applications and business services that have a component on (or hosted by) one of them.
 */
public class L2ConnectivityUtils
{
    private static final Logger LOG = LogFactory.getLogger(L2ConnectivityUtils.class);

    private L2ConnectivityUtils() { }

    /**
     * The devices on the segments of the switch's ports, one mapping per port and device.
     *
     * @return ConnectivityMapping objects, or null when no port of the switch reaches a device
     */
    public static Collection getIPDeviceL2Mappings(TopologyManager tm, Guid switchGuid) throws Exception
    {
        ComputerSystem sw = (ComputerSystem) tm.getObjectByGuid(switchGuid);
        if (!sw.hasL2Interfaces()) {
            return null;
        }
        List mappings = new ArrayList();
        L2Interface[] ports = sw.getL2Interfaces();
        for (int i = 0; i < ports.length; i++) {
            L2Interface port = (L2Interface) tm.getObjectByGuid(ports[i].getGuid());
            if (!port.hasSegment()) {
                continue;
            }
            Segment segment = (Segment) tm.getObjectByGuid(port.getSegment().getGuid());
            if (!segment.hasL2Interfaces()) {
                continue;
            }
            L2Interface[] peers = segment.getL2Interfaces();
            for (int j = 0; j < peers.length; j++) {
                if (peers[j].getGuid().equals(port.getGuid())) {
                    continue;
                }
                L2Interface peer = (L2Interface) tm.getObjectByGuid(peers[j].getGuid());
                if (peer.hasParent() && !switchGuid.equals(peer.getParent().getGuid())) {
                    mappings.add(new ConnectivityMapping(port, tm.getObjectByGuid(peer.getParent().getGuid())));
                }
            }
        }
        LOG.debug("getIPDeviceL2Mappings() " + switchGuid + ": " + mappings.size() + " connection(s)");
        return mappings.isEmpty() ? null : mappings;
    }

    /**
     * The applications with a component on a device connected to the switch.
     */
    public static Collection getAppsConnectedToSwitch(TopologyManager tm, Guid switchGuid) throws Exception
    {
        return appsOn(tm, connectedDevices(tm, switchGuid));
    }

    /** The applications with a component on (or hosted by) one of the devices. */
    private static List appsOn(TopologyManager tm, Set devices) throws Exception
    {
        List apps = new ArrayList();
        for (Iterator it = tm.getAllObjects(Application.class, false).iterator(); it.hasNext();) {
            Application app = (Application) it.next();
            if (runsOn(tm, components(tm, app), devices)) {
                apps.add(app);
            }
        }
        return apps;
    }

    /**
     * The business services with a component on a device connected to the switch, or with a
     * connected application among their components.
     *
     * @return the services, or null when nothing is connected to the switch
     */
    public static Collection getBizServicesConnectedToSwitch(TopologyManager tm, Guid switchGuid) throws Exception
    {
        Set devices = connectedDevices(tm, switchGuid);
        if (devices.isEmpty()) {
            return null;
        }
        Set apps = new HashSet();
        for (Iterator it = appsOn(tm, devices).iterator(); it.hasNext();) {
            apps.add(((ModelObject) it.next()).getGuid());
        }
        List services = new ArrayList();
        for (Iterator it = tm.getAllObjects(BusinessSystem.class, false).iterator(); it.hasNext();) {
            BusinessSystem bs = (BusinessSystem) it.next();
            List components = components(tm, bs);
            boolean connected = runsOn(tm, components, devices);
            for (Iterator c = components.iterator(); !connected && c.hasNext();) {
                connected = apps.contains(c.next());
            }
            if (connected) {
                services.add(bs);
            }
        }
        return services;
    }

    private static Set connectedDevices(TopologyManager tm, Guid switchGuid) throws Exception
    {
        Set devices = new HashSet();
        Collection mappings = getIPDeviceL2Mappings(tm, switchGuid);
        for (Iterator it = mappings == null ? null : mappings.iterator(); it != null && it.hasNext();) {
            devices.add(((ConnectivityMapping) it.next()).getEndModelObject().getGuid());
        }
        return devices;
    }

    /** The guids of the system's components, and of its functional groups' members. */
    private static List components(TopologyManager tm, ITSystem system) throws Exception
    {
        List ids = new ArrayList();
        if (system.hasComponents()) {
            ModelObject[] components = system.getComponents();
            for (int i = 0; i < components.length; i++) {
                ids.add(components[i].getGuid());
            }
        }
        if (system instanceof Application && ((Application) system).hasGroups()) {
            FunctionalGroup[] groups = ((Application) system).getGroups();
            for (int i = 0; i < groups.length; i++) {
                FunctionalGroup group = (FunctionalGroup) tm.getObjectByGuid(groups[i].getGuid());
                ModelObject[] members = group.hasMembers() ? group.getMembers() : new ModelObject[0];
                for (int j = 0; j < members.length; j++) {
                    ids.add(members[j].getGuid());
                }
            }
        }
        return ids;
    }

    /**
     * Whether one of the objects is, or is hosted by (its getHost() attribute), one of the
     * devices.
     */
    private static boolean runsOn(TopologyManager tm, List ids, Set devices) throws Exception
    {
        if (ids.isEmpty() || devices.isEmpty()) {
            return false;
        }
        ModelObject[] objects = tm.getObjectsByGuids((Guid[]) ids.toArray(new Guid[ids.size()]));
        for (int i = 0; i < objects.length; i++) {
            ModelObject host = objects[i];
            if (!(host instanceof ComputerSystem)) {
                try {
                    Method getHost = host.getClass().getMethod("getHost", new Class[0]);
                    host = (ModelObject) getHost.invoke(host, new Object[0]);
                } catch (NoSuchMethodException e) {
                    continue;
                } catch (Exception e) {
                    LOG.debug("runsOn() no host: " + e);
                    continue;
                }
            }
            if (host != null && devices.contains(host.getGuid())) {
                return true;
            }
        }
        return false;
    }
}

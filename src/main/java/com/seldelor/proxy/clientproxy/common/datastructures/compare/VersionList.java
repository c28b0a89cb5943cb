/*
 * Keeps a client-side cache of topology versions keyed by version number, loaded from the server
 * by a getVersionList request in initVersions. The constructor loads once, findVersion reloads
 * when the cache is empty or a number is missing, and update reloads when an Observable delivers a
 * version created, removed or updated event. getAllVersions returns the cached entries as a new
 * list sorted by version number.
 */
package com.seldelor.proxy.clientproxy.common.datastructures.compare;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.VersionRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.events.VersionCreatedEvent;
import com.seldelor.topomgr.events.VersionRemovedEvent;
import com.seldelor.topomgr.events.VersionUpdateEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class VersionList implements Observer {

    /**
     * Orders TopologyVersion objects by getVersion, ascending; 5 against 9 gives a difference of
     * -4 and returns -1.
     */
    private static class MyComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            TopologyVersion ver1 = (TopologyVersion) o1;
            TopologyVersion ver2 = (TopologyVersion) o2;

            long time1 = ver1.getVersion();
            long time2 = ver2.getVersion();

            long diff = time1 - time2;
            if (diff < 0)
                return -1;
            if (diff > 0)
                return 1;
            return 0;
        }
    }

    private static VersionList self = null;

    /**
     * Each call builds a new VersionList, which loads from the server in its constructor.
     */
    public static synchronized VersionList getInstance() {
        return new VersionList();
    }

    private static final Logger logger = LogFactory.getLogger("VersionList");
    /**
     * Maps Long version number to TopologyVersion.
     */
    private HashMap versions = new HashMap(10);

    private VersionList() {
        this.initVersions();
    }

    private void initVersions() {
        try {
            VersionRequest verCommand = new VersionRequest("getVersionList");
            List verList = (List) ServerFacade.getInstance().performAction(verCommand, 0L);

            // Entry for the current version with number 0, put at the head of the server list so
            // it is cached under key 0.
            TopologyVersion currentVer = new TopologyVersion(ProxyClientproxyLocalizedMessages.getUIString("version.current"), 0L, ProxyClientproxyLocalizedMessages.getUIString("version.current"), "", 0L);

            if (verList != null) {
                verList.add(0, currentVer);
                // Cleared only once the server returns a list, so a null answer leaves the earlier
                // entries in place.
                versions.clear();
                Iterator iter = verList.iterator();

                TopologyVersion ver = null;
                long verNumber = -1L;

                while (iter.hasNext()) {
                    ver = (TopologyVersion) iter.next();

                    verNumber = ver.getVersion();

                    // A later entry with the same version number replaces an earlier one.
                    versions.put(new Long(verNumber), ver);
                }
            } else {

                logger.error(ProxyClientproxyLocalizedMessages.getString("VersionList.E.0"));
            }
        } catch (Exception e) {

            // Any failure while loading is logged and swallowed. If the server list was read, the
            // map holds only the entries added before the failure; otherwise it keeps its entries.
            logger.error(e.toString(), e);
        }
    }

    public Collection getAllVersions() {
        Collection coll = versions.values();

        List list = toList(coll);

        // Cached versions 30, 10 and 20 come back as 10, 20, 30.
        Collections.sort(list, new MyComparator());

        return list;
    }

    /**
     * Copies into a new ArrayList so the sort never touches the map's values view; a null
     * collection gives an empty list.
     */
    public static List toList(Collection col) {
        ArrayList list = new ArrayList(4);

        if (col == null)
            return list;

        for (Iterator iter = col.iterator(); iter.hasNext();)
            list.add(iter.next());

        return list;
    }

    /**
     * Returns null if the number is still absent after a reload; every miss logs an error and
     * reloads the whole list from the server.
     */
    public TopologyVersion findVersion(long versionNumber) {
        if (versions.isEmpty()) {
            initVersions();
        }
        TopologyVersion ver = (TopologyVersion) versions.get(new Long(versionNumber));
        if (ver == null) {
            logger.error(ProxyClientproxyLocalizedMessages.getFormattedString("VersionList.E.1", new Object[]{Long.toString(versionNumber)}));
            initVersions();
            ver = (TopologyVersion) versions.get(new Long(versionNumber));
            if (ver == null) {
                logger.error(ProxyClientproxyLocalizedMessages.getString("VersionList.E.2"));
            }
        }
        return ver;
    }

    /** Implementation of Observer; reloads the versions on version events */
    public void update(Observable o, Object arg) {
        // arg must be a List of events; each matching event causes its own reload, so three
        // version events in one list reload three times.
        List aList = (List) arg;
        Iterator it = aList.iterator();

        while (it.hasNext()) {
            Object anEvent = it.next();
            logger.debug("Got an event of type " + anEvent.getClass().getName());

            if (anEvent instanceof VersionCreatedEvent ||
                    anEvent instanceof VersionRemovedEvent ||
                    anEvent instanceof VersionUpdateEvent) {

                this.initVersions();
            }
        }
    }
}

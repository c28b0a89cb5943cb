/*
 * Keeps one process-wide AnchorMgr that holds the anchor host list, the anchor port and a
 * discovery scope per host. It loads them lazily from a properties file and writes them back
 * whenever they change. Every public accessor calls initialize under the class lock, so the
 * singleton is built from the file on first use and rebuilt after clear. Setters update the
 * singleton's fields and then saveFile writes all of them back, stopping running anchors first
 * when hosts or port change. After a load, index 0 of the host list is the primary server under
 * the pseudo-name ROOT_ANCHOR, and isInScope uses the same scope map to test a seed's IP against
 * an anchor.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.anchor.AnchorException;
import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.discover.seed.app.CustomAppServerSeed;
import com.seldelor.platform.ip.CompositeTargetSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.ip.TargetNameSet;
import com.seldelor.platform.ip.TargetSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import net.jini.core.transaction.Transaction;

/**
 * Handles management of distributed hosts in the Confignia system
 */
public class AnchorMgr {
    //tracing
    private static final Logger log_ = LogFactory.getLogger("com.seldelor.discover.agent.AnchorMgr");
    // Location of the anchor configuration file
    private static final String DEFAULT_FILE = "/etc/anchor.properties";
    // Pseudo-address of the primary server (the first in line).
    private static final String ROOT_ANCHOR = "root server";
    // Old file names that we might have to migrate.
    private static final String oldFile_ = "/etc/anchor.dat";
    /**
     * Initial capacity for each anchorScope_ map created in this class.
     */
    private static final int defaultHashMapSize_ = 5;
    //the singleton anchormgr instance.
    private static AnchorMgr default_ = null;
    /**
     * Static, so default_.fileName_ reads and writes this one class-wide field; initialize sets it
     * before loadFile or saveFile use it.
     */
    private static String fileName_ = null;
    // If not-null this file overrides all file-name processing.
    private static String anchorFile_ = null;
    /**
     * Hosts in anchor order; after loadFile entry 0 is ROOT_ANCHOR and the rest come from
     * anchor_host_1, anchor_host_2 and so on.
     */
    private String[] anchorHosts_ = null;
    /**
     * Set by loadFile from the file's port key, or to its built-in default when the key is absent.
     */
    private int anchorPort_;
    // can have null scopes, which has to be // handled specially.
    private HashMap<String, Scope> anchorScope_;

    /**
     * Builds the singleton on first use only. A failed build is discarded, so the next call tries
     * again; after a success every later call returns at once until clear() resets it.
     */
    private static void initialize() throws AgentException {
        if (default_ == null) {
            default_ = new AnchorMgr();
            String home = System.getProperty("com.seldelor.home");
            // The home property is needed to build the default file path; default_ is reset so the
            // half-built instance is not returned by a later call.
            if (home == null) {
                // shouldn't happen
                default_ = null;
                log_.error(DiscoverEngineLocalizedMessages.getString(
                        "AnchorMgr.E.0"));
                throw new AgentException(DiscoverEngineLocalizedMessages.class,
                        "AnchorMgr.E.1");
            }

            // An empty map is installed first so that a missing file still leaves a usable scope
            // map; loadFile replaces it when the file exists.
            default_.anchorScope_ = new HashMap<String, Scope>(
                    defaultHashMapSize_);
            // Figure out which file to load, based on system property.
            if (anchorFile_ == null) {
                default_.fileName_ = home + DEFAULT_FILE;
            } else { // Override in effect
                default_.fileName_ = anchorFile_;
            }
            try {
                default_.loadFile();
            } catch (Exception ex) {
                log_.info(DiscoverEngineLocalizedMessages.getFormattedString(
                        "AnchorMgr.I.0",
                        new Object[]{default_.fileName_, ex.getMessage()}));
                default_ = null;
                throw new AgentException(DiscoverEngineLocalizedMessages.class,
                        "AnchorMgr.E.2",
                        new Object[]{fileName_, ex.getMessage()});
            }
        }
    } // fmi-initialize

    /**
     * Set the file to load/save from, instead of the default
     * file.
     *
     * @param file file containing anchor information.
     */
    public static void setAnchorFile(String file) {
        anchorFile_ = file;
    } // fmi-setAnchorFile

    /**
     * Forces the anchormgr to reload itself on next use.
     */
    public static synchronized void clear() {
        default_ = null;
    }

    public static synchronized int getAnchorPort() throws AgentException {
        initialize();
        return default_.anchorPort_;
    } // fmi-getAnchorPort

    public static synchronized void setAnchorPort(int port)
            throws AgentException {
        initialize();
        // Anchors are restarted only when the port really changes; setting the same value just
        // rewrites the file.
        boolean restart = default_.anchorPort_ != port;
        default_.anchorPort_ = port;
        default_.saveFile(restart);
    } // fmi-setAnchorPort

    public static synchronized TargetSet getAnchorHosts()
            throws AgentException {
        initialize();
        return toTargetSet(default_.anchorHosts_);
    } // fmi-getAnchorHosts

    public static synchronized String[] getAnchorStrings()
            throws AgentException {
        initialize();
        // Returns the singleton's own array, not a copy, so a caller that changes its elements
        // changes the stored host list.
        return default_.anchorHosts_;
    } // fmi-getAnchorStrings

    public static synchronized String[] getAnchorStringsNoRoot()
            throws AgentException {
        String[] anchors = getAnchorStrings();
        // Drops index 0, which after a load is the root. Example: {"root server","A","B"} has
        // length 3, so a 2-slot array {"A","B"} is returned; a null or empty array is returned
        // unchanged.
        if (anchors != null && anchors.length > 0) {
            // Copy all entries except the 1st one (the root anchor)
            String[] newStr = new String[anchors.length - 1];
            for (int i = 1; i < anchors.length; i++) {
                newStr[i - 1] = anchors[i];
            }
            anchors = newStr;
        }
        return anchors;
    } // fmi-getAnchorStringsNoRoot

    /**
     * Sets the anchor hosts & scopes, overwritting any previous values.
     */
    public static synchronized void setAnchorHosts(
            String[] hosts, Scope[] scopes) throws AgentException {
        initialize();
        // The array is stored as given; hosts[0] should be ROOT_ANCHOR, because getAnchorScopes
        // and saveFile look the root's scope up by that name.
        default_.anchorHosts_ = hosts;
        default_.anchorScope_ = new HashMap<String, Scope>(
                defaultHashMapSize_);

        // do 'setAnchorScopes' in here
        if (scopes != null) {
            // scopes[i] pairs with hosts[i], so scopes must not be longer than hosts; a null scope
            // is still put in the map, which reads back the same as no entry.
            for (int i = 0; i < scopes.length; i++) {
                Scope scope = scopes[i];
                if (scope != null) {
                    // scope may be saved by its name, we must convert
                    // name to real scope definition.
                    if (scope.hasName()) {
                        try {
                            // Replaces the named placeholder with the full definition registered
                            // under that name.
                            scope = ScopedProps.getScopeByName(scope.getName());
                        } catch (Exception e) {
                            // ignore, keep original scope
                            log_.debug("setAnchorHosts couldn't translate scope: "
                                    + scope);
                        }
                    }
                }
                default_.anchorScope_.put(hosts[i], scope);
            }
        }
        // Always restarts anchors, since the host list may have changed.
        default_.saveFile(true);
    } // setAnchorHosts

    /**
     * Note: The length of the scopes array will equal 1 + the
     * number of anchors (the 1 adjustment is for the primary
     * anchor.  Null elements of the array are placeholders and
     * represent anchors with no defined scope.
     *
     * @return the scopes for each anchor.
     */
    public static synchronized Scope[] getAnchorScopes()
            throws AgentException {
        initialize();
        // One slot per host; slot 0 is read under the ROOT_ANCHOR key whatever hosts[0] holds, the
        // others under their own host names, and hosts with no scope leave null.
        Scope[] res = new Scope[default_.anchorHosts_.length];
        if (res.length > 0) {
            Scope scope;
            String[] hosts = default_.anchorHosts_;
            scope = default_.anchorScope_.get(ROOT_ANCHOR);
            // the root anchor isn't 'static' so map can contain null object
            res[0] = scope;
            for (int i = 1; i < hosts.length; i++) {
                scope = default_.anchorScope_.get(hosts[i]);
                if (scope != null) {
                    res[i] = scope;
                }
            }
        }
        return res;
    } // getAnchorScopes

    /**
     * Saves the current anchor configuration; the given scopes
     * are not applied.
     */
    public static synchronized void setAnchorScopes(
            Scope[] scopes) throws AgentException {
        initialize();
        default_.saveFile(false);
    } // setAnchorScopes

    private synchronized void saveFile(boolean restart) throws AgentException {
        try {
            Properties props = new Properties();
            // The port comes from the static accessor, that is from the singleton; callers already
            // hold the class lock, so initialize returns at once.
            props.setProperty("port", String.valueOf(getAnchorPort()));

            // Anchors are stopped before writing; if that fails the file is left untouched and the
            // error surfaces as AnchorMgr.E.4.
            if (restart) {
                killAnchors();
            }

            String[] hosts = anchorHosts_;
            // The root is written as entry 0 only when it has a scope; loadFile treats index 0 as
            // the root either way, so leaving it out loses nothing.
            Scope scope = anchorScope_.get(ROOT_ANCHOR);
            if (scope != null) {
                props.setProperty("anchor_host_0", ROOT_ANCHOR);
                props.setProperty("anchor_scope_0",
                        ScopeFactory.getNameOrString(scope));
            }
            // Entries are numbered by array index with no gaps, which loadFile needs because it
            // stops at the first missing anchor_host_N. Example: hosts {root, A, B} gives
            // anchor_host_1=A and anchor_host_2=B, plus anchor_scope_N only for hosts that have a
            // scope.
            for (int i = 1; i < hosts.length; i++) {
                scope = anchorScope_.get(hosts[i]);
                if (scope != null) {
                    props.setProperty("anchor_scope_" + i,
                            ScopeFactory.getNameOrString(scope));
                }
                props.setProperty("anchor_host_" + i, hosts[i]);
            }

            // The file is overwritten in place; a failure to open or write it is logged and
            // rethrown as AnchorMgr.E.4.
            FileOutputStream fstream = new FileOutputStream(fileName_);
            OutputStream ostream = new BufferedOutputStream(fstream);
            try {
            // Properties.store puts its own timestamp comment line right after this header text.
            props.store(ostream,
                    " Collation Anchor Properties\n" +
                    "#\n" +
                    "# Limits the scope of discovery for each anchor host and the primary\n" +
                    "# Confignia server, which is indicated as anchor number zero.  The\n" +
                    "# format is:\n" +
                    "#\n" +
                    "# anchor_host_N=<ip address>\n" +
                    "# anchor_scope_N=<ip address list>\n" +
                    "#\n" +
                    "# Where N is the anchor number, an integer from zero to the number of\n" +
                    "# defined anchors, where anchor \"0\" is the primary Confignia server.\n" +
                    "#\n" +
                    "# anchor_host_N := The ip address of the particular anchor.  Anchor\n" +
                    "# zero, the primary server, has a special ip address of \"root server.\"\n" +
                    "#\n" +
                    "# anchor_scope_N := The list of ip addresses which comprise the scope\n" +
                    "# of discovery for that particular anchor.  If no scope is specified\n" +
                    "# for an anchor, then no discovery limitations will be enforced for\n" +
                    "# that anchor.  This list must contain one or many of the following:\n" +
                    "#\n" +
                    "#       Specific IP:  192.168.1.123\n" +
                    "#       Range:        10.10.10.1-10.10.10.20\n" +
                    "#       Network:      10.10.20.0/255.255.255.0\n" +
                    "#\n" +
                    "# Example, to distribute all discovery between two anchors:\n" +
                    "#\n" +
                    "# anchor_host_0=root server\n" +
                    "# anchor_scope_0=192.168.1.10-192.168.1.11\n" +
                    "# anchor_host_1=192.168.1.10\n" +
                    "# anchor_scope_1=10.10.10.0/255.255.255.0,192.168.1.0-192.168.1.127,192.168.1.223\n" +
                    "# anchor_host_2=192.168.1.11\n" +
                    "# anchor_scope_2=10.10.20.0/255.255.255.0\n" +
                    "#\n" +
                    "#Last modified on:");
            } finally {
                // Closed in finally so the stream is released even when writing fails.
                ostream.close();
            }
            log_.debug("saveFile, just wrote:" + fileName_ + ", " +
                    anchorHosts_ + "," + anchorPort_);
        } catch (Exception e) {
            log_.error(DiscoverEngineLocalizedMessages.getString(
                    "AnchorMgr.E.3"), e);
            throw new AgentException(
                    DiscoverEngineLocalizedMessages.class,
                    "AnchorMgr.E.4", e);
        }
    } // saveFile

    private synchronized void loadFile() throws AgentException {
        // Reset so nothing from an earlier load survives; the port value is the one used when the
        // file has no port key.
        anchorHosts_ = null;
        anchorPort_ = 8497;

        // Try opening the properties file
        InputStream istream = null;
        // A missing file is not an error: hosts hold only the root, the port stays at the default, and the
        // scope map from initialize stays empty.
        try {
            istream = new BufferedInputStream(new FileInputStream(fileName_));
        } catch (FileNotFoundException e) {
            log_.warning(DiscoverEngineLocalizedMessages.getFormattedString(
                    "AnchorMgr.W.0", new Object[]{StringUtils.toString(e)}));
            // With no file there is just the root host, with no scope entry, so nothing is
            // restricted.
            anchorHosts_ = new String[]{ROOT_ANCHOR};
            return;
        }

        Properties props = new Properties();
        try {
            props.load(istream);
            istream.close();
        } catch (Exception e) {
            try {
                // Close errors are ignored here so the original read failure is the one reported.
                istream.close();
            } catch (Exception ignored) {
            }
            throw new AgentException(DiscoverEngineLocalizedMessages.class,
                    "AnchorMgr.E.5", new Object[]{fileName_}, e);
        }

        String port = props.getProperty("port");
        if (port != null) {
            try {
                // A non-numeric port fails the whole load, and initialize then discards the
                // singleton.
                anchorPort_ = Integer.parseInt(port);
            } catch (Exception e) {
                throw new AgentException(
                        DiscoverEngineLocalizedMessages.class,
                        "AnchorMgr.E.6", new Object[]{port}, e);
            }
        }

        ArrayList<String> hosts = new ArrayList<String>();

        // A fresh map replaces the one from initialize, so only the scopes in the file remain.
        anchorScope_ = new HashMap<String, Scope>(defaultHashMapSize_);
        // Index 0 is always the root, whether or not anchor_host_0 exists; later indexes are read
        // until the first missing anchor_host_N, so a gap hides every entry after it. Example:
        // keys anchor_host_1 and anchor_host_3 give hosts {root, host1} only.
        for (int i = 0;; i++) {
            String host;
            if (i == 0) {
                host = ROOT_ANCHOR;
            } else {
                host = props.getProperty("anchor_host_" + i);
            }

            if (host == null) {
                break;
            }

            hosts.add(host);
            String scopeSpec = props.getProperty("anchor_scope_" + i);
            // A missing or blank scope leaves the host out of the map, which isInScope treats as
            // unrestricted.
            if (scopeSpec == null || scopeSpec.trim().length() == 0) {
                log_.info(DiscoverEngineLocalizedMessages.getFormattedString(
                        "AnchorMgr.I.1",
                        new Object[]{new Integer(i), host}));
            } else {
                try {
                    // A spec that cannot be resolved fails the whole load instead of being
                    // skipped.
                    Scope scope = ScopedProps.getScopeByName(scopeSpec);
                    anchorScope_.put(host, scope);
                    log_.info(
                            DiscoverEngineLocalizedMessages.getFormattedString(
                            "AnchorMgr.I.2",
                            new Object[]{new Integer(i), host, scope}));
                } catch (ScopeException e) {
                    throw new AgentException(
                            DiscoverEngineLocalizedMessages.class,
                            "AnchorMgr.E.7",
                            new Object[]{new Integer(i), host, scopeSpec}, e);
                }
            }
        }

        anchorHosts_ = hosts.toArray(new String[0]);
        log_.info(DiscoverEngineLocalizedMessages.getFormattedString(
                "AnchorMgr.I.3",
                new Object[]{fileName_, new Integer(anchorPort_), hosts}));

    } // loadFile

    public static boolean isInScope(Transaction txn,
            AnchorHandle anchor, AbstractSeed seed) {

        final String prefix = "isInScope(" + anchor + ", " + seed + "): ";
        log_.debug(prefix + "begin");

        IpAddress ip = null;

        // Custom application server seeds are tested by their primary IP address.
        if ( seed instanceof CustomAppServerSeed ) {
            ip = ((CustomAppServerSeed)seed).getPrimaryIpAddress();
        } else {
            ip = seed.getIpAddress();
        }


        // If input IP is null, anchor is in scope.
        if (ip == null) {
            log_.debug(prefix + "ip is null, returning true");
            return true;
        }

        AnchorMgr mgr;
        try {
            // The class lock is held only to initialize and to read the map; the scope conversion
            // below runs without it.
            synchronized (AnchorMgr.class) {
                initialize();
                mgr = default_;
            }
        } catch (Exception e) {
            log_.error(DiscoverEngineLocalizedMessages.getFormattedString(
                    "AnchorMgr.E.8",
                    new Object[]{anchor, seed}), e);
            // When the configuration cannot be loaded the seed is treated as out of scope, unlike
            // an anchor with no scope, which accepts everything.
            return false;
        }

        String host;
        // A null anchor is treated as the primary server.
        if (anchor == null || anchor.isRoot()) {
            host = ROOT_ANCHOR;
        } else {
            host = anchor.getAddress();
        }
        log_.debug(prefix + "host=" + host);

        Scope scope;
        synchronized (AnchorMgr.class) {
            scope = mgr.anchorScope_.get(host);
        }

        log_.debug(prefix + "scope=" + scope);

        // If anchor has no scope, then everything is in scope
        if (scope == null) {
            log_.debug(prefix + "scope is null, returning true");
            return true;
        }

        try {
            IpSet ipSet = ScopeToIpSet.convert(scope);
            // Emptiness is judged from the set's string form, so a set that prints as empty counts
            // as unrestricted.
            String ipSetString = ipSet.toString();
            log_.debug(prefix + "ipSet=[" + ipSetString + "]");

            // If ip set is empty
            // then we won't restrict the user
            // in any way
            if (ipSetString.length() == 0) {
                log_.debug(prefix + "scope is empty, returning true");
                return true;
            }

            boolean inScope = ipSet.contains(ip);
            log_.debug(prefix + ip +
                    (inScope ? " is" : " is not") +
                    " in scope for " + anchor);
            return inScope;
        } catch (ScopeException e) {
            log_.error(DiscoverEngineLocalizedMessages.getFormattedString(
                    "AnchorMgr.E.9",
                    new Object[]{anchor, seed}), e);
            // A scope that cannot be converted rejects the seed.
            return false;
        }

    } // isInScope

    /**
     * Flattens a target set into address strings. Only a CompositeTargetSet's includes are read,
     * each cast to TargetNameSet; any other set type is logged and gives an empty array, as does
     * null, and a failed cast or lookup becomes AnchorMgr.E.11.
     */
    private static String[] fromTargetSet(
            TargetSet seedSet) throws AgentException {
        final ArrayList<String> arr = new ArrayList<String>(4);
        try {
            if (seedSet != null) {
                if (seedSet instanceof CompositeTargetSet) {
                    final CompositeTargetSet cSet = (CompositeTargetSet) seedSet;
                    final Set includes = cSet.getIncludes();

                    if (includes != null) {
                        Iterator it = includes.iterator();
                        while (it.hasNext()) {
                            final TargetNameSet nameSet = (TargetNameSet) it.
                                    next();
                            String address = nameSet.getTarget();
                            arr.add(address);
                        }
                    }
                } else {
                    log_.error(DiscoverEngineLocalizedMessages.getString(
                            "AnchorMgr.E.10"));
                }
            }
        } catch (Exception e) {
            log_.error(e.toString(), e);
            throw new AgentException(DiscoverEngineLocalizedMessages.class,
                    "AnchorMgr.E.11", e);
        }
        return arr.toArray(new String[arr.size()]);
    }

    /**
     * Wraps each host string as an included TargetNameSet; seedSet must not be null, which holds
     * for anchorHosts_ after a successful load.
     */
    private static TargetSet toTargetSet(String[] seedSet) {
        final CompositeTargetSet cSet = new CompositeTargetSet();

        for (int i = 0; i < seedSet.length; i++) {
            final TargetNameSet tn = new TargetNameSet(seedSet[i]);

            cSet.includeSet(tn);
        }

        return cSet;
    }

    /**
     * Send a signal to each anchor telling it to exit as soon
     * as possible.
     */
    public static void killAnchors() throws AgentException {
        // Reports accumulated statistics before aborting the anchors; the method is not
        // synchronized, so it does not take the class lock itself.
        try {
            AgentRunner.reportStats(); // Report any stats we accumulate
            AnchorHandle.abort(false);
        } catch (AnchorException ex) {
            log_.error(ex.toString(), ex);
            throw new AgentException(DiscoverEngineLocalizedMessages.class, 
                    "AnchorMgr.E.12", ex);
        }
    } // fmi-killAnchors
}

package com.seldelor.discover.engine;

import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.AnchorSeed;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.discover.seed.net.IpNetworkSeed;
import com.seldelor.discover.seed.net.IpRangeSeed;
import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpRangeSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.space.JavaSpace;

/**
 * A StartSeedSet is a HashMap of seeds that takes part in
 * compiining and extracting collation related information.
 * A StartSeedSet is associated with a particular
 * runId.. it is used to communicate with the Engine
 * and is given to a agent-select work item... so it
 * gets the seeds it needs to do discovery.
 *
 */
public class StartSeedSet {
  protected JavaSpace space_;
  StartSeedSetEntry entry_;
  /**
   * Milliseconds that take waits for an existing seed set.
   */
  private static long TIMEOUT = 10000;
  private static final String PRIMARY_ANCHOR = "com.seldelor.primaryAnchor";
  private static final Logger LOG = LogFactory.getLogger(StartSeedSet.class);

  StartSeedSet(JavaSpace space) {
    space_ = space;
    entry_ = new StartSeedSetEntry();
    entry_.runId = null;
    entry_.seedMap = null;
  }

  /**
   * Spawn the initial seeds for a scope and a list of anchors, and write the seed set to the space.
   * @param seedScope Scope of the IP addresses to be discovered
   * @param anchorList addresses to create anchor seeds for
   * @param anchorPort port used for the anchors
   * @param space Reference to the space in which search will be performed
   * @param runId unique identifier for the discovery run instances
   */
  protected static void spawnSeedFromSet(Scope seedScope, String[] anchorList, int anchorPort, JavaSpace space, long runId)
    throws DiscoverException {

    // Seeds are created on ROOT unless the primary anchor property is set.
    AnchorHandle primaryAnchor = AnchorHandle.ROOT;
    AnchorSeed seed = null;

    LOG.debug("StartSeedSet.spawnSeedFromSet: spawning initial seeds");

    StartSeedSet initSet = null;
    boolean taken = false;
    try {
      IpCompositeSet seedSet = ScopeToIpSet.convert(seedScope);
      initSet = new StartSeedSet(space);
      // take removes any existing set for this run from the space. It is written back below, so
      // seeds from earlier spawns are kept and new ones are added.
      taken = initSet.take(null, runId);
      if (taken == false) {
        LOG.debug("StartSeedSet.spawnSeedFromSet: creating new initial set");
        initSet.entry_.seedMap = new HashMap(10);
        initSet.entry_.runId = new Long(runId);
      }

      // Create Primary Anchor
      if (System.getProperty(PRIMARY_ANCHOR) != null) {
        LOG.debug("StartSeedSet.spawnSeedFromSet: creating primary DEBUG anchor on:"
          + System.getProperty(PRIMARY_ANCHOR));
        LOG.debug("StartSeedSet.spawnSeedFromSet: creating primary anchor on:"
          + System.getProperty(PRIMARY_ANCHOR));
        // Parses the address first, so a malformed property value fails with DiscoverException
        // before an anchor is created. The parsed value is discarded.
        initSet.toIpAddress(System.getProperty(PRIMARY_ANCHOR));
        primaryAnchor = AnchorHandle.createAnchor(null, System.getProperty(PRIMARY_ANCHOR), anchorPort, runId);

        LOG.debug("StartSeedSet.spawnSeedFromSet: waiting for anchor to start");
        try {
          // Fixed 10 second pause so the anchor is up before seeds are created on it. An interrupt
          // only shortens the wait.
          Thread.sleep(10000);
        } catch (InterruptedException ex) {
          // ignore
        }
      }
      initSet.makeSeedsFromSet(seedSet, runId, primaryAnchor);

      // Create Pseudo Anchors
      initSet.makeAnchorSeeds(anchorList, anchorPort, runId, primaryAnchor);

      // Written without a transaction and with the maximum lease, so the set stays in the space.
      space.write(initSet.entry_, null, Long.MAX_VALUE);
      taken = false;
      LOG.debug("StartSeedSet.spawnSeedFromSet: wrote initial set w/id: " + runId);
    } catch (Throwable t) {
      if (taken) {
        writeBack(space, initSet);
      }
      LOG.error(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.0"), t);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.0"), t);
    }
  }

  /**
   * Spawn a single seed and add it to the seed set of the run.
   * @param seed the seed to spawn
   * @param space Reference to the space in which search will be performed
   * @param runId the discovery run Id.
   */
  protected static void spawnSeed(Seed seed, JavaSpace space, long runId)
    throws DiscoverException {

    StartSeedSet initSet = null;
    boolean taken = false;
    try {
      initSet = new StartSeedSet(space);
      taken = initSet.take(null, runId);
      if (taken == false) {
        LOG.debug("StartSeedSet.spawnSeed: NOT FOUND creating anew w/id: " + runId);
        initSet.entry_.seedMap = new HashMap(10);
        initSet.entry_.runId = new Long(runId);
      }
      initSet.createSeed(null, seed, runId, AnchorHandle.ROOT, -1, "NULL_CONTEXT");
      initSet.saveSeed(seed);
      space.write(initSet.entry_, null, Long.MAX_VALUE);
      taken = false;
      LOG.debug("StartSeedSet.spawnSeed: wrote initial set w/id: " + runId);
    } catch (Exception ex) {
      if (taken) {
        writeBack(space, initSet);
      }
      LOG.error(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.0"), ex);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.0"), ex);
    }
  }

  protected static void rePropagate(JavaSpace space, Transaction txn, AnchorHandle anchor, int parentId, long runId, String context)
    throws DiscoverException {
    try {
      StartSeedSet initSet = new StartSeedSet(space);
      LOG.debug("StartSeedSet.rePropagate: waiting for initial set, id:" + runId);
      // Taken under txn, so if txn aborts the set returns to the space.
      if (initSet.take(txn, runId) == false) {
        LOG.info(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.1"));
        throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.1"));
      }

      // re-broadcast to anchor
      HashMap map = initSet.getSeedMap();
      Seed seed = null;
      Collection values = map.values();
      Iterator iter = values.iterator();
      while (iter.hasNext()) {
        seed = (Seed) iter.next();
        // Anchor seeds are not re-created. Only network, address and range seeds are sent again
        // under the given anchor and parent.
        if (seed instanceof AnchorSeed) {
          continue;
        }
        initSet.createSeed(txn, seed, runId, anchor, parentId, context);
      }

      // Writes the set back unchanged so later calls for this run find it.
      space.write(initSet.entry_, txn, Long.MAX_VALUE);
      LOG.debug("StartSeedSet.rePropagate: wrote new seed set w/id: " + runId);
    } catch (DiscoverException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.1"), ex);
    }
  }

  private void createSeed(Transaction txn, Seed seed, long runId, AnchorHandle anchor, int parentId, String context)
    throws DiscoverException {

    try {
      // only add if within subnet range
      if (anchor.isRoot() && !AnchorMgr.isInScope(txn, anchor, (AbstractSeed) seed)) {
        LOG.debug("IP Address Outside Anchor Scope. Not creating IP Address Seed For : "
          + ((AbstractSeed) seed).getIpAddress() + " on anchor: " + anchor);
        return;
      }

      AgentSelectWorkItem newItem = new AgentSelectWorkItem(space_);
      LOG.debug("StartSeedSet.createSeed: " + seed.getClass().getName());
      newItem.create(txn, seed, parentId, runId, context, anchor);
    } catch (Exception ex) {
      LOG.debug("StartSeedSet.createSeed failed:" + ex);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.2"), ex);
    }
  }

  /**
   * This method iterates a IpCompositeSet and creates and saves a network, address or range seed for each included set.
   * @param seedSet IpCompositeSet for a collection of IpSets that constitute a set of IpRanges.
   * @param runId the discovery run Id.
   * @param anchor the anchor the seeds are created on
   * @throws DiscoverException if any Exception occurs. This is disguised as DiscoverException for all caught exceptions.
   */
  private void makeSeedsFromSet(IpCompositeSet seedSet, long runId, AnchorHandle anchor) throws DiscoverException {
    IpCompositeSet initSet = seedSet;

    try {
      if (initSet != null) {
        Iterator it = initSet.getIncludesIterator();
        while (it.hasNext()) {
          IpSet testSet = (IpSet) it.next();
          Seed seed = null;

          LOG.debug("StartSeedSet: The class of the Set in Seed is : " + testSet.getClass().getName());

          // Compares exact class names, so subclasses of these sets and any other set type produce
          // no seed.
          if (testSet.getClass().getName().equals("com.seldelor.platform.ip.IpNetworkSet")) {
            IpNetworkSet ipset = (IpNetworkSet) testSet;
            IpNetwork in = ipset.getNetwork();

            in = sanitizeIpNetwork(in);
            Log.info(DiscoverEngineLocalizedMessages.getFormattedString("StartSeedSet.I.0", new Object[] {in.getSubnetAddress(), in.getNetmask()}));
            LOG.debug("Creating Seed");
            seed = new IpNetworkSeed(in);

            createSeed(null, seed, runId, anchor, -1, "NULL_CONTEXT");
            saveSeed(seed);
          } else if (testSet.getClass().getName().equals("com.seldelor.platform.ip.IpAddressSet")) {
            IpAddressSet iaset = (IpAddressSet) testSet;
            IpAddress ia = iaset.getIp();

            ia = sanitizeIpAddress(ia);
            // An address not contained in the composite set is skipped, and no seed is saved for
            // it.
            if (!seedSet.contains(ia)) {
              Log.debug("Address Outside Global Scope, not creating seed for:" + ia);
              continue;
            }
            LOG.debug("StartSeedSet: IpAddress Is " + ia);
            seed = new IpAddressSeed(ia);

            createSeed(null, seed, runId, anchor, -1, "NULL_CONTEXT");
            saveSeed(seed);
          } else if (testSet.getClass().getName().equals("com.seldelor.platform.ip.IpRangeSet")) {
            IpRangeSet irset = (IpRangeSet) testSet;

            LOG.debug("StartSeedSet: IpRangeSet Is " + irset);
            // Range bounds are used as given, without sanitizing.
            seed = new IpRangeSeed(irset.getStart(), irset.getEnd());
            LOG.debug("Created IpRangeSeed:  " + seed);

            createSeed(null, seed, runId, anchor, -1, "NULL_CONTEXT");

            saveSeed(seed);
          }
        }
      }
    } catch (DiscoverException ex) {
      LOG.error(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.3"), ex);
      throw ex;
    } catch (Exception ex) {
      LOG.error(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.3"), ex);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.4"), ex);
    }
  }

  private void makeAnchorSeeds(String[] seedSet, int port, long runId, AnchorHandle anchor)
    throws DiscoverException {
    try {
      if (seedSet != null) {
        for (int i = 0; i < seedSet.length; i++) {
          String address = seedSet[i];
          LOG.debug("makeAnchorSeeds: creating anchor seed for:" + address + ":" + port);
          IpAddress ip = toIpAddress(address);
          AnchorSeed seed = new AnchorSeed(anchor, ip, port, runId);
          createSeed(null, seed, runId, anchor, -1, "NULL_CONTEXT");
          saveSeed(seed);
        }
      }
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.4"), e);
    }
  }

  public boolean take(Transaction txn, long runId) throws DiscoverException {
    try {
      LOG.debug("StartSeedSet.take: looking for initial set w/id: " + runId);
      StartSeedSetEntry template = new StartSeedSetEntry();
      template.runId = new Long(runId);
      template.seedMap = null;
      // A null seedMap acts as a wildcard, so any set for this runId matches. Waits up to TIMEOUT.
      // A found set is removed from the space, so callers must write it back.
      StartSeedSetEntry res = (StartSeedSetEntry) space_.takeIfExists(template, txn, TIMEOUT);
      if (res == null) {
        LOG.debug("StartSeedSet.take: not found");
        return false;
      } else {
        LOG.debug("StartSeedSet.take: found it");
        entry_ = res;
        return true;
      }
    } catch (InterruptedException ex) {
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.5"), ex);
    } catch (TransactionException ex) {
      throw new DiscoverException(ex);
    } catch (Exception ex) {
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.6"), ex);
    }
  }

  private IpAddress toIpAddress(String address) throws DiscoverException {
    IpAddress ip = null;
    try {
      ip = IpFactory.newAddress(address);
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.7"), e);
    }
    return ip;
  }


  /**
   * @param ip IpAddress to be neutralized from  the client and subclassed version of the model classes.
   * @return Slimmed down version newly created IP Address instance.
   */
  private IpAddress sanitizeIpAddress(IpAddress ip) throws DiscoverException {
    IpAddress retval = null;
    try {
      // Rebuilt from dotted notation, so only the address value is carried over.
      retval = IpFactory.newAddress(ip.getDotNotation());
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.7"), e);
    }
    return retval;
  }

  /**
   * @param ip IpNetwork to be neutralized from  the client and subclassed version of the model classes.
   * @return Slimmed down version newly created IP Network instance.
   */
  private IpNetwork sanitizeIpNetwork(IpNetwork ip) throws DiscoverException {
    IpNetwork retval = null;
    try {
      // The new instance receives only the subnet address and netmask. Other attributes and the
      // subclass type are dropped.
      retval = (IpNetwork) ModelFactory.newInstance(Class.forName("com.seldelor.platform.model.topology.net.IpNetwork"), true);

      retval.setSubnetAddress(ip.getSubnetAddress());
      retval.setNetmask(ip.getNetmask());
    } catch (Exception e) {
      LOG.error(e.toString(), e);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.8"), e);
    }
    return retval;
  }

  private static void writeBack(JavaSpace space, StartSeedSet set) {
    try {
      space.write(set.entry_, null, Long.MAX_VALUE);
    } catch (Exception ex) {
      LOG.error(DiscoverEngineLocalizedMessages.getString("StartSeedSet.E.0"), ex);
    }
  }

  private long getRunId() {
    return entry_.runId.longValue();
  }

  private HashMap getSeedMap() {
    return entry_.seedMap;
  }

  private void saveSeed(Seed seed) {
    // The seed is its own key, so matching depends on the seed's equals and hashCode. An equal
    // seed already present is kept and not replaced.
    if (entry_.seedMap.get(seed) == null) {
      LOG.debug("StartSeedSet: saving seed:" + seed);
      entry_.seedMap.put(seed, seed);
    }
  }

  // Inner class
  public static class StartSeedSetEntry implements Entry {
    /**
     * Null fields act as wildcards when an entry is used as a template.
     */
    public Long runId;
    public HashMap seedMap;
  }
}

/*
 * Discovers the storage layout of a host over a session: local disk volumes, disk partitions,
 * storage volumes and fibre channel volumes, packed into a StorageResult. setSeed() has to accept
 * a SessionSeed whose OS supports storage before discover() can run. Each extent is matched to the
 * local file system whose description equals the extent's device name, and matched file systems
 * get a link back to that extent. Session and OS failures are rethrown as AgentException.
 */
package com.seldelor.discover.agent.dev;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.dev.StorageResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsCachedAttributes;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsWithStorage;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StorageAgent
     extends AbstractAgent
     implements Configurable
{
  /**
   * Resolved once when the class loads; it is used as the message when the seed's OS lacks storage
   * support.
   */
  private static final String NOT_SUPPORTED
                                   = DiscoverAgentLocalizedMessages.getString("StorageAgent.E.0");
  
  private static final Logger LOG = LogFactory.getLogger(StorageAgent.class);
  
  private SessionSeed seed_;
  private StorageAgentConfiguration configuration_;
  private Result result_;
  
  public StorageAgent() {
  }
  
  /**
   * Rejects non-session seeds and OSes without storage support with IllegalArgumentException,
   * leaving any earlier seed in place.
   */
  public void setSeed(Seed seed) {
    if (!(seed instanceof SessionSeed)) {
      LOG.debug("SessionSeed expected");
      throw new IllegalArgumentException(DiscoverAgentLocalizedMessages
                                                             .getString("StorageAgent.E.1"));
    }
    OsCachedAttributes osCachedAttributes
                                        = ((SessionSeed)seed).getOsCachedAttributes();
    if (!osCachedAttributes.isOsWithStorage()) {
      LOG.debug("OS does not support this sensor");
      throw new IllegalArgumentException(NOT_SUPPORTED);
    }
    seed_ = (SessionSeed)seed;
  }
  
  public void discover()
         throws AgentException,
                InterruptedException
  {
    try {
      SessionClient client = seed_.getSession().getSessionClient();
      Os os = OsFactory.newOs(client);
      // Checked again on the live OS object, because the cached attributes checked in setSeed()
      // may not match the OS the factory builds.
      if (!(os instanceof OsWithStorage)) {
        throw new AgentException(DiscoverAgentLocalizedMessages.class, "StorageAgent.E.0");
      }
      result_ = discoverStorage((OsWithStorage)os);
    } catch (SessionClientException e) {
      LOG.error(e);
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "StorageAgent.E.2", 
                                                          new Object[] {InterMessageUtils.getIntactMessage(e)});
    } catch (OsException e) {
      LOG.error(e);
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "StorageAgent.E.3", 
                                                new Object[] {InterMessageUtils.getIntactMessage(e)});
    }
  }
  
  /**
   * Reads the file systems once and matches every extent category against that same array.
   * Categories that return null are left unset on the result, and the file system list is set only
   * when at least one extent matched.
   */
  private Result discoverStorage(OsWithStorage os) throws OsException {
    StorageResult result = new StorageResult();
    // Safe because discover() only passes OS objects that are also Os instances.
    Os baseOs = (Os)os;
    FileSystem[] fileSystems = baseOs.getFileSystems(baseOs.getComputerSystem());
    List<FileSystem> allFileSystems = new ArrayList<FileSystem>();
    StorageVolume[] disks = os.getLocalDiskVolumes();
    if (disks != null) {
      allFileSystems.addAll(getFileSystemsOnExtents(fileSystems, disks));
      result.setLocalDiskVolumes(disks);
    }
    DiskPartition[] partitions = os.getDiskPartitions();
    if (partitions != null) {
      allFileSystems.addAll(getFileSystemsOnExtents(fileSystems, partitions));
      result.setPartitions(partitions);
    }
    StorageVolume[] volumes = os.getStorageVolumes();
    if (volumes != null) {
      allFileSystems.addAll(getFileSystemsOnExtents(fileSystems, volumes));
      result.setStorageVolumes(volumes);
    }
    FCVolume[] fcVolumes = os.getFibreChannelVolumes();
    if (fcVolumes != null) {
      allFileSystems.addAll(getFileSystemsOnExtents(fileSystems, fcVolumes));
      result.setFCVolumes(fcVolumes);
    }
    if (allFileSystems.size() > 0) {
      result.setFileSystems(allFileSystems.toArray(new FileSystem[0]));
    }
    return result;
  }

  public Result getResult() {
    return result_;
  }
  
  public void setResult(Result result) {
    result_ = result;
  }
  
  public Class getConfigurationClass() {
    return Configuration.class;
  }

  public Configuration getConfiguration()  {
    return configuration_;
  }

  public void setConfiguration(Configuration configuration)
              throws ConfigurationException
  {
  }

  /**
   * An AttributeNotSetException for one extent is logged and that extent skipped, while an
   * OsException from the matching step aborts the whole discovery.
   */
  private Collection<LocalFileSystem> getFileSystemsOnExtents(FileSystem[] fileSystems, 
                                                      StorageExtent[] extents)
          throws OsException
  {
    List fileSystemsList = new ArrayList();
    for (int i = 0; i < extents.length; i++) {
      try {
        FileSystem fs = getFileSystemOnExtent(fileSystems, extents[i]);
        if (fs != null) {
          fileSystemsList.add(fs);
          LOG.debug("Filesystem " + fs.getMountPoint() + 
                         " is based on extent " + extents[i].getName());
        } else {
          LOG.debug("StorageExtent " + extents[i].getName() + " has no filesystem");
        }
      } catch (AttributeNotSetException e) {
        LOG.error(e);
      }
    }
    return fileSystemsList;
  }
  
  /**
   * Requires the extent to have a parent set; the getParent() call is made only to trigger that
   * check. The device name is the device ID when present, otherwise "/dev/" plus the extent name,
   * e.g. "sda1" gives "/dev/sda1". The first local file system whose description equals it is
   * linked to the extent and returned, and null means no match.
   */
  private LocalFileSystem getFileSystemOnExtent(FileSystem[] fileSystems, StorageExtent extent)
          throws OsException
  {
    try {
      extent.getParent();
    } catch (AttributeNotSetException e) {
      throw new OsException(DiscoverAgentLocalizedMessages.class, 
                                "StorageAgent.E.4", new Object[] {extent});
    }
    String devName;
    try {
      if (extent.hasDeviceID()) {
        devName = extent.getDeviceID();
      } else {
        devName = "/dev/" + extent.getName();
      }
    } catch (AttributeNotSetException e) {
      throw new OsException(e);
    }
    for (int i = 0; i < fileSystems.length; i++) {
      if (fileSystems[i] instanceof LocalFileSystem) {
        String fsName;
        try {
          fsName = fileSystems[i].getDescription();
        } catch (AttributeNotSetException e) {
          // A local file system without a description fails the whole lookup instead of being
          // skipped.
          throw new OsException(DiscoverAgentLocalizedMessages.class,"StorageAgent.E.5");
        }
        if (fsName.equals(devName)) {
          LOG.debug("Found FileSystem mounted on extent: " + fsName);
          LocalFileSystem mounted = (LocalFileSystem)fileSystems[i];
          mounted.setStorageExtent(extent);
          return mounted;
        }
      }
    }
    return null;
  }
}

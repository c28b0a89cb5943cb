/*
 * Finds the local disks, partitions, volume-manager volumes and Emulex fibre channel volumes of a
 * Solaris host by running shell commands through the Os session and turning their text output into
 * model objects. getLocalDiskVolumes joins the /dev/dsk symlink listing with /etc/path_to_inst to
 * build DiskDrive, Controller and StorageVolume objects. It also fills two pieces of instance
 * state: the cached list of local disk volumes and the lpfc-to-SCSI-bus map. getDiskPartitions()
 * walks that cached list and getFibreChannelVolumes walks that map, so both rely on
 * getLocalDiskVolumes having run first. getStorageVolumes hands the volume-manager work to a
 * parser and modeler and shares no state with the others.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.storage.VolumeModeler;
import com.seldelor.platform.os.storage.emulex.LpUtilCommand;
import com.seldelor.platform.os.storage.solaris.DiskValidator;
import com.seldelor.platform.os.storage.solaris.SolarisVMVolumeParser;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.PatternParseException;
import com.seldelor.platform.util.PatternParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SolarisStorage implements OsWithStorage
{
    private static final Logger log_ = LogFactory.getLogger(SolarisStorage.class);

    private Os os_;
    /**
     * Replaced by a new list on each getLocalDiskVolumes call and read by getDiskPartitions(); it
     * stays null until that first call.
     */
    private Collection localDiskVolumes_;
    /**
     * Map the lpfc Controller number to the scsi controller ID
     */
    private HashMap lpfcIDMapping_ = new HashMap();
    /**
     * Maps the numeric tag column of the partition table listing to a readable type name; a tag
     * not in this table leaves the partition type unset.
     */
    private static HashMap partitionTypeMap_ = new HashMap();

    /**
     * Matches one "name target" line of the /dev/dsk listing, and only for slice 2 names. Group 1
     * is the logical name and group 3 is the physical path between "devices" and the colon. For
     * example, "c0t1d0s2 ../../devices/pci@1f,0/scsi@1/sd@1,0:c" gives group 1 "c0t1d0s2" and
     * group 3 "/pci@1f,0/scsi@1/sd@1,0".
     */
    private static final String RE_DEVICEMAPPING = "^(c[0-9]+t[0-9]+d[0-9]+(s2)) [\\.,/]*devices([^:]+)(:.*)";

    static
    {
        partitionTypeMap_.put("0","unassigned");
        partitionTypeMap_.put("1","boot");
        partitionTypeMap_.put("2","root");
        partitionTypeMap_.put("3","swap");
        partitionTypeMap_.put("4","usr");
        partitionTypeMap_.put("5","backup");
        partitionTypeMap_.put("6","stand");
        partitionTypeMap_.put("7","var");
        partitionTypeMap_.put("8","home");
        partitionTypeMap_.put("9","altsctr");
        partitionTypeMap_.put("10","cache");
    }

    /**
     * Constructor
     */
    public SolarisStorage(Os os)
    {
        os_ = os;
    }

    /**
     * Runs the partition table command on the volume's device ID and builds one DiskPartition per
     * data line, each based on the given volume. Returns null when the command produced no output.
     */
    private Collection getDiskPartitions(StorageVolume volume) throws OsException
    {
        try
        {
            log_.debug("getDiskPartitions("+volume.getName()+")");
        }
        catch (AttributeNotSetException ignore)
        {
            log_.debug("getDiskPartitions(<unknown volume>)");
        }

        // The command can be set per uname and host through scoped properties; prtvtoc is the
        // fallback.
        String ptc = ScopedProps.getCommandPartitionTableListing(os_.getUname(),os_.getSession().getHost());
        if(ptc == null || ptc.length() == 0)
        {
            ptc = "prtvtoc";
        }

        String driveName = null;
        String pt = null;
        try
        {
            driveName = volume.getDeviceID();
            // LANG=C keeps the output in the C locale, so the "bytes/sector" header text and
            // column layout match what the parsing below expects.
            pt = os_.getSession().executeCommand("LANG=C "+ptc+" "+driveName);
        }
        catch (AttributeNotSetException e)
        {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.114");
        }
        catch (OsException e)
        {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.115", e);
        }
        catch (SessionClientException e)
        {
            log_.error("SessionClient error:"+e.getMessage(), e);
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log_.error("Interrupted exception getting partition information", e);
        }
          // Cuts the device ID after its last "s" to get the slice prefixes. For example,
          // "/dev/dsk/c0t1d0s2" gives deviceNamePrefix "/dev/dsk/c0t1d0s" and partitionNamePrefix
          // "c0t1d0s"; each partition number is then appended to these.
          int indexOfS = driveName.lastIndexOf("s");

          String deviceNamePrefix = driveName.substring(0,indexOfS+1);

          int indexOfSlash = deviceNamePrefix.lastIndexOf("/");

          String partitionNamePrefix = deviceNamePrefix.substring(indexOfSlash+1);

        if (pt == null || pt.length() == 0)
        {
            log_.debug("Unable to find any partition information for drive:"+driveName+"for host:"+os_.getSession().getHost());
            return null;
        }

        String[] partn = pt.split("\n");
        List partitionList = new ArrayList();

        // Default used unless a header line states bytes/sector; once found, it applies to every
        // following partition line.
        String sectorSize="512";

        for (int i = 0; i < partn.length; i++)
        {
            // Lines starting with "*" are header comments; they are used only for the sector size
            // and never become partitions.
            if (partn[i].startsWith("*") == true)
            {
                // find "bytes/sector"
                int sizeIndex = partn[i].indexOf("bytes/sector");
                if (sizeIndex > 0)
                {
                    // With the leading "*" as word 0, "* 512 bytes/sector" gives words[1] = "512".
                    String[] words = partn[i].split(" +");
                    // usually the second word is the bytes per sector
                    sectorSize = words[1];// store it away and use as required for each partition.
                    log_.debug("Setting sector size to:"+words[1]);
                }
                continue;
            }

            log_.debug("Parsing partition:"+partn[i]);
            // Data lines start with spaces, so the split yields an empty first element. Index 1 is
            // then the partition number, 2 the tag and 5 the sector count. For example, "   2   5
            // 01  0  71127180  71127179" gives name "2", tag "5" and sectors "71127180".
            String[] eachPartition = partn[i].split(" +");
            String sectors = eachPartition[5];
            String partitionName = eachPartition[1];
            String partitionTag = eachPartition[2];

            if (partitionTag != null)
            {
                if(partitionTag.equals("5"))
                {
                }
            }

            String partitionType = (String)partitionTypeMap_.get(partitionTag);
            log_.debug("Sectors:"+sectors+" partition:"+partitionName+" sectorSize:"+sectorSize);
            DiskPartition partition = (DiskPartition)ModelFactory.newInstance(DiskPartition.class);
            // A non-numeric column makes Long.parseLong throw NumberFormatException, which leaves
            // this method uncaught.
            partition.setNumOfBlocks(Long.parseLong(sectors));
            partition.setBlockSize(Long.parseLong(sectorSize));
            partition.setName(partitionNamePrefix + partitionName);
            partition.setDeviceID(deviceNamePrefix + partitionName);
            if (partitionType != null)
            {
                partition.setPartitionType(partitionType);
            }

            try 
            {
                // Partitions take the disk volume's parent; a volume without a parent aborts the
                // whole listing for that disk.
                partition.setParent(volume.getParent());
            } 
            catch (AttributeNotSetException e) 
            {
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.116");
            }

            // The partition is the source and the whole-disk volume the target of its single
            // BasedOnExtent.
            BasedOnExtent basedOn = (BasedOnExtent)ModelFactory.newInstance(BasedOnExtent.class);
            basedOn.setSource(partition);
            basedOn.setTarget(volume);
            partition.setBasedOn(new BasedOnExtent[]{basedOn});
            partitionList.add(partition);
        }
        return partitionList;
    }

    /**
     * extractVolumeInfo has to run before getVolumes so that the modeler has parsed volumes to
     * return.
     */
    public StorageVolume[] getStorageVolumes() throws OsException
    {
        SolarisVMVolumeParser lvmParser = new SolarisVMVolumeParser(os_);
        VolumeModeler lvmModeler = new VolumeModeler(lvmParser);
        lvmModeler.extractVolumeInfo();

        return lvmModeler.getVolumes();
    }

    /**
     * Runs lputil once per lpfc entry recorded by getLocalDiskVolumes, passing the SCSI bus and
     * the lpfc number, and concatenates the results. An empty map gives an empty array.
     */
    public FCVolume[] getFibreChannelVolumes() throws OsException
    {
        LpUtilCommand command = new LpUtilCommand(os_);
        Iterator iter = lpfcIDMapping_.entrySet().iterator();

        Collection result = new ArrayList();

        while(iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            int lpfcID = ((Integer)entry.getKey()).intValue();
            int controllerID = ((Integer)entry.getValue()).intValue();

            FCVolume[] volumes = command.execute(controllerID, lpfcID);
            result.addAll(Arrays.asList(volumes));
        }

        return (FCVolume[])result.toArray(new FCVolume[0]);
    }

    public StorageVolume[] getLocalDiskVolumes() throws OsException
    {
        log_.debug("getLocalDiskVolumes");
        // Obtain a list of the logical to physical device mappings
        String logicalToPhyscalDeviceMapping = os_.executeCommand("ls -al /dev/dsk | awk '{print $9,$11}'");
        log_.debug("Matching String:"+logicalToPhyscalDeviceMapping+" to pattern:"+RE_DEVICEMAPPING);
        try {
          PatternParser parser = new PatternParser(RE_DEVICEMAPPING,logicalToPhyscalDeviceMapping);
          HashMap physicalToLogicalDeviceMap = new HashMap();
          while (parser.hasNext()) {
            String singleMapping = (String)parser.next();
            log_.debug("PatternParser matched:"+singleMapping);
            log_.debug("Adding to physicalToLogicalMap :"+parser.getGroup(3)+" maps to:"+parser.getGroup(1));
            // Keyed by physical path; if two names map to the same path, the later one overwrites
            // the earlier.
            physicalToLogicalDeviceMap.put(parser.getGroup(3),parser.getGroup(1));
          }

          log_.debug("Created logicalDevice to physical device mapping:"+physicalToLogicalDeviceMap.size());

          // Comment lines are dropped so that each remaining line describes one device instance.
          String path_to_install_result = os_.executeCommand("cat /etc/path_to_inst | grep -v \"^#\"");
          String[] physical_devices = path_to_install_result.split("\n");

          ComputerSystem parent = os_.getComputerSystem();
          localDiskVolumes_ = new ArrayList();
          DiskValidator validator = new DiskValidator(os_);
          // The next lpfc number, handed out in discovery order to each new SCSI bus found under
          // an lpfc controller.
          int lpfcID = 0;

          for (int i = 0; i < physical_devices.length; i++)
          {
              // each physical device looks like this "/node/device/@1" 0 "partialName"
              // each physical device looks like this "/node/driver"    1
              // with the quotes included

              String[] eachDevice = physical_devices[i].trim().split(" ");
              //need to strip off the quotes
              String phydev = eachDevice[0];
              // Strips the surrounding quotes; for example, "\"/pci@1f,0/scsi@1/sd@1,0\"" becomes
              // /pci@1f,0/scsi@1/sd@1,0, which is the form used as map keys.
              if(eachDevice[0].startsWith("\""))
              {
                  int length = eachDevice[0].length();
                  phydev = eachDevice[0].substring(1,length -1);
              }

              // Check to see if physical disk device mapping to a logical Device
              String deviceName = (String) physicalToLogicalDeviceMap.get(phydev);

              if (deviceName == null)
              {
                  log_.debug("Device does not map to a disk:"+phydev);
                  continue;
              }

              // Only slice 2 entries are mapped, they stand for the whole disk e.g. solaris device names are :
              //  Disk name    volume
              //  c0t0d0s0     /
              //  c0t0d0s1     swap
              //  c0t0d0s2     whole disk
              //  c0t0d0s3     /export/home
              //  c0t0d0s7     /export/home2
              //
              String diskName = deviceName;
              // For example, c0t1d0s2 becomes c0t1d0, the whole-disk name used for both the drive
              // and its volume.
              if(diskName.endsWith("s2"))
              {
                  // strip off the slice numbers
                  diskName = diskName.substring(0,diskName.length() -2);
              }


              // Only lines with a quoted driver field are checked against DiskValidator. For
              // example, "\"/pci@1f,0/scsi@1/sd@1,0\" 1 \"sd\"" gives driver "sd" and instance 1;
              // two-field lines skip validation.
              if (eachDevice.length > 2)
              {
                  String driver = eachDevice[2].substring(1,eachDevice[2].length()-1);
                  int deviceID = Integer.parseInt(eachDevice[1]);

                  log_.debug("Validating driver: "+driver+" and ID "+deviceID);

                  boolean goodDisk = validator.validateDisk(driver,deviceID);

                  if(!goodDisk)
                  {
                      log_.debug("Device does not map to an attached disk:"+phydev);
                      continue;
                  }

              }

              log_.debug("Found matching deviceName:"+deviceName+" for:"+phydev);

              // The leading "/" makes deviceTree[0] empty, so index 2 is the second path
              // component. For the ide example below, deviceTree[2] is "pci8086,244@1e", and the
              // pci rule extends it to "pci8086,244@1e/pci1095,646@8".
              String[] deviceTree = phydev.split("/");

              String controllerName = deviceTree[2];
              log_.debug("Controller Name:"+deviceTree[2]);
              // scsi disk paths could look like
              // /pci@6,4000/scsi@5,1/sd@1,0:a
              // while ide disk paths usually look like
              // /pci@0,0/pci8086,244@1e/pci1095,646@8/ide@0/cmdk@0,0
              // so for pci paths the next element is added to the controller name
              if (controllerName.startsWith("pci") && deviceTree.length > 3)
              {
                  controllerName += "/" + deviceTree[3];
              }

              DiskDrive disk = (DiskDrive)ModelFactory.newInstance(DiskDrive.class);
              disk.setParent(os_.getComputerSystem());
              disk.setName(diskName);
              disk.setType("Disk");

              // According to the CIM Model we need to attach our disk to a vol
              // so create one, the model is slightly different now, we need to create the
              // volume no matter what kind of volume it is, then setRealizedBy on that storage vol
              
              StorageVolume diskVolume;
              // The volume becomes an SCSIVolume when the controller name contains "/scsi" or
              // "/lpfc"; any other controller gets a plain StorageVolume.
              if((controllerName.contains("/scsi")) ||
                  controllerName.contains("/lpfc"))
              {
                 SCSIVolume scsi = (SCSIVolume)ModelFactory.newInstance(SCSIVolume.class);
                 // Splitting on lowercase letters turns "c1t2d3s2" into ["", "1", "2", "3", "2"],
                 // so indexes 1, 2 and 3 hold the bus, target and LUN.
                 String[] nums = deviceName.split("[a-z]");

                  if (nums.length >= 4)
                  {
                      try
                      {                        
                          int scsiBus = Integer.parseInt(nums[1]);
                          
                          scsi.setSCSIBus(scsiBus);
                          scsi.setSCSITarget(Integer.parseInt(nums[2]));
                          scsi.setSCSILun(Integer.parseInt(nums[3]));
                          // Each distinct bus under an lpfc controller is recorded once, keyed by
                          // the next lpfc number.
                          if(controllerName.contains("/lpfc") && !lpfcIDMapping_.containsValue(new Integer(scsiBus)))
                          {
                              lpfcIDMapping_.put(new Integer(lpfcID++),new Integer(scsiBus));
                          }
                      }
                      catch (NumberFormatException e)
                      {
                          Object[] params = {deviceName};
                          log_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.117", params), e);
                      }
                  }
                  else
                  {
                      Object[] params = {deviceName};
                      log_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.118", params));
                  }
                  diskVolume = scsi;
                  diskVolume.setType("SCSI disk");
              }
              else
              {
                  diskVolume = (StorageVolume)ModelFactory.newInstance(StorageVolume.class);
                  // Here the whole controller name is tested for a leading "ide", unlike the
                  // "/scsi" and "/lpfc" checks above, which look inside it.
                  if(controllerName.startsWith("ide"))
                  {
                      diskVolume.setType("IDE disk");
                  }
                  else
                  {
                      diskVolume.setType("Disk");
                  }
              }
              // Then populate the rest of the information

              diskVolume.setName(diskName);
              diskVolume.setParent(parent);
              // This slice 2 path is the device ID that getDiskPartitions(volume) later passes to
              // the partition table command.
              diskVolume.setDeviceID("/dev/dsk/"+deviceName);

              // to get the controller, create a new controller, call setName(controllerName) and then setParent(os_.getComputerSystem())

              Controller controller = (Controller)ModelFactory.newInstance(Controller.class);
              controller.setName(controllerName);
              controller.setParent(os_.getComputerSystem());

              // When setting the controllers on the disk, we should only create one item and one item ONLY

              ControlledBy controlledBy = (ControlledBy)ModelFactory.newInstance(ControlledBy.class);
              controlledBy.setController(controller);
              controlledBy.setDevice(disk);
              controlledBy.setName(controllerName);

              // Each disk gets exactly one ControlledBy, built fresh for it together with its own
              // Controller object.
              disk.setControllers(new ControlledBy[]{controlledBy});

            RealizesExtent  rextent = (RealizesExtent)ModelFactory.newInstance(RealizesExtent.class);
            rextent.setSource(disk);
            rextent.setTarget(diskVolume);
            // The physical disk is the source and the volume the target, so the volume records
            // which drive realizes it.
            diskVolume.setRealizedBy(rextent);

            // then store away the StorageVolume that we created

              localDiskVolumes_.add(diskVolume);
          }
          // When nothing is found the caller gets null rather than an empty array, while
          // localDiskVolumes_ is left as an empty list.
          if (localDiskVolumes_.size() <= 0) 
          {
              return null;
          }
          return (StorageVolume[])localDiskVolumes_.toArray(new StorageVolume[0]);
      }
      catch (PatternParseException e)
      {
        // The raw /dev/dsk listing goes into the error parameters so the input that failed to
        // parse is reported.
        log_.debug("PatternParseException:",e);
        Object[] params = {logicalToPhyscalDeviceMapping};
        throw new OsException(PlatformOsLocalizedMessages.class,
          "PLATFORM.OS.E.119", params);
      }
    }

    /**
     * Collects the partitions of every cached local disk volume and returns null when there are
     * none at all.
     */
    public DiskPartition[] getDiskPartitions() throws OsException
    {
        Collection partitions = new ArrayList();

        Iterator iter = localDiskVolumes_.iterator();

        while(iter.hasNext())
        {
        	StorageVolume vol = (StorageVolume)iter.next();
        	
        	Collection partForDisk = getDiskPartitions(vol);
        	
        	// Null comes back for disks whose partition command gave no output; those disks add
        	// nothing.
        	if (partForDisk != null)
        	{
        		partitions.addAll(partForDisk);
        	}
        }

        log_.debug("Got "+partitions.size()+" partitions from "+localDiskVolumes_.size()+" local disk volumes");
        if (partitions.size() > 0)
        {
        	return (DiskPartition[])partitions.toArray(new DiskPartition[0]);
        }
        return null;
    }
}

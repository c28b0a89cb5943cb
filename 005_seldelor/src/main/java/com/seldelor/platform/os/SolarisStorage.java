/*
 * Builds a storage model of a Solaris host by running shell commands through the Os session and
 * parsing their text output. getLocalDiskVolumes joins the /dev/dsk links with /etc/path_to_inst
 * and filters them through DiskValidator. For each disk it creates a drive, a volume, a controller
 * and the links between them, keeps the volumes in localDiskVolumes_, and records fibre-channel
 * bus numbers in lpfcIDMapping_. getDiskPartitions() and getFibreChannelVolumes() read that state,
 * so getLocalDiskVolumes must run first. getStorageVolumes is separate and hands the work to the
 * volume-manager parser and modeler.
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

/** 
 * Solaris implementation of a storage object model provider
 * 
 */
public class SolarisStorage implements OsWithStorage {
    
    private static final Logger log_ = LogFactory.getLogger(SolarisStorage.class);

    private Os os_;
    /**
     * Replaced with a new list on every getLocalDiskVolumes call and read by getDiskPartitions();
     * it stays null until the first such call.
     */
    private Collection localDiskVolumes_;                   // all the volumes we found
    /**
     * Maps a sequential lpfc index, starting at 0 within each getLocalDiskVolumes call, to a SCSI
     * bus number; each bus is entered only once, and getFibreChannelVolumes iterates the pairs.
     */
    private HashMap lpfcIDMapping_ = new HashMap();
    
    /**
     * Turns the numeric tag column of the partition listing into a partition type name; tags
     * outside "0" to "10" leave the type unset.
     */
    private static HashMap partitionTypeMap_ = new HashMap();
    
    /**
     * Only slice-s2 links match. For "c0t5d0s2 ../../devices/pci@1f,0/ide@d/dad@0,0:c", group 1 is
     * "c0t5d0s2", group 3 is "/pci@1f,0/ide@d/dad@0,0" and group 4 is ":c".
     */
    private static final String RE_DEVICEMAPPING = "^(c[0-9]+t[0-9]+d[0-9]+(s2)) [\\.,/]*devices([^:]+)(:.*)";
    
    static {
        partitionTypeMap_.put("0", "unassigned");
        partitionTypeMap_.put("1", "boot");
        partitionTypeMap_.put("2", "root");
        partitionTypeMap_.put("3", "swap");
        partitionTypeMap_.put("4", "usr");
        partitionTypeMap_.put("5", "backup");
        partitionTypeMap_.put("6", "stand");
        partitionTypeMap_.put("7", "var");
        partitionTypeMap_.put("8", "home");
        partitionTypeMap_.put("9", "altsctr");
        partitionTypeMap_.put("10", "cache");
    }
    
    /**
     * The Os supplies the session, the command execution, the host uname and the ComputerSystem
     * used as parent for every model object.
     */
    public SolarisStorage(Os os) {
        os_ = os;
    }

    /**
     * Lists the partition table of one volume and turns each non-comment row into a DiskPartition
     * linked back to the volume. Returns null when the command gives no output, including when a
     * session error or interrupt was only logged.
     */
    private Collection getDiskPartitions(StorageVolume volume) throws OsException
    {
        try {
            log_.debug("getDiskPartitions(" + volume.getName() + ")");
        } catch (AttributeNotSetException anse) {
            log_.debug("getDiskPartitions(<unknown volume>)");
        }
        // The listing command can be configured per uname and host; when none is set, prtvtoc is
        // used.
        String ptc = ScopedProps.getCommandPartitionTableListing(os_.getUname(), os_.getSession().getHost());
        if ( ptc == null || ptc.length() == 0 ) ptc = "prtvtoc";
        
        String driveName = null;
        String pt = null;
        try {
            driveName = volume.getDeviceID();
            // LANG=C keeps the output in the C locale, because the parser below looks for the
            // literal text "bytes/sector".
            pt = os_.getSession().executeCommand("LANG=C " + ptc + " " + driveName);
        } catch (AttributeNotSetException anse) {
            throw new OsException(PlatformOsLocalizedMessages.class, 
                    "PLATFORM.OS.E.114");
        } catch (OsException osex) {
            throw new OsException(PlatformOsLocalizedMessages.class, 
                    "PLATFORM.OS.E.115", osex);
        }
        catch(SessionClientException e){
            log_.error("SessionClient error:" + e.getMessage(), e);
        }
        catch(InterruptedException e){
            // Restores the interrupt flag so callers can still see the interruption; pt stays null
            // and the method returns null below.
            Thread.currentThread().interrupt();
            log_.error("Interrupted exception getting partition information", e);
        }

        // Derives the slice prefixes from the device ID. For example, "/dev/dsk/c0t5d0s2" gives
        // deviceNamePrefix "/dev/dsk/c0t5d0s" and partitionNamePrefix "c0t5d0s", so partition "0"
        // becomes "c0t5d0s0".
        int indexOfS = driveName.lastIndexOf("s");
        String deviceNamePrefix = driveName.substring(0, indexOfS + 1);
        int indexOfSlash = deviceNamePrefix.lastIndexOf("/");
        String partitionNamePrefix = deviceNamePrefix.substring(indexOfSlash + 1); 
        if(pt == null || pt.length() == 0) {
                log_.debug("Unable to find any partition information for drive:" + driveName + "for host:" + os_.getSession().getHost());
                return null;
        } 

        String[] partn = pt.split("\n");
        List partitionList = new ArrayList();

        // Used when the header has no "bytes/sector" line.
        String sectorSize = "512"; // default sector size
        
        for (int i = 0; i < partn.length; i++) {
            if (partn[i].startsWith("*")) {
                int sizeIndex = partn[i].indexOf("bytes/sector");
                if (sizeIndex > 0) {
                    // A header such as "*     512 bytes/sector" splits into "*", "512" and
                    // "bytes/sector", so words[1] is the size.
                    String[] words = partn[i].split(" +");
                    sectorSize = words[1];
                    log_.debug("Setting sector size to:" + words[1]);
                }
            } else {
                log_.debug("Parsing partition:" + partn[i]);
                // Rows begin with whitespace, so token 0 is empty. For "  0  2  00  0  4198392
                // 4198391  /", token 1 is partition "0", token 2 is tag "2" (root) and token 5 is
                // the sector count 4198392.
                String[] eachPartition = partn[i].split(" +");
                String sectors = eachPartition[5];
                String partitionName = eachPartition[1];
                String partitionTag = eachPartition[2];
                if (partitionTag != null && partitionTag.equals("5")) {
                }
                String partitionType = (String) partitionTypeMap_.get(partitionTag);
                log_.debug("Sectors:" + sectors + " partition:" + partitionName + " sectorSize:" + sectorSize);
                DiskPartition partition = (DiskPartition) ModelFactory.newInstance(DiskPartition.class);
                // Partition size is the sector count times the sector size, kept as two separate
                // values.
                partition.setNumOfBlocks(Long.parseLong(sectors));
                partition.setBlockSize(Long.parseLong(sectorSize));
                partition.setName(partitionNamePrefix + partitionName);
                partition.setDeviceID(deviceNamePrefix + partitionName);

                if (partitionType != null) {
                    partition.setPartitionType(partitionType);
                }
                // set parent as physical volume 
                try {
                    // The partition gets the volume's parent (the computer system); the tie to the
                    // volume itself is made only through BasedOnExtent.
                    partition.setParent(volume.getParent());
                } catch (AttributeNotSetException e) {
                    throw new OsException(PlatformOsLocalizedMessages.class, 
                            "PLATFORM.OS.E.116");
                }

                // link the partition to the volume it is based on
                BasedOnExtent basedOn = (BasedOnExtent) ModelFactory.newInstance(BasedOnExtent.class);
                basedOn.setSource(partition);
                basedOn.setTarget(volume);
                partition.setBasedOn(new BasedOnExtent[] { basedOn });

                partitionList.add(partition);
            }
        }
        
        return(partitionList);
    }

    /**
     * Get storage volumes from the local host
     * @return array of StorageVolume objects
     */
    public StorageVolume[] getStorageVolumes() throws OsException {

        // The parser reads volume-manager data through the Os, and the modeler turns it into
        // StorageVolume objects.
        SolarisVMVolumeParser lvmParser = new SolarisVMVolumeParser(os_);
        VolumeModeler lvmModeler = new VolumeModeler(lvmParser);
        lvmModeler.extractVolumeInfo();
        return lvmModeler.getVolumes();
    }

    /** 
     * Get Fibre Channel storage volumes from local host
     * @return array of FCVolume objects
     */
    public FCVolume[] getFibreChannelVolumes() throws OsException {
        
        // Runs one LpUtilCommand per recorded pair, passing the bus number and the lpfc index.
        // With no lpfc disks found earlier, the result is an empty array.
        LpUtilCommand command = new LpUtilCommand(os_);
        Iterator iter = lpfcIDMapping_.entrySet().iterator();
        Collection result = new ArrayList();
        while(iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            int lpfcID = ((Integer)entry.getKey()).intValue();
            int controllerID = ((Integer)entry.getValue()).intValue();
            FCVolume[] volumes = command.execute(controllerID, lpfcID);
            result.addAll(Arrays.asList(volumes));
        }
        return (FCVolume[])result.toArray(new FCVolume[0]);
    }

    /** 
     * Get Local Disk Volumes
     * @return array of StorageVolume objects - 
     *              null means no local disks could be found
     */
    public StorageVolume[] getLocalDiskVolumes() throws OsException {

        log_.debug("getLocalDiskVolumes");

        // Get dev list to parse:
        // lrwxrwxrwx 1 root root 64 Jan 21  2008 c4t500507630313C777d0s2 -> ../../devices/pci@6,2000/SUNW,jfca@2/fp@0,0/ssd@w500507630313c777,0:c,raw

        String physicalToLogicalDeviceMappingCommand = "ls -al /dev/dsk | awk '{print $9,$11}'";
        // Prints each /dev/dsk entry's name and link target, which RE_DEVICEMAPPING then matches
        // line by line.
        String logicalToPhyscalDeviceMapping = os_.executeCommand(physicalToLogicalDeviceMappingCommand);
        log_.debug("Matching String:" + logicalToPhyscalDeviceMapping + " to pattern:" + RE_DEVICEMAPPING);

        try {
            PatternParser parser = new PatternParser(RE_DEVICEMAPPING, logicalToPhyscalDeviceMapping);
            HashMap physicalToLogicalDeviceMap = new HashMap();
            while (parser.hasNext()) {
                String singleMapping = (String) parser.next();
                log_.debug("PatternParser matched:" + singleMapping);
                log_.debug("Adding to physicalToLogicalMap :" + parser.getGroup(3) + " maps to:" + parser.getGroup(1));
                // Keys by physical path; if two links share a path, the later one wins.
                physicalToLogicalDeviceMap.put(parser.getGroup(3), parser.getGroup(1));
            }
            log_.debug("Created logicalDevice to physical device mapping:" + physicalToLogicalDeviceMap.size());

            // cat /etc/path_to_inst | grep -v "^#" (assumes proper format)
            // Grab instance information about the disk
            // (/ssm@0,0/pci@18,600000/SUNW,jfca@1/fp@0,0 579 "jfca")
            //   (/ssm@0,0/pci@18,600000/SUNW,jfca@1/fp@0,0/ssd@w500507630313c777,5 3 "sd")

            String command = "cat /etc/path_to_inst | grep -v \"^#\"";
            String path_to_install_result = os_.executeCommand(command);
            // Each line of path_to_inst holds a quoted physical path, an instance number and a
            // quoted driver name.
            String[] physical_devices = path_to_install_result.split("\n");

            // A number of entries will not have a match for a logical host. Also, filter scsi controller info
            ComputerSystem parent = os_.getComputerSystem();
            localDiskVolumes_ = new ArrayList();
            DiskValidator validator = new DiskValidator(os_);
            int lpfcID = 0;
            for (int i = 0; i < physical_devices.length; i++) {
                // Each string should look something like the following
                // (/ssm@0,0/pci@18,700000/SUNW,jfca@1/fp@0,0/ssd@w500507630314c777,5 15 "ssd")
                String[] eachDevice = physical_devices[i].trim().split(" ");

                // Check that we have a matching logical device
                String phydev = eachDevice[0];
                // Strips the surrounding quotes, so "/pci@5,4000/scsi@2/st@5,0" becomes a key
                // comparable with the map built above.
                if (eachDevice[0].startsWith("\"")) {
                    // Will look like:
                    // "/pci@5,4000/scsi@2/st@5,0" 675 "st"
                    int length = eachDevice[0].length();
                    phydev = eachDevice[0].substring(1, length - 1);
                }
                String deviceName = (String) physicalToLogicalDeviceMap.get(phydev);
                // Devices without an s2 link under /dev/dsk (tapes, controllers and the like) are
                // skipped here.
                if (deviceName == null) {
                    log_.debug("Device does not map to a disk:" + phydev);
                    continue;
                }
                
                // Strip off trailing "s2"
                String diskName = deviceName;
                // For example, "c0t5d0s2" becomes the disk name "c0t5d0".
                if(diskName.endsWith("s2"))
                    diskName = diskName.substring(0, diskName.length() - 2);
                
                // Make sure the device is tied to an actual disk (works for IDE, SCSI and FC)
                // static and removable devices appear in the list of devices but do not show a
                // presence in the format output
                if (eachDevice.length > 2) {
                    String driver = eachDevice[2].substring(1, eachDevice[2].length() - 1);
                    int deviceID = Integer.parseInt(eachDevice[1]);
                    log_.debug("Validating driver: " + driver + " and ID " + deviceID);
                    if ( ! validator.validateDisk(driver, deviceID)) {
                        log_.debug("Device does not map to an attached disk:" + phydev);
                        continue;
                    }
                }
                
                log_.debug("Found matching deviceName:" + deviceName + " for:" + phydev);

                // Build the model object
                String[] deviceTree = phydev.split("/");
                String controllerName = deviceTree[2];
                log_.debug("Controller Name:" + deviceTree[2]);
                if (controllerName.startsWith("pci") && deviceTree.length > 3)
                    controllerName = controllerName + "/" + deviceTree[3];

                DiskDrive disk = (DiskDrive) ModelFactory.newInstance(DiskDrive.class);
                disk.setParent(os_.getComputerSystem());
                disk.setName(diskName);
                disk.setType("Disk");

                StorageVolume diskVolume;
                // The SCSI model is chosen only when the second path component is a scsi or lpfc
                // node under a pci node.
                if (controllerName.contains("/scsi") || controllerName.contains("/lpfc")) {
                    SCSIVolume scsi = (SCSIVolume) ModelFactory.newInstance(SCSIVolume.class);
                    // dev 	c0t5d0 - scsiBus is device 1 - scsiTarget is device 2 - scsiLun is device 3
                    // if SCSI device, then device name has c[n]t[n]d[n] and no device
                    String[] nums = deviceName.split("[a-z]");
                    if (nums.length >= 4) {
                        try {    // protect from invalid number in deviceName
                            int scsiBus = Integer.parseInt(nums[1]);
                            scsi.setSCSIBus(scsiBus);
                            scsi.setSCSITarget(Integer.parseInt(nums[2]));
                            scsi.setSCSILun(Integer.parseInt(nums[3]));
                            // Records each lpfc bus once; the mapping drives
                            // getFibreChannelVolumes later.
                            if (controllerName.contains("/lpfc") && !lpfcIDMapping_.containsValue(new Integer(scsiBus))) {
                                lpfcIDMapping_.put(new Integer(lpfcID++), new Integer(scsiBus));
                            }
                        } catch (NumberFormatException nfe) {
                            Object[] params = new Object[1];
                            params[0] = deviceName;
                            log_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.117",
                                    params), nfe);
                        }
                    } else {
                        Object[] params = new Object[1];
                        params[0] = deviceName;
                        log_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.118",
                                params));
                    }
                    diskVolume = scsi;
                    diskVolume.setType("SCSI disk");

                } else {         // static disk, or removable disk
                    // Plain disk volume; the IDE type applies only when the controller component
                    // starts with "ide".
                    diskVolume = (StorageVolume) ModelFactory.newInstance(StorageVolume.class);
                    if (controllerName.startsWith("ide")) diskVolume.setType("IDE disk");
                    else
                        diskVolume.setType("Disk");
                }
                diskVolume.setName(diskName);
                diskVolume.setParent(parent);
                // Keeps the s2 slice in the device ID, because getDiskPartitions(volume) lists
                // this path and derives the slice prefix from its last "s".
                diskVolume.setDeviceID("/dev/dsk/" + deviceName);

                // associate the controller with this disk device
                Controller controller = (Controller) ModelFactory.newInstance(Controller.class);
                controller.setName(controllerName);
                controller.setParent(os_.getComputerSystem());

                ControlledBy controlledBy = (ControlledBy) ModelFactory.newInstance(ControlledBy.class);
                controlledBy.setController(controller);
                controlledBy.setDevice(disk);
                controlledBy.setName(controllerName);

                disk.setControllers(new ControlledBy[] {controlledBy });
                RealizesExtent rextent = (RealizesExtent) ModelFactory.newInstance(RealizesExtent.class);
                rextent.setSource(disk);
                rextent.setTarget(diskVolume);
                diskVolume.setRealizedBy(rextent);

                localDiskVolumes_.add(diskVolume);

            }
            // return diskVolume objects
            if (localDiskVolumes_.size() > 0) {
                StorageVolume[] diskVolumes = (StorageVolume[]) localDiskVolumes_.toArray(new StorageVolume[0]);
                return diskVolumes;
            }

        } catch (PatternParseException regex) {           // invalid regex!!
            log_.debug("PatternParseException:", regex);
            Object[] params = new Object[1];
            params[0] = logicalToPhyscalDeviceMapping;
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.119", params);
        }
        return null;
    }


    /** 
     * Get Disk Partitions
     * @return array of DiskParition objects - 
     *              null means no partitions could be found
     */
    public DiskPartition[] getDiskPartitions() throws OsException {
		
        Collection partitions = new ArrayList();
        Iterator iter = localDiskVolumes_.iterator();
        while(iter.hasNext()) {
            StorageVolume vol = (StorageVolume) iter.next();
            Collection partForDisk = getDiskPartitions(vol);
            if (partForDisk != null) {
                    partitions.addAll(partForDisk);
            }
        }
        log_.debug("Got " + partitions.size() + " partitions from " + localDiskVolumes_.size() + " local disk volumes");
        if(partitions.size() > 0) {
            DiskPartition[] dp = (DiskPartition[]) partitions.toArray(new DiskPartition[0]);
            return(dp);
        } 
        else 
            return(null);
    }
}

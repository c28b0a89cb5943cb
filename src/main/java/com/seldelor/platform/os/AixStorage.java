/*
 * Gives AIX storage information to the platform model by running shell commands through the
 * supplied Os. Logical volumes come from the LVM parser and VolumeModeler. Local disks are found
 * by first building a map of controller location to controller name from lsparent output for scsi,
 * vscsi and ide controllers. Each disk from lsdev is then matched to a controller by location
 * prefix. The disk is modelled as a DiskDrive that realizes a volume, with a ControlledBy link
 * when a controller matched. Fibre channel volumes give null and disk partitions an empty array.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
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
import com.seldelor.platform.os.storage.aix.AixLVMVolumeParser;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AixStorage
    implements OsWithStorage
{
    private static final Logger log_ = LogFactory.getLogger(AixStorage.class);
    private Os os_;

    public AixStorage(Os os)
    {
	os_ = os;
    }

    public StorageVolume [] getStorageVolumes()
	throws OsException
    {
	AixLVMVolumeParser lvmParser = new AixLVMVolumeParser(os_);
	VolumeModeler lvmModeler = new VolumeModeler(lvmParser);
	// extractVolumeInfo has to run before getVolumes, which returns what it collected.
	lvmModeler.extractVolumeInfo();
	return lvmModeler.getVolumes();
    }

    public FCVolume [] getFibreChannelVolumes()
	throws OsException
    {
	// Callers get null here rather than an empty array and must check for it.
	return null;
    }

    public StorageVolume [] getLocalDiskVolumes()
	throws OsException 
    {
	log_.debug("getDiskDrives");
	HashMap controllers = new HashMap();
	// awk keeps name, state and location, so a line such as scsi0 Available 10-60 stores
	// controllers["10-60"] = "scsi0".
	String scsiControllerStr = os_.executeCommand("lsparent -C -k scsi | awk '{print $1, $2, $3}'").trim();
        if (scsiControllerStr != null && scsiControllerStr.length() > 0)
        {
	    String [] cs = scsiControllerStr.split("\n");
	    for (int i = 0; i < cs.length; i++)
	    {
		cs[i] = cs[i].trim();
		// Each line must split on single spaces into at least three fields; only controllers in
		// the Available state are kept.
		String [] controllerInfo = cs[i].split(" ");
		String controllerName = controllerInfo[0].trim();
		log_.debug("Controller Name:" + controllerName);
		String controllerLocation = controllerInfo[2];
		log_.debug("Controller Location:" + controllerLocation);
		if (controllerInfo[1].equals("Available"))
		{
		    // Keys are locations, so a later controller with the same location, including one from
		    // the vscsi or ide lists read afterwards, replaces the earlier entry.
		    controllers.put(controllerLocation, controllerName);
		}
	    }

	}	    
	// Same parsing as the scsi list, for virtual SCSI controllers.
	String vscsiControllerStr = os_.executeCommand("lsparent -C -k vscsi | awk '{print $1, $2, $3}'").trim();
        if (vscsiControllerStr != null && vscsiControllerStr.length() > 0)
        {
	    String [] cs = vscsiControllerStr.split("\n");
	    for (int i = 0; i < cs.length; i++)
	    {
		cs[i] = cs[i].trim();
		String [] controllerInfo = cs[i].split(" ");
		String controllerName = controllerInfo[0].trim();
		log_.debug("Controller Name:" + controllerName);
		String controllerLocation = controllerInfo[2];
		log_.debug("Controller Location:" + controllerLocation);
		if (controllerInfo[1].equals("Available"))
		{
		    controllers.put(controllerLocation, controllerName);
		}
	    }

	}
	// Same parsing again for IDE controllers, which also end up in the shared location map.
	String ideControllerStr = os_.executeCommand("lsparent -C -k ide | awk '{print $1, $2, $3}'").trim();
	if (ideControllerStr != null && ideControllerStr.length() > 0)
	{
	    String [] cs = ideControllerStr.split("\n");
	    for (int i=0; i< cs.length; i++)
	    {
		cs[i] = cs[i].trim();
		String [] controllerInfo = cs[i].split(" ");
		String controllerName = controllerInfo[0].trim();
		log_.debug("IDE Controller Name:" + controllerName);
		String controllerLocation = controllerInfo[2].trim();
		log_.debug("IDE Controller Location:" + controllerLocation);
		if (controllerInfo[1].equals("Available"))
		{
		    controllers.put(controllerLocation, controllerName);
		}
	    }

	}

	// awk keeps the disk name and location, for example hdisk0 10-60-00-8,0.
	String diskDrives = os_.executeCommand(
	    "lsdev -Cc disk | awk '{print $1, $3}'").trim();
        // No disk output at all is an error rather than an empty result.
        if(diskDrives == null || diskDrives.length() == 0)
	{
		throw new OsException(PlatformOsLocalizedMessages.class,"PLATFORM.OS.E.129");
	}
	ComputerSystem parent = os_.getComputerSystem();
	String eachDisk [] = diskDrives.split("\n");
	ArrayList diskVolumes = new ArrayList(eachDisk.length);
	for (int i=0;i < eachDisk.length; i++)
	{
	    String deviceString = eachDisk[i].trim();
	    String [] strs = deviceString.split(" "); 
	    String deviceName = strs[0].trim();
	    log_.debug("Got device: "+deviceName);
	    String deviceLocation = strs[1].trim();
	    log_.debug("Got deviceLocation: "+ deviceLocation);
	    String controllerName = null;
	    // A controller matches when the disk location starts with its location; if several match,
	    // the one seen last in the map's iteration order is kept.
	    Iterator iter = controllers.keySet().iterator();
	    while (iter.hasNext())
	    {
		String controllerLocation = (String)iter.next();
		if (deviceLocation.startsWith(controllerLocation))
		{
		    controllerName =  (String) controllers.get(controllerLocation);
		    log_.debug("Found controller:" + controllerName + " for device: " + deviceName);
		}
	    }
	    // A disk with no matching controller is logged and still modelled, just without a
	    // controller link.
	    if (controllerName == null)
	    {
		log_.info(PlatformOsLocalizedMessages.getFormattedString(
			      "PLATFORM.OS.I.164", new Object []
			      { 
				  deviceName   
			      }));    
	    }
	    DiskDrive disk = (DiskDrive)ModelFactory.newInstance(DiskDrive.class);
	    disk.setParent(parent);
	    disk.setName(deviceName);
	    disk.setType("Disk");
	    StorageVolume diskVolume;
	    // Only controller names starting with scsi give a SCSIVolume, so disks on vscsi or ide
	    // controllers get a plain StorageVolume.
	    if (controllerName != null && controllerName.startsWith("scsi"))
	    {
		SCSIVolume scsi = (SCSIVolume)ModelFactory.newInstance(SCSIVolume.class);
		scsi.setType("SCSI disk");
		// Location 10-60-00-8,0 splits on hyphens and commas into five fields, giving bus 0,
		// target 8 and LUN 0.
		String [] fields = deviceLocation.split("[-,]");
		if (fields.length == 5) 
		{
		    try
		    {
			scsi.setSCSIBus(Integer.parseInt(fields[2]));
			scsi.setSCSITarget(Integer.parseInt(fields[3]));
			scsi.setSCSILun(Integer.parseInt(fields[4]));
		    }
		    catch(NumberFormatException e)
		    {
			Object[] params = { deviceLocation};
			log_.error(PlatformOsLocalizedMessages.getFormattedString(
	                               "PLATFORM.OS.E.130",
                                       params), e);
		    }
		}
		else
		{
		    // Any field count other than five is logged and no bus, target or LUN is set.
		    Object[] params = { deviceLocation};
		    log_.error(PlatformOsLocalizedMessages.getFormattedString(
	                       "PLATFORM.OS.E.130",
                               params));
		}
		diskVolume = scsi;
		log_.debug("Created SCSIVolume for device: "+deviceName);
	    }
	    else
	    {
		diskVolume = (StorageVolume)ModelFactory.newInstance(StorageVolume.class);
		diskVolume.setType("Disk");
		log_.debug("Created StorageVolume for device: "+deviceName);
	    }

	    diskVolume.setName(deviceName);
	    diskVolume.setParent(parent);
	    // The device ID is the device node path, for example /dev/hdisk0.
	    diskVolume.setDeviceID("/dev/" + deviceName);
	    if (controllerName != null)
	    {
		// A new Controller object is made for each disk, even when several disks share the same
		// controller.
		Controller controller = (Controller)ModelFactory.newInstance(Controller.class);
		controller.setName(controllerName);
		controller.setParent(os_.getComputerSystem());
		ControlledBy controlledBy = (ControlledBy)ModelFactory.newInstance(ControlledBy.class);
		controlledBy.setController(controller);
		controlledBy.setDevice(disk);
		controlledBy.setName(controllerName);
		disk.setControllers(new ControlledBy [] {controlledBy});
	    }
	    // The DiskDrive is not added to the result list; it is reached only as the source of this
	    // link on the volume.
	    RealizesExtent rextent = (RealizesExtent)ModelFactory.newInstance(RealizesExtent.class);
	    rextent.setSource(disk);
	    rextent.setTarget(diskVolume);
	    diskVolume.setRealizedBy(rextent);
	    diskVolumes.add(diskVolume);
	}
	// An empty list gives null rather than an empty array.
	if (diskVolumes.size() > 0)
	{
	    return (StorageVolume [])diskVolumes.toArray(new StorageVolume[0]);
	}
	else
	{
	    return null;
	}
    }

    public DiskPartition [] getDiskPartitions()
        throws OsException  
    {
	 // An empty array is returned without running any command.
	 return new DiskPartition[0];
    }
}

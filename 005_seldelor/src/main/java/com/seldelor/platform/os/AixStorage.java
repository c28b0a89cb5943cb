/*
 * Reports AIX storage as topology model objects by running shell commands through the wrapped Os.
 * Logical volumes come from the LVM parser, fed through VolumeModeler. Local disks are built in
 * two steps: first each Available SCSI, virtual SCSI and IDE controller's location code is mapped
 * to its name, then the disks from lsdev are matched to a controller whose location prefixes
 * theirs. Each disk yields a DiskDrive and a StorageVolume, joined by a RealizesExtent. The volume
 * is a SCSIVolume when the controller name starts with scsi, and a ControlledBy link is added when
 * a controller matched.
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

public class AixStorage implements OsWithStorage {

	private static final Logger log_ = LogFactory.getLogger(AixStorage.class);

	/**
	 * Supplies command execution and the owning ComputerSystem; every query in this class goes
	 * through it.
	 */
	private Os os_;
	
	public AixStorage(Os os){
		os_ = os;
	}
	
	/**
	 * A fresh parser and modeler are built on each call, so results reflect the LVM state at that
	 * moment; extractVolumeInfo runs before getVolumes so the modeler has data to return.
	 */
	public StorageVolume[] getStorageVolumes() throws OsException {
		AixLVMVolumeParser lvmParser = new AixLVMVolumeParser(os_) ;
		VolumeModeler lvmModeler = new VolumeModeler(lvmParser);
		lvmModeler.extractVolumeInfo();
		return lvmModeler.getVolumes();
	}
	
	public FCVolume[] getFibreChannelVolumes() throws OsException {
		return null;
	}

	public StorageVolume[] getLocalDiskVolumes() throws OsException {
	    log_.debug("getDiskDrives");
	    // execute lsparent and store the results
	    HashMap controllers = new HashMap();	    

		String cmd = "lsparent -C -k scsi | awk '{print $1, $2, $3}'";
		String scsiControllerStr = os_.executeCommand(cmd).trim();
		
		if(scsiControllerStr != null && scsiControllerStr.length() > 0) {
			String cs[] = scsiControllerStr.split("\n");
			for (int i = 0; i < cs.length; i++) {
				cs[i] = cs[i].trim();
				// awk emits name, status and location separated by single spaces, so index 0 is
				// the name, 1 the status and 2 the location.
				String[] controllerInfo = cs[i].split(" ");
				String controllerName = controllerInfo[0].trim();
				log_.debug("Controller Name:"+controllerName);
				String controllerLocation = controllerInfo[2];
				log_.debug("Controller Location:"+controllerLocation);
				// Controllers in any other state are dropped, so disks behind them get no
				// controller and take the plain volume path.
				if (controllerInfo[1].equals("Available")){
					controllers.put(controllerLocation,controllerName);
				 }
			}
		}
		
		cmd = "lsparent -C -k vscsi | awk '{print $1, $2, $3}'";
		String vscsiControllerStr = os_.executeCommand(cmd).trim();
		
		if(vscsiControllerStr != null && vscsiControllerStr.length() > 0) {
			String cs[] = vscsiControllerStr.split("\n");
			for (int i = 0; i < cs.length; i++) {
				cs[i] = cs[i].trim();
				String[] controllerInfo = cs[i].split(" ");
				String controllerName = controllerInfo[0].trim();
				log_.debug("Controller Name:"+controllerName);
				String controllerLocation = controllerInfo[2];
				log_.debug("Controller Location:"+controllerLocation);
				if (controllerInfo[1].equals("Available")){
					controllers.put(controllerLocation,controllerName);
				 }
			}
		}
		
		cmd = ("lsparent -C -k ide | awk '{print $1, $2, $3}'");
		String ideControllerStr = os_.executeCommand(cmd.trim());
		
		if(ideControllerStr != null && ideControllerStr.length() > 0) {
			String cs[] = ideControllerStr.split("\n");
			for (int i = 0; i < cs.length; i++) {
				cs[i] = cs[i].trim();
				String[] controllerInfo = cs[i].split(" ");
				String controllerName = controllerInfo[0].trim();
				log_.debug("IDE Controller Name:"+controllerName);
				String controllerLocation = controllerInfo[2].trim();
				log_.debug("IDE Controller Location:"+controllerLocation);
				if (controllerInfo[1].equals("Available")){
					controllers.put(controllerLocation,controllerName);
				 }
			}
		}
		
		String diskDrives  = os_.executeCommand("lsdev -Cc disk | awk '{print $1, $3}'").trim();
	    // Empty disk output is treated as an error rather than as an empty result.
	    if (diskDrives == null || diskDrives.length() == 0) {
	      throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.129");
	    }
	    ComputerSystem parent = os_.getComputerSystem();
	    String [] eachDisk = diskDrives.split("\n");
	    ArrayList diskVolumes = new ArrayList(eachDisk.length);
	    for(int i =0 ; i < eachDisk.length; i++)
	    {
	    	String deviceString = eachDisk[i].trim();
	    	String strs[] = deviceString.split(" ");
	    	String deviceName = strs[0].trim();
	    	log_.debug("Got device: " + deviceName);
	    	String deviceLocation = strs[1].trim();
	    	log_.debug("Got deviceLocation: " + deviceLocation);
	    	String controllerLocation;
	    	String controllerName = null;
			// Location codes match by prefix, so a disk at 00-08-00-1,0 matches a controller at
			// 00-08. The loop does not break, so if several controllers match, the one seen last
			// in HashMap iteration wins.
			Iterator iter = controllers.keySet().iterator();
			while(iter.hasNext()){
				controllerLocation = (String)iter.next();
				if(deviceLocation.startsWith(controllerLocation)){
					controllerName=(String) controllers.get(controllerLocation);
					log_.debug("Found controller:"+controllerName+" for device: " + deviceName);
				}
			}
			// An unmatched disk is still modeled, only logged, and gets neither a SCSIVolume nor a
			// ControlledBy link.
			if (controllerName == null)
              log_.info( PlatformOsLocalizedMessages.getFormattedString(
                    "PLATFORM.OS.I.164", 
                    new Object[] { deviceName }));
			DiskDrive disk = (DiskDrive)ModelFactory.newInstance(DiskDrive.class);
			disk.setParent(parent);
			disk.setName(deviceName);
			disk.setType("Disk");
			
			StorageVolume diskVolume;
			// Only names beginning with scsi qualify; vscsi and IDE controllers produce a plain
			// StorageVolume.
			if(controllerName != null && controllerName.startsWith("scsi")){
				SCSIVolume scsi = (SCSIVolume) ModelFactory.newInstance(SCSIVolume.class);

				scsi.setType("SCSI disk");
				// Splitting on hyphens and commas turns 00-08-00-1,0 into five fields, giving bus
				// 0, target 1 and lun 0 from fields 2, 3 and 4. With any other field count, or a
				// non-numeric field, an error is logged and the volume is kept without those
				// values.
				String[] fields = deviceLocation.split("[-,]");
				if(fields.length == 5){
					try{
						scsi.setSCSIBus(Integer.parseInt(fields[2]) );
						scsi.setSCSITarget(Integer.parseInt(fields[3]) );
						scsi.setSCSILun(Integer.parseInt(fields[4]) );
					}catch (NumberFormatException e){
                        Object[] params = {deviceLocation};
                        log_.error( PlatformOsLocalizedMessages.getFormattedString(
                                "PLATFORM.OS.E.130", params), e);

					}
				}
				else{
					Object[] params = {deviceLocation};
                    log_.error( PlatformOsLocalizedMessages.getFormattedString(
                            "PLATFORM.OS.E.130", params) );
				}
				
				diskVolume = scsi;
				log_.debug("Created SCSIVolume for device: " + deviceName);
			}
			else{
				diskVolume = (StorageVolume) ModelFactory.newInstance(StorageVolume.class);
				diskVolume.setType("Disk");
				log_.debug("Created StorageVolume for device: " + deviceName);
			}
			
			diskVolume.setName(deviceName);
			diskVolume.setParent(parent);
			// The device ID is the /dev path of the lsdev name, so hdisk0 gives /dev/hdisk0.
			diskVolume.setDeviceID("/dev/" + deviceName);
			
			if (controllerName != null) {
				// A new Controller object is made for each disk, so two disks on one controller
				// get separate Controller instances with the same name.
				Controller controller = (Controller)ModelFactory.newInstance(Controller.class);
				controller.setName(controllerName);
				controller.setParent(os_.getComputerSystem());

				// Create the relationship between disk drive and controller
				ControlledBy controlledBy = (ControlledBy)ModelFactory.newInstance(ControlledBy.class);
				controlledBy.setController(controller);
				controlledBy.setDevice(disk);
				controlledBy.setName(controllerName);
				disk.setControllers(new ControlledBy[] {controlledBy});
			}

			// The DiskDrive is reachable from the returned volume only through this extent, with
			// the disk as source and the volume as target.
			RealizesExtent rextent = (RealizesExtent)ModelFactory.newInstance(RealizesExtent.class);
			rextent.setSource(disk);
			rextent.setTarget(diskVolume);
			diskVolume.setRealizedBy(rextent);
			
			diskVolumes.add(diskVolume);
	    }
	
	    if (diskVolumes.size() > 0)
	        return (StorageVolume[])diskVolumes.toArray(new StorageVolume[0]);
	    else
	        return null;

	}

	/**
	 * No partitions are reported here; callers get an empty array.
	 */
	public DiskPartition[] getDiskPartitions() throws OsException {
		return new DiskPartition[0];
	}

}

package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.dev.ControllerJdo;
import com.seldelor.topomgr.jdo.topology.dev.FCPortJdo;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Persistent ComputerSystem record. updateJdoByObj copies attributes and links from a model
 * ComputerSystem into updateMap entries and, when updateNow is set, also into these fields.
 */
public class ComputerSystemJdo extends BaseJdo implements ComputerSystem {

	//  ----------------------------------------------
	//  clogger
	//  ----------------------------------------------
	private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);


	//  ----------------------------------------------
	//  variables
	//  ----------------------------------------------
	public PhysicalPackageJdo physicalPackage_;
	/**
	 * Every attribute is a wrapper, a reference or a List, so null means no value has been
	 * recorded yet. updateJdoByObj fills a null field from the model and replaces a non-null one
	 * only when overwrite is true.
	 */
	public String VMID_;
	public String manufacturer_;
	public ComputerSystemJdo hostSystem_;
	public Float processingCapacity_;
	public String cdpDeviceId_;
	public List l2Interfaces_;
	public Long CPUSpeed_;
	public Integer numCPUs_;
	public List controllers_;
	public String systemId_;
	public String name_;
	public String ROMVersion_;
	public MemoryJdo memory_;
	public List devices_;
	public String CPUType_;
	public String type_;
	public List protocolControllers_;
	public List functions_;
	public CPUJdo CPU_;
	public Integer CPUCoresEnabled_;
	public Integer CPUCoresInstalled_;
	public OperatingSystemJdo OSRunning_;
	public String fqdn_;
	public List FCPorts_;
	public Integer processCapacityUnits_;
	public Boolean virtual_;
	public List fileSystems_;
	public String primaryMACAddress_;
	public String architecture_;
	public Long memorySize_;
	public String signature_;
	public List OSInstalled_;
	public String model_;
	public Integer CPUDiesInstalled_;
	public String systemBoardUUID_;
	public SnmpSystemGroupJdo snmpSystemGroup_;
	public List configContents_;
	public List ipInterfaces_;
	public String serialNumber_;
	public Integer CPUDiesEnabled_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	public Integer adminState_;
	public String sourceToken_;
	public Long lastLifecycleStateTime_;
	public Long lastAuditTime_;
	public Integer lifecycleState_;
	public OrganizationalEntityJdo primaryOwner_;
	public String assetID_;
	public String assetTag_;
	public String CICategory_;
	public Integer lastAuditState_;


	//  ----------------------------------------------
	//  updates
	//  ----------------------------------------------

	public void updateJdoByObj(ComputerSystem obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
	throws MissingKeyException {

		// ---------------------------------------------------
		// Avoid circular references
		// ---------------------------------------------------

		if (processedObjs.contains(obj)) {
			// An object already in processedObjs returns without queuing anything. This ends
			// recursion when a chain of parents or references leads back here. A second call for
			// the same obj in one pass does nothing, even with a different overwrite.
			return;
		}

		// Each attribute block catches AttributeNotSetException itself, so an unreadable attribute
		// skips only that attribute. Any other exception escapes to the catch at the end and
		// becomes a MissingKeyException.
		try {
			// ---------------------------------------------------
			// Set BiDi properties based on aggregate and context:
			// If ComputerSystem has not BiDi format, uses context default BiDi
			// format
			// ---------------------------------------------------
			String bidiFormat = null;
			// hasBidiFormat here asks this record for its own stored format, not obj. The order of
			// preference is stored format, then the request's format, then "ILYNN" when both are
			// null.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			// We use "ILYNN" as default
			if (bidiFormat == null)
				bidiFormat = "ILYNN";

			// This is read from the request before obj's flag is changed below. This local value,
			// not obj's own flag, decides whether strings are transformed.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// This changes the caller's model object. Every later obj.hasBidiFormat() test, and
			// the stored bidiFormat and bidiFlag values, depend on these two setters having run
			// first.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

		//  ----------------------------------------------
		//  signature
		//  ----------------------------------------------

		try {
				// String attributes follow one rule. A value present on obj is written when the
				// field is null or overwrite is true. An existing value is kept when overwrite is
				// false, and a value absent from obj never clears the field.
				if (obj.hasSignature() && (signature_ == null || overwrite)) {
					// purifyString runs before the BiDi transformation, so the transformation sees
					// the purified text. Every string attribute except description passes the same
					// 192.
					String strVal = purifyString(obj.getSignature(), 192);

					// The transformation runs only when the request flag is not 3. After the
					// setter at the top, obj's own flag is always 3 and plays no part here.
					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "signature");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					// The update is queued whether or not updateNow is set; updateNow only decides
					// whether this field also changes now. With updateNow false the field keeps
					// its old value, so a later call still sees it as null and queues the value
					// again.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "signature", strVal));
					if (updateNow == true) {
						this.signature_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				// A missing attribute is logged and processing moves on to the next one; it never
				// stops the whole update.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  manufacturer
		//  ----------------------------------------------

		try {
				if (obj.hasManufacturer() && (manufacturer_ == null || overwrite)) {
					String strVal = purifyString(obj.getManufacturer(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "manufacturer");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturer", strVal));
					if (updateNow == true) {
						this.manufacturer_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  model
		//  ----------------------------------------------

		try {
				if (obj.hasModel() && (model_ == null || overwrite)) {
					String strVal = purifyString(obj.getModel(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "model");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "model", strVal));
					if (updateNow == true) {
						this.model_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  serialNumber
		//  ----------------------------------------------

		try {
				if (obj.hasSerialNumber() && (serialNumber_ == null || overwrite)) {
					String strVal = purifyString(obj.getSerialNumber(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "serialNumber");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "serialNumber", strVal));
					if (updateNow == true) {
						this.serialNumber_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  systemBoardUUID
		//  ----------------------------------------------

		try {
				if (obj.hasSystemBoardUUID() && (systemBoardUUID_ == null || overwrite)) {
					String strVal = purifyString(obj.getSystemBoardUUID(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "systemBoardUUID");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "systemBoardUUID", strVal));
					if (updateNow == true) {
						this.systemBoardUUID_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  primaryMACAddress
		//  ----------------------------------------------

		try {
				if (obj.hasPrimaryMACAddress() && (primaryMACAddress_ == null || overwrite)) {
					String strVal = purifyString(obj.getPrimaryMACAddress(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "primaryMACAddress");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "primaryMACAddress", strVal));
					if (updateNow == true) {
						this.primaryMACAddress_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  hostSystem
		//  ----------------------------------------------

			try {
				if (obj.hasHostSystem()) {
					// This runs before obj is recorded in processedObjs. Anything persisted from
					// the host system that leads back to obj reaches this method for obj again
					// instead of returning at the check at the top.
					BaseJdo bj = (ComputerSystemJdo)persistOther(
							obj.getHostSystem(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					// The host system is persisted even when the existing link is kept. The null
					// test and overwrite decide only whether the Virtualizes link is replaced.
					if (hostSystem_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "hostSystem", bj,
								false, Virtualizes.class,
								false));
						if (updateNow == true) {
							this.hostSystem_ = (ComputerSystemJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  VMID
		//  ----------------------------------------------

		try {
				if (obj.hasVMID() && (VMID_ == null || overwrite)) {
					String strVal = purifyString(obj.getVMID(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "VMID");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "VMID", strVal));
					if (updateNow == true) {
						this.VMID_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  managedSystemName
		//  ----------------------------------------------

		try {
				if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
					String strVal = purifyString(obj.getManagedSystemName(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "managedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow == true) {
						this.managedSystemName_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  fqdn
		//  ----------------------------------------------

		try {
				if (obj.hasFqdn() && (fqdn_ == null || overwrite)) {
					String strVal = purifyString(obj.getFqdn(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "fqdn");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "fqdn", strVal));
					if (updateNow == true) {
						this.fqdn_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		// Marking obj here, after the scalar fields and the host system but before every child
		// below, lets children whose parent is obj return at the check at the top instead of
		// recursing. Moving this line changes which references can reach this method for obj a
		// second time.
		processedObjs.add(obj);

		//  ----------------------------------------------
		//  physicalPackage
		//  ----------------------------------------------

			try {
				// The physical package is persisted after obj is marked, so a package whose
				// references lead back to obj returns at the check at the top.
				if (obj.hasPhysicalPackage()) {
					BaseJdo bj = (PhysicalPackageJdo)persistOther(
							obj.getPhysicalPackage(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (physicalPackage_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "physicalPackage", bj,
								false, RunsOn.class,
								false));
						if (updateNow == true) {
							this.physicalPackage_ = (PhysicalPackageJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  processingCapacity
		//  ----------------------------------------------

		try {
				if (obj.hasProcessingCapacity() && (processingCapacity_ == null || overwrite)) {
					// getProcessingCapacity is read twice, once for the queued update and once for
					// the field, giving two separate Float objects.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "processingCapacity", new Float(obj.getProcessingCapacity())));
					if (updateNow == true) {
						this.processingCapacity_ = new Float(obj.getProcessingCapacity());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  cdpDeviceId
		//  ----------------------------------------------

		try {
				if (obj.hasCdpDeviceId() && (cdpDeviceId_ == null || overwrite)) {
					String strVal = purifyString(obj.getCdpDeviceId(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "cdpDeviceId");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "cdpDeviceId", strVal));
					if (updateNow == true) {
						this.cdpDeviceId_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  l2Interfaces
		//  ----------------------------------------------

		try {
				if (obj.hasL2Interfaces()) {
					// An array with null entries is allowed. Only non-null elements are persisted
					// and kept, in order; for example, three entries with the middle one null give
					// a two-element list.
					L2Interface[] array= obj.getL2Interfaces();

					List newSet = new Vector();
					// A null array still yields an empty list. When no list is stored yet, or
					// overwrite is true, the stored interfaces are then replaced by none.
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.net.L2Interface" }));
								continue;
							}

							// An element with no parent, or a null parent, gets obj as its parent
							// before it is persisted, so its own persistence sees the containing
							// system. An existing parent is left alone.
							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								// If reading the parent throws, the error is logged and the parent
								// is set to obj anyway.
								array[i].setParent(obj);	//force parent
							}

							// Every element is persisted even when the stored list is kept
							// unchanged below.
							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							// The cast requires persistOther to return an L2InterfaceJdo. A
							// ClassCastException reaches the outer catch and becomes a
							// MissingKeyException.
							newSet.add((L2InterfaceJdo)bj);
						}
					}

					if (l2Interfaces_ == null || overwrite) {

						// toArray into L2Interface[] needs every element to be an L2Interface, or
						// it throws ArrayStoreException, which the outer catch also handles.
						updateMap.add(this,
							new JdoArrayUpdate(
								this, "l2Interfaces",
								(L2Interface[])newSet.toArray(new L2Interface[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "l2Interfaces");
							// The stored list is replaced by newSet, not merged with it.
							this.l2Interfaces_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUSpeed
		//  ----------------------------------------------

		try {
				if (obj.hasCPUSpeed() && (CPUSpeed_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUSpeed", new Long(obj.getCPUSpeed())));
					if (updateNow == true) {
						this.CPUSpeed_ = new Long(obj.getCPUSpeed());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  numCPUs
		//  ----------------------------------------------

		try {
				if (obj.hasNumCPUs() && (numCPUs_ == null || overwrite)) {
					// A stored 0 is non-null and so counts as set. It is kept unless overwrite is
					// true, and the same holds for every numeric and Boolean field.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "numCPUs", new Integer(obj.getNumCPUs())));
					if (updateNow == true) {
						this.numCPUs_ = new Integer(obj.getNumCPUs());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  controllers
		//  ----------------------------------------------

		try {
				if (obj.hasControllers()) {
					// Controllers are handled like l2Interfaces: null entries are skipped, the
					// parent defaults to obj, every element is persisted, and the list is replaced
					// only when empty or when overwrite is true.
					Controller[] array= obj.getControllers();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.dev.Controller" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((ControllerJdo)bj);
						}
					}

					if (controllers_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "controllers",
								(Controller[])newSet.toArray(new Controller[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "controllers");
							this.controllers_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  systemId
		//  ----------------------------------------------

		try {
				if (obj.hasSystemId() && (systemId_ == null || overwrite)) {
					String strVal = purifyString(obj.getSystemId(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "systemId");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "systemId", strVal));
					if (updateNow == true) {
						this.systemId_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  name
		//  ----------------------------------------------

		try {
				if (obj.hasName() && (name_ == null || overwrite)) {
					String strVal = purifyString(obj.getName(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "name");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
					if (updateNow == true) {
						this.name_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  ROMVersion
		//  ----------------------------------------------

		try {
				if (obj.hasROMVersion() && (ROMVersion_ == null || overwrite)) {
					String strVal = purifyString(obj.getROMVersion(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "ROMVersion");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "ROMVersion", strVal));
					if (updateNow == true) {
						this.ROMVersion_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  memory
		//  ----------------------------------------------

			try {
				if (obj.hasMemory()) {

					// The parent is set only when a memory object exists, but persistOther gets
					// whatever getMemory returns either way. Unlike hostSystem, the link uses
					// Contains with true, the same as the array children.
					if(obj.getMemory()!= null){
						try{
							if(!obj.getMemory().hasParent() || obj.getMemory().getParent() == null ){
								obj.getMemory().setParent(obj);
							}
						}catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							obj.getMemory().setParent(obj);
						}
					}

					BaseJdo bj = (MemoryJdo)persistOther(
							obj.getMemory(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (memory_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "memory", bj,
								true, Contains.class,
								false));
						if (updateNow == true) {
							this.memory_ = (MemoryJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  devices
		//  ----------------------------------------------

		try {
				if (obj.hasDevices()) {
					MediaAccessDevice[] array= obj.getDevices();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.dev.MediaAccessDevice" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((MediaAccessDeviceJdo)bj);
						}
					}

					if (devices_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "devices",
								(MediaAccessDevice[])newSet.toArray(new MediaAccessDevice[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "devices");
							this.devices_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUType
		//  ----------------------------------------------

		try {
				if (obj.hasCPUType() && (CPUType_ == null || overwrite)) {
					String strVal = purifyString(obj.getCPUType(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "CPUType");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUType", strVal));
					if (updateNow == true) {
						this.CPUType_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  type
		//  ----------------------------------------------

		try {
				if (obj.hasType() && (type_ == null || overwrite)) {
					String strVal = purifyString(obj.getType(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "type");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
					if (updateNow == true) {
						this.type_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  protocolControllers
		//  ----------------------------------------------

		try {
				if (obj.hasProtocolControllers()) {
					ProtocolController[] array= obj.getProtocolControllers();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.dev.ProtocolController" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((ProtocolControllerJdo)bj);
						}
					}

					if (protocolControllers_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "protocolControllers",
								(ProtocolController[])newSet.toArray(new ProtocolController[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "protocolControllers");
							this.protocolControllers_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  functions
		//  ----------------------------------------------

		try {
				if (obj.hasFunctions()) {
					Function[] array= obj.getFunctions();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.sys.Function" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((FunctionJdo)bj);
						}
					}

					if (functions_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "functions",
								(Function[])newSet.toArray(new Function[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "functions");
							this.functions_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPU
		//  ----------------------------------------------

			try {
				if (obj.hasCPU()) {

					// Same parent handling as memory; the CPU link also uses Contains with true.
					if(obj.getCPU()!= null){
						try{
							if(!obj.getCPU().hasParent() || obj.getCPU().getParent() == null ){
								obj.getCPU().setParent(obj);
							}
						}catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							obj.getCPU().setParent(obj);
						}
					}

					BaseJdo bj = (CPUJdo)persistOther(
							obj.getCPU(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (CPU_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "CPU", bj,
								true, Contains.class,
								false));
						if (updateNow == true) {
							this.CPU_ = (CPUJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUCoresEnabled
		//  ----------------------------------------------

		try {
				if (obj.hasCPUCoresEnabled() && (CPUCoresEnabled_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUCoresEnabled", new Integer(obj.getCPUCoresEnabled())));
					if (updateNow == true) {
						this.CPUCoresEnabled_ = new Integer(obj.getCPUCoresEnabled());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUCoresInstalled
		//  ----------------------------------------------

		try {
				if (obj.hasCPUCoresInstalled() && (CPUCoresInstalled_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUCoresInstalled", new Integer(obj.getCPUCoresInstalled())));
					if (updateNow == true) {
						this.CPUCoresInstalled_ = new Integer(obj.getCPUCoresInstalled());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  OSRunning
		//  ----------------------------------------------

			try {
				if (obj.hasOSRunning()) {
					// OSRunning gets no parent before it is persisted. Its RunsOn link passes true
					// as the last argument, which only this link and OSInstalled do.
					BaseJdo bj = (OperatingSystemJdo)persistOther(
							obj.getOSRunning(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (OSRunning_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "OSRunning", bj,
								false, RunsOn.class,
								true));
						if (updateNow == true) {
							this.OSRunning_ = (OperatingSystemJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  FCPorts
		//  ----------------------------------------------

		try {
				if (obj.hasFCPorts()) {
					FCPort[] array= obj.getFCPorts();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.dev.FCPort" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((FCPortJdo)bj);
						}
					}

					if (FCPorts_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "FCPorts",
								(FCPort[])newSet.toArray(new FCPort[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "FCPorts");
							this.FCPorts_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  processCapacityUnits
		//  ----------------------------------------------

		try {
				if (obj.hasProcessCapacityUnits() && (processCapacityUnits_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "processCapacityUnits", new Integer(obj.getProcessCapacityUnits())));
					if (updateNow == true) {
						this.processCapacityUnits_ = new Integer(obj.getProcessCapacityUnits());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  virtual
		//  ----------------------------------------------

		try {
				// Boxed into a new Boolean. A stored false is non-null and is kept unless
				// overwrite is true.
				if (obj.hasVirtual() && (virtual_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "virtual", new Boolean(obj.getVirtual())));
					if (updateNow == true) {
						this.virtual_ = new Boolean(obj.getVirtual());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  fileSystems
		//  ----------------------------------------------

		try {
				if (obj.hasFileSystems()) {
					FileSystem[] array= obj.getFileSystems();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.sys.FileSystem" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((FileSystemJdo)bj);
						}
					}

					if (fileSystems_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "fileSystems",
								(FileSystem[])newSet.toArray(new FileSystem[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "fileSystems");
							this.fileSystems_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  architecture
		//  ----------------------------------------------

		try {
				if (obj.hasArchitecture() && (architecture_ == null || overwrite)) {
					String strVal = purifyString(obj.getArchitecture(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "architecture");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "architecture", strVal));
					if (updateNow == true) {
						this.architecture_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  memorySize
		//  ----------------------------------------------

		try {
				if (obj.hasMemorySize() && (memorySize_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "memorySize", new Long(obj.getMemorySize())));
					if (updateNow == true) {
						this.memorySize_ = new Long(obj.getMemorySize());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  OSInstalled
		//  ----------------------------------------------

		try {
				if (obj.hasOSInstalled()) {
					// OSInstalled elements get obj as their parent like the other arrays, but the
					// link is InstalledOn with true as the last argument.
					OperatingSystem[] array= obj.getOSInstalled();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.sys.OperatingSystem" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((OperatingSystemJdo)bj);
						}
					}

					if (OSInstalled_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "OSInstalled",
								(OperatingSystem[])newSet.toArray(new OperatingSystem[0]),
								true, InstalledOn.class,
								true));
						if (updateNow == true) {
							log_.debug("Updating Now " + "OSInstalled");
							this.OSInstalled_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUDiesInstalled
		//  ----------------------------------------------

		try {
				if (obj.hasCPUDiesInstalled() && (CPUDiesInstalled_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUDiesInstalled", new Integer(obj.getCPUDiesInstalled())));
					if (updateNow == true) {
						this.CPUDiesInstalled_ = new Integer(obj.getCPUDiesInstalled());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  snmpSystemGroup
		//  ----------------------------------------------

			try {
				if (obj.hasSnmpSystemGroup()) {

					// Same parent handling as memory, but the link is GivesDetails rather than
					// Contains.
					if(obj.getSnmpSystemGroup()!= null){
						try{
							if(!obj.getSnmpSystemGroup().hasParent() || obj.getSnmpSystemGroup().getParent() == null ){
								obj.getSnmpSystemGroup().setParent(obj);
							}
						}catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							obj.getSnmpSystemGroup().setParent(obj);
						}
					}

					BaseJdo bj = (SnmpSystemGroupJdo)persistOther(
							obj.getSnmpSystemGroup(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (snmpSystemGroup_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "snmpSystemGroup", bj,
								true, GivesDetails.class,
								false));
						if (updateNow == true) {
							this.snmpSystemGroup_ = (SnmpSystemGroupJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  configContents
		//  ----------------------------------------------

		try {
				if (obj.hasConfigContents()) {
					LogicalContent[] array= obj.getConfigContents();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							// configContents elements are persisted with no parent assignment. The
							// ConfiguredUsing update passes false where the Contains arrays pass
							// true.
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.core.LogicalContent" }));
								continue;
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((LogicalContentJdo)bj);
						}
					}

					if (configContents_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "configContents",
								(LogicalContent[])newSet.toArray(new LogicalContent[0]),
								false, ConfiguredUsing.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "configContents");
							this.configContents_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  ipInterfaces
		//  ----------------------------------------------

		try {
				if (obj.hasIpInterfaces()) {
					IpInterface[] array= obj.getIpInterfaces();

					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {

							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object [] { "com.seldelor.platform.model.topology.net.IpInterface" }));
								continue;
							}

							try {
								// assig "this" as a parent, only if not assigned
								if (!array[i].hasParent() || array[i].getParent()==null ) {
									array[i].setParent(obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
									ex);
								array[i].setParent(obj);	//force parent
							}

							BaseJdo bj = persistOther(
								array[i], guidMap, ctx,
								processedObjs, updateMap,
								stknGuidMap);
							newSet.add((IpInterfaceJdo)bj);
						}
					}

					if (ipInterfaces_ == null || overwrite) {

						updateMap.add(this,
							new JdoArrayUpdate(
								this, "ipInterfaces",
								(IpInterface[])newSet.toArray(new IpInterface[0]),
								true, Contains.class,
								false));
						if (updateNow == true) {
							log_.debug("Updating Now " + "ipInterfaces");
							this.ipInterfaces_ = newSet;
						}
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CPUDiesEnabled
		//  ----------------------------------------------

		try {
				if (obj.hasCPUDiesEnabled() && (CPUDiesEnabled_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUDiesEnabled", new Integer(obj.getCPUDiesEnabled())));
					if (updateNow == true) {
						this.CPUDiesEnabled_ = new Integer(obj.getCPUDiesEnabled());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// ---------------------------------------------------
			// contextIp
			// ---------------------------------------------------

			try {

				if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
					String strVal = purifyString(obj.getContextIp(), 192);

					if (obj.hasBidiFormat() &&
						(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "contextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on bidi

					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow == true) {
						this.contextIp_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// ---------------------------------------------------
			// objectType
			// ---------------------------------------------------

			try {
				// objectType skips the null and overwrite test, purifyString and the BiDi step. It
				// is queued on every call where obj has one, and a missing one is ignored without
				// logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow == true) {
						this.objectType_ = obj.getObjectType();
					}
				}

			} catch (AttributeNotSetException ex) { // object type cannot be
													// not set
			}

		//  ----------------------------------------------
		//  bidiFormat
		//  ----------------------------------------------

		try {
				// obj always has a format after the setter at the top, so this stores the format
				// chosen there: this record's own, then the request's, then "ILYNN". When the
				// request flag is not 3, the value passes through the BiDi transformation with
				// itself as the format.
				if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
					String strVal = purifyString(obj.getBidiFormat(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "bidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow == true) {
						this.bidiFormat_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CDMSource
		//  ----------------------------------------------

		try {
				if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
					String strVal = purifyString(obj.getCDMSource(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "CDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow == true) {
						this.CDMSource_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  label
		//  ----------------------------------------------

		try {
				if (obj.hasLabel() && (label_ == null || overwrite)) {
					String strVal = purifyString(obj.getLabel(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "label");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow == true) {
						this.label_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  bidiFlag
		//  ----------------------------------------------

		try {
				// obj's flag was set to 3 at the top, so this stores 3 rather than the request's
				// flag.
				if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow == true) {
						this.bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  description
		//  ----------------------------------------------

		try {
				if (obj.hasDescription() && (description_ == null || overwrite)) {
					// description goes through purifyBlob, without the 192 passed for the other
					// strings.
					String strVal = purifyBlob(obj.getDescription());

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "description");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow == true) {
						this.description_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  adminState
		//  ----------------------------------------------

		try {
				if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow == true) {
						this.adminState_ = new Integer(obj.getAdminState());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  sourceToken
		//  ----------------------------------------------

		try {
				if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
					String strVal = purifyString(obj.getSourceToken(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "sourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow == true) {
						this.sourceToken_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  lastLifecycleStateTime
		//  ----------------------------------------------

		try {
				if (obj.hasLastLifecycleStateTime() && (lastLifecycleStateTime_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
					if (updateNow == true) {
						this.lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  lastAuditTime
		//  ----------------------------------------------

		try {
				if (obj.hasLastAuditTime() && (lastAuditTime_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
					if (updateNow == true) {
						this.lastAuditTime_ = new Long(obj.getLastAuditTime());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  lifecycleState
		//  ----------------------------------------------

		try {
				if (obj.hasLifecycleState() && (lifecycleState_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
					if (updateNow == true) {
						this.lifecycleState_ = new Integer(obj.getLifecycleState());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  primaryOwner
		//  ----------------------------------------------

			try {
				if (obj.hasPrimaryOwner()) {
					// primaryOwner gets no parent assignment and is persisted even when the
					// existing Owns link is kept.
					BaseJdo bj = (OrganizationalEntityJdo)persistOther(
							obj.getPrimaryOwner(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					if (primaryOwner_ == null || overwrite) {
						updateMap.add(this,
							new JdoObjectUpdate(
								this, "primaryOwner", bj,
								false, Owns.class,
								false));
						if (updateNow == true) {
							this.primaryOwner_ = (OrganizationalEntityJdo)bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  assetID
		//  ----------------------------------------------

		try {
				if (obj.hasAssetID() && (assetID_ == null || overwrite)) {
					String strVal = purifyString(obj.getAssetID(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "assetID");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
					if (updateNow == true) {
						this.assetID_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  assetTag
		//  ----------------------------------------------

		try {
				if (obj.hasAssetTag() && (assetTag_ == null || overwrite)) {
					String strVal = purifyString(obj.getAssetTag(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "assetTag");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
					if (updateNow == true) {
						this.assetTag_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  CICategory
		//  ----------------------------------------------

		try {
				if (obj.hasCICategory() && (CICategory_ == null || overwrite)) {
					String strVal = purifyString(obj.getCICategory(), 192);

					if (obj.hasBidiFormat() &&
									(bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "CICategory");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					} // if on the bidi flag

					updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
					if (updateNow == true) {
						this.CICategory_ = strVal;
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		//  ----------------------------------------------
		//  lastAuditState
		//  ----------------------------------------------

		try {
				if (obj.hasLastAuditState() && (lastAuditState_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
					if (updateNow == true) {
						this.lastAuditState_ = new Integer(obj.getLastAuditState());
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


		} catch (Exception ex) {
			// Runtime failures end up here, such as a bad cast of a persistOther result, an
			// ArrayStoreException from toArray, or a BiDi error. Updates already added to
			// updateMap stay there and obj stays in processedObjs. A caller that catches the
			// exception and goes on is left with a partial update.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// A MissingKeyException from persistOther passes through unchanged. Any other
			// exception is replaced by a new MissingKeyException that carries only the "Jdo.E.3"
			// message, not the original exception.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;

			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

};

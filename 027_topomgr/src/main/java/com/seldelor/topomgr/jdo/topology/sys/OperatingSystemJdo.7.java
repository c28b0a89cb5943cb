package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * JDO form of OperatingSystem. Fields are public and carry a trailing underscore. The query in
 * versionedJdoExists names guid_ inside a string, so renaming that field breaks the query at run
 * time rather than at compile time.
 */
public class OperatingSystemJdo extends BaseJdo implements OperatingSystem {
	// attributes:
	
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String kernelVersion_;
	public Integer osId_;
	public Long bootTime_;
	public String OSVersion_;
	public String charset_;
	public String OSMode_;
	public String kernelArchitecture_;
	public String locale_;
	public String systemGuid_;
	public Long virtualMemorySize_;
	public Long currentTime_;
	public String OSName_;
	public String name_;
	public String managedSystemName_;
	public String bidiFormat_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;
	public Integer level_;
	public Integer majorVersion_;
	public Integer release_;
	public Integer modifier_;
	public String versionString_;
	public Long lastLifecycleStateTime_;
	public Long lastAuditTime_;
	public Integer lifecycleState_;
	public String assetID_;
	public String assetTag_;
	public String CICategory_;
	public Integer lastAuditState_;
	
	// relationships:
	
	public FileSystemJdo bootFileSystem_;
	public LogicalContentJdo packagesInstalledRawData_;
	public LogicalContentJdo kernelModulesRawData_;
	public LogicalContentJdo patchesInstalledRawData_;
	/**
	 * These raw lists are cast element by element in compareJdo. softwareComponents_ holds
	 * SoftwareComponentJdo, installedSoftware_ holds SoftwareInstallationJdo, DNSResolveEntries_
	 * holds DNSResolveEntryJdo and configContents_ holds LogicalContentJdo. An element of any
	 * other type makes compareJdo throw.
	 */
	public List softwareComponents_;
	public List installedSoftware_;
	public List DNSResolveEntries_;
	public List configContents_;
	public OrganizationalEntityJdo primaryOwner_;
	
	/**
	 * One logger is shared by all instances. The Diff messages below are written only at debug
	 * level.
	 */
	private static Logger log_ = LogFactory.getLogger(OperatingSystemJdo.class);
	

	/**
	 * Builds a tree of differences between this object and obj, keyed by field name without the
	 * trailing underscore. Every attribute and relationship declared above is compared, though not
	 * in declaration order. A field added later is ignored until a block for it is added here.
	 * includeDynamic and includeDeep are not read at this level and are only passed on to nested
	 * comparisons. An empty result means no difference was found.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The pair is looked up as (this, obj) in that order. If a comparison of the same two
		// objects is already in progress, a fresh empty result is returned instead of recursing
		// again. This stops cycles through primaryOwner, the raw-data links or the collections
		// from looping forever, while the caller higher up keeps the real result.
		if(refMap.get(this, obj) != null) {
			// this pair is already being compared higher up
			return new ObjectCompareResults(this, obj);
		} else {
			ObjectCompareResults results = new ObjectCompareResults(this, obj);
			
			// record this pair so recursive comparisons stop here
			refMap.put(this, obj, results);
						
			OperatingSystemJdo objTyped = null;
			// An argument of another type throws ClassCastException here. The method then returns
			// results with no nested entries, so the two objects are reported as having no
			// differences.
			try {
				objTyped = (OperatingSystemJdo)obj;
			} catch(Exception e) {
				return results;
			}
			
			// cmp is reused for each single-valued relationship and is read only right after it is
			// assigned.
			ObjectCompareResults cmp;
			// Relationship fields follow one pattern. If exactly one side is null, the non-null
			// object is recorded against null without recursing into it. If both are set, the
			// nested comparison is attached only when it found a difference. If both are null,
			// nothing is recorded.
			if(this.bootFileSystem_ == null && objTyped.bootFileSystem_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
				results.addNestedResults("bootFileSystem", new ObjectCompareResults(null, objTyped.bootFileSystem_));
			}
			else if(this.bootFileSystem_ != null && objTyped.bootFileSystem_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
				results.addNestedResults("bootFileSystem", new ObjectCompareResults(this.bootFileSystem_, null));
			}
			else if(this.bootFileSystem_ != null || objTyped.bootFileSystem_ != null) {
				cmp = this.bootFileSystem_.compareJdo(objTyped.bootFileSystem_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("bootFileSystem", cmp);
				}
			}
			
			
			if(this.packagesInstalledRawData_ == null && objTyped.packagesInstalledRawData_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
				results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(null, objTyped.packagesInstalledRawData_));
			}
			else if(this.packagesInstalledRawData_ != null && objTyped.packagesInstalledRawData_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
				results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(this.packagesInstalledRawData_, null));
			}
			else if(this.packagesInstalledRawData_ != null || objTyped.packagesInstalledRawData_ != null) {
				cmp = this.packagesInstalledRawData_.compareJdo(objTyped.packagesInstalledRawData_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("packagesInstalledRawData", cmp);
				}
			}
			
			
			// Plain fields follow one pattern. Both null gives no entry, one null records the
			// value against null, and two values are compared with equals. Only the unequal-values
			// case writes a debug log; the null cases do not. String comparison is exact and
			// case-sensitive.
			if(this.kernelVersion_ != null || objTyped.kernelVersion_ != null) {
				if (this.kernelVersion_ == null) {
					results.addNestedResults("kernelVersion", new PrimitiveCompareResults(null, objTyped.kernelVersion_));
				}
				else if (objTyped.kernelVersion_ == null) {
					results.addNestedResults("kernelVersion", new PrimitiveCompareResults(this.kernelVersion_, null));
				}
				else if (!this.kernelVersion_.equals(objTyped.kernelVersion_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelVersion");
					results.addNestedResults("kernelVersion", new PrimitiveCompareResults(this.kernelVersion_, objTyped.kernelVersion_));
				}
			}
			
			
			if(this.osId_ != null || objTyped.osId_ != null) {
				if (this.osId_ == null) {
					results.addNestedResults("osId", new PrimitiveCompareResults(null, objTyped.osId_));
				}
				else if (objTyped.osId_ == null) {
					results.addNestedResults("osId", new PrimitiveCompareResults(this.osId_, null));
				}
				else if (!this.osId_.equals(objTyped.osId_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = osId");
					results.addNestedResults("osId", new PrimitiveCompareResults(this.osId_, objTyped.osId_));
				}
			}
			
			
			// bootTime and currentTime are compared like any other field. includeDynamic is not
			// consulted here, so differing timestamps always appear as differences.
			if(this.bootTime_ != null || objTyped.bootTime_ != null) {
				if (this.bootTime_ == null) {
					results.addNestedResults("bootTime", new PrimitiveCompareResults(null, objTyped.bootTime_));
				}
				else if (objTyped.bootTime_ == null) {
					results.addNestedResults("bootTime", new PrimitiveCompareResults(this.bootTime_, null));
				}
				else if (!this.bootTime_.equals(objTyped.bootTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootTime");
					results.addNestedResults("bootTime", new PrimitiveCompareResults(this.bootTime_, objTyped.bootTime_));
				}
			}
			
			
			if(this.OSVersion_ != null || objTyped.OSVersion_ != null) {
				if (this.OSVersion_ == null) {
					results.addNestedResults("OSVersion", new PrimitiveCompareResults(null, objTyped.OSVersion_));
				}
				else if (objTyped.OSVersion_ == null) {
					results.addNestedResults("OSVersion", new PrimitiveCompareResults(this.OSVersion_, null));
				}
				else if (!this.OSVersion_.equals(objTyped.OSVersion_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSVersion");
					results.addNestedResults("OSVersion", new PrimitiveCompareResults(this.OSVersion_, objTyped.OSVersion_));
				}
			}
			
			
			if(this.kernelModulesRawData_ == null && objTyped.kernelModulesRawData_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
				results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(null, objTyped.kernelModulesRawData_));
			}
			else if(this.kernelModulesRawData_ != null && objTyped.kernelModulesRawData_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
				results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(this.kernelModulesRawData_, null));
			}
			else if(this.kernelModulesRawData_ != null || objTyped.kernelModulesRawData_ != null) {
				cmp = this.kernelModulesRawData_.compareJdo(objTyped.kernelModulesRawData_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("kernelModulesRawData", cmp);
				}
			}
			
			
			if(this.charset_ != null || objTyped.charset_ != null) {
				if (this.charset_ == null) {
					results.addNestedResults("charset", new PrimitiveCompareResults(null, objTyped.charset_));
				}
				else if (objTyped.charset_ == null) {
					results.addNestedResults("charset", new PrimitiveCompareResults(this.charset_, null));
				}
				else if (!this.charset_.equals(objTyped.charset_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = charset");
					results.addNestedResults("charset", new PrimitiveCompareResults(this.charset_, objTyped.charset_));
				}
			}
			
			
			if(this.patchesInstalledRawData_ == null && objTyped.patchesInstalledRawData_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
				results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(null, objTyped.patchesInstalledRawData_));
			}
			else if(this.patchesInstalledRawData_ != null && objTyped.patchesInstalledRawData_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
				results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(this.patchesInstalledRawData_, null));
			}
			else if(this.patchesInstalledRawData_ != null || objTyped.patchesInstalledRawData_ != null) {
				cmp = this.patchesInstalledRawData_.compareJdo(objTyped.patchesInstalledRawData_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("patchesInstalledRawData", cmp);
				}
			}
			
			
			if(this.OSMode_ != null || objTyped.OSMode_ != null) {
				if (this.OSMode_ == null) {
					results.addNestedResults("OSMode", new PrimitiveCompareResults(null, objTyped.OSMode_));
				}
				else if (objTyped.OSMode_ == null) {
					results.addNestedResults("OSMode", new PrimitiveCompareResults(this.OSMode_, null));
				}
				else if (!this.OSMode_.equals(objTyped.OSMode_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSMode");
					results.addNestedResults("OSMode", new PrimitiveCompareResults(this.OSMode_, objTyped.OSMode_));
				}
			}
			
			
			if(this.kernelArchitecture_ != null || objTyped.kernelArchitecture_ != null) {
				if (this.kernelArchitecture_ == null) {
					results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(null, objTyped.kernelArchitecture_));
				}
				else if (objTyped.kernelArchitecture_ == null) {
					results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(this.kernelArchitecture_, null));
				}
				else if (!this.kernelArchitecture_.equals(objTyped.kernelArchitecture_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelArchitecture");
					results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(this.kernelArchitecture_, objTyped.kernelArchitecture_));
				}
			}
			
			
			if(this.locale_ != null || objTyped.locale_ != null) {
				if (this.locale_ == null) {
					results.addNestedResults("locale", new PrimitiveCompareResults(null, objTyped.locale_));
				}
				else if (objTyped.locale_ == null) {
					results.addNestedResults("locale", new PrimitiveCompareResults(this.locale_, null));
				}
				else if (!this.locale_.equals(objTyped.locale_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = locale");
					results.addNestedResults("locale", new PrimitiveCompareResults(this.locale_, objTyped.locale_));
				}
			}
			
			
			if(this.systemGuid_ != null || objTyped.systemGuid_ != null) {
				if (this.systemGuid_ == null) {
					results.addNestedResults("systemGuid", new PrimitiveCompareResults(null, objTyped.systemGuid_));
				}
				else if (objTyped.systemGuid_ == null) {
					results.addNestedResults("systemGuid", new PrimitiveCompareResults(this.systemGuid_, null));
				}
				else if (!this.systemGuid_.equals(objTyped.systemGuid_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = systemGuid");
					results.addNestedResults("systemGuid", new PrimitiveCompareResults(this.systemGuid_, objTyped.systemGuid_));
				}
			}
			
			
			// Begin softwareComponents:
			
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			
			Collection arr1 = this.softwareComponents_;
			Collection arr2 = objTyped.softwareComponents_;
			
			// Null and empty are treated alike. If neither side has elements nothing is added, so
			// null on one side and an empty list on the other is not a difference. Each element is
			// cast to the element type, so a list holding another type fails with
			// ClassCastException.
			if( (arr1 != null && arr1.size() != 0) || (arr2 != null && arr2.size() != 0)) {	
				// At least one collection is populated, continue
				Iterator arr1Iter, arr2Iter;
				
				// Items are matched by similarJdo, not by position, so the order of the lists does
				// not matter. Each left item is paired with the first similar right item, and only
				// that pair is compared in depth. The cost is up to one similarJdo call per left
				// and right pair. Duplicates are not paired off one to one. With left [A1, A2] and
				// right [A'], all similar, both A1 and A2 are compared with A', and nothing is
				// reported as missing.
				if(arr1 != null) {
					arr1Iter = arr1.iterator();
					while(arr1Iter.hasNext()) {
						SoftwareComponentJdo left = (SoftwareComponentJdo)arr1Iter.next();
						
						// check arr2
						boolean foundMatch = false;
						
						if(arr2 != null) {
							arr2Iter = arr2.iterator();
							while(arr2Iter.hasNext()) {
								SoftwareComponentJdo right = (SoftwareComponentJdo)arr2Iter.next();
								
									// The break after the first similar item means any later
									// similar right items are never compared with this left item.
									if(left.similarJdo(right)) {
										foundMatch = true;
										
										// The same refMap and flags are passed down, so cycles
										// that run through the elements stop at pairs already
										// under comparison.
										ObjectCompareResults r = left.compareJdo(right, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										}
										break;
									}
							}
						}
						
						// A left item with no similar right item is recorded whole against null
						// and is not compared further.
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(left, null));
						}
					}
				}
				
				// This pass only reports right items with no similar left item, since matched
				// pairs were compared in the first pass. It relies on similarJdo giving the same
				// answer in both directions. If it did not, an item could be compared above and
				// still be reported as right missing here.
				if(arr2 != null) {
					arr2Iter = arr2.iterator();
					while(arr2Iter.hasNext()) {
						SoftwareComponentJdo right = (SoftwareComponentJdo)arr2Iter.next();
						
						// check arr1
						boolean foundMatch = false;
						
						if(arr1 != null) {
							arr1Iter = arr1.iterator();							
							while(arr1Iter.hasNext()) {
								SoftwareComponentJdo left = (SoftwareComponentJdo)arr1Iter.next();
								
								if(right.similarJdo(left)) {
									foundMatch = true;
									
									// They're similar, so they've already been checked in the above loop
									break;
								}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, right));
						}
					}
				}
			}
			
			// Only a non-empty collection result is attached, so an absent "softwareComponents"
			// key means no difference was found. arrayCmp is replaced with a new instance before
			// each collection so entries do not carry over from one collection to the next.
			if(! arrayCmp.isEmpty() ) {
				results.addNestedResults("softwareComponents", arrayCmp);
			}
			
			
			// Begin installedSoftware:
			
			arrayCmp = new ArrayCompareResults();
			
			arr1 = this.installedSoftware_;
			arr2 = objTyped.installedSoftware_;
			
			if( (arr1 != null && arr1.size() != 0) || (arr2 != null && arr2.size() != 0)) {	
				// At least one collection is populated, continue
				Iterator arr1Iter, arr2Iter;
				
				if(arr1 != null) {
					arr1Iter = arr1.iterator();
					while(arr1Iter.hasNext()) {
						SoftwareInstallationJdo left = (SoftwareInstallationJdo)arr1Iter.next();
						
						// check arr2
						boolean foundMatch = false;
						
						if(arr2 != null) {
							arr2Iter = arr2.iterator();
							while(arr2Iter.hasNext()) {
								SoftwareInstallationJdo right = (SoftwareInstallationJdo)arr2Iter.next();
								
									if(left.similarJdo(right)) {
										foundMatch = true;
										
										ObjectCompareResults r = left.compareJdo(right, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										}
										break;
									}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(left, null));
						}
					}
				}
				
				if(arr2 != null) {
					arr2Iter = arr2.iterator();
					while(arr2Iter.hasNext()) {
						SoftwareInstallationJdo right = (SoftwareInstallationJdo)arr2Iter.next();
						
						// check arr1
						boolean foundMatch = false;
						
						if(arr1 != null) {
							arr1Iter = arr1.iterator();							
							while(arr1Iter.hasNext()) {
								SoftwareInstallationJdo left = (SoftwareInstallationJdo)arr1Iter.next();
								
								if(right.similarJdo(left)) {
									foundMatch = true;
									
									// They're similar, so they've already been checked in the above loop
									break;
								}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, right));
						}
					}
				}
			}
			
			if(! arrayCmp.isEmpty() ) {
				results.addNestedResults("installedSoftware", arrayCmp);
			}
			
			
			if(this.virtualMemorySize_ != null || objTyped.virtualMemorySize_ != null) {
				if (this.virtualMemorySize_ == null) {
					results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(null, objTyped.virtualMemorySize_));
				}
				else if (objTyped.virtualMemorySize_ == null) {
					results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(this.virtualMemorySize_, null));
				}
				else if (!this.virtualMemorySize_.equals(objTyped.virtualMemorySize_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = virtualMemorySize");
					results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(this.virtualMemorySize_, objTyped.virtualMemorySize_));
				}
			}
			
			
			// Begin DNSResolveEntries:
			
			arrayCmp = new ArrayCompareResults();
			
			arr1 = this.DNSResolveEntries_;
			arr2 = objTyped.DNSResolveEntries_;
			
			if( (arr1 != null && arr1.size() != 0) || (arr2 != null && arr2.size() != 0)) {	
				// At least one collection is populated, continue
				Iterator arr1Iter, arr2Iter;
				
				if(arr1 != null) {
					arr1Iter = arr1.iterator();
					while(arr1Iter.hasNext()) {
						DNSResolveEntryJdo left = (DNSResolveEntryJdo)arr1Iter.next();
						
						// check arr2
						boolean foundMatch = false;
						
						if(arr2 != null) {
							arr2Iter = arr2.iterator();
							while(arr2Iter.hasNext()) {
								DNSResolveEntryJdo right = (DNSResolveEntryJdo)arr2Iter.next();
								
									if(left.similarJdo(right)) {
										foundMatch = true;
										
										ObjectCompareResults r = left.compareJdo(right, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										}
										break;
									}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(left, null));
						}
					}
				}
				
				if(arr2 != null) {
					arr2Iter = arr2.iterator();
					while(arr2Iter.hasNext()) {
						DNSResolveEntryJdo right = (DNSResolveEntryJdo)arr2Iter.next();
						
						// check arr1
						boolean foundMatch = false;
						
						if(arr1 != null) {
							arr1Iter = arr1.iterator();							
							while(arr1Iter.hasNext()) {
								DNSResolveEntryJdo left = (DNSResolveEntryJdo)arr1Iter.next();
								
								if(right.similarJdo(left)) {
									foundMatch = true;
									
									// They're similar, so they've already been checked in the above loop
									break;
								}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, right));
						}
					}
				}
			}
			
			if(! arrayCmp.isEmpty() ) {
				results.addNestedResults("DNSResolveEntries", arrayCmp);
			}
			
			
			if(this.currentTime_ != null || objTyped.currentTime_ != null) {
				if (this.currentTime_ == null) {
					results.addNestedResults("currentTime", new PrimitiveCompareResults(null, objTyped.currentTime_));
				}
				else if (objTyped.currentTime_ == null) {
					results.addNestedResults("currentTime", new PrimitiveCompareResults(this.currentTime_, null));
				}
				else if (!this.currentTime_.equals(objTyped.currentTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = currentTime");
					results.addNestedResults("currentTime", new PrimitiveCompareResults(this.currentTime_, objTyped.currentTime_));
				}
			}
			
			
			// Begin configContents:
			
			arrayCmp = new ArrayCompareResults();
			
			arr1 = this.configContents_;
			arr2 = objTyped.configContents_;
			
			if( (arr1 != null && arr1.size() != 0) || (arr2 != null && arr2.size() != 0)) {	
				// At least one collection is populated, continue
				Iterator arr1Iter, arr2Iter;
				
				if(arr1 != null) {
					arr1Iter = arr1.iterator();
					while(arr1Iter.hasNext()) {
						LogicalContentJdo left = (LogicalContentJdo)arr1Iter.next();
						
						// check arr2
						boolean foundMatch = false;
						
						if(arr2 != null) {
							arr2Iter = arr2.iterator();
							while(arr2Iter.hasNext()) {
								LogicalContentJdo right = (LogicalContentJdo)arr2Iter.next();
								
									if(left.similarJdo(right)) {
										foundMatch = true;
										
										ObjectCompareResults r = left.compareJdo(right, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										}
										break;
									}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(left, null));
						}
					}
				}
				
				if(arr2 != null) {
					arr2Iter = arr2.iterator();
					while(arr2Iter.hasNext()) {
						LogicalContentJdo right = (LogicalContentJdo)arr2Iter.next();
						
						// check arr1
						boolean foundMatch = false;
						
						if(arr1 != null) {
							arr1Iter = arr1.iterator();							
							while(arr1Iter.hasNext()) {
								LogicalContentJdo left = (LogicalContentJdo)arr1Iter.next();
								
								if(right.similarJdo(left)) {
									foundMatch = true;
									
									// They're similar, so they've already been checked in the above loop
									break;
								}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, right));
						}
					}
				}
			}
			
			if(! arrayCmp.isEmpty() ) {
				results.addNestedResults("configContents", arrayCmp);
			}
			
			
			if(this.OSName_ != null || objTyped.OSName_ != null) {
				if (this.OSName_ == null) {
					results.addNestedResults("OSName", new PrimitiveCompareResults(null, objTyped.OSName_));
				}
				else if (objTyped.OSName_ == null) {
					results.addNestedResults("OSName", new PrimitiveCompareResults(this.OSName_, null));
				}
				else if (!this.OSName_.equals(objTyped.OSName_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSName");
					results.addNestedResults("OSName", new PrimitiveCompareResults(this.OSName_, objTyped.OSName_));
				}
			}
			
			
			if(this.name_ != null || objTyped.name_ != null) {
				if (this.name_ == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, objTyped.name_));
				}
				else if (objTyped.name_ == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
				}
				else if (!this.name_.equals(objTyped.name_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(this.name_, objTyped.name_));
				}
			}
			
			
			if(this.managedSystemName_ != null || objTyped.managedSystemName_ != null) {
				if (this.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, objTyped.managedSystemName_));
				}
				else if (objTyped.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
				}
				else if (!this.managedSystemName_.equals(objTyped.managedSystemName_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, objTyped.managedSystemName_));
				}
			}
			
			
			if(this.createdBy_ != null || objTyped.createdBy_ != null) {
				if (this.createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, objTyped.createdBy_));
				}
				else if (objTyped.createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
				}
				else if (!this.createdBy_.equals(objTyped.createdBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, objTyped.createdBy_));
				}
			}
			
			
			if(this.bidiFormat_ != null || objTyped.bidiFormat_ != null) {
				if (this.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, objTyped.bidiFormat_));
				}
				else if (objTyped.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
				}
				else if (!this.bidiFormat_.equals(objTyped.bidiFormat_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, objTyped.bidiFormat_));
				}
			}
			
			
			if(this.label_ != null || objTyped.label_ != null) {
				if (this.label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, objTyped.label_));
				}
				else if (objTyped.label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
				}
				else if (!this.label_.equals(objTyped.label_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(this.label_, objTyped.label_));
				}
			}
			
			
			if(this.bidiFlag_ != null || objTyped.bidiFlag_ != null) {
				if (this.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, objTyped.bidiFlag_));
				}
				else if (objTyped.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
				}
				else if (!this.bidiFlag_.equals(objTyped.bidiFlag_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, objTyped.bidiFlag_));
				}
			}
			
			
			if(this.description_ != null || objTyped.description_ != null) {
				if (this.description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, objTyped.description_));
				}
				else if (objTyped.description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
				}
				else if (!this.description_.equals(objTyped.description_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(this.description_, objTyped.description_));
				}
			}
			
			
			if(this.guid_ != null || objTyped.guid_ != null) {
				if (this.guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(null, objTyped.guid_));
				}
				else if (objTyped.guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
				}
				else if (!this.guid_.equals(objTyped.guid_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, objTyped.guid_));
				}
			}
			
			
			if(this.adminState_ != null || objTyped.adminState_ != null) {
				if (this.adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, objTyped.adminState_));
				}
				else if (objTyped.adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
				}
				else if (!this.adminState_.equals(objTyped.adminState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, objTyped.adminState_));
				}
			}
			
			
			if(this.lastModifiedTime_ != null || objTyped.lastModifiedTime_ != null) {
				if (this.lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, objTyped.lastModifiedTime_));
				}
				else if (objTyped.lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
				}
				else if (!this.lastModifiedTime_.equals(objTyped.lastModifiedTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, objTyped.lastModifiedTime_));
				}
			}
			
			
			if(this.sourceToken_ != null || objTyped.sourceToken_ != null) {
				if (this.sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, objTyped.sourceToken_));
				}
				else if (objTyped.sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
				}
				else if (!this.sourceToken_.equals(objTyped.sourceToken_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, objTyped.sourceToken_));
				}
			}
			
			
			if(this.lastModifiedBy_ != null || objTyped.lastModifiedBy_ != null) {
				if (this.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, objTyped.lastModifiedBy_));
				}
				else if (objTyped.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
				}
				else if (!this.lastModifiedBy_.equals(objTyped.lastModifiedBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, objTyped.lastModifiedBy_));
				}
			}
			
			
			if(this.level_ != null || objTyped.level_ != null) {
				if (this.level_ == null) {
					results.addNestedResults("level", new PrimitiveCompareResults(null, objTyped.level_));
				}
				else if (objTyped.level_ == null) {
					results.addNestedResults("level", new PrimitiveCompareResults(this.level_, null));
				}
				else if (!this.level_.equals(objTyped.level_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = level");
					results.addNestedResults("level", new PrimitiveCompareResults(this.level_, objTyped.level_));
				}
			}
			
			
			if(this.majorVersion_ != null || objTyped.majorVersion_ != null) {
				if (this.majorVersion_ == null) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, objTyped.majorVersion_));
				}
				else if (objTyped.majorVersion_ == null) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(this.majorVersion_, null));
				}
				else if (!this.majorVersion_.equals(objTyped.majorVersion_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = majorVersion");
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(this.majorVersion_, objTyped.majorVersion_));
				}
			}
			
			
			if(this.release_ != null || objTyped.release_ != null) {
				if (this.release_ == null) {
					results.addNestedResults("release", new PrimitiveCompareResults(null, objTyped.release_));
				}
				else if (objTyped.release_ == null) {
					results.addNestedResults("release", new PrimitiveCompareResults(this.release_, null));
				}
				else if (!this.release_.equals(objTyped.release_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = release");
					results.addNestedResults("release", new PrimitiveCompareResults(this.release_, objTyped.release_));
				}
			}
			
			
			if(this.modifier_ != null || objTyped.modifier_ != null) {
				if (this.modifier_ == null) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(null, objTyped.modifier_));
				}
				else if (objTyped.modifier_ == null) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(this.modifier_, null));
				}
				else if (!this.modifier_.equals(objTyped.modifier_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = modifier");
					results.addNestedResults("modifier", new PrimitiveCompareResults(this.modifier_, objTyped.modifier_));
				}
			}
			
			
			if(this.versionString_ != null || objTyped.versionString_ != null) {
				if (this.versionString_ == null) {
					results.addNestedResults("versionString", new PrimitiveCompareResults(null, objTyped.versionString_));
				}
				else if (objTyped.versionString_ == null) {
					results.addNestedResults("versionString", new PrimitiveCompareResults(this.versionString_, null));
				}
				else if (!this.versionString_.equals(objTyped.versionString_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = versionString");
					results.addNestedResults("versionString", new PrimitiveCompareResults(this.versionString_, objTyped.versionString_));
				}
			}
			
			
			if(this.lastLifecycleStateTime_ != null || objTyped.lastLifecycleStateTime_ != null) {
				if (this.lastLifecycleStateTime_ == null) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, objTyped.lastLifecycleStateTime_));
				}
				else if (objTyped.lastLifecycleStateTime_ == null) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.lastLifecycleStateTime_, null));
				}
				else if (!this.lastLifecycleStateTime_.equals(objTyped.lastLifecycleStateTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.lastLifecycleStateTime_, objTyped.lastLifecycleStateTime_));
				}
			}
			
			
			if(this.lastAuditTime_ != null || objTyped.lastAuditTime_ != null) {
				if (this.lastAuditTime_ == null) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, objTyped.lastAuditTime_));
				}
				else if (objTyped.lastAuditTime_ == null) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.lastAuditTime_, null));
				}
				else if (!this.lastAuditTime_.equals(objTyped.lastAuditTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.lastAuditTime_, objTyped.lastAuditTime_));
				}
			}
			
			
			if(this.lifecycleState_ != null || objTyped.lifecycleState_ != null) {
				if (this.lifecycleState_ == null) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, objTyped.lifecycleState_));
				}
				else if (objTyped.lifecycleState_ == null) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.lifecycleState_, null));
				}
				else if (!this.lifecycleState_.equals(objTyped.lifecycleState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.lifecycleState_, objTyped.lifecycleState_));
				}
			}
			
			
			if(this.primaryOwner_ == null && objTyped.primaryOwner_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, objTyped.primaryOwner_));
			}
			else if(this.primaryOwner_ != null && objTyped.primaryOwner_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(this.primaryOwner_, null));
			}
			else if(this.primaryOwner_ != null || objTyped.primaryOwner_ != null) {
				cmp = this.primaryOwner_.compareJdo(objTyped.primaryOwner_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("primaryOwner", cmp);
				}
			}
			
			
			if(this.assetID_ != null || objTyped.assetID_ != null) {
				if (this.assetID_ == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, objTyped.assetID_));
				}
				else if (objTyped.assetID_ == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(this.assetID_, null));
				}
				else if (!this.assetID_.equals(objTyped.assetID_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(this.assetID_, objTyped.assetID_));
				}
			}
			
			
			if(this.assetTag_ != null || objTyped.assetTag_ != null) {
				if (this.assetTag_ == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, objTyped.assetTag_));
				}
				else if (objTyped.assetTag_ == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(this.assetTag_, null));
				}
				else if (!this.assetTag_.equals(objTyped.assetTag_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(this.assetTag_, objTyped.assetTag_));
				}
			}
			
			
			if(this.CICategory_ != null || objTyped.CICategory_ != null) {
				if (this.CICategory_ == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, objTyped.CICategory_));
				}
				else if (objTyped.CICategory_ == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(this.CICategory_, null));
				}
				else if (!this.CICategory_.equals(objTyped.CICategory_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(this.CICategory_, objTyped.CICategory_));
				}
			}
			
			
			if(this.lastAuditState_ != null || objTyped.lastAuditState_ != null) {
				if (this.lastAuditState_ == null) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, objTyped.lastAuditState_));
				}
				else if (objTyped.lastAuditState_ == null) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.lastAuditState_, null));
				}
				else if (!this.lastAuditState_.equals(objTyped.lastAuditState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.lastAuditState_, objTyped.lastAuditState_));
				}
			}


			
			return results;
		}
	}

	/**
	 * Reports whether a stored OperatingSystemJdo exists with the same guid_ and a version_ other
	 * than 0. This object itself counts if it is stored with a non-zero version_.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// The filter names fields as strings in JDOQL, so it must follow any rename of guid_ or
		// version_.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		// Parameters are bound by position, so paramList must list values in the same order as
		// paramDecl declares them. Here there is exactly one.
		List paramList = new Vector();

		paramList.add(guid_);
		
		Object found = runQuerySingle(filter, paramDecl, paramList, OperatingSystemJdo.class, ctx.getPersistenceManager(), true);
		// Only whether a match exists is used; the found object itself is discarded.
		return (found != null);
	}

}

package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent farm object. Its compareJdoForMerge extends the inherited comparison with the farm's
 * own scalar settings, three single referenced objects (bindaddress, licensePool, localIp) and
 * four collections.
 */
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm {
	private static Logger log_;
	
	/**
     * Tests if this JDO and the supplied <CODE>BaseJdo</CODE> object
     * are logically equal and returns a merge comparison object containing
     * any differences.
     * 
     * @param o The second <CODE>BaseJdo</CODE> object
     * @param refMap 2-D map of already compared object pairs, used to
     *               stop on reflective references.
     * @return A <CODE>ObjectCompareResults</CODE> object containing the
     *         result of the comparison.
     */ 	
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Check for reflective reference in comparison callstack.
		// For example if object A contains object B and object B contains object A
		if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
		
		// The inherited fields are compared first and unconditionally, so even a non-farm argument
		// gets back a result holding those differences.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		
		CitrixFarmJdo fo;
		
		// If o is not a farm, the cast throws and the inherited results are returned unchanged,
		// without examining any farm field. A null o passes the cast, because casting null always
		// succeeds.
		try { // Cast the BaseJdo object into a CitrixFarmJdo
		   fo = (CitrixFarmJdo) o;
		}
		catch(Exception e) { return results; }

		// Every simple field below follows this pattern. When both sides are null, nothing is
		// recorded. When exactly one side is null, a result with null on that side is added. When
		// both are set, they are compared with equals called on this object's value. Only the last
		// case writes a debug line.
		if ((jdoGetdisableClientLocalTimeEstimation_(this) != null) || (jdoGetdisableClientLocalTimeEstimation_(fo) != null))
		{
			// For example, null here and Boolean.TRUE on fo adds a PrimitiveCompareResults of
			// (null, TRUE) under the field name, with no log entry.
			if (jdoGetdisableClientLocalTimeEstimation_(this) == null)
				results.addNestedResults("disableClientLocalTimeEstimation", new PrimitiveCompareResults(null, jdoGetdisableClientLocalTimeEstimation_(fo)));
			else if (jdoGetdisableClientLocalTimeEstimation_(fo) == null)
				results.addNestedResults("disableClientLocalTimeEstimation", new PrimitiveCompareResults(jdoGetdisableClientLocalTimeEstimation_(this), null));
			else if (!jdoGetdisableClientLocalTimeEstimation_(this).equals(jdoGetdisableClientLocalTimeEstimation_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = disableClientLocalTimeEstimation");
				results.addNestedResults("disableClientLocalTimeEstimation", new PrimitiveCompareResults(jdoGetdisableClientLocalTimeEstimation_(this), jdoGetdisableClientLocalTimeEstimation_(fo)));
			}
		}

		// Collects per-element outcomes for this list. It is attached to results only if something
		// was added to it.
		ArrayCompareResults accitrixApplications = new ArrayCompareResults();
		
		Collection citrixApplicationsCollection1 = jdoGetcitrixApplications_(this);
		Collection citrixApplicationsCollection2 = jdoGetcitrixApplications_(fo);
		
		// Null and empty collections are treated alike. The block runs only when at least one side
		// has an element, so two lists that are each empty or null add nothing.
		if ((citrixApplicationsCollection1 != null && citrixApplicationsCollection1.size() != 0) || (citrixApplicationsCollection2 != null && citrixApplicationsCollection2.size() != 0))
		{
			// Determine missing objects in the second collection relative to the first collection
			if (citrixApplicationsCollection1 != null)
			{
				// First pass, left to right. Each element of this farm's list is looked for in
				// fo's list. A match is compared in depth, and a miss is recorded as present only
				// on the left.
				Iterator citrixApplicationsIter = citrixApplicationsCollection1.iterator();
			
				while (citrixApplicationsIter.hasNext())
				{
					// Elements must be CitrixApplicationJdo. Any other type raises
					// ClassCastException, which is outside the try above and so reaches the
					// caller.
					CitrixApplicationJdo citrixApplicationJdo = (CitrixApplicationJdo) citrixApplicationsIter.next();
					boolean jdoExists = false;
					
					if (citrixApplicationsCollection2 != null)
					{
						// Each left element rescans the whole right list, so this pass makes up to
						// left size times right size similarJdo calls.
						Iterator citrixApplicationsIter2 = citrixApplicationsCollection2.iterator();
					
						while (citrixApplicationsIter2.hasNext())
						{
							CitrixApplicationJdo citrixApplicationJdo2 = (CitrixApplicationJdo) citrixApplicationsIter2.next();
							
							// The first similar right element wins. A matched right element stays
							// in the list, so two similar left elements can both pair with the
							// same right element. Duplicates on one side therefore do not show up
							// as extra entries.
							if (citrixApplicationJdo.similarJdo(citrixApplicationJdo2))
							{
								jdoExists = true;
			
								
								// The same refMap is passed down, so a cycle that leads back to a
								// pair already being compared stops at the check at the top of the
								// nested call.
								ObjectCompareResults citrixApplicationResults = citrixApplicationJdo.compareJdoForMerge(citrixApplicationJdo2, includeDynamic, includeDeep, refMap);
			
								// A matched pair with no differences adds nothing, so equal lists
								// leave the accumulator empty.
								if (!citrixApplicationResults.isEmpty())  accitrixApplications.addNestedResultsMatch(citrixApplicationResults);
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = citrixApplications, left missing");
						// Only the left element is kept, and the right slot is null.
						accitrixApplications.addNestedResultsLeft(new ObjectCompareResults(citrixApplicationJdo, null));
					}
				}
			}
			
			// Determine missing objects in the first collection relative to the second collection
			if (citrixApplicationsCollection2 != null)
			{
				// Second pass, right to left. Only existence is checked here, because matched
				// pairs were already compared in depth in the first pass and comparing them again
				// would add each difference twice.
				Iterator citrixApplicationsIter2 = citrixApplicationsCollection2.iterator();
			
				while (citrixApplicationsIter2.hasNext())
				{
					CitrixApplicationJdo citrixApplicationJdo2 = (CitrixApplicationJdo) citrixApplicationsIter2.next();
					boolean jdoExists = false;
					
					if (citrixApplicationsCollection1 != null)
					{
						Iterator citrixApplicationsIter = citrixApplicationsCollection1.iterator();
					
						while (citrixApplicationsIter.hasNext())
						{
							CitrixApplicationJdo citrixApplicationJdo = (CitrixApplicationJdo) citrixApplicationsIter.next();
							
							// This time similarJdo is called on the right element. The two passes
							// agree only if similarJdo gives the same answer in both directions.
							// Otherwise an element can be matched in one pass and reported missing
							// in the other.
							if (citrixApplicationJdo2.similarJdo(citrixApplicationJdo))
							{
								jdoExists = true;
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = citrixApplications, right missing");
						// For example, left [A, B] and right [B2, C], with B similar to B2, give a
						// match entry for B/B2 (only if they differ), A as left only and C as
						// right only.
						accitrixApplications.addNestedResultsRight(new ObjectCompareResults(null, citrixApplicationJdo2));
					}
				}
			}
		}
		
		// Empty accumulators are not attached, so the key citrixApplications appears only when
		// some difference was found in the lists.
		if (!accitrixApplications.isEmpty())  results.addNestedResults("citrixApplications", accitrixApplications);

		if ((jdoGetenableDNSAddressResolution_(this) != null) || (jdoGetenableDNSAddressResolution_(fo) != null))
		{
			if (jdoGetenableDNSAddressResolution_(this) == null)
				results.addNestedResults("enableDNSAddressResolution", new PrimitiveCompareResults(null, jdoGetenableDNSAddressResolution_(fo)));
			else if (jdoGetenableDNSAddressResolution_(fo) == null)
				results.addNestedResults("enableDNSAddressResolution", new PrimitiveCompareResults(jdoGetenableDNSAddressResolution_(this), null));
			else if (!jdoGetenableDNSAddressResolution_(this).equals(jdoGetenableDNSAddressResolution_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableDNSAddressResolution");
				results.addNestedResults("enableDNSAddressResolution", new PrimitiveCompareResults(jdoGetenableDNSAddressResolution_(this), jdoGetenableDNSAddressResolution_(fo)));
			}
		}

		if ((jdoGetDSDriver_(this) != null) || (jdoGetDSDriver_(fo) != null))
		{
			if (jdoGetDSDriver_(this) == null)
				results.addNestedResults("DSDriver", new PrimitiveCompareResults(null, jdoGetDSDriver_(fo)));
			else if (jdoGetDSDriver_(fo) == null)
				results.addNestedResults("DSDriver", new PrimitiveCompareResults(jdoGetDSDriver_(this), null));
			else if (!jdoGetDSDriver_(this).equals(jdoGetDSDriver_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DSDriver");
				results.addNestedResults("DSDriver", new PrimitiveCompareResults(jdoGetDSDriver_(this), jdoGetDSDriver_(fo)));
			}
		}

		if ((jdoGetlegacyMFServerCompatibleMode_(this) != null) || (jdoGetlegacyMFServerCompatibleMode_(fo) != null))
		{
			if (jdoGetlegacyMFServerCompatibleMode_(this) == null)
				results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(null, jdoGetlegacyMFServerCompatibleMode_(fo)));
			else if (jdoGetlegacyMFServerCompatibleMode_(fo) == null)
				results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(jdoGetlegacyMFServerCompatibleMode_(this), null));
			else if (!jdoGetlegacyMFServerCompatibleMode_(this).equals(jdoGetlegacyMFServerCompatibleMode_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = legacyMFServerCompatibleMode");
				results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(jdoGetlegacyMFServerCompatibleMode_(this), jdoGetlegacyMFServerCompatibleMode_(fo)));
			}
		}

		if ((jdoGetSNMPThresholdExceededTrap_(this) != null) || (jdoGetSNMPThresholdExceededTrap_(fo) != null))
		{
			if (jdoGetSNMPThresholdExceededTrap_(this) == null)
				results.addNestedResults("SNMPThresholdExceededTrap", new PrimitiveCompareResults(null, jdoGetSNMPThresholdExceededTrap_(fo)));
			else if (jdoGetSNMPThresholdExceededTrap_(fo) == null)
				results.addNestedResults("SNMPThresholdExceededTrap", new PrimitiveCompareResults(jdoGetSNMPThresholdExceededTrap_(this), null));
			else if (!jdoGetSNMPThresholdExceededTrap_(this).equals(jdoGetSNMPThresholdExceededTrap_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPThresholdExceededTrap");
				results.addNestedResults("SNMPThresholdExceededTrap", new PrimitiveCompareResults(jdoGetSNMPThresholdExceededTrap_(this), jdoGetSNMPThresholdExceededTrap_(fo)));
			}
		}

		if ((jdoGetalternateCachingMethod_(this) != null) || (jdoGetalternateCachingMethod_(fo) != null))
		{
			if (jdoGetalternateCachingMethod_(this) == null)
				results.addNestedResults("alternateCachingMethod", new PrimitiveCompareResults(null, jdoGetalternateCachingMethod_(fo)));
			else if (jdoGetalternateCachingMethod_(fo) == null)
				results.addNestedResults("alternateCachingMethod", new PrimitiveCompareResults(jdoGetalternateCachingMethod_(this), null));
			else if (!jdoGetalternateCachingMethod_(this).equals(jdoGetalternateCachingMethod_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = alternateCachingMethod");
				results.addNestedResults("alternateCachingMethod", new PrimitiveCompareResults(jdoGetalternateCachingMethod_(this), jdoGetalternateCachingMethod_(fo)));
			}
		}
		
		// Referenced-object pattern, also used for licensePool and localIp. When exactly one side
		// is null, an ObjectCompareResults with null on the missing side is recorded and logged.
		// Unlike the scalar fields, these one-sided cases are logged.
		if (jdoGetbindaddress_(this) == null && jdoGetbindaddress_(fo) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = bindaddress");
			results.addNestedResults("bindaddress", new ObjectCompareResults(null, jdoGetbindaddress_(fo)));
		}
		else if (jdoGetbindaddress_(this) != null && jdoGetbindaddress_(fo) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = bindaddress");
			results.addNestedResults("bindaddress", new ObjectCompareResults(jdoGetbindaddress_(this), null));
		}
		else if (jdoGetbindaddress_(this) != null || jdoGetbindaddress_(fo) != null)
		{
			// This line is reached only when both sides are non-null. The two branches above take
			// every one-null case, and the condition leading here is false when both are null. The
			// nested result is attached only if it holds differences.
			ObjectCompareResults bindaddressResults = jdoGetbindaddress_(this).compareJdoForMerge(jdoGetbindaddress_(fo), includeDynamic, includeDeep, refMap);
			
			if (!bindaddressResults.isEmpty())   results.addNestedResults("bindaddress", bindaddressResults);			
		}

		if ((jdoGetvideoBufferSizeICA_(this) != null) || (jdoGetvideoBufferSizeICA_(fo) != null))
		{
			if (jdoGetvideoBufferSizeICA_(this) == null)
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(null, jdoGetvideoBufferSizeICA_(fo)));
			else if (jdoGetvideoBufferSizeICA_(fo) == null)
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(jdoGetvideoBufferSizeICA_(this), null));
			else if (!jdoGetvideoBufferSizeICA_(this).equals(jdoGetvideoBufferSizeICA_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = videoBufferSizeICA");
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(jdoGetvideoBufferSizeICA_(this), jdoGetvideoBufferSizeICA_(fo)));
			}
		}

		if ((jdoGetfarmName_(this) != null) || (jdoGetfarmName_(fo) != null))
		{
			if (jdoGetfarmName_(this) == null)
				results.addNestedResults("farmName", new PrimitiveCompareResults(null, jdoGetfarmName_(fo)));
			else if (jdoGetfarmName_(fo) == null)
				results.addNestedResults("farmName", new PrimitiveCompareResults(jdoGetfarmName_(this), null));
			else if (!jdoGetfarmName_(this).equals(jdoGetfarmName_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = farmName");
				results.addNestedResults("farmName", new PrimitiveCompareResults(jdoGetfarmName_(this), jdoGetfarmName_(fo)));
			}
		}

		if ((jdoGetlogOverLimitDenials_(this) != null) || (jdoGetlogOverLimitDenials_(fo) != null))
		{
			if (jdoGetlogOverLimitDenials_(this) == null)
				results.addNestedResults("logOverLimitDenials", new PrimitiveCompareResults(null, jdoGetlogOverLimitDenials_(fo)));
			else if (jdoGetlogOverLimitDenials_(fo) == null)
				results.addNestedResults("logOverLimitDenials", new PrimitiveCompareResults(jdoGetlogOverLimitDenials_(this), null));
			else if (!jdoGetlogOverLimitDenials_(this).equals(jdoGetlogOverLimitDenials_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = logOverLimitDenials");
				results.addNestedResults("logOverLimitDenials", new PrimitiveCompareResults(jdoGetlogOverLimitDenials_(this), jdoGetlogOverLimitDenials_(fo)));
			}
		}

		// zones uses the same two-pass matching as citrixApplications. Elements must be
		// CitrixZoneJdo, and a cast failure is not caught.
		ArrayCompareResults aczones = new ArrayCompareResults();
		
		Collection zonesCollection1 = jdoGetzones_(this);
		Collection zonesCollection2 = jdoGetzones_(fo);
		
		if ((zonesCollection1 != null && zonesCollection1.size() != 0) || (zonesCollection2 != null && zonesCollection2.size() != 0))
		{
			// Determine missing objects in the second collection relative to the first collection
			if (zonesCollection1 != null)
			{
				Iterator zonesIter = zonesCollection1.iterator();
			
				while (zonesIter.hasNext())
				{
					CitrixZoneJdo citrixZoneJdo = (CitrixZoneJdo) zonesIter.next();
					boolean jdoExists = false;
					
					if (zonesCollection2 != null)
					{
						Iterator zonesIter2 = zonesCollection2.iterator();
					
						while (zonesIter2.hasNext())
						{
							CitrixZoneJdo citrixZoneJdo2 = (CitrixZoneJdo) zonesIter2.next();
							
							if (citrixZoneJdo.similarJdo(citrixZoneJdo2))
							{
								jdoExists = true;
			
								
								ObjectCompareResults citrixZoneResults = citrixZoneJdo.compareJdoForMerge(citrixZoneJdo2, includeDynamic, includeDeep, refMap);
			
								if (!citrixZoneResults.isEmpty())  aczones.addNestedResultsMatch(citrixZoneResults);
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = zones, left missing");
						aczones.addNestedResultsLeft(new ObjectCompareResults(citrixZoneJdo, null));
					}
				}
			}
			
			// Determine missing objects in the first collection relative to the second collection
			if (zonesCollection2 != null)
			{
				Iterator zonesIter2 = zonesCollection2.iterator();
			
				while (zonesIter2.hasNext())
				{
					CitrixZoneJdo citrixZoneJdo2 = (CitrixZoneJdo) zonesIter2.next();
					boolean jdoExists = false;
					
					if (zonesCollection1 != null)
					{
						Iterator zonesIter = zonesCollection1.iterator();
					
						while (zonesIter.hasNext())
						{
							CitrixZoneJdo citrixZoneJdo = (CitrixZoneJdo) zonesIter.next();
							
							if (citrixZoneJdo2.similarJdo(citrixZoneJdo))
							{
								jdoExists = true;
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = zones, right missing");
						aczones.addNestedResultsRight(new ObjectCompareResults(null, citrixZoneJdo2));
					}
				}
			}
		}
		
		if (!aczones.isEmpty())  results.addNestedResults("zones", aczones);

		// serverFolders uses the same two-pass matching. Elements must be CitrixServerFolderJdo.
		ArrayCompareResults acserverFolders = new ArrayCompareResults();
		
		Collection serverFoldersCollection1 = jdoGetserverFolders_(this);
		Collection serverFoldersCollection2 = jdoGetserverFolders_(fo);
		
		if ((serverFoldersCollection1 != null && serverFoldersCollection1.size() != 0) || (serverFoldersCollection2 != null && serverFoldersCollection2.size() != 0))
		{
			// Determine missing objects in the second collection relative to the first collection
			if (serverFoldersCollection1 != null)
			{
				Iterator serverFoldersIter = serverFoldersCollection1.iterator();
			
				while (serverFoldersIter.hasNext())
				{
					CitrixServerFolderJdo citrixServerFolderJdo = (CitrixServerFolderJdo) serverFoldersIter.next();
					boolean jdoExists = false;
					
					if (serverFoldersCollection2 != null)
					{
						Iterator serverFoldersIter2 = serverFoldersCollection2.iterator();
					
						while (serverFoldersIter2.hasNext())
						{
							CitrixServerFolderJdo citrixServerFolderJdo2 = (CitrixServerFolderJdo) serverFoldersIter2.next();
							
							if (citrixServerFolderJdo.similarJdo(citrixServerFolderJdo2))
							{
								jdoExists = true;
			
								
								ObjectCompareResults citrixServerFolderResults = citrixServerFolderJdo.compareJdoForMerge(citrixServerFolderJdo2, includeDynamic, includeDeep, refMap);
			
								if (!citrixServerFolderResults.isEmpty())  acserverFolders.addNestedResultsMatch(citrixServerFolderResults);
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = serverFolders, left missing");
						acserverFolders.addNestedResultsLeft(new ObjectCompareResults(citrixServerFolderJdo, null));
					}
				}
			}
			
			// Determine missing objects in the first collection relative to the second collection
			if (serverFoldersCollection2 != null)
			{
				Iterator serverFoldersIter2 = serverFoldersCollection2.iterator();
			
				while (serverFoldersIter2.hasNext())
				{
					CitrixServerFolderJdo citrixServerFolderJdo2 = (CitrixServerFolderJdo) serverFoldersIter2.next();
					boolean jdoExists = false;
					
					if (serverFoldersCollection1 != null)
					{
						Iterator serverFoldersIter = serverFoldersCollection1.iterator();
					
						while (serverFoldersIter.hasNext())
						{
							CitrixServerFolderJdo citrixServerFolderJdo = (CitrixServerFolderJdo) serverFoldersIter.next();
							
							if (citrixServerFolderJdo2.similarJdo(citrixServerFolderJdo))
							{
								jdoExists = true;
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = serverFolders, right missing");
						acserverFolders.addNestedResultsRight(new ObjectCompareResults(null, citrixServerFolderJdo2));
					}
				}
			}
		}
		
		if (!acserverFolders.isEmpty())  results.addNestedResults("serverFolders", acserverFolders);

		if ((jdoGetDSODBC_(this) != null) || (jdoGetDSODBC_(fo) != null))
		{
			if (jdoGetDSODBC_(this) == null)
				results.addNestedResults("DSODBC", new PrimitiveCompareResults(null, jdoGetDSODBC_(fo)));
			else if (jdoGetDSODBC_(fo) == null)
				results.addNestedResults("DSODBC", new PrimitiveCompareResults(jdoGetDSODBC_(this), null));
			else if (!jdoGetDSODBC_(this).equals(jdoGetDSODBC_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DSODBC");
				results.addNestedResults("DSODBC", new PrimitiveCompareResults(jdoGetDSODBC_(this), jdoGetDSODBC_(fo)));
			}
		}
		
		// licensePool follows the referenced-object pattern. The nested compareJdoForMerge runs
		// only when both sides hold a value, and it shares this call's refMap.
		if (jdoGetlicensePool_(this) == null && jdoGetlicensePool_(fo) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = licensePool");
			results.addNestedResults("licensePool", new ObjectCompareResults(null, jdoGetlicensePool_(fo)));
		}
		else if (jdoGetlicensePool_(this) != null && jdoGetlicensePool_(fo) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = licensePool");
			results.addNestedResults("licensePool", new ObjectCompareResults(jdoGetlicensePool_(this), null));
		}
		else if (jdoGetlicensePool_(this) != null || jdoGetlicensePool_(fo) != null)
		{
			ObjectCompareResults licensePoolResults = jdoGetlicensePool_(this).compareJdoForMerge(jdoGetlicensePool_(fo), includeDynamic, includeDeep, refMap);
			
			if (!licensePoolResults.isEmpty())   results.addNestedResults("licensePool", licensePoolResults);			
		}

		if ((jdoGetdegradationBias_(this) != null) || (jdoGetdegradationBias_(fo) != null))
		{
			if (jdoGetdegradationBias_(this) == null)
				results.addNestedResults("degradationBias", new PrimitiveCompareResults(null, jdoGetdegradationBias_(fo)));
			else if (jdoGetdegradationBias_(fo) == null)
				results.addNestedResults("degradationBias", new PrimitiveCompareResults(jdoGetdegradationBias_(this), null));
			else if (!jdoGetdegradationBias_(this).equals(jdoGetdegradationBias_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = degradationBias");
				results.addNestedResults("degradationBias", new PrimitiveCompareResults(jdoGetdegradationBias_(this), jdoGetdegradationBias_(fo)));
			}
		}

		if ((jdoGetenableAutoClientReconnect_(this) != null) || (jdoGetenableAutoClientReconnect_(fo) != null))
		{
			if (jdoGetenableAutoClientReconnect_(this) == null)
				results.addNestedResults("enableAutoClientReconnect", new PrimitiveCompareResults(null, jdoGetenableAutoClientReconnect_(fo)));
			else if (jdoGetenableAutoClientReconnect_(fo) == null)
				results.addNestedResults("enableAutoClientReconnect", new PrimitiveCompareResults(jdoGetenableAutoClientReconnect_(this), null));
			else if (!jdoGetenableAutoClientReconnect_(this).equals(jdoGetenableAutoClientReconnect_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableAutoClientReconnect");
				results.addNestedResults("enableAutoClientReconnect", new PrimitiveCompareResults(jdoGetenableAutoClientReconnect_(this), jdoGetenableAutoClientReconnect_(fo)));
			}
		}
		
		// localIp follows the same referenced-object pattern as bindaddress and licensePool.
		if (jdoGetlocalIp_(this) == null && jdoGetlocalIp_(fo) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = localIp");
			results.addNestedResults("localIp", new ObjectCompareResults(null, jdoGetlocalIp_(fo)));
		}
		else if (jdoGetlocalIp_(this) != null && jdoGetlocalIp_(fo) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = localIp");
			results.addNestedResults("localIp", new ObjectCompareResults(jdoGetlocalIp_(this), null));
		}
		else if (jdoGetlocalIp_(this) != null || jdoGetlocalIp_(fo) != null)
		{
			ObjectCompareResults localIpResults = jdoGetlocalIp_(this).compareJdoForMerge(jdoGetlocalIp_(fo), includeDynamic, includeDeep, refMap);
			
			if (!localIpResults.isEmpty())   results.addNestedResults("localIp", localIpResults);			
		}

		if ((jdoGetlegacyICADisplayCompatibleMode_(this) != null) || (jdoGetlegacyICADisplayCompatibleMode_(fo) != null))
		{
			if (jdoGetlegacyICADisplayCompatibleMode_(this) == null)
				results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(null, jdoGetlegacyICADisplayCompatibleMode_(fo)));
			else if (jdoGetlegacyICADisplayCompatibleMode_(fo) == null)
				results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(jdoGetlegacyICADisplayCompatibleMode_(this), null));
			else if (!jdoGetlegacyICADisplayCompatibleMode_(this).equals(jdoGetlegacyICADisplayCompatibleMode_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = legacyICADisplayCompatibleMode");
				results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(jdoGetlegacyICADisplayCompatibleMode_(this), jdoGetlegacyICADisplayCompatibleMode_(fo)));
			}
		}

		if ((jdoGetSNMPLogoffTrap_(this) != null) || (jdoGetSNMPLogoffTrap_(fo) != null))
		{
			if (jdoGetSNMPLogoffTrap_(this) == null)
				results.addNestedResults("SNMPLogoffTrap", new PrimitiveCompareResults(null, jdoGetSNMPLogoffTrap_(fo)));
			else if (jdoGetSNMPLogoffTrap_(fo) == null)
				results.addNestedResults("SNMPLogoffTrap", new PrimitiveCompareResults(jdoGetSNMPLogoffTrap_(this), null));
			else if (!jdoGetSNMPLogoffTrap_(this).equals(jdoGetSNMPLogoffTrap_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPLogoffTrap");
				results.addNestedResults("SNMPLogoffTrap", new PrimitiveCompareResults(jdoGetSNMPLogoffTrap_(this), jdoGetSNMPLogoffTrap_(fo)));
			}
		}

		if ((jdoGetRASRespondToClientBroadcast_(this) != null) || (jdoGetRASRespondToClientBroadcast_(fo) != null))
		{
			if (jdoGetRASRespondToClientBroadcast_(this) == null)
				results.addNestedResults("RASRespondToClientBroadcast", new PrimitiveCompareResults(null, jdoGetRASRespondToClientBroadcast_(fo)));
			else if (jdoGetRASRespondToClientBroadcast_(fo) == null)
				results.addNestedResults("RASRespondToClientBroadcast", new PrimitiveCompareResults(jdoGetRASRespondToClientBroadcast_(this), null));
			else if (!jdoGetRASRespondToClientBroadcast_(this).equals(jdoGetRASRespondToClientBroadcast_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = RASRespondToClientBroadcast");
				results.addNestedResults("RASRespondToClientBroadcast", new PrimitiveCompareResults(jdoGetRASRespondToClientBroadcast_(this), jdoGetRASRespondToClientBroadcast_(fo)));
			}
		}

		if ((jdoGetlogAutoReconnectAttempts_(this) != null) || (jdoGetlogAutoReconnectAttempts_(fo) != null))
		{
			if (jdoGetlogAutoReconnectAttempts_(this) == null)
				results.addNestedResults("logAutoReconnectAttempts", new PrimitiveCompareResults(null, jdoGetlogAutoReconnectAttempts_(fo)));
			else if (jdoGetlogAutoReconnectAttempts_(fo) == null)
				results.addNestedResults("logAutoReconnectAttempts", new PrimitiveCompareResults(jdoGetlogAutoReconnectAttempts_(this), null));
			else if (!jdoGetlogAutoReconnectAttempts_(this).equals(jdoGetlogAutoReconnectAttempts_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = logAutoReconnectAttempts");
				results.addNestedResults("logAutoReconnectAttempts", new PrimitiveCompareResults(jdoGetlogAutoReconnectAttempts_(this), jdoGetlogAutoReconnectAttempts_(fo)));
			}
		}

		if ((jdoGetSNMPThresholdValue_(this) != null) || (jdoGetSNMPThresholdValue_(fo) != null))
		{
			if (jdoGetSNMPThresholdValue_(this) == null)
				results.addNestedResults("SNMPThresholdValue", new PrimitiveCompareResults(null, jdoGetSNMPThresholdValue_(fo)));
			else if (jdoGetSNMPThresholdValue_(fo) == null)
				results.addNestedResults("SNMPThresholdValue", new PrimitiveCompareResults(jdoGetSNMPThresholdValue_(this), null));
			else if (!jdoGetSNMPThresholdValue_(this).equals(jdoGetSNMPThresholdValue_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPThresholdValue");
				results.addNestedResults("SNMPThresholdValue", new PrimitiveCompareResults(jdoGetSNMPThresholdValue_(this), jdoGetSNMPThresholdValue_(fo)));
			}
		}

		// appFolders uses the same two-pass matching. Elements must be CitrixAppFolderJdo.
		ArrayCompareResults acappFolders = new ArrayCompareResults();
		
		Collection appFoldersCollection1 = jdoGetappFolders_(this);
		Collection appFoldersCollection2 = jdoGetappFolders_(fo);
		
		if ((appFoldersCollection1 != null && appFoldersCollection1.size() != 0) || (appFoldersCollection2 != null && appFoldersCollection2.size() != 0))
		{
			// Determine missing objects in the second collection relative to the first collection
			if (appFoldersCollection1 != null)
			{
				Iterator appFoldersIter = appFoldersCollection1.iterator();
			
				while (appFoldersIter.hasNext())
				{
					CitrixAppFolderJdo citrixAppFolderJdo = (CitrixAppFolderJdo) appFoldersIter.next();
					boolean jdoExists = false;
					
					if (appFoldersCollection2 != null)
					{
						Iterator appFoldersIter2 = appFoldersCollection2.iterator();
					
						while (appFoldersIter2.hasNext())
						{
							CitrixAppFolderJdo citrixAppFolderJdo2 = (CitrixAppFolderJdo) appFoldersIter2.next();
							
							if (citrixAppFolderJdo.similarJdo(citrixAppFolderJdo2))
							{
								jdoExists = true;
			
								
								ObjectCompareResults citrixAppFolderResults = citrixAppFolderJdo.compareJdoForMerge(citrixAppFolderJdo2, includeDynamic, includeDeep, refMap);
			
								if (!citrixAppFolderResults.isEmpty())  acappFolders.addNestedResultsMatch(citrixAppFolderResults);
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = appFolders, left missing");
						acappFolders.addNestedResultsLeft(new ObjectCompareResults(citrixAppFolderJdo, null));
					}
				}
			}
			
			// Determine missing objects in the first collection relative to the second collection
			if (appFoldersCollection2 != null)
			{
				Iterator appFoldersIter2 = appFoldersCollection2.iterator();
			
				while (appFoldersIter2.hasNext())
				{
					CitrixAppFolderJdo citrixAppFolderJdo2 = (CitrixAppFolderJdo) appFoldersIter2.next();
					boolean jdoExists = false;
					
					if (appFoldersCollection1 != null)
					{
						Iterator appFoldersIter = appFoldersCollection1.iterator();
					
						while (appFoldersIter.hasNext())
						{
							CitrixAppFolderJdo citrixAppFolderJdo = (CitrixAppFolderJdo) appFoldersIter.next();
							
							if (citrixAppFolderJdo2.similarJdo(citrixAppFolderJdo))
							{
								jdoExists = true;
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = appFolders, right missing");
						acappFolders.addNestedResultsRight(new ObjectCompareResults(null, citrixAppFolderJdo2));
					}
				}
			}
		}
		
		if (!acappFolders.isEmpty())  results.addNestedResults("appFolders", acappFolders);

		if ((jdoGetnotifyDegradation_(this) != null) || (jdoGetnotifyDegradation_(fo) != null))
		{
			if (jdoGetnotifyDegradation_(this) == null)
				results.addNestedResults("notifyDegradation", new PrimitiveCompareResults(null, jdoGetnotifyDegradation_(fo)));
			else if (jdoGetnotifyDegradation_(fo) == null)
				results.addNestedResults("notifyDegradation", new PrimitiveCompareResults(jdoGetnotifyDegradation_(this), null));
			else if (!jdoGetnotifyDegradation_(this).equals(jdoGetnotifyDegradation_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = notifyDegradation");
				results.addNestedResults("notifyDegradation", new PrimitiveCompareResults(jdoGetnotifyDegradation_(this), jdoGetnotifyDegradation_(fo)));
			}
		}

		if ((jdoGetuseClientLocalTime_(this) != null) || (jdoGetuseClientLocalTime_(fo) != null))
		{
			if (jdoGetuseClientLocalTime_(this) == null)
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(null, jdoGetuseClientLocalTime_(fo)));
			else if (jdoGetuseClientLocalTime_(fo) == null)
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(jdoGetuseClientLocalTime_(this), null));
			else if (!jdoGetuseClientLocalTime_(this).equals(jdoGetuseClientLocalTime_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = useClientLocalTime");
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(jdoGetuseClientLocalTime_(this), jdoGetuseClientLocalTime_(fo)));
			}
		}

		if ((jdoGetDCRespondToClientBroadcast_(this) != null) || (jdoGetDCRespondToClientBroadcast_(fo) != null))
		{
			if (jdoGetDCRespondToClientBroadcast_(this) == null)
				results.addNestedResults("DCRespondToClientBroadcast", new PrimitiveCompareResults(null, jdoGetDCRespondToClientBroadcast_(fo)));
			else if (jdoGetDCRespondToClientBroadcast_(fo) == null)
				results.addNestedResults("DCRespondToClientBroadcast", new PrimitiveCompareResults(jdoGetDCRespondToClientBroadcast_(this), null));
			else if (!jdoGetDCRespondToClientBroadcast_(this).equals(jdoGetDCRespondToClientBroadcast_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DCRespondToClientBroadcast");
				results.addNestedResults("DCRespondToClientBroadcast", new PrimitiveCompareResults(jdoGetDCRespondToClientBroadcast_(this), jdoGetDCRespondToClientBroadcast_(fo)));
			}
		}

		if ((jdoGetSNMPDisconnectTrap_(this) != null) || (jdoGetSNMPDisconnectTrap_(fo) != null))
		{
			if (jdoGetSNMPDisconnectTrap_(this) == null)
				results.addNestedResults("SNMPDisconnectTrap", new PrimitiveCompareResults(null, jdoGetSNMPDisconnectTrap_(fo)));
			else if (jdoGetSNMPDisconnectTrap_(fo) == null)
				results.addNestedResults("SNMPDisconnectTrap", new PrimitiveCompareResults(jdoGetSNMPDisconnectTrap_(this), null));
			else if (!jdoGetSNMPDisconnectTrap_(this).equals(jdoGetSNMPDisconnectTrap_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPDisconnectTrap");
				results.addNestedResults("SNMPDisconnectTrap", new PrimitiveCompareResults(jdoGetSNMPDisconnectTrap_(this), jdoGetSNMPDisconnectTrap_(fo)));
			}
		}

		if ((jdoGetenableSNMPAgent_(this) != null) || (jdoGetenableSNMPAgent_(fo) != null))
		{
			if (jdoGetenableSNMPAgent_(this) == null)
				results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(null, jdoGetenableSNMPAgent_(fo)));
			else if (jdoGetenableSNMPAgent_(fo) == null)
				results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(jdoGetenableSNMPAgent_(this), null));
			else if (!jdoGetenableSNMPAgent_(this).equals(jdoGetenableSNMPAgent_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableSNMPAgent");
				results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(jdoGetenableSNMPAgent_(this), jdoGetenableSNMPAgent_(fo)));
			}
		}

		if ((jdoGetdiscardRedundantGraphics_(this) != null) || (jdoGetdiscardRedundantGraphics_(fo) != null))
		{
			if (jdoGetdiscardRedundantGraphics_(this) == null)
				results.addNestedResults("discardRedundantGraphics", new PrimitiveCompareResults(null, jdoGetdiscardRedundantGraphics_(fo)));
			else if (jdoGetdiscardRedundantGraphics_(fo) == null)
				results.addNestedResults("discardRedundantGraphics", new PrimitiveCompareResults(jdoGetdiscardRedundantGraphics_(this), null));
			else if (!jdoGetdiscardRedundantGraphics_(this).equals(jdoGetdiscardRedundantGraphics_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = discardRedundantGraphics");
				results.addNestedResults("discardRedundantGraphics", new PrimitiveCompareResults(jdoGetdiscardRedundantGraphics_(this), jdoGetdiscardRedundantGraphics_(fo)));
			}
		}

		if ((jdoGetmaxConnectionsPerUser_(this) != null) || (jdoGetmaxConnectionsPerUser_(fo) != null))
		{
			if (jdoGetmaxConnectionsPerUser_(this) == null)
				results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(null, jdoGetmaxConnectionsPerUser_(fo)));
			else if (jdoGetmaxConnectionsPerUser_(fo) == null)
				results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(jdoGetmaxConnectionsPerUser_(this), null));
			else if (!jdoGetmaxConnectionsPerUser_(this).equals(jdoGetmaxConnectionsPerUser_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = maxConnectionsPerUser");
				results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(jdoGetmaxConnectionsPerUser_(this), jdoGetmaxConnectionsPerUser_(fo)));
			}
		}

		if ((jdoGetSNMPLogonTrap_(this) != null) || (jdoGetSNMPLogonTrap_(fo) != null))
		{
			if (jdoGetSNMPLogonTrap_(this) == null)
				results.addNestedResults("SNMPLogonTrap", new PrimitiveCompareResults(null, jdoGetSNMPLogonTrap_(fo)));
			else if (jdoGetSNMPLogonTrap_(fo) == null)
				results.addNestedResults("SNMPLogonTrap", new PrimitiveCompareResults(jdoGetSNMPLogonTrap_(this), null));
			else if (!jdoGetSNMPLogonTrap_(this).equals(jdoGetSNMPLogonTrap_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPLogonTrap");
				results.addNestedResults("SNMPLogonTrap", new PrimitiveCompareResults(jdoGetSNMPLogonTrap_(this), jdoGetSNMPLogonTrap_(fo)));
			}
		}
		
		// Holds the inherited differences plus one entry per farm field or list that differed.
		// Fields with equal values, or null on both sides, add no entry.
		return results;
	}	
}

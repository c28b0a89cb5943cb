package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a DB2 subsystem. It extends the DB2 server record with subsystem names,
 * catalog change timestamps, address spaces and links to related objects, and it compares two
 * instances field by field before they are merged.
 */
public class DB2SubsystemJdo extends Db2ServerJdo implements PersistenceCapable, DB2Subsystem {
	private static Logger log_;
	
    /**
     * Perform a deep comparison of this object with another object.
     */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo targetJdo, boolean matchRequirement, boolean isDeepScan,
			TwoDimensionalMap visitedItems) {
		
		// This method only reads visitedItems and never adds to it. If an entry already exists for
		// this exact pair, a fresh result for the pair comes back without comparing any field,
		// which cuts off repeated descent through references that loop back to an object already
		// being compared.
		if (visitedItems.get(this, targetJdo) != null)
			return new ObjectCompareResults(this, targetJdo);
		// Inherited fields are compared first, and every difference found below is added to this
		// same result object. The keys used below are the field names, so renaming a key changes
		// what callers see.
		ObjectCompareResults combinedResults = super.compareJdoForMerge(targetJdo, matchRequirement, isDeepScan, visitedItems);

		// Only compare if the other object is the same type as this one
		DB2SubsystemJdo otherJdo;
		// A target of another type makes the cast throw. The exception is caught here, and only
		// the inherited differences are returned, with none of the subsystem fields.
		try {
			otherJdo = (DB2SubsystemJdo) targetJdo;
		}
		catch (Exception ex) {
			return combinedResults;
		}
		
		// Check subsystem attributes
		if (jdoGetsysDatabaseMaxAlteredTs_(this) != null || jdoGetsysDatabaseMaxAlteredTs_(otherJdo) != null) {
			// Value fields are compared with equals. A null on only one side is recorded but not
			// logged. The debug line is written only when both values are present and differ. Both
			// sides null records nothing.
			if (jdoGetsysDatabaseMaxAlteredTs_(this) == null)
				combinedResults.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(null, jdoGetsysDatabaseMaxAlteredTs_(otherJdo)));
			else if (jdoGetsysDatabaseMaxAlteredTs_(otherJdo) == null)
				combinedResults.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysDatabaseMaxAlteredTs_(this), null));
			else if (!jdoGetsysDatabaseMaxAlteredTs_(this).equals(jdoGetsysDatabaseMaxAlteredTs_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysDatabaseMaxAlteredTs");
				combinedResults.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysDatabaseMaxAlteredTs_(this), jdoGetsysDatabaseMaxAlteredTs_(otherJdo)));
			}
		}

		if (jdoGetrelease_(this) != null || jdoGetrelease_(otherJdo) != null) {
			if (jdoGetrelease_(this) == null)
				combinedResults.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(otherJdo)));
			else if (jdoGetrelease_(otherJdo) == null)
				combinedResults.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
			else if (!jdoGetrelease_(this).equals(jdoGetrelease_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = release");
				combinedResults.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(otherJdo)));
			}
		}

		// Reference fields record one-sided nulls as object results. The third branch is reached
		// only when both values are non-null, because the both-null case fails every test. The
		// recursive call shares visitedItems so that nested objects respect the same guard.
		if (jdoGetdb2bufferpool_(this) == null && jdoGetdb2bufferpool_(otherJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2bufferpool");
			combinedResults.addNestedResults("db2bufferpool", new ObjectCompareResults(null, jdoGetdb2bufferpool_(otherJdo)));
		}
		else if (jdoGetdb2bufferpool_(this) != null && jdoGetdb2bufferpool_(otherJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2bufferpool");
			combinedResults.addNestedResults("db2bufferpool", new ObjectCompareResults(jdoGetdb2bufferpool_(this), null));
		}
		else if (jdoGetdb2bufferpool_(this) != null || jdoGetdb2bufferpool_(otherJdo) != null) {
			// Both buffer pool references are non-null at this point. Only a non-empty nested
			// result is attached, so equal pools leave no entry.
			ObjectCompareResults compResult = jdoGetdb2bufferpool_(this).compareJdoForMerge(jdoGetdb2bufferpool_(otherJdo), matchRequirement, isDeepScan, visitedItems);
			if (!compResult.isEmpty())
				combinedResults.addNestedResults("db2bufferpool", compResult);
		}

		if (jdoGetsysColumnsMaxAlteredTs_(this) != null || jdoGetsysColumnsMaxAlteredTs_(otherJdo) != null) {
			if (jdoGetsysColumnsMaxAlteredTs_(this) == null)
				combinedResults.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(null, jdoGetsysColumnsMaxAlteredTs_(otherJdo)));
			else if (jdoGetsysColumnsMaxAlteredTs_(otherJdo) == null)
				combinedResults.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysColumnsMaxAlteredTs_(this), null));
			else if (!jdoGetsysColumnsMaxAlteredTs_(this).equals(jdoGetsysColumnsMaxAlteredTs_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysColumnsMaxAlteredTs");
				combinedResults.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysColumnsMaxAlteredTs_(this), jdoGetsysColumnsMaxAlteredTs_(otherJdo)));
			}
		}

		// Collection fields use a two-pass match. The first pass walks this side and pairs each
		// element with the first similarJdo element on the other side. Paired elements are
		// compared recursively, and only non-empty differences are kept. Unpaired elements go to
		// the left list. The cost is the product of the two sizes.
		ArrayCompareResults arrayResults = new ArrayCompareResults();
		Collection<Db2DatabaseJdo> left = jdoGetdb2database_(this);
		Collection<Db2DatabaseJdo> right = jdoGetdb2database_(otherJdo);
		
		// The && operators bind tighter than ||. The walk is skipped only when both collections
		// are null or empty, so null and empty count as equal and record nothing.
		if (left != null && left.size() != 0 || right != null && right.size() != 0) {
			Iterator<Db2DatabaseJdo> iter;
			if (left != null) {
				iter = left.iterator();
				while (iter.hasNext()) {
					Db2DatabaseJdo jdoLeft = iter.next();
					boolean match = false;
					if (right != null) {
						Iterator<Db2DatabaseJdo> iterJdoRight = right.iterator();
						while (iterJdoRight.hasNext()) {
							Db2DatabaseJdo jdoRight = iterJdoRight.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								match = true;
								ObjectCompareResults compResult = jdoLeft.compareJdoForMerge(jdoRight, matchRequirement, isDeepScan, visitedItems);
								if (!compResult.isEmpty())
									arrayResults.addNestedResultsMatch(compResult);
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2database, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			
			// The second pass only checks whether each element of the other side is present here.
			// Pairs found in the first pass are not compared again, so a pair's differences appear
			// only once. Two elements on this side that are similar to the same element over there
			// each match it, and neither is reported missing.
			if (right != null) {
				iter = right.iterator();
				while (iter.hasNext()) {
					Db2DatabaseJdo jdoRight = iter.next();
					boolean match = false;
					if (left != null) {
						Iterator<Db2DatabaseJdo> iterJdoLeft = left.iterator();
						while (iterJdoLeft.hasNext()) {
							Db2DatabaseJdo jdoLeft = iterJdoLeft.next();
							// Here the test is called on the other side's element, so the match is
							// judged from the other side's view. If similarJdo gives different
							// answers in each direction, an element can be matched in one pass and
							// still be reported missing in the other.
							if (jdoRight.similarJdo(jdoLeft)) {
								match = true;
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = db2database, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}

		// An array result is attached only when it holds at least one match difference or one
		// unmatched element. Equal collections leave no "db2database" key.
		if (!arrayResults.isEmpty())
			combinedResults.addNestedResults("db2database", arrayResults);

		if (jdoGetsysTableSpaceMaxalteredTs_(this) != null || jdoGetsysTableSpaceMaxalteredTs_(otherJdo) != null) {
			if (jdoGetsysTableSpaceMaxalteredTs_(this) == null)
				combinedResults.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(null, jdoGetsysTableSpaceMaxalteredTs_(otherJdo)));
			else if (jdoGetsysTableSpaceMaxalteredTs_(otherJdo) == null)
				combinedResults.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(jdoGetsysTableSpaceMaxalteredTs_(this), null));
			else if (!jdoGetsysTableSpaceMaxalteredTs_(this).equals(jdoGetsysTableSpaceMaxalteredTs_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysTableSpaceMaxalteredTs");
				combinedResults.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(jdoGetsysTableSpaceMaxalteredTs_(this), jdoGetsysTableSpaceMaxalteredTs_(otherJdo)));
			}
		}

		if (jdoGetversionString_(this) != null || jdoGetversionString_(otherJdo) != null) {
			if (jdoGetversionString_(this) == null)
				combinedResults.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(otherJdo)));
			else if (jdoGetversionString_(otherJdo) == null)
				combinedResults.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
			else if (!jdoGetversionString_(this).equals(jdoGetversionString_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = versionString");
				combinedResults.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(otherJdo)));
			}
		}

		if (jdoGetmodifier_(this) != null || jdoGetmodifier_(otherJdo) != null) {
			if (jdoGetmodifier_(this) == null)
				combinedResults.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(otherJdo)));
			else if (jdoGetmodifier_(otherJdo) == null)
				combinedResults.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
			else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = modifier");
				combinedResults.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(otherJdo)));
			}
		}

		if (jdoGetzos_(this) == null && jdoGetzos_(otherJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = zos");
			combinedResults.addNestedResults("zos", new ObjectCompareResults(null, jdoGetzos_(otherJdo)));
		}
		else if (jdoGetzos_(this) != null && jdoGetzos_(otherJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = zos");
			combinedResults.addNestedResults("zos", new ObjectCompareResults(jdoGetzos_(this), null));
		}
		else if (jdoGetzos_(this) != null || jdoGetzos_(otherJdo) != null) {
			// Both z/OS references are non-null here, and the nested comparison continues with the
			// same visitedItems.
			ObjectCompareResults compResult = jdoGetzos_(this).compareJdoForMerge(jdoGetzos_(otherJdo), matchRequirement, isDeepScan, visitedItems);
			if (!compResult.isEmpty())
				combinedResults.addNestedResults("zos", compResult);
		}

		if (jdoGetsysIndexesMaxAlteredTs_(this) != null || jdoGetsysIndexesMaxAlteredTs_(otherJdo) != null) {
			if (jdoGetsysIndexesMaxAlteredTs_(this) == null)
				combinedResults.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(null, jdoGetsysIndexesMaxAlteredTs_(otherJdo)));
			else if (jdoGetsysIndexesMaxAlteredTs_(otherJdo) == null)
				combinedResults.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysIndexesMaxAlteredTs_(this), null));
			else if (!jdoGetsysIndexesMaxAlteredTs_(this).equals(jdoGetsysIndexesMaxAlteredTs_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysIndexesMaxAlteredTs");
				combinedResults.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(jdoGetsysIndexesMaxAlteredTs_(this), jdoGetsysIndexesMaxAlteredTs_(otherJdo)));
			}
		}

		if (jdoGetsysTablesMaxAlteredTS_(this) != null || jdoGetsysTablesMaxAlteredTS_(otherJdo) != null) {
			if (jdoGetsysTablesMaxAlteredTS_(this) == null)
				combinedResults.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(null, jdoGetsysTablesMaxAlteredTS_(otherJdo)));
			else if (jdoGetsysTablesMaxAlteredTS_(otherJdo) == null)
				combinedResults.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(jdoGetsysTablesMaxAlteredTS_(this), null));
			else if (!jdoGetsysTablesMaxAlteredTS_(this).equals(jdoGetsysTablesMaxAlteredTS_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysTablesMaxAlteredTS");
				combinedResults.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(jdoGetsysTablesMaxAlteredTS_(this), jdoGetsysTablesMaxAlteredTS_(otherJdo)));
			}
		}

		if (jdoGetsubsystemName_(this) != null || jdoGetsubsystemName_(otherJdo) != null) {
			if (jdoGetsubsystemName_(this) == null)
				combinedResults.addNestedResults("subsystemName", new PrimitiveCompareResults(null, jdoGetsubsystemName_(otherJdo)));
			else if (jdoGetsubsystemName_(otherJdo) == null)
				combinedResults.addNestedResults("subsystemName", new PrimitiveCompareResults(jdoGetsubsystemName_(this), null));
			else if (!jdoGetsubsystemName_(this).equals(jdoGetsubsystemName_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = subsystemName");
				combinedResults.addNestedResults("subsystemName", new PrimitiveCompareResults(jdoGetsubsystemName_(this), jdoGetsubsystemName_(otherJdo)));
			}
		}

		if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(otherJdo) != null) {
			if (jdoGetmajorVersion_(this) == null)
				combinedResults.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(otherJdo)));
			else if (jdoGetmajorVersion_(otherJdo) == null)
				combinedResults.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
			else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = majorVersion");
				combinedResults.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(otherJdo)));
			}
		}

		// "addressspace" and "addressspaces" are two separate collections of the same element
		// type. Each is matched on its own and reported under its own key, and an element is never
		// paired across the two.
		ArrayCompareResults arrayResults_addressspace = new ArrayCompareResults();
		Collection<AddressSpaceJdo> left_addressspace = jdoGetaddressspace_(this);
		Collection<AddressSpaceJdo> right_addressspace = jdoGetaddressspace_(otherJdo);
		
		if (left_addressspace != null && left_addressspace.size() != 0 || right_addressspace != null && right_addressspace.size() != 0) {
			Iterator<AddressSpaceJdo> iter;
			if (left_addressspace != null) {
				iter = left_addressspace.iterator();
				while (iter.hasNext()) {
					AddressSpaceJdo jdoLeft = iter.next();
					boolean match = false;
					if (right_addressspace != null) {
						Iterator<AddressSpaceJdo> iterJdoRight = right_addressspace.iterator();
						while (iterJdoRight.hasNext()) {
							AddressSpaceJdo jdoRight = iterJdoRight.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								match = true;
								ObjectCompareResults compResult = jdoLeft.compareJdoForMerge(jdoRight, matchRequirement, isDeepScan, visitedItems);
								if (!compResult.isEmpty())
									arrayResults_addressspace.addNestedResultsMatch(compResult);
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspace, left missing");
						arrayResults_addressspace.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			
			if (right_addressspace != null) {
				iter = right_addressspace.iterator();
				while (iter.hasNext()) {
					AddressSpaceJdo jdoRight = iter.next();
					boolean match = false;
					if (left_addressspace != null) {
						Iterator<AddressSpaceJdo> iterJdoLeft = left_addressspace.iterator();
						while (iterJdoLeft.hasNext()) {
							AddressSpaceJdo jdoLeft = iterJdoLeft.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								match = true;
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspace, right missing");
						arrayResults_addressspace.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}

		if (!arrayResults_addressspace.isEmpty())
			combinedResults.addNestedResults("addressspace", arrayResults_addressspace);

		if (jdoGetsysplexgroup_(this) == null && jdoGetsysplexgroup_(otherJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysplexgroup");
			combinedResults.addNestedResults("sysplexgroup", new ObjectCompareResults(null, jdoGetsysplexgroup_(otherJdo)));
		}
		else if (jdoGetsysplexgroup_(this) != null && jdoGetsysplexgroup_(otherJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = sysplexgroup");
			combinedResults.addNestedResults("sysplexgroup", new ObjectCompareResults(jdoGetsysplexgroup_(this), null));
		}
		else if (jdoGetsysplexgroup_(this) != null || jdoGetsysplexgroup_(otherJdo) != null) {
			// Both sysplex group references are non-null here. Only a non-empty nested comparison
			// is kept.
			ObjectCompareResults compResult = jdoGetsysplexgroup_(this).compareJdoForMerge(jdoGetsysplexgroup_(otherJdo), matchRequirement, isDeepScan, visitedItems);
			if (!compResult.isEmpty())
				combinedResults.addNestedResults("sysplexgroup", compResult);
		}

		if (jdoGetcommandPrefixName_(this) != null || jdoGetcommandPrefixName_(otherJdo) != null) {
			if (jdoGetcommandPrefixName_(this) == null)
				combinedResults.addNestedResults("commandPrefixName", new PrimitiveCompareResults(null, jdoGetcommandPrefixName_(otherJdo)));
			else if (jdoGetcommandPrefixName_(otherJdo) == null)
				combinedResults.addNestedResults("commandPrefixName", new PrimitiveCompareResults(jdoGetcommandPrefixName_(this), null));
			else if (!jdoGetcommandPrefixName_(this).equals(jdoGetcommandPrefixName_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = commandPrefixName");
				combinedResults.addNestedResults("commandPrefixName", new PrimitiveCompareResults(jdoGetcommandPrefixName_(this), jdoGetcommandPrefixName_(otherJdo)));
			}
		}

		// Same two-pass matching as "addressspace", but over the second collection, with its own
		// result holder so the two never mix.
		ArrayCompareResults arrayResults_addressspaces = new ArrayCompareResults();
		Collection<AddressSpaceJdo> left_addressspaces = jdoGetaddressspaces_(this);
		Collection<AddressSpaceJdo> right_addressspaces = jdoGetaddressspaces_(otherJdo);
		
		if (left_addressspaces != null && left_addressspaces.size() != 0 || right_addressspaces != null && right_addressspaces.size() != 0) {
			Iterator<AddressSpaceJdo> iter;
			if (left_addressspaces != null) {
				iter = left_addressspaces.iterator();
				while (iter.hasNext()) {
					AddressSpaceJdo jdoLeft = iter.next();
					boolean match = false;
					if (right_addressspaces != null) {
						Iterator<AddressSpaceJdo> iterJdoRight = right_addressspaces.iterator();
						while (iterJdoRight.hasNext()) {
							AddressSpaceJdo jdoRight = iterJdoRight.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								match = true;
								ObjectCompareResults compResult = jdoLeft.compareJdoForMerge(jdoRight, matchRequirement, isDeepScan, visitedItems);
								if (!compResult.isEmpty())
									arrayResults_addressspaces.addNestedResultsMatch(compResult);
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspaces, left missing");
						arrayResults_addressspaces.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			
			if (right_addressspaces != null) {
				iter = right_addressspaces.iterator();
				while (iter.hasNext()) {
					AddressSpaceJdo jdoRight = iter.next();
					boolean match = false;
					if (left_addressspaces != null) {
						Iterator<AddressSpaceJdo> iterJdoLeft = left_addressspaces.iterator();
						while (iterJdoLeft.hasNext()) {
							AddressSpaceJdo jdoLeft = iterJdoLeft.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								match = true;
								break;
							}
						}
					}
					if (! match) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = addressspaces, right missing");
						arrayResults_addressspaces.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}

		if (!arrayResults_addressspaces.isEmpty())
			combinedResults.addNestedResults("addressspaces", arrayResults_addressspaces);

		if (jdoGetbindaddress_(this) == null && jdoGetbindaddress_(otherJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = bindaddress");
			combinedResults.addNestedResults("bindaddress", new ObjectCompareResults(null, jdoGetbindaddress_(otherJdo)));
		}
		else if (jdoGetbindaddress_(this) != null && jdoGetbindaddress_(otherJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = bindaddress");
			combinedResults.addNestedResults("bindaddress", new ObjectCompareResults(jdoGetbindaddress_(this), null));
		}
		else if (jdoGetbindaddress_(this) != null || jdoGetbindaddress_(otherJdo) != null) {
			// Both bind address references are non-null here. An empty nested result is dropped.
			ObjectCompareResults compResult = jdoGetbindaddress_(this).compareJdoForMerge(jdoGetbindaddress_(otherJdo), matchRequirement, isDeepScan, visitedItems);
			if (!compResult.isEmpty())
				combinedResults.addNestedResults("bindaddress", compResult);
		}

		// controllingAddressSpace is compared with equals like the other value fields, not
		// recursively like the address space collections.
		if (jdoGetcontrollingAddressSpace_(this) != null || jdoGetcontrollingAddressSpace_(otherJdo) != null) {
			if (jdoGetcontrollingAddressSpace_(this) == null)
				combinedResults.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(null, jdoGetcontrollingAddressSpace_(otherJdo)));
			else if (jdoGetcontrollingAddressSpace_(otherJdo) == null)
				combinedResults.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), null));
			else if (!jdoGetcontrollingAddressSpace_(this).equals(jdoGetcontrollingAddressSpace_(otherJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo - Diff = controllingAddressSpace");
				combinedResults.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(jdoGetcontrollingAddressSpace_(this), jdoGetcontrollingAddressSpace_(otherJdo)));
			}
		}

		// The result holds the inherited differences followed by the subsystem differences. It is
		// empty only when neither level found any difference.
		return combinedResults;
    }

}

package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Domino server record. Beyond the inherited app-server fields, it compares its own
 * Domino fields, sub-objects and collections so that two records for the same server can be
 * merged.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable {

	/**
	 * One logger is shared by all instances. It writes only debug lines that name the field found
	 * to differ.
	 */
	static private Logger log_;

	/**
	 * Compares this record with compareJdo and returns a result tree of differences: inherited
	 * fields first, then each Domino field under its own name. checkOmit, deep and the
	 * compareResults map are passed unchanged to every nested comparison. deep controls whether
	 * databases, specialityServers, httpFilters and transactionLogging are examined at all.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo compareJdo,
			boolean checkOmit, boolean deep,
			TwoDimensionalMap compareResults) {

		// If already compared two objects then return
		if (compareResults.get(this, compareJdo) != null) {
			// The returned result names the two objects but holds no nested entries, so the caller
			// sees no differences for this pair. Every nested call below receives the same map. If
			// a pair is recorded there, meeting it again through a reference loop returns here
			// instead of recursing without end.
			return new ObjectCompareResults(this, compareJdo);
		}

		// Inherited fields are compared first. Every block below adds to this same result object,
		// so the inherited differences are never lost.
		ObjectCompareResults ret = super.compareJdoForMerge(compareJdo,
				checkOmit, deep, compareResults);


		DominoServerJdo compObj = null;
		try {
			// compareJdo must be a DominoServerJdo for any field below to be read from it.
			compObj = (DominoServerJdo) compareJdo;
		} catch (Exception ex) {
			// If compareJdo is another kind of record, the cast fails and only the inherited
			// differences are returned. None of the Domino fields are compared in that case.
			return ret;
		}

		// Reference fields follow one rule. If only one side holds a sub-object, the whole object
		// is recorded against null. If both hold one, they are compared recursively. If both are
		// null, nothing is recorded.
		if (this.jdoGetotherConfig_(DominoServerJdo.this) == null && this.jdoGetotherConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = otherConfig");
			ret.addNestedResults("otherConfig", new ObjectCompareResults(null, this.jdoGetotherConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetotherConfig_(DominoServerJdo.this) != null && this.jdoGetotherConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = otherConfig");
			ret.addNestedResults("otherConfig", new ObjectCompareResults(this.jdoGetotherConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetotherConfig_(DominoServerJdo.this) != null || this.jdoGetotherConfig_((DominoServerJdo)compareJdo) != null) {
			// Both sides are non-null here, because the two one-sided cases were taken above. The
			// recursion reuses the same flags and map, so cycles through sub-objects stop at the
			// check at the top.
			ObjectCompareResults cmpResult = this.jdoGetotherConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetotherConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			// Empty nested results are dropped, so "otherConfig" appears in the tree only when
			// something under it differs.
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("otherConfig", cmpResult);
			}
		}

		// Value fields follow a second rule: they are compared with equals on this side's value.
		// If only one side is null, that difference is recorded without a debug line. Only unequal
		// non-null values are logged.
		if (this.jdoGetSOCKSProxy_(DominoServerJdo.this) != null || this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetSOCKSProxy_(DominoServerJdo.this) == null) {
				// The left side is null and the right is not. A PrimitiveCompareResults with a
				// null left value marks the field as present only in compareJdo.
				ret.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(null, this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(this.jdoGetSOCKSProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetSOCKSProxy_(DominoServerJdo.this)
						.equals(this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SOCKSProxy");
				ret.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(this.jdoGetSOCKSProxy_(DominoServerJdo.this), this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// SSLSettings is a sub-object, compared by the reference rule above.
		if (this.jdoGetSSLSettings_(DominoServerJdo.this) == null && this.jdoGetSSLSettings_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSettings");
			ret.addNestedResults("SSLSettings", new ObjectCompareResults(null, this.jdoGetSSLSettings_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetSSLSettings_(DominoServerJdo.this) != null && this.jdoGetSSLSettings_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSettings");
			ret.addNestedResults("SSLSettings", new ObjectCompareResults(this.jdoGetSSLSettings_(DominoServerJdo.this), null));
		} else if (this.jdoGetSSLSettings_(DominoServerJdo.this) != null || this.jdoGetSSLSettings_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetSSLSettings_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetSSLSettings_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("SSLSettings", cmpResult);
			}
		}

		// cluster is also compared as a sub-object. The recursion compares its contents, not just
		// the reference.
		if (this.jdoGetcluster_(DominoServerJdo.this) == null && this.jdoGetcluster_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = cluster");
			ret.addNestedResults("cluster", new ObjectCompareResults(null, this.jdoGetcluster_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetcluster_(DominoServerJdo.this) != null && this.jdoGetcluster_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = cluster");
			ret.addNestedResults("cluster", new ObjectCompareResults(this.jdoGetcluster_(DominoServerJdo.this), null));
		} else if (this.jdoGetcluster_(DominoServerJdo.this) != null || this.jdoGetcluster_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetcluster_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetcluster_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("cluster", cmpResult);
			}
		}

		// typeAhead is a plain value, compared with equals.
		if (this.jdoGettypeAhead_(DominoServerJdo.this) != null || this.jdoGettypeAhead_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGettypeAhead_(DominoServerJdo.this) == null) {
				ret.addNestedResults("typeAhead", new PrimitiveCompareResults(null, this.jdoGettypeAhead_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGettypeAhead_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("typeAhead", new PrimitiveCompareResults(this.jdoGettypeAhead_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGettypeAhead_(DominoServerJdo.this)
						.equals(this.jdoGettypeAhead_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = typeAhead");
				ret.addNestedResults("typeAhead", new PrimitiveCompareResults(this.jdoGettypeAhead_(DominoServerJdo.this), this.jdoGettypeAhead_((DominoServerJdo)compareJdo)));
			}
		}

		// IIOPConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetIIOPConfig_(DominoServerJdo.this) == null && this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IIOPConfig");
			ret.addNestedResults("IIOPConfig", new ObjectCompareResults(null, this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetIIOPConfig_(DominoServerJdo.this) != null && this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IIOPConfig");
			ret.addNestedResults("IIOPConfig", new ObjectCompareResults(this.jdoGetIIOPConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetIIOPConfig_(DominoServerJdo.this) != null || this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetIIOPConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("IIOPConfig", cmpResult);
			}
		}

		// The databases collection is examined only on a deep comparison. A shallow compare never
		// reports database differences, even when the lists differ.
		if (deep) {
			// This collects per-element entries: matched pairs that differ, elements only on this
			// side, and elements only on compareJdo.
			ArrayCompareResults lret = new ArrayCompareResults();

			Collection comp1 = (Collection) this.jdoGetdatabases_(DominoServerJdo.this);
			Collection comp2 = (Collection) this.jdoGetdatabases_((DominoServerJdo)compareJdo);
			// A null collection and an empty one count the same. If both sides are null or empty,
			// nothing is added. Example: this side {A, B}, other side {B2, C}, with B similar to
			// B2. B is compared with B2 and kept only if they differ, A is recorded as left-only,
			// and C is recorded as right-only.
			if ((comp1 != null && comp1.size() != 0) || (comp2 != null && comp2.size() != 0)) {
			   if (comp1 != null) {
			      // First pass: every element on this side looks for a similar element on the
			      // other side.
			      Iterator iter1 = comp1.iterator();
			      while (iter1.hasNext()) {
			         boolean bFound = false;
			         DominoDatabaseJdo obj1 = (DominoDatabaseJdo) iter1.next();
			         if (comp2 != null) {
				         Iterator iter2 = comp2.iterator();
				         while (iter2.hasNext()) {
				            DominoDatabaseJdo obj2 = (DominoDatabaseJdo) iter2.next();

				            // The first similar element wins, and the search stops there. If two
				            // elements here are both similar to the same element there, both are
				            // paired with it, and neither is reported missing.
				            if (obj1.similarJdo(obj2)) {
				               bFound = true;
				               if (deep) {
				            	   ObjectCompareResults lval = obj1.compareJdoForMerge(obj2, checkOmit, deep, compareResults);
				            	   if (!lval.isEmpty()) {
				            		   lret.addNestedResultsMatch(lval);
				            	   }
				               }
				               break;
				            }
				         }
			         }
			         // No similar element was found on the other side, so the whole element is
			         // recorded as present only on this side.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = databases, left missing");
			        	 lret.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
			         }

			      }
			   }
			   // Second pass: this pass only finds elements present on compareJdo alone. Pairs
			   // matched in the first pass were already compared there and are not compared again,
			   // so each difference appears once.
			   if (comp2 != null) {
			      Iterator iter2 = comp2.iterator();
			      while (iter2.hasNext()) {
			         boolean bFound = false;
			         DominoDatabaseJdo obj2 = (DominoDatabaseJdo) iter2.next();
			         if (comp1 != null) {
				         Iterator iter1 = comp1.iterator();
				         while (iter1.hasNext()) {
				            DominoDatabaseJdo obj1 = (DominoDatabaseJdo) iter1.next();

				            // The test runs as obj2.similarJdo(obj1), the reverse of the first
				            // pass. The two passes agree only if similarJdo gives the same answer
				            // in both directions.
				            if (obj2.similarJdo(obj1)) {
				               bFound = true;
				               break;
				            }
				         }
			         }
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = databases, right missing");
			        	 // The element exists only in compareJdo's collection and is recorded with
			        	 // a null left side.
			        	 lret.addNestedResultsRight(new ObjectCompareResults(null, obj2));
			         }
			      }
			   }
			}
			// The "databases" entry is added only if at least one element differed or was
			// unmatched.
			if (!lret.isEmpty()) {
				ret.addNestedResults("databases", lret);
			}



		}

		{
			// directoryAssistanceDirectories is compared on every call, shallow or deep, unlike
			// the other collections. Matched elements are still compared with the caller's deep
			// flag.
			ArrayCompareResults lret = new ArrayCompareResults();

			Collection comp1 = (Collection) this.jdoGetdirectoryAssistanceDirectories_(DominoServerJdo.this);
			Collection comp2 = (Collection) this.jdoGetdirectoryAssistanceDirectories_((DominoServerJdo)compareJdo);
			if ((comp1 != null && comp1.size() != 0) || (comp2 != null && comp2.size() != 0)) {
			   if (comp1 != null) {
			      Iterator iter1 = comp1.iterator();
			      while (iter1.hasNext()) {
			         boolean bFound = false;
			         DirectoryAssistanceJdo obj1 = (DirectoryAssistanceJdo) iter1.next();
			         if (comp2 != null) {
				         Iterator iter2 = comp2.iterator();
				         while (iter2.hasNext()) {
				            DirectoryAssistanceJdo obj2 = (DirectoryAssistanceJdo) iter2.next();

				            // Pairing uses the same first-match rule as databases, with no inner
				            // deep check. Every matched pair is compared.
				            if (obj1.similarJdo(obj2)) {
				               bFound = true;
				               ObjectCompareResults lval = obj1.compareJdoForMerge(obj2, checkOmit, deep, compareResults);
				               if (!lval.isEmpty()) {
				            	   lret.addNestedResultsMatch(lval);
				               }
				               break;
				            }
				         }
			         }
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDirectories, left missing");
			        	 lret.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
			         }

			      }
			   }
			   // This pass is right-only detection, as for databases. Matched elements are not
			   // compared a second time.
			   if (comp2 != null) {
			      Iterator iter2 = comp2.iterator();
			      while (iter2.hasNext()) {
			         boolean bFound = false;
			         DirectoryAssistanceJdo obj2 = (DirectoryAssistanceJdo) iter2.next();
			         if (comp1 != null) {
				         Iterator iter1 = comp1.iterator();
				         while (iter1.hasNext()) {
				            DirectoryAssistanceJdo obj1 = (DirectoryAssistanceJdo) iter1.next();

				            if (obj2.similarJdo(obj1)) {
				               bFound = true;
				               break;
				            }
				         }
			         }
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDirectories, right missing");
			        	 lret.addNestedResultsRight(new ObjectCompareResults(null, obj2));
			         }
			      }
			   }
			}
			if (!lret.isEmpty()) {
				ret.addNestedResults("directoryAssistanceDirectories", lret);
			}



		}

		// directoryConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetdirectoryConfig_(DominoServerJdo.this) == null && this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryConfig");
			ret.addNestedResults("directoryConfig", new ObjectCompareResults(null, this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdirectoryConfig_(DominoServerJdo.this) != null && this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryConfig");
			ret.addNestedResults("directoryConfig", new ObjectCompareResults(this.jdoGetdirectoryConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetdirectoryConfig_(DominoServerJdo.this) != null || this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdirectoryConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("directoryConfig", cmpResult);
			}
		}

		// dataPath is a plain value, compared with equals.
		if (this.jdoGetdataPath_(DominoServerJdo.this) != null || this.jdoGetdataPath_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetdataPath_(DominoServerJdo.this) == null) {
				ret.addNestedResults("dataPath", new PrimitiveCompareResults(null, this.jdoGetdataPath_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetdataPath_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("dataPath", new PrimitiveCompareResults(this.jdoGetdataPath_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetdataPath_(DominoServerJdo.this)
						.equals(this.jdoGetdataPath_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dataPath");
				ret.addNestedResults("dataPath", new PrimitiveCompareResults(this.jdoGetdataPath_(DominoServerJdo.this), this.jdoGetdataPath_((DominoServerJdo)compareJdo)));
			}
		}

		// transactionLogging is compared only on a deep comparison, including the cases where one
		// side is missing. A shallow compare ignores it entirely.
		if (deep) {
			if (this.jdoGettransactionLogging_(DominoServerJdo.this) == null && this.jdoGettransactionLogging_((DominoServerJdo)compareJdo) != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = transactionLogging");
				ret.addNestedResults("transactionLogging", new ObjectCompareResults(null, this.jdoGettransactionLogging_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGettransactionLogging_(DominoServerJdo.this) != null && this.jdoGettransactionLogging_((DominoServerJdo)compareJdo) == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = transactionLogging");
				ret.addNestedResults("transactionLogging", new ObjectCompareResults(this.jdoGettransactionLogging_(DominoServerJdo.this), null));
			} else if (this.jdoGettransactionLogging_(DominoServerJdo.this) != null || this.jdoGettransactionLogging_((DominoServerJdo)compareJdo) != null) {
				if (deep) {
					ObjectCompareResults cmpResult = this.jdoGettransactionLogging_(DominoServerJdo.this).compareJdoForMerge(this.jdoGettransactionLogging_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
					if (!cmpResult.isEmpty()) {
						ret.addNestedResults("transactionLogging", cmpResult);
					}
				}
			}
		}

		// adminProcess is a sub-object, compared recursively when both sides hold one.
		if (this.jdoGetadminProcess_(DominoServerJdo.this) == null && this.jdoGetadminProcess_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = adminProcess");
			ret.addNestedResults("adminProcess", new ObjectCompareResults(null, this.jdoGetadminProcess_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetadminProcess_(DominoServerJdo.this) != null && this.jdoGetadminProcess_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = adminProcess");
			ret.addNestedResults("adminProcess", new ObjectCompareResults(this.jdoGetadminProcess_(DominoServerJdo.this), null));
		} else if (this.jdoGetadminProcess_(DominoServerJdo.this) != null || this.jdoGetadminProcess_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetadminProcess_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetadminProcess_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("adminProcess", cmpResult);
			}
		}

		// dominoSecurity is a sub-object, compared by the reference rule.
		if (this.jdoGetdominoSecurity_(DominoServerJdo.this) == null && this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dominoSecurity");
			ret.addNestedResults("dominoSecurity", new ObjectCompareResults(null, this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdominoSecurity_(DominoServerJdo.this) != null && this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dominoSecurity");
			ret.addNestedResults("dominoSecurity", new ObjectCompareResults(this.jdoGetdominoSecurity_(DominoServerJdo.this), null));
		} else if (this.jdoGetdominoSecurity_(DominoServerJdo.this) != null || this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdominoSecurity_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("dominoSecurity", cmpResult);
			}
		}

		// agentManager is a sub-object, compared by the reference rule.
		if (this.jdoGetagentManager_(DominoServerJdo.this) == null && this.jdoGetagentManager_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = agentManager");
			ret.addNestedResults("agentManager", new ObjectCompareResults(null, this.jdoGetagentManager_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetagentManager_(DominoServerJdo.this) != null && this.jdoGetagentManager_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = agentManager");
			ret.addNestedResults("agentManager", new ObjectCompareResults(this.jdoGetagentManager_(DominoServerJdo.this), null));
		} else if (this.jdoGetagentManager_(DominoServerJdo.this) != null || this.jdoGetagentManager_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetagentManager_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetagentManager_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("agentManager", cmpResult);
			}
		}

		// SMTPConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetSMTPConfig_(DominoServerJdo.this) == null && this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPConfig");
			ret.addNestedResults("SMTPConfig", new ObjectCompareResults(null, this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetSMTPConfig_(DominoServerJdo.this) != null && this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPConfig");
			ret.addNestedResults("SMTPConfig", new ObjectCompareResults(this.jdoGetSMTPConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetSMTPConfig_(DominoServerJdo.this) != null || this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetSMTPConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("SMTPConfig", cmpResult);
			}
		}

		// sametimeServer is a plain value, compared with equals. It is separate from
		// sametimeServerObject further down, which is compared as a sub-object. A difference can
		// appear under either name independently.
		if (this.jdoGetsametimeServer_(DominoServerJdo.this) != null || this.jdoGetsametimeServer_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetsametimeServer_(DominoServerJdo.this) == null) {
				ret.addNestedResults("sametimeServer", new PrimitiveCompareResults(null, this.jdoGetsametimeServer_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetsametimeServer_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("sametimeServer", new PrimitiveCompareResults(this.jdoGetsametimeServer_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetsametimeServer_(DominoServerJdo.this)
						.equals(this.jdoGetsametimeServer_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServer");
				ret.addNestedResults("sametimeServer", new PrimitiveCompareResults(this.jdoGetsametimeServer_(DominoServerJdo.this), this.jdoGetsametimeServer_((DominoServerJdo)compareJdo)));
			}
		}

		// serverName is compared as a value. A null on one side alone counts as a difference.
		if (this.jdoGetserverName_(DominoServerJdo.this) != null || this.jdoGetserverName_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetserverName_(DominoServerJdo.this) == null) {
				ret.addNestedResults("serverName", new PrimitiveCompareResults(null, this.jdoGetserverName_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetserverName_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("serverName", new PrimitiveCompareResults(this.jdoGetserverName_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetserverName_(DominoServerJdo.this)
						.equals(this.jdoGetserverName_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverName");
				ret.addNestedResults("serverName", new PrimitiveCompareResults(this.jdoGetserverName_(DominoServerJdo.this), this.jdoGetserverName_((DominoServerJdo)compareJdo)));
			}
		}

		// directoryAssistanceDatabaseName is a value field. It is independent of the
		// directoryAssistanceDirectories collection compared above.
		if (this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this) != null || this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this) == null) {
				ret.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(null, this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this)
						.equals(this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDatabaseName");
				ret.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this), this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo)));
			}
		}

		// SSLSecurityProxy is a plain value, unlike SSLSettings, which is a sub-object.
		if (this.jdoGetSSLSecurityProxy_(DominoServerJdo.this) != null || this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetSSLSecurityProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(null, this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(this.jdoGetSSLSecurityProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetSSLSecurityProxy_(DominoServerJdo.this)
						.equals(this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSecurityProxy");
				ret.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(this.jdoGetSSLSecurityProxy_(DominoServerJdo.this), this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// specialityServers is examined only on a deep comparison. It uses the same two-pass
		// pairing by similarJdo as databases.
		if (deep) {
			ArrayCompareResults lret = new ArrayCompareResults();

			Collection comp1 = (Collection) this.jdoGetspecialityServers_(DominoServerJdo.this);
			Collection comp2 = (Collection) this.jdoGetspecialityServers_((DominoServerJdo)compareJdo);
			if ((comp1 != null && comp1.size() != 0) || (comp2 != null && comp2.size() != 0)) {
			   if (comp1 != null) {
			      Iterator iter1 = comp1.iterator();
			      while (iter1.hasNext()) {
			         boolean bFound = false;
			         SpecialityServerJdo obj1 = (SpecialityServerJdo) iter1.next();
			         if (comp2 != null) {
				         Iterator iter2 = comp2.iterator();
				         while (iter2.hasNext()) {
				            SpecialityServerJdo obj2 = (SpecialityServerJdo) iter2.next();

				            // The first similar element is taken. Later similar elements on the
				            // other side are ignored for this element.
				            if (obj1.similarJdo(obj2)) {
				               bFound = true;
				               if (deep) {
				            	   ObjectCompareResults lval = obj1.compareJdoForMerge(obj2, checkOmit, deep, compareResults);
				            	   if (!lval.isEmpty()) {
				            		   lret.addNestedResultsMatch(lval);
				            	   }
				               }
				               break;
				            }
				         }
			         }
			         // The element is recorded as present only on this side.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = specialityServers, left missing");
			        	 lret.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
			         }

			      }
			   }
			   // The second pass only reports elements of compareJdo that have no similar element
			   // here.
			   if (comp2 != null) {
			      Iterator iter2 = comp2.iterator();
			      while (iter2.hasNext()) {
			         boolean bFound = false;
			         SpecialityServerJdo obj2 = (SpecialityServerJdo) iter2.next();
			         if (comp1 != null) {
				         Iterator iter1 = comp1.iterator();
				         while (iter1.hasNext()) {
				            SpecialityServerJdo obj1 = (SpecialityServerJdo) iter1.next();

				            if (obj2.similarJdo(obj1)) {
				               bFound = true;
				               break;
				            }
				         }
			         }
			         // The element is recorded as present only in compareJdo.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = specialityServers, right missing");
			        	 lret.addNestedResultsRight(new ObjectCompareResults(null, obj2));
			         }
			      }
			   }
			}
			if (!lret.isEmpty()) {
				ret.addNestedResults("specialityServers", lret);
			}



		}

		// FTPProxy is a plain value, compared with equals.
		if (this.jdoGetFTPProxy_(DominoServerJdo.this) != null || this.jdoGetFTPProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetFTPProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("FTPProxy", new PrimitiveCompareResults(null, this.jdoGetFTPProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetFTPProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("FTPProxy", new PrimitiveCompareResults(this.jdoGetFTPProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetFTPProxy_(DominoServerJdo.this)
						.equals(this.jdoGetFTPProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = FTPProxy");
				ret.addNestedResults("FTPProxy", new PrimitiveCompareResults(this.jdoGetFTPProxy_(DominoServerJdo.this), this.jdoGetFTPProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// HTTPProxy is a plain value, compared with equals.
		if (this.jdoGetHTTPProxy_(DominoServerJdo.this) != null || this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetHTTPProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("HTTPProxy", new PrimitiveCompareResults(null, this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("HTTPProxy", new PrimitiveCompareResults(this.jdoGetHTTPProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetHTTPProxy_(DominoServerJdo.this)
						.equals(this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = HTTPProxy");
				ret.addNestedResults("HTTPProxy", new PrimitiveCompareResults(this.jdoGetHTTPProxy_(DominoServerJdo.this), this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// serverTitle is a plain value, compared with equals.
		if (this.jdoGetserverTitle_(DominoServerJdo.this) != null || this.jdoGetserverTitle_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetserverTitle_(DominoServerJdo.this) == null) {
				ret.addNestedResults("serverTitle", new PrimitiveCompareResults(null, this.jdoGetserverTitle_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetserverTitle_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("serverTitle", new PrimitiveCompareResults(this.jdoGetserverTitle_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetserverTitle_(DominoServerJdo.this)
						.equals(this.jdoGetserverTitle_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverTitle");
				ret.addNestedResults("serverTitle", new PrimitiveCompareResults(this.jdoGetserverTitle_(DominoServerJdo.this), this.jdoGetserverTitle_((DominoServerJdo)compareJdo)));
			}
		}

		// serverBuildNumber is compared as a value with equals. No ordering between build numbers
		// is applied.
		if (this.jdoGetserverBuildNumber_(DominoServerJdo.this) != null || this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetserverBuildNumber_(DominoServerJdo.this) == null) {
				ret.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(null, this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(this.jdoGetserverBuildNumber_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetserverBuildNumber_(DominoServerJdo.this)
						.equals(this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverBuildNumber");
				ret.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(this.jdoGetserverBuildNumber_(DominoServerJdo.this), this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo)));
			}
		}

		// IMAPServerReturnsExactSizeOfMessage is a value field. null is treated as distinct from
		// any set value.
		if (this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this) != null || this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this) == null) {
				ret.addNestedResults("IMAPServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(null, this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("IMAPServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this)
						.equals(this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPServerReturnsExactSizeOfMessage");
				ret.addNestedResults("IMAPServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this), this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo)));
			}
		}

		// loadInternetConfigurationFromServer is a value field. null is treated as distinct from
		// any set value.
		if (this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this) != null || this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this) == null) {
				ret.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(null, this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this)
						.equals(this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = loadInternetConfigurationFromServer");
				ret.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this), this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo)));
			}
		}

		// webConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetwebConfig_(DominoServerJdo.this) == null && this.jdoGetwebConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webConfig");
			ret.addNestedResults("webConfig", new ObjectCompareResults(null, this.jdoGetwebConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetwebConfig_(DominoServerJdo.this) != null && this.jdoGetwebConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webConfig");
			ret.addNestedResults("webConfig", new ObjectCompareResults(this.jdoGetwebConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetwebConfig_(DominoServerJdo.this) != null || this.jdoGetwebConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetwebConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetwebConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("webConfig", cmpResult);
			}
		}

		// noProxyForTheseDomains is compared as one value with equals, not element by element.
		if (this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this) != null || this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this) == null) {
				ret.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(null, this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this)
						.equals(this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = noProxyForTheseDomains");
				ret.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this), this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo)));
			}
		}

		// HTTPTunnelProxy is a plain value, compared with equals.
		if (this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this) != null || this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("HTTPTunnelProxy", new PrimitiveCompareResults(null, this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("HTTPTunnelProxy", new PrimitiveCompareResults(this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this)
						.equals(this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = HTTPTunnelProxy");
				ret.addNestedResults("HTTPTunnelProxy", new PrimitiveCompareResults(this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this), this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// sametimeServerObject is the sub-object counterpart of the sametimeServer value above. It
		// is compared recursively when both sides hold one.
		if (this.jdoGetsametimeServerObject_(DominoServerJdo.this) == null && this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServerObject");
			ret.addNestedResults("sametimeServerObject", new ObjectCompareResults(null, this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetsametimeServerObject_(DominoServerJdo.this) != null && this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServerObject");
			ret.addNestedResults("sametimeServerObject", new ObjectCompareResults(this.jdoGetsametimeServerObject_(DominoServerJdo.this), null));
		} else if (this.jdoGetsametimeServerObject_(DominoServerJdo.this) != null || this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetsametimeServerObject_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("sametimeServerObject", cmpResult);
			}
		}

		// path is a plain value, separate from dataPath.
		if (this.jdoGetpath_(DominoServerJdo.this) != null || this.jdoGetpath_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetpath_(DominoServerJdo.this) == null) {
				ret.addNestedResults("path", new PrimitiveCompareResults(null, this.jdoGetpath_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetpath_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("path", new PrimitiveCompareResults(this.jdoGetpath_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetpath_(DominoServerJdo.this)
						.equals(this.jdoGetpath_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = path");
				ret.addNestedResults("path", new PrimitiveCompareResults(this.jdoGetpath_(DominoServerJdo.this), this.jdoGetpath_((DominoServerJdo)compareJdo)));
			}
		}

		// domain is a sub-object, compared recursively when both sides hold one.
		if (this.jdoGetdomain_(DominoServerJdo.this) == null && this.jdoGetdomain_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domain");
			ret.addNestedResults("domain", new ObjectCompareResults(null, this.jdoGetdomain_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdomain_(DominoServerJdo.this) != null && this.jdoGetdomain_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domain");
			ret.addNestedResults("domain", new ObjectCompareResults(this.jdoGetdomain_(DominoServerJdo.this), null));
		} else if (this.jdoGetdomain_(DominoServerJdo.this) != null || this.jdoGetdomain_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdomain_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdomain_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("domain", cmpResult);
			}
		}

		// webRetriever is a sub-object, compared by the reference rule.
		if (this.jdoGetwebRetriever_(DominoServerJdo.this) == null && this.jdoGetwebRetriever_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webRetriever");
			ret.addNestedResults("webRetriever", new ObjectCompareResults(null, this.jdoGetwebRetriever_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetwebRetriever_(DominoServerJdo.this) != null && this.jdoGetwebRetriever_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webRetriever");
			ret.addNestedResults("webRetriever", new ObjectCompareResults(this.jdoGetwebRetriever_(DominoServerJdo.this), null));
		} else if (this.jdoGetwebRetriever_(DominoServerJdo.this) != null || this.jdoGetwebRetriever_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetwebRetriever_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetwebRetriever_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("webRetriever", cmpResult);
			}
		}

		// POPConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetPOPConfig_(DominoServerJdo.this) == null && this.jdoGetPOPConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POPConfig");
			ret.addNestedResults("POPConfig", new ObjectCompareResults(null, this.jdoGetPOPConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetPOPConfig_(DominoServerJdo.this) != null && this.jdoGetPOPConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POPConfig");
			ret.addNestedResults("POPConfig", new ObjectCompareResults(this.jdoGetPOPConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetPOPConfig_(DominoServerJdo.this) != null || this.jdoGetPOPConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetPOPConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetPOPConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("POPConfig", cmpResult);
			}
		}

		// SMTPListenerTask is a plain value, compared with equals.
		if (this.jdoGetSMTPListenerTask_(DominoServerJdo.this) != null || this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetSMTPListenerTask_(DominoServerJdo.this) == null) {
				ret.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(null, this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(this.jdoGetSMTPListenerTask_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetSMTPListenerTask_(DominoServerJdo.this)
						.equals(this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPListenerTask");
				ret.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(this.jdoGetSMTPListenerTask_(DominoServerJdo.this), this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo)));
			}
		}

		// gopherProxy is a plain value, compared with equals.
		if (this.jdoGetgopherProxy_(DominoServerJdo.this) != null || this.jdoGetgopherProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetgopherProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("gopherProxy", new PrimitiveCompareResults(null, this.jdoGetgopherProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetgopherProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("gopherProxy", new PrimitiveCompareResults(this.jdoGetgopherProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetgopherProxy_(DominoServerJdo.this)
						.equals(this.jdoGetgopherProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = gopherProxy");
				ret.addNestedResults("gopherProxy", new PrimitiveCompareResults(this.jdoGetgopherProxy_(DominoServerJdo.this), this.jdoGetgopherProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// IMAPConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetIMAPConfig_(DominoServerJdo.this) == null && this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPConfig");
			ret.addNestedResults("IMAPConfig", new ObjectCompareResults(null, this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetIMAPConfig_(DominoServerJdo.this) != null && this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPConfig");
			ret.addNestedResults("IMAPConfig", new ObjectCompareResults(this.jdoGetIMAPConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetIMAPConfig_(DominoServerJdo.this) != null || this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetIMAPConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("IMAPConfig", cmpResult);
			}
		}

		// maximumFormulaExecutionTime is compared with equals on the stored value. No unit
		// conversion or tolerance is applied.
		if (this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this) != null || this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this) == null) {
				ret.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(null, this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this)
						.equals(this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = maximumFormulaExecutionTime");
				ret.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this), this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo)));
			}
		}

		// internetClusterManager is a sub-object, compared by the reference rule.
		if (this.jdoGetinternetClusterManager_(DominoServerJdo.this) == null && this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = internetClusterManager");
			ret.addNestedResults("internetClusterManager", new ObjectCompareResults(null, this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetinternetClusterManager_(DominoServerJdo.this) != null && this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = internetClusterManager");
			ret.addNestedResults("internetClusterManager", new ObjectCompareResults(this.jdoGetinternetClusterManager_(DominoServerJdo.this), null));
		} else if (this.jdoGetinternetClusterManager_(DominoServerJdo.this) != null || this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetinternetClusterManager_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("internetClusterManager", cmpResult);
			}
		}

		// httpFilters is examined only on a deep comparison. Elements are paired by similarJdo in
		// two passes, as for databases.
		if (deep) {
			ArrayCompareResults lret = new ArrayCompareResults();

			Collection comp1 = (Collection) this.jdoGethttpFilters_(DominoServerJdo.this);
			Collection comp2 = (Collection) this.jdoGethttpFilters_((DominoServerJdo)compareJdo);
			if ((comp1 != null && comp1.size() != 0) || (comp2 != null && comp2.size() != 0)) {
			   if (comp1 != null) {
			      Iterator iter1 = comp1.iterator();
			      while (iter1.hasNext()) {
			         boolean bFound = false;
			         HTTPFilterSpecialtyServerJdo obj1 = (HTTPFilterSpecialtyServerJdo) iter1.next();
			         if (comp2 != null) {
				         Iterator iter2 = comp2.iterator();
				         while (iter2.hasNext()) {
				            HTTPFilterSpecialtyServerJdo obj2 = (HTTPFilterSpecialtyServerJdo) iter2.next();

				            // A matched pair is compared recursively. Only a non-empty result is
				            // kept as a match entry.
				            if (obj1.similarJdo(obj2)) {
				               bFound = true;
				               if (deep) {
				            	   ObjectCompareResults lval = obj1.compareJdoForMerge(obj2, checkOmit, deep, compareResults);
				            	   if (!lval.isEmpty()) {
				            		   lret.addNestedResultsMatch(lval);
				            	   }
				               }
				               break;
				            }
				         }
			         }
			         // The filter exists only on this side.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = httpFilters, left missing");
			        	 lret.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
			         }

			      }
			   }
			   // This pass only reports filters of compareJdo that have no similar filter here.
			   if (comp2 != null) {
			      Iterator iter2 = comp2.iterator();
			      while (iter2.hasNext()) {
			         boolean bFound = false;
			         HTTPFilterSpecialtyServerJdo obj2 = (HTTPFilterSpecialtyServerJdo) iter2.next();
			         if (comp1 != null) {
				         Iterator iter1 = comp1.iterator();
				         while (iter1.hasNext()) {
				            HTTPFilterSpecialtyServerJdo obj1 = (HTTPFilterSpecialtyServerJdo) iter1.next();

				            if (obj2.similarJdo(obj1)) {
				               bFound = true;
				               break;
				            }
				         }
			         }
			         // The filter exists only in compareJdo.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = httpFilters, right missing");
			        	 lret.addNestedResultsRight(new ObjectCompareResults(null, obj2));
			         }
			      }
			   }
			}
			if (!lret.isEmpty()) {
				ret.addNestedResults("httpFilters", lret);
			}



		}

		// directoryCataloger is a sub-object, compared by the reference rule.
		if (this.jdoGetdirectoryCataloger_(DominoServerJdo.this) == null && this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryCataloger");
			ret.addNestedResults("directoryCataloger", new ObjectCompareResults(null, this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdirectoryCataloger_(DominoServerJdo.this) != null && this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryCataloger");
			ret.addNestedResults("directoryCataloger", new ObjectCompareResults(this.jdoGetdirectoryCataloger_(DominoServerJdo.this), null));
		} else if (this.jdoGetdirectoryCataloger_(DominoServerJdo.this) != null || this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdirectoryCataloger_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("directoryCataloger", cmpResult);
			}
		}

		// POP3ServerReturnsExactSizeOfMessage is a value field. null is treated as distinct from
		// any set value.
		if (this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this) != null || this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this) == null) {
				ret.addNestedResults("POP3ServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(null, this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("POP3ServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this)
						.equals(this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POP3ServerReturnsExactSizeOfMessage");
				ret.addNestedResults("POP3ServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this), this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo)));
			}
		}

		// routingTasks is compared as one value with equals, not element by element.
		if (this.jdoGetroutingTasks_(DominoServerJdo.this) != null || this.jdoGetroutingTasks_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetroutingTasks_(DominoServerJdo.this) == null) {
				ret.addNestedResults("routingTasks", new PrimitiveCompareResults(null, this.jdoGetroutingTasks_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetroutingTasks_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("routingTasks", new PrimitiveCompareResults(this.jdoGetroutingTasks_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetroutingTasks_(DominoServerJdo.this)
						.equals(this.jdoGetroutingTasks_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = routingTasks");
				ret.addNestedResults("routingTasks", new PrimitiveCompareResults(this.jdoGetroutingTasks_(DominoServerJdo.this), this.jdoGetroutingTasks_((DominoServerJdo)compareJdo)));
			}
		}

		// remoteDebugManager is a sub-object, compared by the reference rule.
		if (this.jdoGetremoteDebugManager_(DominoServerJdo.this) == null && this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = remoteDebugManager");
			ret.addNestedResults("remoteDebugManager", new ObjectCompareResults(null, this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetremoteDebugManager_(DominoServerJdo.this) != null && this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = remoteDebugManager");
			ret.addNestedResults("remoteDebugManager", new ObjectCompareResults(this.jdoGetremoteDebugManager_(DominoServerJdo.this), null));
		} else if (this.jdoGetremoteDebugManager_(DominoServerJdo.this) != null || this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetremoteDebugManager_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("remoteDebugManager", cmpResult);
			}
		}

		// domainCatalog is a sub-object, compared by the reference rule.
		if (this.jdoGetdomainCatalog_(DominoServerJdo.this) == null && this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domainCatalog");
			ret.addNestedResults("domainCatalog", new ObjectCompareResults(null, this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdomainCatalog_(DominoServerJdo.this) != null && this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domainCatalog");
			ret.addNestedResults("domainCatalog", new ObjectCompareResults(this.jdoGetdomainCatalog_(DominoServerJdo.this), null));
		} else if (this.jdoGetdomainCatalog_(DominoServerJdo.this) != null || this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdomainCatalog_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("domainCatalog", cmpResult);
			}
		}

		// The result carries no nested Domino entries when every compared field matched. Only
		// differences, one-sided values and unmatched collection elements are ever added.
		return ret;
	}

}

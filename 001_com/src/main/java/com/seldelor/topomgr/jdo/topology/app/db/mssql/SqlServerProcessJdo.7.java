package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

	/**
	 * A persistence-capable SQL Server process record. compareJdo reports its differences from
	 * another record of the same type, field by field and role by role.
	 */
	public class SqlServerProcessJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, SqlServerProcess {

	private static com.seldelor.platform.logger.Logger log_;


	/*
	 * Compares two SQL Server process records field by field and collects the differences,
	 * including the roles list, into a comparison result.
	 */
	public com.seldelor.comparison.ObjectCompareResults 			compareJdo(BaseJdo obj2, boolean compareDynamicAttrs, boolean suppressChildren, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// A pair already in refMap is being or has been compared, so this returns a fresh empty
		// result instead of recursing again. This stops endless recursion when role comparisons
		// lead back to the same pair. The result stored for the pair is not returned here.
		if ( refMap.get(this,obj2) != null ) return new com.seldelor.comparison.ObjectCompareResults(this,obj2);

		// The result is created before the cast so that a mismatched obj2 still gets a result
		// object back.
		com.seldelor.comparison.ObjectCompareResults retval = new com.seldelor.comparison.ObjectCompareResults(this,obj2);
		// The pair is registered before any field is compared. The nested role comparisons receive
		// the same refMap, so a cycle back to this pair stops at the check above.
		refMap.put(this,obj2,retval);

    	SqlServerProcessJdo jdoObj2;

    	try {
			// If obj2 is not a SqlServerProcessJdo, the failed cast returns retval with no nested
			// results. The pair stays in refMap, so it will not be compared again through this
			// map.
			jdoObj2 = (SqlServerProcessJdo) obj2;
		} catch (Exception ex) {
			return retval;
		}

		
		
		// Each scalar field follows the same rule. Both null means no entry. Exactly one null
		// records the pair with the null on the missing side. Both set but not equal records both
		// values. Equality is the value's own equals. Only the third case writes a debug line.
		if ( jdoGetloginName_(this) != null || jdoGetloginName_(jdoObj2) != null ) {
			if ( jdoGetloginName_(this)  == null ) {
				retval.addNestedResults("loginName", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetloginName_(jdoObj2) ));
			} else if (jdoGetloginName_(jdoObj2) == null) {
				retval.addNestedResults("loginName", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetloginName_(this) ,
								null));
			} else if (!jdoGetloginName_(this).equals(jdoGetloginName_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = loginName");
				retval.addNestedResults("loginName",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetloginName_(this),
								 jdoGetloginName_(jdoObj2) ));
			}
		}

		

		if ( jdoGetmemUsage_(this) != null || jdoGetmemUsage_(jdoObj2) != null ) {
			if ( jdoGetmemUsage_(this)  == null ) {
				retval.addNestedResults("memUsage", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetmemUsage_(jdoObj2) ));
			} else if (jdoGetmemUsage_(jdoObj2) == null) {
				retval.addNestedResults("memUsage", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetmemUsage_(this) ,
								null));
			} else if (!jdoGetmemUsage_(this).equals(jdoGetmemUsage_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = memUsage");
				retval.addNestedResults("memUsage",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetmemUsage_(this),
								 jdoGetmemUsage_(jdoObj2) ));
			}
		}

		

		if ( jdoGetkpid_(this) != null || jdoGetkpid_(jdoObj2) != null ) {
			if ( jdoGetkpid_(this)  == null ) {
				retval.addNestedResults("kpid", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetkpid_(jdoObj2) ));
			} else if (jdoGetkpid_(jdoObj2) == null) {
				retval.addNestedResults("kpid", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetkpid_(this) ,
								null));
			} else if (!jdoGetkpid_(this).equals(jdoGetkpid_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = kpid");
				retval.addNestedResults("kpid",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetkpid_(this),
								 jdoGetkpid_(jdoObj2) ));
			}
		}

		

		if ( jdoGetcpu_(this) != null || jdoGetcpu_(jdoObj2) != null ) {
			if ( jdoGetcpu_(this)  == null ) {
				retval.addNestedResults("cpu", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetcpu_(jdoObj2) ));
			} else if (jdoGetcpu_(jdoObj2) == null) {
				retval.addNestedResults("cpu", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetcpu_(this) ,
								null));
			} else if (!jdoGetcpu_(this).equals(jdoGetcpu_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cpu");
				retval.addNestedResults("cpu",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetcpu_(this),
								 jdoGetcpu_(jdoObj2) ));
			}
		}

		

		if ( jdoGetstatus_(this) != null || jdoGetstatus_(jdoObj2) != null ) {
			if ( jdoGetstatus_(this)  == null ) {
				retval.addNestedResults("status", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetstatus_(jdoObj2) ));
			} else if (jdoGetstatus_(jdoObj2) == null) {
				retval.addNestedResults("status", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetstatus_(this) ,
								null));
			} else if (!jdoGetstatus_(this).equals(jdoGetstatus_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = status");
				retval.addNestedResults("status",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetstatus_(this),
								 jdoGetstatus_(jdoObj2) ));
			}
		}

		

		if ( jdoGetspid_(this) != null || jdoGetspid_(jdoObj2) != null ) {
			if ( jdoGetspid_(this)  == null ) {
				retval.addNestedResults("spid", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetspid_(jdoObj2) ));
			} else if (jdoGetspid_(jdoObj2) == null) {
				retval.addNestedResults("spid", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetspid_(this) ,
								null));
			} else if (!jdoGetspid_(this).equals(jdoGetspid_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = spid");
				retval.addNestedResults("spid",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetspid_(this),
								 jdoGetspid_(jdoObj2) ));
			}
		}

		

		if ( jdoGetwaitTime_(this) != null || jdoGetwaitTime_(jdoObj2) != null ) {
			if ( jdoGetwaitTime_(this)  == null ) {
				retval.addNestedResults("waitTime", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetwaitTime_(jdoObj2) ));
			} else if (jdoGetwaitTime_(jdoObj2) == null) {
				retval.addNestedResults("waitTime", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetwaitTime_(this) ,
								null));
			} else if (!jdoGetwaitTime_(this).equals(jdoGetwaitTime_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = waitTime");
				retval.addNestedResults("waitTime",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetwaitTime_(this),
								 jdoGetwaitTime_(jdoObj2) ));
			}
		}

		

		if ( jdoGetlastWaitType_(this) != null || jdoGetlastWaitType_(jdoObj2) != null ) {
			if ( jdoGetlastWaitType_(this)  == null ) {
				retval.addNestedResults("lastWaitType", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetlastWaitType_(jdoObj2) ));
			} else if (jdoGetlastWaitType_(jdoObj2) == null) {
				retval.addNestedResults("lastWaitType", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlastWaitType_(this) ,
								null));
			} else if (!jdoGetlastWaitType_(this).equals(jdoGetlastWaitType_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastWaitType");
				retval.addNestedResults("lastWaitType",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetlastWaitType_(this),
								 jdoGetlastWaitType_(jdoObj2) ));
			}
		}

		

		if ( jdoGetcmd_(this) != null || jdoGetcmd_(jdoObj2) != null ) {
			if ( jdoGetcmd_(this)  == null ) {
				retval.addNestedResults("cmd", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetcmd_(jdoObj2) ));
			} else if (jdoGetcmd_(jdoObj2) == null) {
				retval.addNestedResults("cmd", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetcmd_(this) ,
								null));
			} else if (!jdoGetcmd_(this).equals(jdoGetcmd_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmd");
				retval.addNestedResults("cmd",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetcmd_(this),
								 jdoGetcmd_(jdoObj2) ));
			}
		}

		

		if ( jdoGetphysicalIo_(this) != null || jdoGetphysicalIo_(jdoObj2) != null ) {
			if ( jdoGetphysicalIo_(this)  == null ) {
				retval.addNestedResults("physicalIo", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetphysicalIo_(jdoObj2) ));
			} else if (jdoGetphysicalIo_(jdoObj2) == null) {
				retval.addNestedResults("physicalIo", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetphysicalIo_(this) ,
								null));
			} else if (!jdoGetphysicalIo_(this).equals(jdoGetphysicalIo_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = physicalIo");
				retval.addNestedResults("physicalIo",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetphysicalIo_(this),
								 jdoGetphysicalIo_(jdoObj2) ));
			}
		}

		


		{
			com.seldelor.comparison.ArrayCompareResults nestedRetval = new 
					com.seldelor.comparison.ArrayCompareResults();
			// rhs holds this object's roles and lhs holds obj2's. Roles of this object with no
			// similar counterpart are recorded on the left side as (role, null). Roles of obj2
			// with no similar counterpart are recorded on the right side as (null, role).
			java.util.Collection rhs = jdoGetroles_(this);
			java.util.Collection lhs = jdoGetroles_(jdoObj2);
			
			// A null collection and an empty one are treated alike. When both sides have no roles,
			// no "roles" entry is produced.
			if (	(rhs == null || rhs.size() == 0) &&
					(lhs == null || lhs.size() == 0) ) {
				// no op
			} else {

				// The first pass walks this object's roles. Each role is paired with a similar
				// role of obj2 and compared in depth, or is recorded as missing from obj2.
				if ( rhs != null ) {
					for (java.util.Iterator it = rhs.iterator();
						it.hasNext() ; ) {
						
						RoleJdo e = (RoleJdo) it.next();
						boolean foundMatch = false;
						
						if ( lhs != null ) {
							for (java.util.Iterator jt = lhs.iterator() ;
								jt.hasNext() ; ) {

								RoleJdo f = (RoleJdo) jt.next();
							
								// The first similar role in obj2 wins, and the inner loop stops
								// there. One role of obj2 can therefore be matched by several
								// roles of this object. The search costs one pass over obj2's
								// roles for each role here.
								if ( e.similarJdo((RoleJdo)f) ) {
									com.seldelor.comparison.ObjectCompareResults tmp = e.compareJdo(
										(RoleJdo)f, compareDynamicAttrs, suppressChildren, refMap);
                            // Matched roles that compare equal add nothing. Only pairs with
                            // differences appear among the matches.
                            if ( !tmp.isEmpty() ) {
								nestedRetval.addNestedResultsMatch(tmp);
							}
							
									foundMatch = true;
									break;
								}
							}
						}


						// No similar role exists in obj2, including when obj2's roles are null.
						// The role is recorded alone on the left side.
						if ( !foundMatch ) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = roles, left missing");
							nestedRetval.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults((RoleJdo)e,null));
						}
					}
				}

				// This second pass only looks for obj2 roles that have no similar role in this
				// object. Matched pairs are not compared again, so each difference is reported
				// once. Similarity is tested here as f.similarJdo(e), the reverse direction of the
				// first pass. If similarJdo is not symmetric, the two passes can disagree about
				// which roles match.
				if ( lhs != null ) {
					for (java.util.Iterator jt = lhs.iterator();
						jt.hasNext() ; ) {
						RoleJdo f = (RoleJdo) jt.next();
						boolean foundMatch = false;
						
						if ( rhs != null ) {
							for (java.util.Iterator it = rhs.iterator() ;
								it.hasNext() ; ) {
								RoleJdo e = (RoleJdo) it.next();
								if ( f.similarJdo(	(RoleJdo)e) ) {
									foundMatch = true;
									break;
								}
							}
						}
						// No similar role exists in this object, including when this object's
						// roles are null. The role is recorded alone on the right side.
						if ( !foundMatch ) {
                            	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = roles, right missing");
							nestedRetval.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,(RoleJdo)f));
					}
				}
			}
		}

		// "roles" is attached only when at least one match difference or one unmatched role was
		// collected.
		if ( !nestedRetval.isEmpty() ){
			retval.addNestedResults("roles", nestedRetval);
		}	
	}




		
		

		

		// These remaining fields use the same null-aware rule as the fields above the role
		// comparison.
		if ( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdoObj2) != null ) {
			if ( jdoGetmanagedSystemName_(this)  == null ) {
				retval.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetmanagedSystemName_(jdoObj2) ));
			} else if (jdoGetmanagedSystemName_(jdoObj2) == null) {
				retval.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetmanagedSystemName_(this) ,
								null));
			} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = managedSystemName");
				retval.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetmanagedSystemName_(this),
								 jdoGetmanagedSystemName_(jdoObj2) ));
			}
		}

		

		if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdoObj2) != null ) {
			if ( jdoGetbidiFlag_(this)  == null ) {
				retval.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetbidiFlag_(jdoObj2) ));
			} else if (jdoGetbidiFlag_(jdoObj2) == null) {
				retval.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetbidiFlag_(this) ,
								null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFlag");
				retval.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetbidiFlag_(this),
								 jdoGetbidiFlag_(jdoObj2) ));
			}
		}

		

		if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdoObj2) != null ) {
			if ( jdoGetlastModifiedBy_(this)  == null ) {
				retval.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetlastModifiedBy_(jdoObj2) ));
			} else if (jdoGetlastModifiedBy_(jdoObj2) == null) {
				retval.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlastModifiedBy_(this) ,
								null));
			} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedBy");
				retval.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetlastModifiedBy_(this),
								 jdoGetlastModifiedBy_(jdoObj2) ));
			}
		}

		

		if ( jdoGetdescription_(this) != null || jdoGetdescription_(jdoObj2) != null ) {
			if ( jdoGetdescription_(this)  == null ) {
				retval.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetdescription_(jdoObj2) ));
			} else if (jdoGetdescription_(jdoObj2) == null) {
				retval.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetdescription_(this) ,
								null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = description");
				retval.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetdescription_(this),
								 jdoGetdescription_(jdoObj2) ));
			}
		}

		

		if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdoObj2) != null ) {
			if ( jdoGetcmdbSource_(this)  == null ) {
				retval.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetcmdbSource_(jdoObj2) ));
			} else if (jdoGetcmdbSource_(jdoObj2) == null) {
				retval.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetcmdbSource_(this) ,
								null));
			} else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmdbSource");
				retval.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetcmdbSource_(this),
								 jdoGetcmdbSource_(jdoObj2) ));
			}
		}

		

		if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdoObj2) != null ) {
			if ( jdoGetcreatedBy_(this)  == null ) {
				retval.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetcreatedBy_(jdoObj2) ));
			} else if (jdoGetcreatedBy_(jdoObj2) == null) {
				retval.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetcreatedBy_(this) ,
								null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = createdBy");
				retval.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetcreatedBy_(this),
								 jdoGetcreatedBy_(jdoObj2) ));
			}
		}

		

		if ( jdoGetguid_(this) != null || jdoGetguid_(jdoObj2) != null ) {
			if ( jdoGetguid_(this)  == null ) {
				retval.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetguid_(jdoObj2) ));
			} else if (jdoGetguid_(jdoObj2) == null) {
				retval.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetguid_(this) ,
								null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = guid");
				retval.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetguid_(this),
								 jdoGetguid_(jdoObj2) ));
			}
		}

		

		if ( jdoGetadminState_(this) != null || jdoGetadminState_(jdoObj2) != null ) {
			if ( jdoGetadminState_(this)  == null ) {
				retval.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetadminState_(jdoObj2) ));
			} else if (jdoGetadminState_(jdoObj2) == null) {
				retval.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetadminState_(this) ,
								null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = adminState");
				retval.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetadminState_(this),
								 jdoGetadminState_(jdoObj2) ));
			}
		}

		

		if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdoObj2) != null ) {
			if ( jdoGetsourceToken_(this)  == null ) {
				retval.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetsourceToken_(jdoObj2) ));
			} else if (jdoGetsourceToken_(jdoObj2) == null) {
				retval.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetsourceToken_(this) ,
								null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = sourceToken");
				retval.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetsourceToken_(this),
								 jdoGetsourceToken_(jdoObj2) ));
			}
		}

		

		if ( jdoGetlabel_(this) != null || jdoGetlabel_(jdoObj2) != null ) {
			if ( jdoGetlabel_(this)  == null ) {
				retval.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetlabel_(jdoObj2) ));
			} else if (jdoGetlabel_(jdoObj2) == null) {
				retval.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlabel_(this) ,
								null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = label");
				retval.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetlabel_(this),
								 jdoGetlabel_(jdoObj2) ));
			}
		}

		

		if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdoObj2) != null ) {
			if ( jdoGetbidiFormat_(this)  == null ) {
				retval.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetbidiFormat_(jdoObj2) ));
			} else if (jdoGetbidiFormat_(jdoObj2) == null) {
				retval.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetbidiFormat_(this) ,
								null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFormat");
				retval.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetbidiFormat_(this),
								 jdoGetbidiFormat_(jdoObj2) ));
			}
		}

		

		if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdoObj2) != null ) {
			if ( jdoGetlastModifiedTime_(this)  == null ) {
				retval.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(
								null,
								jdoGetlastModifiedTime_(jdoObj2) ));
			} else if (jdoGetlastModifiedTime_(jdoObj2) == null) {
				retval.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(
						jdoGetlastModifiedTime_(this) ,
								null));
			} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoObj2))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedTime");
				retval.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(
						 jdoGetlastModifiedTime_(this),
								 jdoGetlastModifiedTime_(jdoObj2) ));
			}
		}

		

		// retval carries one nested entry per differing field, plus "roles" when the role sets
		// differ. It has none when the two records match.
		return retval;
	}

	     /**
     * Compare this Object to the provided one to determine if there are differences, for use
     * during a model merge. Starts with a fresh map of already compared pairs.
	 */
	@Override
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo obj2, boolean compareDynamicAttrs, boolean suppressChildren ) {
		// This delegates to the four-argument overload with a new pair map. Pairs seen in earlier
		// comparisons therefore do not cut this merge comparison short.
		return compareJdoForMerge(obj2,compareDynamicAttrs,suppressChildren,new com.seldelor.platform.util.TwoDimensionalMap());
	}
	

}

package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent JDO form of a SQL Server user: field-by-field comparison for merging
 * and persistence helpers.
 */
public class SqlServerUserJdo extends BaseJdo implements PersistenceCapable, SqlServerUser {
	 private static Logger log_;
	 /**
	  * The state manager and flags are transient. A serialized copy arrives without them.
	  */
	 protected transient StateManager jdoStateManager;
	 protected transient byte jdoFlags;

	 //
	 // Compares against another JDO, starting with an empty reference map.
	 //
	 public ObjectCompareResults compareJdoForMerge(BaseJdo guestJdo, boolean compareForExistOnlyFlag, boolean deepFlag) {
		 // Each top-level comparison starts with its own empty pair map, so earlier comparisons
		 // never suppress this one.
		 return compareJdoForMerge(guestJdo,compareForExistOnlyFlag,deepFlag,new TwoDimensionalMap());
	 }
	
	 //
	 // Compares every field with the guest JDO; refMap records pairs already compared so cycles stop.
	 //
	 public ObjectCompareResults compareJdoForMerge(BaseJdo guestJdo, boolean compareForExistOnlyFlag, boolean deepFlag, TwoDimensionalMap refMap) 
	 {
		 // A pair already in refMap is being compared or was compared higher up the recursion.
		 // Returning a fresh, empty result here is what ends cycles (user to role and back); the
		 // result stored for the pair is not the one returned.
		 if (refMap.get(this,guestJdo)!=null) return new ObjectCompareResults(this,guestJdo);  
		 
		 ObjectCompareResults comparisonResults = new ObjectCompareResults(this,guestJdo);
		 // The pair must be recorded before any field or role is compared. Otherwise a role that
		 // leads back to this same pair would recurse without end.
		 refMap.put(this,guestJdo,comparisonResults);
		 SqlServerUserJdo jdo2;
	 
		 // A guest that is not a SqlServerUserJdo gets the result with no field entries, so the
		 // caller sees no differences for it.
		 try { jdo2 = (SqlServerUserJdo) guestJdo; } catch (Exception e) { return comparisonResults; }
	 
	     // Compare COL = name
	     if ((jdoGetname_(this)!=null)||(jdoGetname_(jdo2)!=null)) {
	 	    // The same rule holds for every scalar field. Both null records nothing. Null on one
	 	    // side records a result with null on that side. Both set and unequal records both
	 	    // values and is the only case that logs.
	 	    if (jdoGetname_(this)==null) comparisonResults.addNestedResults("name",new PrimitiveCompareResults(null,jdoGetname_(jdo2)));
	 	    else if (jdoGetname_(jdo2)==null) comparisonResults.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),null));
	 	    else if (!jdoGetname_(this).equals(jdoGetname_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = name");
	 		    comparisonResults.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(jdo2)));
	 	    }
	     }
	 
	     // Compare INTEGER = gid
	     if ((jdoGetgid_(this)!=null)||(jdoGetgid_(jdo2)!=null)) {
	 	    if (jdoGetgid_(this)==null) comparisonResults.addNestedResults("gid",new PrimitiveCompareResults(null,jdoGetgid_(jdo2)));
	 	    else if (jdoGetgid_(jdo2)==null) comparisonResults.addNestedResults("gid",new PrimitiveCompareResults(jdoGetgid_(this),null));
	 	    else if (!jdoGetgid_(this).equals(jdoGetgid_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = gid");
	 		    comparisonResults.addNestedResults("gid",new PrimitiveCompareResults(jdoGetgid_(this),jdoGetgid_(jdo2)));
	 	    }
	     }
	 
	     // Compare INTEGER = uid
	     if ((jdoGetuid_(this)!=null)||(jdoGetuid_(jdo2)!=null)) {
	 	    if (jdoGetuid_(this)==null) comparisonResults.addNestedResults("uid",new PrimitiveCompareResults(null,jdoGetuid_(jdo2)));
	 	    else if (jdoGetuid_(jdo2)==null) comparisonResults.addNestedResults("uid",new PrimitiveCompareResults(jdoGetuid_(this),null));
	 	    else if (!jdoGetuid_(this).equals(jdoGetuid_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = uid");
	 		    comparisonResults.addNestedResults("uid",new PrimitiveCompareResults(jdoGetuid_(this),jdoGetuid_(jdo2)));
	 	    }
	     }
	 
	     // Compare RELATION = roles
	     ArrayCompareResults innerResults = new ArrayCompareResults();
	     {
	 	    Collection allLeftJdos = jdoGetroles_(this);
	 	    Collection allRightJdos = jdoGetroles_(jdo2);
	 	    // The role pass runs only if at least one side has roles. A null collection and an
	 	    // empty one are treated the same.
	 	    if (((allLeftJdos!=null)&&(allLeftJdos.size()!=0))||((allRightJdos!=null)&&(allRightJdos.size()!=0))) {
	 		    if (allLeftJdos!=null) {
		 		    Iterator leftIter = allLeftJdos.iterator();
		 		    while (leftIter.hasNext()) {
		 			 RoleJdo jdoLeft = (RoleJdo) leftIter.next();
		 			 boolean matchFound = false;
		 			 if (allRightJdos!=null) {
		 			     Iterator rightIter = allRightJdos.iterator();
		 			     while (rightIter.hasNext()) {
		 				   RoleJdo jdoRight = (RoleJdo) rightIter.next();
		 				   // Each left role pairs with the first similar right role only. Its
		 				   // nested comparison shares refMap, so cycles are still cut, and it is
		 				   // kept only when it found differences.
		 				   if (jdoLeft.similarJdo(jdoRight)) {  // OK, found...
		 					   ObjectCompareResults thisComp = jdoLeft.compareJdoForMerge(jdoRight,compareForExistOnlyFlag,deepFlag,refMap);
		 					   if (!thisComp.isEmpty()) innerResults.addNestedResultsMatch(thisComp);
		 					   matchFound = true; 
		 					   break; 
		 				   }
		 			     } /* end while ... */
		 			 } /* end if (allRightJdos) ... */
		 			 // A left role with no similar right role becomes a left-only entry. Example:
		 			 // left {A, B} and right {B', C} with B similar to B' gives a match for B/B',
		 			 // left-only A and right-only C.
		 			 if (!matchFound) { 
		 			     log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = roles, left missing"); 
		 			     innerResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		 			 }
		 		   } /* end while ... */
	 		    } /* end if (allLeftJdos) ... */
	 		    // This second pass only finds right-only roles. Matched pairs were already
	 		    // compared above, so comparing them again would duplicate entries. Similarity is
	 		    // tested here as right.similarJdo(left), the reverse of the first pass.
	 		    if (allRightJdos!=null) {
			 	    Iterator rightIter = allRightJdos.iterator();
			 	    while (rightIter.hasNext()) {
			 		    RoleJdo jdoRight = (RoleJdo) rightIter.next();
			 		    boolean matchFound = false;
			 		    if (allLeftJdos!=null) {
			 			 Iterator leftIter = allLeftJdos.iterator();
			 			 while (leftIter.hasNext()) {
			 				RoleJdo jdoLeft = (RoleJdo) leftIter.next();
			 				if (jdoRight.similarJdo(jdoLeft)) {  // OK found...
			 					// Don't need to compare again because matches were compared above
			 					matchFound = true; 
			 					break; 
			 				}
			 			 } /* end while ... */
			 		    } /* end if (allLeftJdos) ... */
			 		    if (!matchFound) { 
			 			 log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = roles, right missing"); 
			 			 innerResults.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
			 		    }
		 		    } /* end while ... */
	 		    } /* end if (allRightJdos...) ... */
	 	    } /* End if (either not empty) ... */
	 	    // The "roles" entry is added only when some role matched with differences or was
	 	    // missing on one side.
	 	    if (!innerResults.isEmpty()) {
	 		    comparisonResults.addNestedResults("roles",innerResults);
	 	    }
	     }
	 
	     // Compare STRING = managedSystemName
	     if ((jdoGetmanagedSystemName_(this)!=null)||(jdoGetmanagedSystemName_(jdo2)!=null)) {
	 	    if (jdoGetmanagedSystemName_(this)==null) comparisonResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(jdo2)));
	 	    else if (jdoGetmanagedSystemName_(jdo2)==null) comparisonResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
	 	    else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = managedSystemName");
	 		    comparisonResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(jdo2)));
	 	    }
	     }
	 
	     // Compare BYTES = extendedAttributes (by content)
	     if ((jdoGetextendedAttributes_(this)!=null)||(jdoGetextendedAttributes_(jdo2)!=null)) {
	 	    if (jdoGetextendedAttributes_(this)==null) comparisonResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(null,jdoGetextendedAttributes_(jdo2)));
	 	    else if (jdoGetextendedAttributes_(jdo2)==null) comparisonResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
	 	    else if (!Arrays.equals(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = extendedAttributes");
	 		    comparisonResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(jdo2)));
	 	    }
	     }
	 
	     // Compare INTEGER = bidiFlag
	 	 if ((jdoGetbidiFlag_(this)!=null)||(jdoGetbidiFlag_(jdo2)!=null)) {
	 		 if (jdoGetbidiFlag_(this)==null) comparisonResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(jdo2)));
	 	 	 else if (jdoGetbidiFlag_(jdo2)==null) comparisonResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
	 	 	 else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo2))) {
	 	 	 	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = bidiFlag");
	 	 	 	comparisonResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(jdo2)));
	 	 	 }
	 	 }
	 
	     // Compare STRING = lastModifiedBy
	     if ((jdoGetlastModifiedBy_(this)!=null)||(jdoGetlastModifiedBy_(jdo2)!=null)) {
	 	    if (jdoGetlastModifiedBy_(this)==null) comparisonResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(jdo2)));
	 	    else if (jdoGetlastModifiedBy_(jdo2)==null) comparisonResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
	 	    else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = lastModifiedBy");
	 		    comparisonResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(jdo2)));
	 	    }
	     }
	 
	     // Compare STRING = description
	     if ((jdoGetdescription_(this)!=null)||(jdoGetdescription_(jdo2)!=null)) {
	 	    if (jdoGetdescription_(this)==null) comparisonResults.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(jdo2)));
	 	    else if (jdoGetdescription_(jdo2)==null) comparisonResults.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
	 	    else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = description");
	 		   comparisonResults.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(jdo2)));
	 	    }
	     }
	 
	     // Compare STRING = cmdbSource
	     if ((jdoGetcmdbSource_(this)!=null)||(jdoGetcmdbSource_(jdo2)!=null)) {
	 	    if (jdoGetcmdbSource_(this)==null) comparisonResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(jdo2)));
	 	    else if (jdoGetcmdbSource_(jdo2)==null) comparisonResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
	 	    else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = cmdbSource");
	 		    comparisonResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(jdo2)));
	 	    }
	     }
	 
	     // Compare STRING = createdBy
	     if ((jdoGetcreatedBy_(this)!=null)||(jdoGetcreatedBy_(jdo2)!=null)) {
	 	    if (jdoGetcreatedBy_(this)==null) comparisonResults.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(jdo2)));
	 	    else if (jdoGetcreatedBy_(jdo2)==null) comparisonResults.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
	 	    else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = createdBy");
	 		    comparisonResults.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(jdo2)));
	 	    }
	     }
	 
	     // Compare GUID = guid
	     if ((jdoGetguid_(this)!=null)||(jdoGetguid_(jdo2)!=null)) {
	 	    if (jdoGetguid_(this)==null) comparisonResults.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(jdo2)));
	 	    else if (jdoGetguid_(jdo2)==null) comparisonResults.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
	 	    else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = guid");
	 		    comparisonResults.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(jdo2)));
	 	    }
	     }
	 
	     // Compare INTEGER = adminState
	 	 if ((jdoGetadminState_(this)!=null)||(jdoGetadminState_(jdo2)!=null)) {
	 		 if (jdoGetadminState_(this)==null) comparisonResults.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(jdo2)));
	 	 	 else if (jdoGetadminState_(jdo2)==null) comparisonResults.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
	 	 	 else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo2))) {
	 	 	 	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = adminState");
	 	 	 	comparisonResults.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(jdo2)));
	 	 	 }
	 	 }
	 
	     // Compare STRING = sourceToken
	     if ((jdoGetsourceToken_(this)!=null)||(jdoGetsourceToken_(jdo2)!=null)) {
	 	    if (jdoGetsourceToken_(this)==null) comparisonResults.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(jdo2)));
	 	    else if (jdoGetsourceToken_(jdo2)==null) comparisonResults.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
	 	    else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = sourceToken");
	 		   comparisonResults.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(jdo2)));
	 	    }
	 	 }
	 
	     // Compare STRING = label
	     if ((jdoGetlabel_(this)!=null)||(jdoGetlabel_(jdo2)!=null)) {
	 	    if (jdoGetlabel_(this)==null) comparisonResults.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(jdo2)));
	 	    else if (jdoGetlabel_(jdo2)==null) comparisonResults.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
	 	    else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = label");
	 		   comparisonResults.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(jdo2)));
	 	    }
	 	 }
	 
	     // Compare STRING = bidiFormat
	     if ((jdoGetbidiFormat_(this)!=null)||(jdoGetbidiFormat_(jdo2)!=null)) {
	 	    if (jdoGetbidiFormat_(this)==null) comparisonResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(jdo2)));
	 	    else if (jdoGetbidiFormat_(jdo2)==null) comparisonResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
	 	    else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = bidiFormat");
	 		   comparisonResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(jdo2)));
	 	    }
	 	 }
	 
	     // Compare TIMESTAMP = lastModifiedTime
	     if ((jdoGetlastModifiedTime_(this)!=null)||(jdoGetlastModifiedTime_(jdo2)!=null)) {
	 	    if (jdoGetlastModifiedTime_(this)==null) comparisonResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(jdo2)));
	 	    else if (jdoGetlastModifiedTime_(jdo2)==null) comparisonResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
	 	    else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = lastModifiedTime");
	 		   comparisonResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(jdo2)));
	 	    }
	 	 }
	 
	     // With no differences the result has no nested entries. Callers can tell "same" from
	     // "different" by that.
	     return comparisonResults;
	 }
	
	// Checks whether a versioned (version_ != 0) object with this guid already exists
	public boolean versionedJdoExists(TopologyActionContext makeThisDamnWork) {
        // The JDOQL filter matches objects with the same guid and a nonzero version_. Objects at
        // version 0 do not count as existing.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String queryParamDecl = "java.lang.String guidParam";
        
        List queryParamList = new Vector();
        // The one parameter is bound to guidParam, which is declared as java.lang.String in the
        // parameter declaration.
        queryParamList.add(jdoGetguid_(this));
        
        // Any non-null single result means a matching object exists. The query runs in the
        // persistence manager of the given context.
        Object existJdo = runQuerySingle(queryFilter,queryParamDecl,queryParamList,SqlServerUserJdo.class,makeThisDamnWork.getPersistenceManager(),true);
        if (existJdo!=null) return true;
        else return false;
	}

    // Number of persistent fields managed by JDO
    protected static int jdoGetManagedFieldCount() { return 28; }
    
	 static Class class$(String className) {
		try {
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e) {
			// A missing class becomes a NoClassDefFoundError carrying the original message, so
			// callers need not handle a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	 }

	/**
	 * Returns a new instance of the persistence-capable class, setting the given
	 * StateManager and copying the key fields from the given ObjectId.
	 * @return a new SqlServerUserJdo
	 * @param sm an object implementing StateManager
	 * @param oid an object of a user-defined ObjectId class related to this class.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		SqlServerUserJdo result = new SqlServerUserJdo();
		result.jdoStateManager = sm;
		// The value 1 equals PersistenceCapable.LOAD_REQUIRED in the JDO interface. It marks the
		// new instance's fields as needing a load through the state manager before use.
		result.jdoFlags = 1;
		// The key fields are filled from the object id after the state manager is set. The
		// instance then carries the identity of oid.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	/**
	 * Returns a new instance of the persistence-capable class, setting the given
	 * StateManager.
	 * @return a new SqlServerUserJdo
	 * @param sm an object implementing StateManager
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		SqlServerUserJdo result = new SqlServerUserJdo();	
		// Unlike the two-argument form, this leaves key fields at their defaults.
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
}

package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a SqlServerUser. It can copy its fields onto another instance and produce a
 * field-by-field comparison, including its roles.
 */
public class SqlServerUserJdo extends BaseJdo implements PersistenceCapable, SqlServerUser 
{
    private static Logger log_;

	/**
	 * Copies this object's persistent fields onto copyToJdo.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// A null target also fails this test. In either case copyTo is left untouched and only an
		// error is logged.
		if(!(copyToJdo instanceof SqlServerUserJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		SqlServerUserJdo copyTo = (SqlServerUserJdo) copyToJdo;

		// An exception stops the copy partway through. Fields already set on copyTo stay set, and
		// the only signal to the caller is the error log.
		try
		{
			// The parent reference is passed through updateMap.checkForMorphTarget instead of
			// being copied directly. The result is cast to SqlServerJdo, so a value of another
			// type throws and ends up in the catch below.
			if(jdoGetparentSqlServerUser_(this) != null)
				SqlServerUserJdo.jdoSetparentSqlServerUser_(copyTo, (SqlServerJdo) updateMap.checkForMorphTarget(SqlServerUserJdo.jdoGetparentSqlServerUser_(this)));

			// Only non-null source values are copied. A null on this object leaves copyTo's
			// existing value in place rather than clearing it.
			if(jdoGetname_(this) != null)
				SqlServerUserJdo.jdoSetname_(copyTo, SqlServerUserJdo.jdoGetname_(this));

			if(jdoGetgid_(this) != null)
				SqlServerUserJdo.jdoSetgid_(copyTo, SqlServerUserJdo.jdoGetgid_(this));

			if(jdoGetuid_(this) != null)
				SqlServerUserJdo.jdoSetuid_(copyTo, SqlServerUserJdo.jdoGetuid_(this));

			// The same Collection instance read from this object is handed to copyTo's setter.
			if(jdoGetroles_(this) != null)
				SqlServerUserJdo.jdoSetroles_(copyTo, SqlServerUserJdo.jdoGetroles_(this));

			if(jdoGetmanagedSystemName_(this) != null)
				SqlServerUserJdo.jdoSetmanagedSystemName_(copyTo, SqlServerUserJdo.jdoGetmanagedSystemName_(this));

			if(jdoGetobjectType_(this) != null)
				SqlServerUserJdo.jdoSetobjectType_(copyTo, SqlServerUserJdo.jdoGetobjectType_(this));

			if(jdoGetdisplayName_(this) != null)
				SqlServerUserJdo.jdoSetdisplayName_(copyTo, SqlServerUserJdo.jdoGetdisplayName_(this));

			if(jdoGetextendedAttributes_(this) != null)
				SqlServerUserJdo.jdoSetextendedAttributes_(copyTo, SqlServerUserJdo.jdoGetextendedAttributes_(this));

			if(jdoGetbidiFlag_(this) != null)
				SqlServerUserJdo.jdoSetbidiFlag_(copyTo, SqlServerUserJdo.jdoGetbidiFlag_(this));

			if(jdoGetlastModifiedBy_(this) != null)
				SqlServerUserJdo.jdoSetlastModifiedBy_(copyTo, SqlServerUserJdo.jdoGetlastModifiedBy_(this));

			if(jdoGetdescription_(this) != null)
				SqlServerUserJdo.jdoSetdescription_(copyTo, SqlServerUserJdo.jdoGetdescription_(this));

			if(jdoGetcmdbSource_(this) != null)
				SqlServerUserJdo.jdoSetcmdbSource_(copyTo, SqlServerUserJdo.jdoGetcmdbSource_(this));

			if(jdoGetcreatedBy_(this) != null)
				SqlServerUserJdo.jdoSetcreatedBy_(copyTo, SqlServerUserJdo.jdoGetcreatedBy_(this));

			if(jdoGetguid_(this) != null)
				SqlServerUserJdo.jdoSetguid_(copyTo, SqlServerUserJdo.jdoGetguid_(this));

			if(jdoGetCDMSource_(this) != null)
				SqlServerUserJdo.jdoSetCDMSource_(copyTo, SqlServerUserJdo.jdoGetCDMSource_(this));

			if(jdoGetadminState_(this) != null)
				SqlServerUserJdo.jdoSetadminState_(copyTo, SqlServerUserJdo.jdoGetadminState_(this));

			if(jdoGetsourceToken_(this) != null)
				SqlServerUserJdo.jdoSetsourceToken_(copyTo, SqlServerUserJdo.jdoGetsourceToken_(this));

			if(jdoGetcontextIp_(this) != null)
				SqlServerUserJdo.jdoSetcontextIp_(copyTo, SqlServerUserJdo.jdoGetcontextIp_(this));

			if(jdoGetlabel_(this) != null)
				SqlServerUserJdo.jdoSetlabel_(copyTo, SqlServerUserJdo.jdoGetlabel_(this));

			if(jdoGetbidiFormat_(this) != null)
				SqlServerUserJdo.jdoSetbidiFormat_(copyTo, SqlServerUserJdo.jdoGetbidiFormat_(this));

			if(jdoGetlastModifiedTime_(this) != null)
				SqlServerUserJdo.jdoSetlastModifiedTime_(copyTo, SqlServerUserJdo.jdoGetlastModifiedTime_(this));

		}
		catch(Exception e)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}

		return;

	}

	/**
	 * Does nothing for this type; the same holds for the other remove and delete overloads.
	 */
	public void removeJdoRefs(TopologyActionContext context)
	{
	}

	public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)  throws AttributeNotSetException
	{
	}

	public void deleteJdoRefs(TopologyActionContext context)
	{
	}

	public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException
	{
	}

    /**
     * Restoring only calls undelete(); no references are re-linked here.
     */
    public void restoreJdo(TopologyActionContext context)
    {
        undelete();
    }

	/**
	 * The result is empty when every compared field and role matches.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean compareTimestamps, boolean includeContainedObjects)
	{
		// Each top-level call starts with a new reference map, so visited pairs never carry over
		// between separate comparisons.
		return compareJdo(obj, compareTimestamps, includeContainedObjects, new TwoDimensionalMap());
	}
	/**
	 * Only name, gid, uid, roles, managedSystemName, bidiFlag, lastModifiedBy, description,
	 * cmdbSource, createdBy, guid, adminState, sourceToken, label, bidiFormat and lastModifiedTime
	 * are compared. The parent, objectType, displayName, extendedAttributes, CDMSource and
	 * contextIp are not.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean compareTimestamps, boolean includeContainedObjects, TwoDimensionalMap referenceMap)
	{
		// The guard is keyed on the ordered pair (this, obj), so (a, b) and (b, a) are tracked
		// separately. A pair that was already visited gets a fresh, empty result rather than the
		// stored one, so a cycle through roles adds no differences the second time.
		if (referenceMap.get(this, obj) != null)
        	return (new ObjectCompareResults(this, obj)); 
		ObjectCompareResults curObj =  new ObjectCompareResults(this, obj);
		// The pair is registered before any field is compared, so a role comparison that leads
		// back to this same pair stops at the guard above instead of recursing forever.
		referenceMap.put(this, obj, curObj);
		ArrayCompareResults arrayCmp;

		
		SqlServerUserJdo rightObj;
		try
		{
			// An object of another type makes this cast throw. curObj has already been stored in
			// referenceMap at that point, so that pair is not compared again.
			rightObj = (SqlServerUserJdo) obj;
		}
		catch(Exception e)
		{
			// not a SqlServerUserJdo: return the results collected so far
			return curObj;
		}
				
		// Every scalar field follows the same rule. Both null means no entry. One null records an
		// entry without a debug line. Both set but not equal records an entry and logs the field
		// name at debug level.
		if(jdoGetname_(this) != null || 
			SqlServerUserJdo.jdoGetname_(rightObj) != null)
		{
			if(jdoGetname_(this) == null)
				curObj.addNestedResults("name", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetname_(rightObj)));
			else if(SqlServerUserJdo.jdoGetname_(rightObj) == null)
				curObj.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if(!jdoGetname_(this).equals(SqlServerUserJdo.jdoGetname_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = name");
				curObj.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), SqlServerUserJdo.jdoGetname_(rightObj)));
			}
		}	
		if(jdoGetgid_(this) != null || 
			SqlServerUserJdo.jdoGetgid_(rightObj) != null)
		{
			if(jdoGetgid_(this) == null)
				curObj.addNestedResults("gid", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetgid_(rightObj)));
			else if(SqlServerUserJdo.jdoGetgid_(rightObj) == null)
				curObj.addNestedResults("gid", new PrimitiveCompareResults(jdoGetgid_(this), null));
			else if(!jdoGetgid_(this).equals(SqlServerUserJdo.jdoGetgid_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = gid");
				curObj.addNestedResults("gid", new PrimitiveCompareResults(jdoGetgid_(this), SqlServerUserJdo.jdoGetgid_(rightObj)));
			}
		}	
		if(jdoGetuid_(this) != null || 
			SqlServerUserJdo.jdoGetuid_(rightObj) != null)
		{
			if(jdoGetuid_(this) == null)
				curObj.addNestedResults("uid", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetuid_(rightObj)));
			else if(SqlServerUserJdo.jdoGetuid_(rightObj) == null)
				curObj.addNestedResults("uid", new PrimitiveCompareResults(jdoGetuid_(this), null));
			else if(!jdoGetuid_(this).equals(SqlServerUserJdo.jdoGetuid_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = uid");
				curObj.addNestedResults("uid", new PrimitiveCompareResults(jdoGetuid_(this), SqlServerUserJdo.jdoGetuid_(rightObj)));
			}
		}	
		
Collection left = null;
        Collection right = null;
        RoleJdo jdoLeft = null;
        RoleJdo jdoRight = null;
        left = jdoGetroles_(this);
        right = jdoGetroles_(rightObj);
        arrayCmp = new ArrayCompareResults();
        // A null roles collection and an empty one are treated alike. When both sides have no
        // roles, nothing is recorded under "roles".
        if ((left != null && left.size() != 0) || (right != null && right.size()!= 0 ))
        {
        if(left != null) 
        {
            for(Iterator i = left.iterator(); i.hasNext();)
            {
                jdoLeft = (RoleJdo)i.next();
                boolean found = false;                      
                if(right != null) 
                {
                    for(Iterator j = right.iterator(); j.hasNext();)
                    {
                        jdoRight = (RoleJdo)j.next();
                        // The first similar role on the right wins. With two similar roles on the
                        // left, both match that same right role and each is compared against it.
                        if(jdoLeft.similarJdo(jdoRight))
                        {
                            // The shared referenceMap is passed down, so cycle detection covers
                            // the whole comparison tree.
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, compareTimestamps, includeContainedObjects, referenceMap);
                            // Matched roles that show no differences are left out, so arrayCmp
                            // holds only real changes.
                            if (!r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
                            found = true;
                            break;                              
                        }
                    }
                }
                // Roles found only on the left are recorded with a null right side.
                if(!found)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = roles, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));                     
                }
            }
        }
        // This second pass only checks whether each right role has a similar left role. Matched
        // pairs were already compared in the first pass and are not compared again.
        if(right != null) 
        {
            for (Iterator j = right.iterator(); j.hasNext();)
            {
                jdoRight = (RoleJdo)j.next();
                boolean found = false;                      
                if(left != null) 
                {
                    for (Iterator i = left.iterator(); i.hasNext();)
                    {
                        jdoLeft = (RoleJdo)i.next();
                        if(jdoRight.similarJdo(jdoLeft))
                        {
                            found=true;
                            break;                              
                        }
                    }
                }
                // Roles found only on the right are recorded with a null left side.
                if(!found)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = roles, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));                       
                }
            }
        }
        }
        // "roles" is added only when at least one difference was found.
        if(!arrayCmp.isEmpty())
            curObj.addNestedResults("roles", arrayCmp);
		if(jdoGetmanagedSystemName_(this) != null || 
			SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj) != null)
		{
			if(jdoGetmanagedSystemName_(this) == null)
				curObj.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj)));
			else if(SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj) == null)
				curObj.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if(!jdoGetmanagedSystemName_(this).equals(SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = managedSystemName");
				curObj.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj)));
			}
		}	
		if(jdoGetbidiFlag_(this) != null || 
			SqlServerUserJdo.jdoGetbidiFlag_(rightObj) != null)
		{
			if(jdoGetbidiFlag_(this) == null)
				curObj.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetbidiFlag_(rightObj)));
			else if(SqlServerUserJdo.jdoGetbidiFlag_(rightObj) == null)
				curObj.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if(!jdoGetbidiFlag_(this).equals(SqlServerUserJdo.jdoGetbidiFlag_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = bidiFlag");
				curObj.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), SqlServerUserJdo.jdoGetbidiFlag_(rightObj)));
			}
		}	
		if(jdoGetlastModifiedBy_(this) != null || 
			SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj) != null)
		{
			if(jdoGetlastModifiedBy_(this) == null)
				curObj.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj)));
			else if(SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj) == null)
				curObj.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if(!jdoGetlastModifiedBy_(this).equals(SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = lastModifiedBy");
				curObj.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj)));
			}
		}	
		if(jdoGetdescription_(this) != null || 
			SqlServerUserJdo.jdoGetdescription_(rightObj) != null)
		{
			if(jdoGetdescription_(this) == null)
				curObj.addNestedResults("description", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetdescription_(rightObj)));
			else if(SqlServerUserJdo.jdoGetdescription_(rightObj) == null)
				curObj.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if(!jdoGetdescription_(this).equals(SqlServerUserJdo.jdoGetdescription_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = description");
				curObj.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), SqlServerUserJdo.jdoGetdescription_(rightObj)));
			}
		}	
		if(jdoGetcmdbSource_(this) != null || 
			SqlServerUserJdo.jdoGetcmdbSource_(rightObj) != null)
		{
			if(jdoGetcmdbSource_(this) == null)
				curObj.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetcmdbSource_(rightObj)));
			else if(SqlServerUserJdo.jdoGetcmdbSource_(rightObj) == null)
				curObj.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if(!jdoGetcmdbSource_(this).equals(SqlServerUserJdo.jdoGetcmdbSource_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = cmdbSource");
				curObj.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), SqlServerUserJdo.jdoGetcmdbSource_(rightObj)));
			}
		}	
		if(jdoGetcreatedBy_(this) != null || 
			SqlServerUserJdo.jdoGetcreatedBy_(rightObj) != null)
		{
			if(jdoGetcreatedBy_(this) == null)
				curObj.addNestedResults("createdBy", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetcreatedBy_(rightObj)));
			else if(SqlServerUserJdo.jdoGetcreatedBy_(rightObj) == null)
				curObj.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if(!jdoGetcreatedBy_(this).equals(SqlServerUserJdo.jdoGetcreatedBy_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = createdBy");
				curObj.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), SqlServerUserJdo.jdoGetcreatedBy_(rightObj)));
			}
		}	
		if(jdoGetguid_(this) != null || 
			SqlServerUserJdo.jdoGetguid_(rightObj) != null)
		{
			if(jdoGetguid_(this) == null)
				curObj.addNestedResults("guid", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetguid_(rightObj)));
			else if(SqlServerUserJdo.jdoGetguid_(rightObj) == null)
				curObj.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if(!jdoGetguid_(this).equals(SqlServerUserJdo.jdoGetguid_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = guid");
				curObj.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), SqlServerUserJdo.jdoGetguid_(rightObj)));
			}
		}	
		if(jdoGetadminState_(this) != null || 
			SqlServerUserJdo.jdoGetadminState_(rightObj) != null)
		{
			if(jdoGetadminState_(this) == null)
				curObj.addNestedResults("adminState", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetadminState_(rightObj)));
			else if(SqlServerUserJdo.jdoGetadminState_(rightObj) == null)
				curObj.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if(!jdoGetadminState_(this).equals(SqlServerUserJdo.jdoGetadminState_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = adminState");
				curObj.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), SqlServerUserJdo.jdoGetadminState_(rightObj)));
			}
		}	
		if(jdoGetsourceToken_(this) != null || 
			SqlServerUserJdo.jdoGetsourceToken_(rightObj) != null)
		{
			if(jdoGetsourceToken_(this) == null)
				curObj.addNestedResults("sourceToken", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetsourceToken_(rightObj)));
			else if(SqlServerUserJdo.jdoGetsourceToken_(rightObj) == null)
				curObj.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if(!jdoGetsourceToken_(this).equals(SqlServerUserJdo.jdoGetsourceToken_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = sourceToken");
				curObj.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), SqlServerUserJdo.jdoGetsourceToken_(rightObj)));
			}
		}	
		if(jdoGetlabel_(this) != null || 
			SqlServerUserJdo.jdoGetlabel_(rightObj) != null)
		{
			if(jdoGetlabel_(this) == null)
				curObj.addNestedResults("label", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetlabel_(rightObj)));
			else if(SqlServerUserJdo.jdoGetlabel_(rightObj) == null)
				curObj.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if(!jdoGetlabel_(this).equals(SqlServerUserJdo.jdoGetlabel_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = label");
				curObj.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), SqlServerUserJdo.jdoGetlabel_(rightObj)));
			}
		}	
		if(jdoGetbidiFormat_(this) != null || 
			SqlServerUserJdo.jdoGetbidiFormat_(rightObj) != null)
		{
			if(jdoGetbidiFormat_(this) == null)
				curObj.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetbidiFormat_(rightObj)));
			else if(SqlServerUserJdo.jdoGetbidiFormat_(rightObj) == null)
				curObj.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if(!jdoGetbidiFormat_(this).equals(SqlServerUserJdo.jdoGetbidiFormat_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = bidiFormat");
				curObj.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), SqlServerUserJdo.jdoGetbidiFormat_(rightObj)));
			}
		}	
		// lastModifiedTime is compared whether or not compareTimestamps is set. In this class that
		// flag is only passed on to the role comparisons.
		if(jdoGetlastModifiedTime_(this) != null || 
			SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj) != null)
		{
			if(jdoGetlastModifiedTime_(this) == null)
				curObj.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj)));
			else if(SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj) == null)
				curObj.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if(!jdoGetlastModifiedTime_(this).equals(SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = lastModifiedTime");
				curObj.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj)));
			}
		}	
		// curObj is returned with no nested results when no differences were found.
		return curObj;        

	}
}

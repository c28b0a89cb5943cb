package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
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
 * Persistent form of SqlServerConfig. copyJdo pushes this object's set fields onto another
 * instance, and compareJdo reports field-by-field differences against another instance.
 */
public class SqlServerConfigJdo extends BaseJdo implements PersistenceCapable, SqlServerConfig
{
	static private Logger log_;
	
	/**
	 * Only fields that are non-null here are written to copyToJdo, so a null field leaves the
	 * target's existing value in place rather than clearing it. A target of another type is only
	 * logged and left untouched, and nothing is thrown to the caller.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
	    if (!(copyToJdo instanceof SqlServerConfigJdo))
	    {
	        // error
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    }
	    else
	    {
	        SqlServerConfigJdo jdo = (SqlServerConfigJdo)copyToJdo;
	        try
	        {
                // The parent is not assigned as is. It goes through updateMap.checkForMorphTarget,
                // so the copy points at whatever object the update map substitutes for this
                // parent. The result is cast to SqlServerJdo, and a failing cast lands in the
                // catch below.
                if (jdoGetparentSqlServerConfig_(this) != null)
                    jdoSetparentSqlServerConfig_(jdo,
                            (SqlServerJdo)updateMap.checkForMorphTarget(jdoGetparentSqlServerConfig_((SqlServerConfigJdo)this)));
                if (jdoGetconfigId_(this) != null)
                    jdoSetconfigId_(jdo, jdoGetconfigId_((SqlServerConfigJdo)this));
                if (jdoGetisAdvanced_(this) != null)
                    jdoSetisAdvanced_(jdo, jdoGetisAdvanced_((SqlServerConfigJdo)this));
                if (jdoGetisDynamic_(this) != null)
                    jdoSetisDynamic_(jdo, jdoGetisDynamic_((SqlServerConfigJdo)this));
                if (jdoGetvalue_(this) != null)
                    jdoSetvalue_(jdo, jdoGetvalue_((SqlServerConfigJdo)this));
                // The roles collection is handed to the target through the setter, and no
                // per-element copy is made here.
                if (jdoGetroles_(this) != null)
                    jdoSetroles_(jdo, jdoGetroles_((SqlServerConfigJdo)this));
                if (jdoGetmanagedSystemName_(this) != null)
                    jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_((SqlServerConfigJdo)this));
                if (jdoGetobjectType_(this) != null)
                    jdoSetobjectType_(jdo, jdoGetobjectType_((SqlServerConfigJdo)this));
                if (jdoGetdisplayName_(this) != null)
                    jdoSetdisplayName_(jdo, jdoGetdisplayName_((SqlServerConfigJdo)this));
                if (jdoGetextendedAttributes_(this) != null)
                    jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_((SqlServerConfigJdo)this));
                if (jdoGetbidiFlag_(this) != null)
                    jdoSetbidiFlag_(jdo, jdoGetbidiFlag_((SqlServerConfigJdo)this));
                if (jdoGetlastModifiedBy_(this) != null)
                    jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_((SqlServerConfigJdo)this));
                if (jdoGetdescription_(this) != null)
                    jdoSetdescription_(jdo, jdoGetdescription_((SqlServerConfigJdo)this));
                if (jdoGetcmdbSource_(this) != null)
                    jdoSetcmdbSource_(jdo, jdoGetcmdbSource_((SqlServerConfigJdo)this));
                if (jdoGetcreatedBy_(this) != null)
                    jdoSetcreatedBy_(jdo, jdoGetcreatedBy_((SqlServerConfigJdo)this));
                if (jdoGetguid_(this) != null)
                    jdoSetguid_(jdo, jdoGetguid_((SqlServerConfigJdo)this));
                if (jdoGetCDMSource_(this) != null)
                    jdoSetCDMSource_(jdo, jdoGetCDMSource_((SqlServerConfigJdo)this));
                if (jdoGetadminState_(this) != null)
                    jdoSetadminState_(jdo, jdoGetadminState_((SqlServerConfigJdo)this));
                if (jdoGetsourceToken_(this) != null)
                    jdoSetsourceToken_(jdo, jdoGetsourceToken_((SqlServerConfigJdo)this));
                if (jdoGetcontextIp_(this) != null)
                    jdoSetcontextIp_(jdo, jdoGetcontextIp_((SqlServerConfigJdo)this));
                if (jdoGetlabel_(this) != null)
                    jdoSetlabel_(jdo, jdoGetlabel_((SqlServerConfigJdo)this));
                if (jdoGetbidiFormat_(this) != null)
                    jdoSetbidiFormat_(jdo, jdoGetbidiFormat_((SqlServerConfigJdo)this));
                if (jdoGetlastModifiedTime_(this) != null)
                    jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_((SqlServerConfigJdo)this));
            }
	        catch (Exception e)
	        {
				// Fields are set one after another, so any set before the failure stay on the
				// target. The copy can end up partial while the caller sees no exception.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
	        }
	    }
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	}

	/**
	 * Restores this object by undeleting it.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
    	// Only this object is undeleted. Its roles and parent are not touched here.
    	undelete();
	}
    
	/**
	 * Top-level entry point. A fresh pair map starts cycle tracking for this comparison tree.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
	    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
    
    /**
     * refMap records every (this, o) pair already visited. A pair seen again, for example through
     * a role that leads back to this config, returns a new empty result instead of recursing. This
     * ends cycles, and each pair's differences are collected only once, on the results object
     * stored for it.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);  // Already made comparison or comparing

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair is registered before any field or role is compared, so a re-entrant call for
        // the same pair during the roles comparison below already sees it.
        refMap.put(this, o, results);

	    SqlServerConfigJdo obj;
	    try
	    {
	        // When o is of another type, the cast throws and the result goes back with no nested
	        // differences.
	        obj = (SqlServerConfigJdo)o;
	    }
	    catch (Exception e)
	    {
	        return results;
	    }
	    
	    // Every scalar field follows the same rule. Both null means no entry, one side null
	    // records that side as null, and both set records only when equals() is false. For
	    // example, configId 3 against null records (3, null), and 3 against 3 records nothing.
	    // Only the unequal-values case writes a debug line. Parent, objectType, displayName,
	    // extendedAttributes, CDMSource and contextIp are copied by copyJdo but take no part here.
	    if (jdoGetconfigId_(this) != null || jdoGetconfigId_(obj) != null)
	    {
	    	if (jdoGetconfigId_(this) == null)
	    		results.addNestedResults("configId", new PrimitiveCompareResults(null, jdoGetconfigId_(obj)));
	    	else if (jdoGetconfigId_(obj) == null)
	    		results.addNestedResults("configId", new PrimitiveCompareResults(jdoGetconfigId_(this), null));
	    	else if (!jdoGetconfigId_(this).equals(jdoGetconfigId_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = configId");
	    		results.addNestedResults("configId", new PrimitiveCompareResults(jdoGetconfigId_(this), jdoGetconfigId_(obj)));
	    	}
	    }
	    
	    if (jdoGetisAdvanced_(this) != null || jdoGetisAdvanced_(obj) != null)
	    {
	    	if (jdoGetisAdvanced_(this) == null)
	    		results.addNestedResults("isAdvanced", new PrimitiveCompareResults(null, jdoGetisAdvanced_(obj)));
	    	else if (jdoGetisAdvanced_(obj) == null)
	    		results.addNestedResults("isAdvanced", new PrimitiveCompareResults(jdoGetisAdvanced_(this), null));
	    	else if (!jdoGetisAdvanced_(this).equals(jdoGetisAdvanced_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isAdvanced");
	    		results.addNestedResults("isAdvanced", new PrimitiveCompareResults(jdoGetisAdvanced_(this), jdoGetisAdvanced_(obj)));
	    	}
	    }
	    
	    if (jdoGetisDynamic_(this) != null || jdoGetisDynamic_(obj) != null)
	    {
	    	if (jdoGetisDynamic_(this) == null)
	    		results.addNestedResults("isDynamic", new PrimitiveCompareResults(null, jdoGetisDynamic_(obj)));
	    	else if (jdoGetisDynamic_(obj) == null)
	    		results.addNestedResults("isDynamic", new PrimitiveCompareResults(jdoGetisDynamic_(this), null));
	    	else if (!jdoGetisDynamic_(this).equals(jdoGetisDynamic_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isDynamic");
	    		results.addNestedResults("isDynamic", new PrimitiveCompareResults(jdoGetisDynamic_(this), jdoGetisDynamic_(obj)));
	    	}
	    }
	    
	    if (jdoGetvalue_(this) != null || jdoGetvalue_(obj) != null)
	    {
	    	if (jdoGetvalue_(this) == null)
	    		results.addNestedResults("value", new PrimitiveCompareResults(null, jdoGetvalue_(obj)));
	    	else if (jdoGetvalue_(obj) == null)
	    		results.addNestedResults("value", new PrimitiveCompareResults(jdoGetvalue_(this), null));
	    	else if (!jdoGetvalue_(this).equals(jdoGetvalue_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = value");
	    		results.addNestedResults("value", new PrimitiveCompareResults(jdoGetvalue_(this), jdoGetvalue_(obj)));
	    	}
	    }
	    
	    // Compare arrays
		RoleJdo jdoLeft = null;
		RoleJdo jdoRight = null;
		
		// Role differences are gathered into one array result and attached under "roles" only if
		// anything was found.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetroles_(this);
		Collection right = jdoGetroles_(obj);
		boolean matchFound = false;
		
		// A null collection and an empty one are treated the same. When both sides have no roles,
		// the whole block is skipped.
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
		{
			if (left != null)
			{
				// First pass. Each left role is paired with the first right role that similarJdo
				// accepts. Matching is not one-to-one, so left {A, A2} against right {A} can pair
				// both with A when both are similar to it, and neither is reported as left-only.
				Iterator i1 = left.iterator();
				while (i1.hasNext())
				{
					jdoLeft = (RoleJdo)i1.next();
					// The flag is reset per left role, so one role's match cannot hide a miss on
					// the next.
					matchFound = false; // set to false
					if (right != null)
					{
						Iterator i2 = right.iterator();
						while (i2.hasNext())
						{
							jdoRight = (RoleJdo)i2.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
    							// The deep comparison shares refMap with this call, so a role that
    							// refers back to this config does not loop. Only matched pairs
    							// that actually differ are recorded.
    							ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
    							if (!r.isEmpty())
    								arrayCmp.addNestedResultsMatch(r);
 								matchFound = true;
								break;
							}
						}
					}
	
					if (!matchFound)
					{
       					// "left missing" marks a role present on the left with no similar role on
       					// the right. It is recorded with null on the right side.
       					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = roles, left missing");
       					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
		
			// Second pass. This only checks that each right role has a similar left role. Matched
			// pairs were already deep-compared in the first pass, so they are not compared again
			// here.
			if (right != null)
			{
				Iterator i1 = right.iterator();
				while (i1.hasNext())
				{
					jdoRight = (RoleJdo)i1.next();
					matchFound = false; // set to false
					if (left != null)
					{
						Iterator i2 = left.iterator();
						while (i2.hasNext())
						{
							jdoLeft = (RoleJdo)i2.next();
	
							// The receiver is reversed from the first pass
							// (right.similarJdo(left)). If similarJdo is not symmetric, the two
							// passes can disagree about whether a pair matches.
							if (jdoRight.similarJdo(jdoLeft))
							{
								matchFound = true;
								break;
							}
						}
					}
	
					if (!matchFound)
					{
       					// "right missing" marks a role present only on the right. It is recorded
       					// with null on the left side.
       					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = roles, right missing");
       					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		
		// No "roles" entry is added when every role matched without nested differences.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("roles", arrayCmp);
		
		// End compare arrays
	    
	    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)
	    {
	    	if (jdoGetmanagedSystemName_(this) == null)
	    		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
	    	else if (jdoGetmanagedSystemName_(obj) == null)
	    		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
	    	else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = managedSystemName");
	    		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
	    	}
	    }
	    
	    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)
	    {
	    	if (jdoGetbidiFlag_(this) == null)
	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
	    	else if (jdoGetbidiFlag_(obj) == null)
	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
	    	else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFlag");
	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
	    	}
	    }
	    
	    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)
	    {
	    	if (jdoGetlastModifiedBy_(this) == null)
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
	    	else if (jdoGetlastModifiedBy_(obj) == null)
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
	    	else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedBy");
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
	    	}
	    }
	    
	    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)
	    {
	    	if (jdoGetdescription_(this) == null)
	    		results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
	    	else if (jdoGetdescription_(obj) == null)
	    		results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
	    	else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = description");
	    		results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
	    	}
	    }
	    
	    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)
	    {
	    	if (jdoGetcmdbSource_(this) == null)
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
	    	else if (jdoGetcmdbSource_(obj) == null)
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
	    	else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = cmdbSource");
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
	    	}
	    }
	    
	    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)
	    {
	    	if (jdoGetcreatedBy_(this) == null)
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
	    	else if (jdoGetcreatedBy_(obj) == null)
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
	    	else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = createdBy");
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
	    	}
	    }
	    
	    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null)
	    {
	    	if (jdoGetguid_(this) == null)
	    		results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
	    	else if (jdoGetguid_(obj) == null)
	    		results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
	    	else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = guid");
	    		results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
	    	}
	    }
	    
	    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)
	    {
	    	if (jdoGetadminState_(this) == null)
	    		results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
	    	else if (jdoGetadminState_(obj) == null)
	    		results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
	    	else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = adminState");
	    		results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
	    	}
	    }
	    
	    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)
	    {
	    	if (jdoGetsourceToken_(this) == null)
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
	    	else if (jdoGetsourceToken_(obj) == null)
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
	    	else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = sourceToken");
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
	    	}
	    }
	    
	    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)
	    {
	    	if (jdoGetlabel_(this) == null)
	    		results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
	    	else if (jdoGetlabel_(obj) == null)
	    		results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
	    	else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = label");
	    		results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
	    	}
	    }
	    
	    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)
	    {
	    	if (jdoGetbidiFormat_(this) == null)
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
	    	else if (jdoGetbidiFormat_(obj) == null)
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
	    	else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFormat");
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
	    	}
	    }
	    
	    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)
	    {
	    	if (jdoGetlastModifiedTime_(this) == null)
	    		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
	    	else if (jdoGetlastModifiedTime_(obj) == null)
	    		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
	    	else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedTime");
	    		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
	    	}
	    }
	    
	    // An empty result means no compared field and no role differed, or that o could not be
	    // cast.
	    return results;
	}
}

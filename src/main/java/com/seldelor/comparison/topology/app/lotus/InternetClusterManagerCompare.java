/*
 * Compares two InternetClusterManager model objects property by property and records each
 * difference as a named nested entry in an ObjectCompareResults. Each instance wraps one model
 * object, set through a constructor or setOriginalObject, and every method reads it back through
 * getOriginalObject with a cast to InternetClusterManager. similarObject decides whether two
 * wrappers describe the same item by matching managedSystemName alone. compareObject walks a fixed
 * sequence of properties and adds an entry only where the two sides differ. A TwoDimensionalMap
 * carried through one comparison records each pair already visited, and a pair found there again
 * gets a results object with no entries added.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.InternetClusterManager;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps a single InternetClusterManager and exposes it through the overridden ICompare accessors,
 * so callers can hold it as an ICompare and pass other ICompare instances to compareObject.
 */
public class InternetClusterManagerCompare extends ICompare 
{
    /**
     * Shared by all instances: failures while reading a property are logged at error level with
     * the exception, and each property found to differ is logged at debug level.
     */
    private static Logger logger = LogFactory.getLogger(InternetClusterManagerCompare.class);

    /**
     * The wrapped object, still null after the no-argument constructor until setOriginalObject
     * runs; if it is null when compareObject runs, each property block throws when it calls a
     * method on it, logs the error and adds no entry.
     */
    private InternetClusterManager originalObject = null;

    /**
     * Wraps o as given; no null check is made here, so a null o behaves like the no-argument
     * constructor.
     */
    public InternetClusterManagerCompare(InternetClusterManager o)
    {
        originalObject = o;
    }
    /**
     * Leaves the wrapped object null, so setOriginalObject has to be called before similarObject
     * or compareObject give meaningful results.
     */
    public InternetClusterManagerCompare()
    {
    }

    /**
     * The cast throws a ClassCastException if o is some other kind of ModelObject, so only an
     * InternetClusterManager (or null) can be stored.
     */
    @Override
    public void setOriginalObject(ModelObject o)
    {
        originalObject = (InternetClusterManager) o;
    }

    /**
     * Returns the wrapped object typed only as ModelObject, which is why each read in the methods
     * below casts it back to InternetClusterManager before calling its has and get methods.
     */
    @Override
    public ModelObject getOriginalObject()
    {
        return (originalObject);
    }

    /**
     * Returns true only when both wrapped objects report managedSystemName as set and the two
     * names are equal by equals; no other property takes part. For example, names A and A give
     * true, A and B give false, and an unset name on either side gives false. A null argument
     * gives false at once.
     */
    public boolean similarObject(InternetClusterManagerCompare obj)
    {
        if(obj==null)
            return(false);

        boolean notSimilar = false;

        notSimilar = false;

	// Check if we are really looking at the same property
        if(!notSimilar) 
	{
	    // Any exception while reading either side, such as a null wrapped object, is logged and
	    // counted as not similar, so this method returns false rather than throwing.
	    try
	    {
		// Get value from original object
      	        Object lv = null;
	        // The getter is read only when the has-flag is set, so an unset name leaves lv null
	        // and lands in the not-similar branch below, even if the other side also has no name.
	        if(((InternetClusterManager)getOriginalObject()).hasManagedSystemName())
		    lv = ((InternetClusterManager)getOriginalObject()).getManagedSystemName();
		
		// Get value from comparison object
      	        Object rv = null;
	        if(((InternetClusterManager)obj.getOriginalObject()).hasManagedSystemName())
		    rv = ((InternetClusterManager)obj.getOriginalObject()).getManagedSystemName();

		// Special case for getting the value of the key property from both objects. 
		// If the key property is not set *for either object*, the objects are not 
		// similar and a predecessor/successor relationship cannot be inferred by 
		// comparing these objects.
		if(lv==null || rv==null)
                    notSimilar = true;
                else if(!lv.equals(rv))
                    notSimilar = true;
	    } 
            catch(Exception e)
            { 
                // The full exception goes to the error log; the only effect on the caller is the
                // false result.
                logger.error(e.toString(),e); 
                notSimilar = true;
            }
        }

        if(!notSimilar)
            return(true);
        else
            return(false);
    }

    /**
     * Starts a fresh comparison with a new, empty TwoDimensionalMap, so no pair counts as visited
     * yet, then hands the work to the four-argument form.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return(compareObject(o, includeDynamic, includeDeep, refMap));
    }
    
    /**
     * Builds the differences between this wrapper's object and o's object. For each property an
     * entry is added only when exactly one side has a value, or both have values that differ;
     * properties that match or are unset on both sides add nothing. Each property sits in its own
     * try block, so an exception while reading one property is logged and the remaining properties
     * are still compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Check to see if this pair has already been compared
        if(refMap.get(this, o)!=null)
        {
            // A pair already present in refMap gets a new results object with no nested entries
            // added, so a pair reached a second time within the same comparison is not compared
            // again.
            ObjectCompareResults tempResults = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
                
            return(tempResults);
        }

        // Create an empty results object
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

        // Add instance into refMap for use when looking for repeated comparisons
        refMap.put(this, o, results);

        // The pair is registered in refMap before this cast, so if o is not an
        // InternetClusterManagerCompare the registered results object, still with no entries, is
        // returned here and a later visit of the same pair also stops at the refMap check.
        InternetClusterManagerCompare obj;
        try 
        {
            obj = (InternetClusterManagerCompare) o;
        }
        catch(Exception ex)  
        {
            return(results);
        }
        // Check getConfigurationFrom
        try 
        {
            // Object-valued properties share one pattern: each side's getter is read only when its
            // has-flag is set, otherwise that side stays null, and then a null on one side or an
            // equals mismatch produces a PrimitiveCompareResults entry keyed by the property name.
            Object lv = null;
            Object rv = null;
          
            if(((InternetClusterManager)getOriginalObject()).hasGetConfigurationFrom())
                lv = ((InternetClusterManager)getOriginalObject()).getGetConfigurationFrom();
          
            if(((InternetClusterManager)obj.getOriginalObject()).hasGetConfigurationFrom())
                rv = ((InternetClusterManager)obj.getOriginalObject()).getGetConfigurationFrom();
          
            // Worked cases: left unset and right X gives an entry (null, X); left X and right
            // unset gives (X, null); X against X gives nothing; X against Y gives (X, Y). Only the
            // last case is also logged at debug level.
            if(lv!=null || rv!=null)
            {
                if(lv==null) 
                {
                    results.addNestedResults("getConfigurationFrom", new PrimitiveCompareResults(null, rv));
                }
                else if(rv==null) 
                {
                    results.addNestedResults("getConfigurationFrom", new PrimitiveCompareResults(lv, null));
                }
                else if(!lv.equals(rv)) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = getConfigurationFrom");
                    results.addNestedResults("getConfigurationFrom", new PrimitiveCompareResults(lv, rv));
                }
            }
        }
        catch(Exception e)
        { 
          // A failure while reading this property is logged and only its check is abandoned; the
          // next property is still compared.
          logger.error(e.toString(), e); 
        }
        // Check TCPPortStatus
        try
        {
            // For these properties only the has-flags are held at first. A getter is called only
            // for a side that reports the value as present.
            boolean lv = ((InternetClusterManager)getOriginalObject()).hasTCPPortStatus();
            boolean rv = ((InternetClusterManager)obj.getOriginalObject()).hasTCPPortStatus();
            // Both flags false means the property is unset on both sides, so nothing is recorded
            // and no getter is called.
            if(lv || rv)
            {
                // The branches cover the three remaining flag combinations: only the right set,
                // only the left set, and both set.
                if(!lv && rv)
                {
                    // When only one side has the value, the entry holds that side's value against
                    // null.
                    results.addNestedResults("TCPPortStatus", new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getTCPPortStatus()));
                }
                else if(lv && !rv)
                {
                    results.addNestedResults("TCPPortStatus", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getTCPPortStatus(), null));
                }
                else
                {
                    // With both flags set, the getters are read again and compared with the !=
                    // operator; an entry holding both values is added only when they differ.
                    if(((InternetClusterManager)getOriginalObject()).getTCPPortStatus() != ((InternetClusterManager)obj.getOriginalObject()).getTCPPortStatus())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = TCPPortStatus");
                        results.addNestedResults("TCPPortStatus", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getTCPPortStatus(), ((InternetClusterManager)obj.getOriginalObject()).getTCPPortStatus()));
                    }
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check clusterName
        try 
        {
            // Same has-flag-guarded pattern as getConfigurationFrom: an unset cluster name on one
            // side is recorded against the other side's name, and an unset name on both sides adds
            // nothing.
            Object lv = null;
            Object rv = null;
          
            if(((InternetClusterManager)getOriginalObject()).hasClusterName())
                lv = ((InternetClusterManager)getOriginalObject()).getClusterName();
          
            if(((InternetClusterManager)obj.getOriginalObject()).hasClusterName())
                rv = ((InternetClusterManager)obj.getOriginalObject()).getClusterName();
          
            if(lv!=null || rv!=null)
            {
                if(lv==null) 
                {
                    results.addNestedResults("clusterName", new PrimitiveCompareResults(null, rv));
                }
                else if(rv==null) 
                {
                    results.addNestedResults("clusterName", new PrimitiveCompareResults(lv, null));
                }
                else if(!lv.equals(rv)) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = clusterName");
                    results.addNestedResults("clusterName", new PrimitiveCompareResults(lv, rv));
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check TCPPort
        try
        {
            // Same flag-first pattern as TCPPortStatus: the getters are called only for a side
            // whose has-flag is set.
            boolean lv = ((InternetClusterManager)getOriginalObject()).hasTCPPort();
            boolean rv = ((InternetClusterManager)obj.getOriginalObject()).hasTCPPort();
            if(lv || rv)
            {
                if(!lv && rv)
                {
                    results.addNestedResults("TCPPort", new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getTCPPort()));
                }
                else if(lv && !rv)
                {
                    results.addNestedResults("TCPPort", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getTCPPort(), null));
                }
                else
                {
                    // Example: ports 80 and 8080 add the entry (80, 8080) with a debug log, while
                    // 80 and 80 add nothing.
                    if(((InternetClusterManager)getOriginalObject()).getTCPPort() != ((InternetClusterManager)obj.getOriginalObject()).getTCPPort())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = TCPPort");
                        results.addNestedResults("TCPPort", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getTCPPort(), ((InternetClusterManager)obj.getOriginalObject()).getTCPPort()));
                    }
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check ICMSSLKeyFile
        try 
        {
            // Same has-flag-guarded pattern as the other object-valued properties, keyed as
            // ICMSSLKeyFile.
            Object lv = null;
            Object rv = null;
          
            if(((InternetClusterManager)getOriginalObject()).hasICMSSLKeyFile())
                lv = ((InternetClusterManager)getOriginalObject()).getICMSSLKeyFile();
          
            if(((InternetClusterManager)obj.getOriginalObject()).hasICMSSLKeyFile())
                rv = ((InternetClusterManager)obj.getOriginalObject()).getICMSSLKeyFile();
          
            if(lv!=null || rv!=null)
            {
                if(lv==null) 
                {
                    results.addNestedResults("ICMSSLKeyFile", new PrimitiveCompareResults(null, rv));
                }
                else if(rv==null) 
                {
                    results.addNestedResults("ICMSSLKeyFile", new PrimitiveCompareResults(lv, null));
                }
                else if(!lv.equals(rv)) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = ICMSSLKeyFile");
                    results.addNestedResults("ICMSSLKeyFile", new PrimitiveCompareResults(lv, rv));
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check SSLPortStatus
        try
        {
            // Same flag-first pattern as TCPPortStatus, keyed as SSLPortStatus.
            boolean lv = ((InternetClusterManager)getOriginalObject()).hasSSLPortStatus();
            boolean rv = ((InternetClusterManager)obj.getOriginalObject()).hasSSLPortStatus();
            if(lv || rv)
            {
                if(!lv && rv)
                {
                    results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getSSLPortStatus()));
                }
                else if(lv && !rv)
                {
                    results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getSSLPortStatus(), null));
                }
                else
                {
                    if(((InternetClusterManager)getOriginalObject()).getSSLPortStatus() != ((InternetClusterManager)obj.getOriginalObject()).getSSLPortStatus())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = SSLPortStatus");
                        results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getSSLPortStatus(), ((InternetClusterManager)obj.getOriginalObject()).getSSLPortStatus()));
                    }
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check SSLPortNumber
        try
        {
            // Same flag-first pattern, keyed as SSLPortNumber; with both flags set an entry is
            // added only when the two numbers differ by !=.
            boolean lv = ((InternetClusterManager)getOriginalObject()).hasSSLPortNumber();
            boolean rv = ((InternetClusterManager)obj.getOriginalObject()).hasSSLPortNumber();
            if(lv || rv)
            {
                if(!lv && rv)
                {
                    results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getSSLPortNumber()));
                }
                else if(lv && !rv)
                {
                    results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getSSLPortNumber(), null));
                }
                else
                {
                    if(((InternetClusterManager)getOriginalObject()).getSSLPortNumber() != ((InternetClusterManager)obj.getOriginalObject()).getSSLPortNumber())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = SSLPortNumber");
                        results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getSSLPortNumber(), ((InternetClusterManager)obj.getOriginalObject()).getSSLPortNumber()));
                    }
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check allowUsersToBrowseDatabasesOverHTTP
        try
        {
            // Same flag-first pattern; both flags set with equal values by != add nothing, and an
            // unset value on one side is recorded against null.
            boolean lv = ((InternetClusterManager)getOriginalObject()).hasAllowUsersToBrowseDatabasesOverHTTP();
            boolean rv = ((InternetClusterManager)obj.getOriginalObject()).hasAllowUsersToBrowseDatabasesOverHTTP();
            if(lv || rv)
            {
                if(!lv && rv)
                {
                    results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP", new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP()));
                }
                else if(lv && !rv)
                {
                    results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP(), null));
                }
                else
                {
                    if(((InternetClusterManager)getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP() != ((InternetClusterManager)obj.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = allowUsersToBrowseDatabasesOverHTTP");
                        results.addNestedResults("allowUsersToBrowseDatabasesOverHTTP", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP(), ((InternetClusterManager)obj.getOriginalObject()).getAllowUsersToBrowseDatabasesOverHTTP()));
                    }
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check ICMNotesPort
        try
        {
            // Same flag-first pattern as the other port properties, keyed as ICMNotesPort.
            boolean lv = ((InternetClusterManager)getOriginalObject()).hasICMNotesPort();
            boolean rv = ((InternetClusterManager)obj.getOriginalObject()).hasICMNotesPort();
            if(lv || rv)
            {
                if(!lv && rv)
                {
                    results.addNestedResults("ICMNotesPort", new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getICMNotesPort()));
                }
                else if(lv && !rv)
                {
                    results.addNestedResults("ICMNotesPort", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getICMNotesPort(), null));
                }
                else
                {
                    if(((InternetClusterManager)getOriginalObject()).getICMNotesPort() != ((InternetClusterManager)obj.getOriginalObject()).getICMNotesPort())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = ICMNotesPort");
                        results.addNestedResults("ICMNotesPort", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getICMNotesPort(), ((InternetClusterManager)obj.getOriginalObject()).getICMNotesPort()));
                    }
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check managedSystemName
        try 
        {
            // This is the one property similarObject uses to match objects, so a pair that passes
            // similarObject never gets an entry here; an entry here means the pair would not pass
            // that check.
            Object lv = null;
            Object rv = null;
          
            if(((InternetClusterManager)getOriginalObject()).hasManagedSystemName())
                lv = ((InternetClusterManager)getOriginalObject()).getManagedSystemName();
          
            if(((InternetClusterManager)obj.getOriginalObject()).hasManagedSystemName())
                rv = ((InternetClusterManager)obj.getOriginalObject()).getManagedSystemName();
          
            if(lv!=null || rv!=null)
            {
                if(lv==null) 
                {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, rv));
                }
                else if(rv==null) 
                {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(lv, null));
                }
                else if(!lv.equals(rv)) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(lv, rv));
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check createdBy
        try 
        {
            // Unlike most properties here, createdBy has no has-flag check: both getters are
            // always called, and a null return counts as unset on that side.
            Object lv = null;
            Object rv = null;
          
          lv = ((InternetClusterManager)getOriginalObject()).getCreatedBy();
          rv = ((InternetClusterManager)obj.getOriginalObject()).getCreatedBy();
          
          // This if without braces governs the whole if-else chain below, so when both values are
          // null nothing is recorded.
          if(lv!=null || rv!=null)
            if(lv==null) {
              results.addNestedResults("createdBy", new PrimitiveCompareResults(null, rv));
            }
            else if(rv==null) {
              results.addNestedResults("createdBy", new PrimitiveCompareResults(lv, null));
            }
            else if(!lv.equals(rv)) {
              logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = createdBy");
                
              results.addNestedResults("createdBy", new PrimitiveCompareResults(lv, rv));
            
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check bidiFormat
        try 
        {
            // Same has-flag-guarded pattern as getConfigurationFrom, keyed as bidiFormat.
            Object lv = null;
            Object rv = null;
          
            if(((InternetClusterManager)getOriginalObject()).hasBidiFormat())
                lv = ((InternetClusterManager)getOriginalObject()).getBidiFormat();
          
            if(((InternetClusterManager)obj.getOriginalObject()).hasBidiFormat())
                rv = ((InternetClusterManager)obj.getOriginalObject()).getBidiFormat();
          
            if(lv!=null || rv!=null)
            {
                if(lv==null) 
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rv));
                }
                else if(rv==null) 
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(lv, null));
                }
                else if(!lv.equals(rv)) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(lv, rv));
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check label
        try 
        {
            // Same has-flag-guarded pattern, keyed as label; values are compared with equals, not
            // by reference.
            Object lv = null;
            Object rv = null;
          
            if(((InternetClusterManager)getOriginalObject()).hasLabel())
                lv = ((InternetClusterManager)getOriginalObject()).getLabel();
          
            if(((InternetClusterManager)obj.getOriginalObject()).hasLabel())
                rv = ((InternetClusterManager)obj.getOriginalObject()).getLabel();
          
            if(lv!=null || rv!=null)
            {
                if(lv==null) 
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, rv));
                }
                else if(rv==null) 
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(lv, null));
                }
                else if(!lv.equals(rv)) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(lv, rv));
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check bidiFlag
        try
        {
            // Same flag-first pattern as TCPPortStatus, keyed as bidiFlag.
            boolean lv = ((InternetClusterManager)getOriginalObject()).hasBidiFlag();
            boolean rv = ((InternetClusterManager)obj.getOriginalObject()).hasBidiFlag();
            if(lv || rv)
            {
                if(!lv && rv)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getBidiFlag()));
                }
                else if(lv && !rv)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getBidiFlag(), null));
                }
                else
                {
                    if(((InternetClusterManager)getOriginalObject()).getBidiFlag() != ((InternetClusterManager)obj.getOriginalObject()).getBidiFlag())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getBidiFlag(), ((InternetClusterManager)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check description
        try 
        {
            // Same has-flag-guarded pattern, keyed as description.
            Object lv = null;
            Object rv = null;
          
            if(((InternetClusterManager)getOriginalObject()).hasDescription())
                lv = ((InternetClusterManager)getOriginalObject()).getDescription();
          
            if(((InternetClusterManager)obj.getOriginalObject()).hasDescription())
                rv = ((InternetClusterManager)obj.getOriginalObject()).getDescription();
          
            if(lv!=null || rv!=null)
            {
                if(lv==null) 
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, rv));
                }
                else if(rv==null) 
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(lv, null));
                }
                else if(!lv.equals(rv)) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(lv, rv));
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check adminState
        try
        {
            // Same flag-first pattern, keyed as adminState; with both sides set an entry is added
            // only when the states differ by !=.
            boolean lv = ((InternetClusterManager)getOriginalObject()).hasAdminState();
            boolean rv = ((InternetClusterManager)obj.getOriginalObject()).hasAdminState();
            if(lv || rv)
            {
                if(!lv && rv)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((InternetClusterManager)obj.getOriginalObject()).getAdminState()));
                }
                else if(lv && !rv)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getAdminState(), null));
                }
                else
                {
                    if(((InternetClusterManager)getOriginalObject()).getAdminState() != ((InternetClusterManager)obj.getOriginalObject()).getAdminState())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((InternetClusterManager)getOriginalObject()).getAdminState(), ((InternetClusterManager)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        // Check sourceToken
        try 
        {
            // Same has-flag-guarded pattern as the other object-valued properties, with the
            // braceless outer if covering the whole chain as in createdBy.
            Object lv = null;
            Object rv = null;
          
          if(((InternetClusterManager)getOriginalObject()).hasSourceToken())
            lv = ((InternetClusterManager)getOriginalObject()).getSourceToken();
          
          if(((InternetClusterManager)obj.getOriginalObject()).hasSourceToken())
            rv = ((InternetClusterManager)obj.getOriginalObject()).getSourceToken();
          
          if(lv!=null || rv!=null)
            if(lv==null) {
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rv));
            }
            else if(rv==null) {
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(lv, null));
            }
            else if(!lv.equals(rv)) {
              logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = sourceToken");
                
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(lv, rv));
            
            }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        
        // Check lastModifiedBy
        try 
        {
            // Like createdBy, both getters are always called with no has-flag check, and a null
            // return counts as unset on that side.
            Object lv = null;
            Object rv = null;
          
            lv = ((InternetClusterManager)getOriginalObject()).getLastModifiedBy();
            rv = ((InternetClusterManager)obj.getOriginalObject()).getLastModifiedBy();
          
            if(lv!=null || rv!=null)
                if(lv==null) 
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rv));
                }
                else if(rv==null) 
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lv, null));
                }
                else if(!lv.equals(rv)) 
                {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.InternetClusterManagerCompare - Diff = lastModifiedBy");
                
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lv, rv));
                
                }
        }
        catch(Exception e)
        { 
          logger.error(e.toString(), e); 
        }
        
        // results holds one nested entry for each property found to differ; with no entries, every
        // property either matched or failed to read and was logged.
        return(results);
    }
}

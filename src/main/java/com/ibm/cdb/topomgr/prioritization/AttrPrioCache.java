package com.ibm.cdb.topomgr.prioritization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import com.seldelor.topomgr.standardization.StandardizerMetaDataHelper;

/**
 * This implementation caches the attribute prioritization rules read from the 
 * database to avoid frequent database calls.
 *
 */
public class AttrPrioCache
{
	//Instance information for the singleton pattern.
    private static AttrPrioCache me = null;
    
    // Logger for this class
    private static Logger traceLogger = LogFactory.getLogger(AttrPrioCache.class);
    
    private boolean dataIsCached = true;
	
	//HashMap for prioritization rule cache
    private HashMap attrPrioDefCache = new HashMap();
    // HashMap of managed system guid strings to data source entries.
    private HashMap attrPrioDSCache = new HashMap();
    // HashMap of classes and attrs with prio. Checked when deciding whether
    // or not to write a field.
    private HashMap attrPrioedAttrsCache = new HashMap();
    //HashMap of General prioritization.
    // These are used to prioritize by data source only, when no prioritization
    // configuration has been supplied for a particular class.
    private HashMap backgroundMssToDsLookup = new HashMap();
    private HashMap backgroundDsToPriority = new HashMap();
    private boolean generalBackgroundPrioritization = false;
	
	// Set to "true" when the instance was handed out by getEmptyAttrPrioCache()
	private boolean emptyCache = false;
	
	// Set to "true" once getAttrPrioCache has loaded this instance
	private boolean cacheLoaded = false;
	
	// Custom constants
	public static final int NODATASOURCEID = -99999;
	/**
	 * This is larger than any position-based priority, and lower values mean higher priority, so a
	 * listed data source always beats an unlisted one.
	 */
	public static final int NOPRIORITY = 999999;
	
    /**
     * This attribute name stands for every attribute of a class, both in rule keys and in the
     * prioritization string. It is already lower case, so it matches the lowercased keys.
     */
    public static final String ALLALL = "all-all";
	
	/*
	 * indicator from method pickWinner that the existing
	 * attribute written by another data source should be kept.
	 */
	public static final int EXISTING_WINNER = 0;
	
	/*
	 * indicator from method pickWinner that the incoming
	 * attribute should replace the existing attribute
	 * written by another data source. 
	 */
	public static final int INCOMING_WINNER = 1;
	
	/**
	 * This method is used to access the AttrPrioCache.  If the cache has not
     * yet been loaded, the cache will be loaded.
     *
     * @return  AttrPrioCache instance
	 */
	public static synchronized AttrPrioCache getAttrPrioCache()
	{
		traceLogger.debug("Priority: top getAttrPrioCache");
		if(me == null || !me.cacheLoaded)
		{
			traceLogger.debug("Priority: constructing a new AttrPrioCache");
			me = new AttrPrioCache();
			me.loadCache();
			me.cacheLoaded = true;
		}
		else
		{
			traceLogger.debug("Priority: returning existing copy of AttrPrioCache.");
		}
		
		// Both factory methods share one instance, so this flag is cleared here. If
		// getEmptyAttrPrioCache created the instance first, it is replaced by a newly loaded
		// instance.
		me.emptyCache=false;
		
		traceLogger.debug("Priority: bottom getAttrPrioCache");
		return me;		
	}
	
	/**
	 * This method returns the AttrPrioCache instance without loading it
	 * from the database, and marks it as empty.
     *
     * @return  AttrPrioCache instance
	 */
	public static synchronized AttrPrioCache getEmptyAttrPrioCache()
	{
		// Nothing is loaded here. A later getAttrPrioCache replaces this unloaded instance with a
		// loaded one.
		if(me == null)
		{
			traceLogger.debug("Priority: constructing a new, empty AttrPrioCache");
			me = new AttrPrioCache();
		}
		else
		{
			traceLogger.debug("Priority: returning existing, empty copy of AttrPrioCache.");
		}
		me.emptyCache = true;
		return me;
	}
	
	/**
	 * Discards the current instance and loads a new cache.
	 * 
	 * @return AttrPrioCache instance
	 */
	public static synchronized AttrPrioCache reloadCache()
	{
		// Clearing me makes getAttrPrioCache build and load a fresh instance. Callers holding the
		// old reference keep reading the old maps, and entries added by updateDSMapping are
		// discarded with it.
		me = null;
		me = AttrPrioCache.getAttrPrioCache();
		return me;
	}
	
	/**
	 * occasionally we will need to add a data source while we are updating a blueprint.
	 * we don't have to wait for the database to refresh.  just write an entry
	 * here.
	 * @param mssGuidStr
	 * @param dsId
	 */
	public static synchronized void updateDSMapping(String mssGuidStr, int dsId)
	{
		// A null guid or a negative id is ignored. An existing mapping for the guid is replaced.
		// When no instance exists yet, the entry is dropped.
		if(mssGuidStr!=null && dsId > -1)
		{
			AttrPrioDSEntry apde = new AttrPrioDSEntry();
			apde.setId(dsId);
			apde.setGuidStr(mssGuidStr);
			
			if(me != null)
			{
				me.attrPrioDSCache.put(mssGuidStr,apde);
			}
		}
	}
	
	private void loadCache()
	{
		AttrPrioDatabaseReader apdr = null;
        try
		{  
            StandardizerMetaDataHelper.initializeMetaData();
            apdr = AttrPrioDatabaseReader.initialize();
            
            traceLogger.debug("Prioritization: loadCache: Database Reader initialized.");
            
            HashMap prioRules = apdr.loadPrioDefData();
            traceLogger.debug("Prioritization: loadCache: Priority Rules loaded.");
             
            // Handles loading of prioRules for Class:attr entries.
            // handles loading of attrPrioedAttrsCache Class,attr
            
            traceLogger.debug("Prioritization: loadCache: Load dependent classes.");
            Set keys = prioRules.keySet();
            Iterator i = keys.iterator();
            while (i.hasNext())
            {
            	final String aKey = (String) i.next();
            	final AttrPrioDefEntry apce = (AttrPrioDefEntry) prioRules.get(aKey);
            	if(apce != null)
            	{
            		String className = apce.getClassName();
            		String shortKey = buildShortClassName(className);
            		String attrName = apce.getAttributeName();
            		String theKey = shortKey + ":" + attrName;
            		theKey = theKey.toLowerCase();
            		
            		// update existing priority data for a class/attr
            		attrPrioDefCache.put(theKey,apce);
            		
            		// update the attrPrioedAttrCache
            		final String shortClassName = shortKey.toLowerCase();
            		// This maps a lower-case short class name to lower-case attribute names. A
            		// name may be listed more than once, which does no harm because the list is
            		// only searched with contains().
            		ArrayList attrList = (ArrayList) attrPrioedAttrsCache.get(shortClassName);
            		if(attrList == null)
            		{
            			attrList = new ArrayList();
            			attrName = attrName.toLowerCase();
            			attrList.add(attrName);
            			attrPrioedAttrsCache.put(shortClassName, attrList);
            		}
            		else
            		{
            			attrName = attrName.toLowerCase();
            			attrList.add(attrName);
            			attrPrioedAttrsCache.put(shortClassName,attrList);
            		}
            	}
            }
            
            // handles adding rules for dependent classes that inherit prioritization.
            // we will foreach all the attrPrioDefs just loaded and see if they
            // apply to derived classes.
            // structure of data:
            // Class | Attr | priority
            // if any rules are added, we also need to add those attributes to the
            // attrPrioedAttrsCache because all code relies on that for indication
            // as to a prioritized field.
            traceLogger.debug("Prioritization: loadCache: Propagate rules.");
            // This pass runs after the first one. For a derived class, an inherited rule therefore
            // replaces any rule stored for the same class and attribute in the first pass. When
            // several base classes supply the same attribute, the iteration order of prioRules
            // decides which rule remains.
            Set keys2 = prioRules.keySet();
            Iterator j = keys2.iterator();
            while (j.hasNext())
            {
            	final String aKey = (String) j.next();
            	final AttrPrioDefEntry apce = (AttrPrioDefEntry) prioRules.get(aKey);
            	if(apce != null)
            	{
            		final String className = apce.getClassName();
            		String attrName = apce.getAttributeName();
            		
            		final HashSet derivedClasses = StandardizerMetaDataHelper.getDerivedClasses(className);
            		if(derivedClasses != null)
            		{
            			Iterator k = derivedClasses.iterator();
            			while(k.hasNext())
            			{
            				final String derivedClass = (String) k.next();
            				final String shortDerivedClass = buildShortClassName(derivedClass);
            				String theKey = shortDerivedClass + ":" + attrName;
            				theKey = theKey.toLowerCase();
            				attrPrioDefCache.put(theKey,apce);
            				traceLogger.debug("Prioritization: loadCache: cache entry: " + theKey);
                
            				// update the cache for the attributes that have prioritized values.
            				final String lookupKey = shortDerivedClass.toLowerCase();
            				ArrayList attrList = (ArrayList) attrPrioedAttrsCache.get(lookupKey);
            				if(attrList == null)
            				{
            					attrList = new ArrayList();
            					attrName = attrName.toLowerCase();
            					attrList.add(attrName);
            					attrPrioedAttrsCache.put(lookupKey, attrList);
            				}
            				else
            				{
            					attrName = attrName.toLowerCase();
            					attrList.add(attrName);
            					attrPrioedAttrsCache.put(lookupKey,attrList);
            				}
            			}
            		}
                
            	}
            }
            
            // populate the DS cache.
            attrPrioDSCache = apdr.loadDataSourceMap();
            
            // load general background prioritization info
            backgroundMssToDsLookup = apdr.loadGeneralPrioMssToSecondaryDs();
            // Background prioritization is enabled only when both the mss-to-data-source map and
            // the data-source-to-priority map are non-null and non-empty. Otherwise
            // checkGeneralPriorities always allows the write and getDsIdForNoRulesCondition
            // returns NODATASOURCEID.
            if(backgroundMssToDsLookup != null)
            {
            	int len = backgroundMssToDsLookup.size();
            	if( len > 0)
            	{
            		backgroundDsToPriority = apdr.loadGeneralPrioDsToPriority();
            		if(backgroundDsToPriority != null)
            		{
            			int numGeneralRules = backgroundDsToPriority.size();
            			if(numGeneralRules>0)
            			{
            				generalBackgroundPrioritization = true;
            			}
            		}
            	}
            }
		}
		catch(Exception e)
		{
			// Any exception stops loading at that point. The partly filled instance is still
			// handed out by getAttrPrioCache, and only reloadCache tries again.
			e.printStackTrace();
			traceLogger.debug("Prioritization: loadCache: Error loading prioritization cache: " + e.toString());
		}
		finally
		{
			// The reader is shut down whether or not loading succeeded.
			if(apdr!=null)
		    {
		        apdr.shutDown();
		    }
		}
		traceLogger.debug("Prioritization: loadCache: results: loaded.");
	}
      
    /**
     * This method will return the data source id of the entries mss guid.
     * 
     * @param mssGuid
     * @return data source id, or NODATASOURCEID if none is known
     */
    public int mssGuidToDataSourceId(Guid mssGuid)
    {
    	// A direct data source mapping takes precedence. The background lookup is consulted only
    	// when that mapping is missing and background prioritization is enabled.
    	int retValue = NODATASOURCEID;
    	if(mssGuid != null)
    	{
    	  String guidStr = mssGuid.toString();
    	  AttrPrioDSEntry apde;
    	  synchronized(AttrPrioCache.class)
    	  {
    	    apde = (AttrPrioDSEntry) attrPrioDSCache.get(guidStr);
    	  }
          if(apde!=null)
          {
             retValue = apde.getId();
          }
          else if(generalBackgroundPrioritization)
          {
        	 String dsIdString = (String) backgroundMssToDsLookup.get(guidStr); 
             if(dsIdString!=null)
             {
              // Background ids are stored as strings, so a non-numeric value throws
              // NumberFormatException to the caller.
              retValue = new Integer(dsIdString).intValue(); 
             }
          }
    	}
        String logGuidString = "empty";
        if(mssGuid != null)
        {
        	logGuidString = mssGuid.toString();
        }
        traceLogger.debug("Prioritization: mssGuidTodataSourceId: results: mssGuid:" +
        		            logGuidString + "dataSourceId: " + retValue);
    	return retValue;
    }
    
    /**
     * This method will take a data source id, class name and attr name to 
     * find the priority for an assignment.  
     * 
     * It will first check for class/attr priority assignments.
     * 
     * If it finds none, it will check for class level priority assignments.
     * If it finds none, it will return NOPRIORITY.
     * @param dataSourceId
     * @param fullClassName
     * @param attrName
     * @return int priority value, for (index + 1)
     */
    public int getPriority(int dataSourceId, String fullClassName, String attrName)
    {
    	int prio = NOPRIORITY;
    	// A null class, a null attribute or NODATASOURCEID returns NOPRIORITY without looking at
    	// the cache.
    	if(fullClassName!=null && attrName!=null && dataSourceId!=NODATASOURCEID)
    	{
    		final String shortClassName = buildShortClassName(fullClassName);
    		String cacheKey = shortClassName + ":" + attrName;
    		cacheKey = cacheKey.toLowerCase();
    		// The key has the same lower-case "shortclass:attr" form that loadCache stores. The
    		// class-level "shortclass:all-all" rule is consulted only when no attribute rule
    		// exists.
    		AttrPrioDefEntry apce = (AttrPrioDefEntry) attrPrioDefCache.get(cacheKey);
    		if(apce == null)
    		{
    			// check for class level rules, just in case
    			cacheKey = shortClassName + ":" + ALLALL;
    			cacheKey = cacheKey.toLowerCase();
    			apce = (AttrPrioDefEntry) attrPrioDefCache.get(cacheKey);
    			traceLogger.debug("Prioritization: getPriority: checking for class level priority.");
    		}
    		if(apce!=null)
    		{
    			String priorityString = apce.getPriorityString();
    			if(priorityString!=null)
    			{
    				// The priority string lists data source ids separated by colons, best first,
    				// and the result is the 1-based position. Example: "12:7:3" with data source 7
    				// gives 2, while data source 5 is not listed and stays NOPRIORITY.
    				final String[] result = priorityString.split(":");
    				for(int x=0; x<result.length; x++)
    				{
    					final String anIntegerDataSourceId = result[x];
    					traceLogger.debug("Prioritization: getPriority: checking data source ID: " + anIntegerDataSourceId);
    					String dataSourceIdStr = new Integer(dataSourceId).toString();
    					// Ids are compared as text, so an entry written as "07" never matches data
    					// source 7.
    					if(anIntegerDataSourceId.equals(dataSourceIdStr))
    					{
    						prio = x+1;
    						traceLogger.debug("Prioritization: getPriority: priority found for this data source is: " + prio);
    						break;
    					}
    				}
    			}
    		}
    		else
    		{
    		  traceLogger.debug("Prioritization: getPriority: No priority assigned.  Used NOPRIORITY.");
    		  prio=NOPRIORITY;
    		}
    	}
  		traceLogger.debug("Prioritization: getPriority2: results: " + dataSourceId + " " + prio + " " + fullClassName + " " + attrName);
    	return prio;
    }
    
    /**
     * This method will create the short class name from a long object class name.
     * 
     * @param fullClassName
     * @return short class name, or null if fullClassName is null
     */
    private String buildShortClassName(String fullClassName)
    {
      String shortClassName = fullClassName;
      if(fullClassName!=null)
      {
       shortClassName = StandardizerMetaDataHelper.getShortName(fullClassName);
      }
      return shortClassName;
    }
    
    /**
     * This method will take a string (AttrPrioRelationshipPhysicalEntity.attrPrioString)
     * and parse it into a HashMap.
     * 
     * FORMAT OF FIELD: ////////////////////////////////
     * PropertyA:3,PropertyB:4,all-all:5
     * ////////////////////////////////////////////////
     * 
     * all-all is the constant AttrPrioCache.ALLALL, which applies to every
     * attribute of the class.  Attribute names are lower-cased.
     * 
     * @param attrPriosFromDb
     * @return  HashMap (prioritizedAttrName), Integer (dataSourceId)
     */
    public HashMap parseDataSourceInfo(String attrPriosFromDb)
    {
      HashMap prioritiesForAttrsFromDb = new HashMap();
      try
      {
    	if(attrPriosFromDb!=null)
    	{
          // Example: "PropertyA:3,all-all:5" gives {propertya=3, all-all=5}. Tokens with no colon
          // or a leading colon are skipped, and a repeated attribute keeps its last value.
          final StringTokenizer tok = new StringTokenizer(attrPriosFromDb,",");
          while(tok.hasMoreTokens())
          {
         	String aToken = tok.nextToken();
         	if(aToken !=null)
         	{
         		aToken = aToken.toLowerCase();
         		final int len = aToken.length();
         		int idx1 = aToken.indexOf(":");
         		if(idx1>0)
         		{
         			String attrName = aToken.substring(0, idx1);
         			attrName = attrName.toLowerCase();
         			final String dataSourceId = aToken.substring((idx1+1),len);
         			// A value that is not a plain integer, including one with spaces, throws and
         			// ends parsing. Entries read before it are kept, later ones are lost, and the
         			// partial map is returned.
         			prioritiesForAttrsFromDb.put(attrName, new Integer(dataSourceId));
         		}
         	}
          }
    	}
      }
      catch(Exception e)
      {
     	 traceLogger.debug("Prioritization: parseDataSourceInfo: Exception parsing attrPrioString from database.");
     	 traceLogger.debug("Prioritization: parseDataSourceInfo: no priorities can be calculated.");
     	 traceLogger.debug(e.toString());
      }
      int size = prioritiesForAttrsFromDb.size();
      traceLogger.debug("Prioritization: parseDataSourceInfo: result:" + attrPriosFromDb + ":" + size);
      return prioritiesForAttrsFromDb;
    }
    
    /**
     * Is this stuff allowed to be written or not?
     * 
     * @param incomingDataSourceId
     * @param attrsAndDsFromDb
     * @param classNames
     * @param attrName
     * 
     * @return true or false
     */
    public boolean checkPrioritization(int incomingDataSourceId, HashMap attrsAndDsFromDb, ArrayList classNames, String attrName)
    {
      boolean shouldWrite = false;
      String className = null;
      String attrListKey = null;
      int existingPriority = NOPRIORITY;
      int incomingPriority = NOPRIORITY;
      
      try
      {
        // A null class list returns false without any rule check.
        if(classNames != null)
        {
           // use the first class that has rules in the cache.
           ArrayList attrList = null;
           // Only the first class in the list that has any rule is used, and its names stay in
           // className and attrListKey for the lookups below. An empty list falls through to the
           // general priorities.
           for(int count=0; count<classNames.size(); count++)
           {
              className = (String) classNames.get(count);
              attrListKey = buildShortClassName(className);
              attrListKey = attrListKey.toLowerCase();
              attrList = (ArrayList) attrPrioedAttrsCache.get(attrListKey);
        	  if(attrList != null)
        	  {
        		  break;
        	  }
           }
           
           if(attrList != null)
           {
              traceLogger.debug("Prioritization: checkPrioritization: rules found for class: " + className);
            
              // check for the attribute we are trying to write, or for ALLALL.
              attrName = attrName.toLowerCase();
              // An ALLALL rule on the class makes every attribute of it prioritized.
              if(attrList.contains(attrName)||(attrList.contains(ALLALL)))
              {
                traceLogger.debug("Prioritization: checkPrioritization: rules found for class: " + className + " attribute: " + attrName);  
              
                String aKey = attrName.toLowerCase();
                // The attribute's own recorded data source is preferred over the ALLALL one. Keys
                // must be lower case, as parseDataSourceInfo produces them.
                Integer dsFromDbForThisAttr = (Integer)  attrsAndDsFromDb.get(aKey);
                if(dsFromDbForThisAttr == null)
                {
                	// maybe an ALLALL thing? let's use the ALLALL value.
                	dsFromDbForThisAttr = (Integer) attrsAndDsFromDb.get(ALLALL);
                }
                
                if(dsFromDbForThisAttr!=null)
                {
                  // the existing data has a data source.
                  // find the priority, so we can pick winner.
                  int existingDsId = dsFromDbForThisAttr.intValue();  
                  existingPriority = getPriority(existingDsId, className, attrName);
                  // A data source not listed in the rule gets NOPRIORITY. Any listed incoming
                  // source therefore beats an unlisted existing one, and two unlisted sources let
                  // the incoming write through.
                  incomingPriority = getPriority(incomingDataSourceId, className, attrName);
                  int winner = pickWinner(existingPriority, incomingPriority);
                  if(winner == INCOMING_WINNER)
                  {
                    shouldWrite = true;
                  }
                  else
                  {
                  	shouldWrite = false;
                  }
                }
                else
                {
                  // the existing data has no priority.
                  existingPriority = NOPRIORITY;
                  // No priority is larger than NOPRIORITY, so this branch always sets shouldWrite
                  // to true.
                  incomingPriority = getPriority(incomingDataSourceId, className, attrName);
                  int winner = pickWinner(existingPriority, incomingPriority);
                  if(winner == INCOMING_WINNER)
                  {
                    shouldWrite = true;
                  }
                  else
                  {
                  	shouldWrite = false;
                  }
                }  
              }
              else
              {  
                traceLogger.debug("Prioritization : checkPrioritization: no rules for class/attr: " + attrListKey + "/" + attrName);              
                // no priorities for this attribute exist.
                shouldWrite = true;
              }
              traceLogger.info("Prioritization: checkPrioritization: results:" + className + " " + attrName + " " + incomingDataSourceId + " " + shouldWrite);
           }
           else
           {
             // only do this if no prioritization has been configured for class.
             traceLogger.debug("Prioritization : checkPrioritization: no rules for class: " + attrListKey);
             
             // fall back to the general data source prioritization rules, if any.
             shouldWrite = checkGeneralPriorities(incomingDataSourceId, attrsAndDsFromDb);              
           }
        }
      }
      catch(Exception e)
      {
      	// Any runtime failure here, such as a null attrName or attrsAndDsFromDb, lets the write
      	// through.
      	traceLogger.debug("Prioritization: checkPrioritization: an exception occurred.");
      	traceLogger.debug("Prioritization: checkPrioritization: applying last in wins prioritization due to error.");
      	traceLogger.debug("Prioritization: checkPrioritization: " + e.toString());
      	shouldWrite = true;
      }        
      return shouldWrite;
    }
    
    /**
     * Decides whether to write using the general data source priorities, used
     * when no rules exist for the class.
     */
    private boolean checkGeneralPriorities(int incomingDataSourceId, HashMap attrsAndDsFromDb)
    {
    	    // Both background maps hold text: a data source id mapped to a priority number.
    	    // Example: incoming 4 -> "2" and existing 9 -> "1" compare 1 against 2, so the write
    	    // is refused. An incoming source with no background priority loses to any existing
    	    // source that has one.
    	    boolean shouldWrite = true;
            if(generalBackgroundPrioritization)
	        {
              traceLogger.debug("Prioritization: checkGeneralPriorities: enabled");
              String dsString = new Integer(incomingDataSourceId).toString();
              String incomingPriority = (String) backgroundDsToPriority.get(dsString);
              int inPrioIntValue = NOPRIORITY;
              if(incomingPriority != null)
              {
            	  inPrioIntValue = new Integer(incomingPriority).intValue();
              }
              
              /*
               *  if the existing guy is null or if it has no priority
               *  then the existing priority stays NOPRIORITY.
               */
              int existPrioIntValue = NOPRIORITY;
              // The lowest background priority among the existing data sources is used. An empty
              // map leaves it at NOPRIORITY, and then the incoming write wins.
              Set keysForAttrPrioFromDb = attrsAndDsFromDb.keySet();
              Iterator i = keysForAttrPrioFromDb.iterator();
              while(i.hasNext())
              {
              	String aKey = (String) i.next();
              	
              	// keep the best existing priority.
              	Integer dsFromDbForThisAttr = (Integer) attrsAndDsFromDb.get(aKey);
            	String dsStringFromAttrPrioStr = dsFromDbForThisAttr.toString();
            	String existingPriority = (String) backgroundDsToPriority.get(dsStringFromAttrPrioStr);
            	if(existingPriority != null)
            	{
            		int prioIntValue = new Integer(existingPriority).intValue();
            		if(prioIntValue< existPrioIntValue)
            		{
            			existPrioIntValue = prioIntValue;
            			attrsAndDsFromDb = new HashMap();
            			attrsAndDsFromDb.put(ALLALL, new Integer(existingPriority));
            		}
            	}
              }
              
              int winner = pickWinner(existPrioIntValue, inPrioIntValue);
              if(winner == INCOMING_WINNER)
              {
                shouldWrite = true;
              }
              else
              {
              	shouldWrite = false;
              }
	        }
	        else
	        {
	          shouldWrite = true;
	        }
            return shouldWrite;
    }
    
    /**
     * this method will pick the winner based on priorities assigned to the old
     * winner, and the priority assigned to the incoming attribute.
     * 
     * @param prioExisting
     * @param prioIncoming
     * @return INCOMING_WINNER or EXISTING_WINNER
     */
    private int pickWinner(int prioExisting, int prioIncoming)
    {
    	// Only a strictly smaller existing value keeps the existing data, so ties go to the
    	// incoming value. Example: existing 2 and incoming 3 give EXISTING_WINNER; existing 3 and
    	// incoming 3 give INCOMING_WINNER, and so does NOPRIORITY against NOPRIORITY.
    	int winner = INCOMING_WINNER;
    	
    	// lower value means higher priority.  the incoming guy wins unless the
    	// existing priority is strictly better than the incoming priority.
    	if(prioExisting >= prioIncoming)
    	{
    		winner = INCOMING_WINNER;
    	}
    	else
    	{
    		winner = EXISTING_WINNER;
    	}
    	traceLogger.debug("Prioritization: pickWinner: " + winner + " " + prioExisting + " " + prioIncoming);
    	return winner;
    }

    /**
     * This method will take the incoming attributes for a prioritizable class
     * and build a string that is capable of being the winner based on 
     * prioritization config between provided values and incoming values.
     * 
     * @param classNames
     * @param existingAttrPrioDat - attribute prioritization data from DB.
     * @param newAttrPrioDat - new attribute prioritization candidate.
     * @param incomingDataSourceId
     * @return String prioritization string
     */
    public String buildAttrPrioString(ArrayList classNames, HashMap existingAttrPrioDat, HashMap newAttrPrioDat, int incomingDataSourceId)
    {
     /*
      * Construct a prioritization string. It can be a single
      * ALLALL entry.  When ALLALL is prioed, all attributes are prioed. 
      * 
      * Only attributes that are actually prioritized are considered.
      * Only the first class found in the cache is used.
      * The string is kept below 196 characters.
      */
    	boolean convertToAttrLevelPrio = false;    	
    	String className = null;
    	String shortClassName = null;
    	// This stays empty, and is returned empty, when classNames is null.
    	String newAttrPrioString = new String();
        if(classNames != null)
        {
        	ArrayList attrList = null;
        	int size;
        	for(int classCount=0; classCount< classNames.size(); classCount++)
        	{
        		className = (String) classNames.get(classCount);
        		shortClassName = buildShortClassName(className);
        		shortClassName = shortClassName.toLowerCase();
        		attrList = (ArrayList) attrPrioedAttrsCache.get(shortClassName);
        		if(attrList != null)
        		{
        			break;
        		}
        	}
        	if(attrList != null)
        	{
        		traceLogger.info("Prioritization: buildAttrPrioString: " + className + " " + incomingDataSourceId);
    	
        		// With an ALLALL rule the result is always a single "all-all:<id>" entry. The id
        		// is the incoming one when any new data arrived, otherwise the old ALLALL id,
        		// otherwise the id of whichever existing entry the map iterates last. With no
        		// existing entries either, an empty string is returned.
        		if(attrList.contains(ALLALL))
        		{
        			// a single ALLALL entry is built.
        			size = newAttrPrioDat.size();
        			if(size > 0)
        			{
        				newAttrPrioString = ALLALL + ":" + new Integer(incomingDataSourceId).toString();
        			}
        			else
        			{
        			  // use the old data source.
        			  Integer oldDSId = (Integer) existingAttrPrioDat.get(ALLALL);
        			  if(oldDSId!=null)
        			  {
        				  newAttrPrioString = ALLALL + ":" + oldDSId.toString();
        			  }
        			  else
        			  {
        				  Set oldKeys = existingAttrPrioDat.keySet();
        				  Iterator oldIter = oldKeys.iterator();
        				  while(oldIter.hasNext())
        				  {
        					  String attrName = (String) oldIter.next();
        					  String aKey = attrName.toLowerCase();
        					  Integer value = (Integer) existingAttrPrioDat.get(aKey);
        					  if(value !=null)
        					  {
        						  newAttrPrioString =  ALLALL + ":" + value.toString();
        					  }
        					  else
        					  {
        						  newAttrPrioString = ALLALL + ":" + new Integer(incomingDataSourceId).toString();
        					  }
        				  }
        			  }
        			}
        		}
        		else
        		{
        			// no ALLALL value. 
        			// build a list of the goodies from incoming.
        			HashMap newStuff = new HashMap();
                	Set newKeys = newAttrPrioDat.keySet();
                	traceLogger.debug("Prioritization: buildAttrPrioString: newAttrPrioDat: " + newKeys.toString());
                	Iterator newIter = newKeys.iterator();
                	while(newIter.hasNext())
                	{
                		String attrName = (String) newIter.next();
                		// Only attributes that have a rule for the chosen class survive. Keys are
                		// expected in lower case; a mixed-case key finds its rule but not its
                		// value and is dropped.
                		String aKey = shortClassName + ":" + attrName;
                		aKey = aKey.toLowerCase();
                		AttrPrioDefEntry apce = (AttrPrioDefEntry) attrPrioDefCache.get(aKey);
                		if(apce !=null)
                		{
                			String lowerCaseAttrName = attrName.toLowerCase();
                			Integer value = (Integer) newAttrPrioDat.get(lowerCaseAttrName);
                			if(value != null)
                			{
                			  newStuff.put(lowerCaseAttrName, value);
                			}
                		}
                	}	
                	// collect the prioritized attributes from the existing data
                	HashMap oldStuff = new HashMap();
                	Set oldKeys = existingAttrPrioDat.keySet();
                	traceLogger.debug("Prioritization: buildAttrPrioString: existingAttrsPrioDat: " + oldKeys.toString());
                	Iterator oldIter = oldKeys.iterator();
                	while(oldIter.hasNext())
                	{
                		String attrName = (String) oldIter.next();
                		String aKey = shortClassName + ":" + attrName;
                		aKey = aKey.toLowerCase();
                		AttrPrioDefEntry apce = (AttrPrioDefEntry) attrPrioDefCache.get(aKey);
                		if(apce !=null)
                		{
                			String lowerCaseAttrName = attrName.toLowerCase();
                			Integer value = (Integer) existingAttrPrioDat.get(lowerCaseAttrName);
                			if(value != null)
                			{
                			  oldStuff.put(lowerCaseAttrName,value);
                			}
                		}
                		else
                		{
                			// An existing ALLALL entry is expanded to every prioritized attribute
                			// of the class. Example: all-all:5 with rules on name and version
                			// gives name:5 and version:5.
                			if(attrName.equals(ALLALL))
                			{
                				// expand the existing ALLALL value to every prioritized attribute
                				Integer value = (Integer) existingAttrPrioDat.get(ALLALL);
                				convertToAttrLevelPrio = true;
                				size = attrList.size();
                				for(int i=0; i<size; i++)
                				{
                					String attrNameVal = (String) attrList.get(i);
                					oldStuff.put(attrNameVal, value);
                				}
                			} 
                		}
                	}
                	// incoming values override the existing ones.
                	Set combine = newStuff.keySet();
                	traceLogger.debug("Prioritization: buildAttrPrioString: combine: " + combine.toString());
                	Iterator combineIter = combine.iterator();
                	while(combineIter.hasNext())
                	{
                		// New values replace old ones per attribute. Example: old name:3,version:3
                		// and new name:5 give name:5 and version:3, joined in map order.
                		String attrName = (String) combineIter.next();
                		Integer attrValue = (Integer) newStuff.get(attrName);
                		oldStuff.put(attrName, attrValue);
                	}
                	int count = 0;
                	Set oldCombine = oldStuff.keySet();
                	traceLogger.debug("Prioritization: buildAttrPrioString: oldCombine: " + oldCombine.toString());
                	Iterator oldCombineIter = oldCombine.iterator();
                	while(oldCombineIter.hasNext())
                	{
                		String attrName = (String) oldCombineIter.next();
                		Integer attrValue = (Integer) oldStuff.get(attrName);
                		attrName = attrName.toLowerCase();
                		// An entry is appended only while the current length plus name, colon and
                		// value stays below 196. The comma is not counted, so the result can reach
                		// 196 characters. An entry that does not fit is skipped rather than
                		// truncated, a later shorter one may still fit, and map order decides
                		// which entries are kept.
                		int currentLen = newAttrPrioString.length();
                		String dsValue = attrValue.toString();
                		int newStuffLen = attrName.length() + dsValue.length() + 1;
                		
                		// assume 1 character ,
                		if((currentLen + newStuffLen) < 196)
                		{
                			if(count>0)
                			{
                			  newAttrPrioString = newAttrPrioString + ",";
                			}
                			newAttrPrioString = newAttrPrioString + attrName + ":" + attrValue.toString();
                			count++;
                		}
                	}
                	
                	int len = newAttrPrioString.length();
                	// A single space is returned instead of an empty string when no entry was
                	// kept.
                	if(len<1)
                	{
                		// hash map may have been empty
                		newAttrPrioString = " ";
                		traceLogger.debug("Prioritization: buildAttrPrioString: hash maps were empty. default assigned.");
                	}
        		}
        	}
        	else
        	{
        		/*
        		 * No rules found for any classes.
        		 * We need to see if general rules can override incoming data source value.
        		 */
        		int dsIdToUse = getDsIdForNoRulesCondition(existingAttrPrioDat,newAttrPrioDat,incomingDataSourceId);
        		newAttrPrioString = ALLALL + ":" + new Integer(dsIdToUse).toString();
        		traceLogger.debug("Prioritization: buildAttrPrioString: default assigned.");
        	}
        }
        traceLogger.debug("Prioritization: buildAttrPrioString: results:" + newAttrPrioString);
    	return newAttrPrioString;
    }
   
    /**
     * When no prioritization rules are defined for classes, we will use this
     * to calculate the data source Id that will be written.  We may override
     * the existing data source or the incoming data source by background 
     * prioritization rules combined with data source priority.
     */
    private int getDsIdForNoRulesCondition(HashMap existingAttrPrioDat, HashMap newAttrPrioDat, int incomingDataSourceId)
    {
      // This returns NODATASOURCEID when background prioritization is off, when neither side has a
      // background priority, or when a stored priority is not a number. Otherwise the best
      // existing data source is returned only if its priority is strictly lower than the incoming
      // one; ties go to the incoming id. Example: incoming 4 -> "3" and existing 7 -> "1" return
      // 7, while incoming 4 -> "1" returns 4.
      int dsId = NODATASOURCEID;	
      if(generalBackgroundPrioritization)
      {
    	traceLogger.debug("Prioritization: getDsIdForNoRulesCondition: enabled. Could influence default string.");    
    	try
    	{
    	String dsString = new Integer(incomingDataSourceId).toString();
    	String incomingPriority = (String) backgroundDsToPriority.get(dsString);
    	int inPrioIntValue = NOPRIORITY;
    	if(incomingPriority != null)
    	{
          inPrioIntValue = new Integer(incomingPriority).intValue();
    	}
    	String dsExistingUsed = null;
    	String dsStringExisting = null;
    	int existPrioIntValue = NOPRIORITY;
    	Set keySet = existingAttrPrioDat.keySet();
    	Iterator i = keySet.iterator();
    	while(i.hasNext())
    	{
    		String aKey = (String) i.next();
    		if(aKey != null)
    		{
    			Integer existingDsId = (Integer) existingAttrPrioDat.get(aKey);
    			if(existingDsId != null)
    			{
    				dsStringExisting = existingDsId.toString();
    				if(dsStringExisting != null)
    				{
    					String existingPriority = (String) backgroundDsToPriority.get(dsStringExisting);
    					if(existingPriority != null)
    					{
    						int prioIntValue = new Integer(existingPriority).intValue();
    						if(prioIntValue<existPrioIntValue)
    						{
    							existPrioIntValue = prioIntValue;
    							dsExistingUsed = dsStringExisting;
    						}
    					}
    				}
    			}
    		}
    	}
    	
    	// did any "existing" or "incoming" data sources have a priority associated with them?    	
    	if((incomingPriority != null)||(dsExistingUsed != null))
    	{
    		// lower integer indicates higher priority
    		if(existPrioIntValue < inPrioIntValue)
    		{
    			// use the existing dsIds
    			if(dsExistingUsed != null)
    			{
    				dsId = new Integer(dsExistingUsed).intValue();
    			}
    			else
    			{
    				dsId = NODATASOURCEID;
    			}
    		}
    		else
    		{
    			dsId = incomingDataSourceId;
    		}
    	}
    	}
    	catch(Exception e)
    	{
    		dsId = NODATASOURCEID;
    	}
      }
      return dsId;
    }
}

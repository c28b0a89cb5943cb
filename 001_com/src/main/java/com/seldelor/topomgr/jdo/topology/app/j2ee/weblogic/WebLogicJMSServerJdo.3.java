package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence wrapper for WebLogicJMSServer. A stored instance is identified by either of two key
 * sets: domain plus name, or server plus name.
 */
public class WebLogicJMSServerJdo extends J2EEResourceJdo implements PersistenceCapable, WebLogicJMSServer
{
    //////////////////////////////////////////////////////////////////////////////////////////////
    // 																							//
    //	  Class Variables																		//
    // 																							//
    //////////////////////////////////////////////////////////////////////////////////////////////
    private static Logger log_;

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 																							//
    //	  Public Methods																		//
    // 																							//
    //////////////////////////////////////////////////////////////////////////////////////////////

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        Guid masterGuid = null;

        try
        {
            // Any failure while computing GUIDs is logged and reported as "not found", so callers
            // cannot tell a lookup error from a missing object.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        masterGuid = getMasterGuid(guidMap, obj);

        // With no master GUID, the result depends on the top GUID. If that is also absent, the
        // object lacks its identifying keys and MissingKeyException is raised.
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                // The object has a top GUID but no master GUID, so there is nothing stored to
                // fetch.
                return null;
            }
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            // Load failures are also swallowed here and surface as a null result.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(WebLogicJMSServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = null;
        Set updatedJdos = null;
        Guid masterGuid = null;

        // This overload needs the top GUID and fails with MissingKeyException without it.
        guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Search updatemap for a matching object

        updatedJdos = updateMap.getJdos();

        // Pending updates are searched before persistent storage, so an object created earlier in
        // the same action is found before it is stored.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                    return j;
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                // A pending JDO without a GUID is logged and skipped, and the search goes on with
                // the rest.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Cannot find in updatemap either.  Look it up by its master GUID

        masterGuid = getMasterGuid(guidMap, obj);

        // Absence of a master GUID is not an error here, unlike in getJdo, and simply means no
        // match.
        if (masterGuid == null)
        {
            // There is no master guid for this object

            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // MissingKeyException is raised only when the specific lookup and the parent lookup both
        // fail on a missing key. A missing key on one side alone gives that side's result, or
        // null.
        boolean missingKey = false;

        // Query the JDO specially.

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            // The exception is remembered rather than thrown so the parent lookup still gets a
            // chance.
            missingKey = true;
        }

        // Call query method on parent JDO.

        try
        {
            return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            // If only the parent lookup lacks a key, the result is null, not an exception.
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer");
            }
        }
        return null;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = null;
        Map objKeys = null;

        try
        {
            // Search updatemap for a matching object

            updatedJdos = updateMap.getJdos();

            // The keys are built once and reused for every pending JDO compared below.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof WebLogicJMSServerJdo)
                {
                    // Only pending JDOs of this exact class are compared. Other resource types in
                    // the update map are ignored.
                    if (((WebLogicJMSServerJdo)j).sameJdo( obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            // Cannot find in updatemap either.  Search persistence manager for an object with the same key.


            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // getJdo may still throw MissingKeyException. It propagates to the caller and the
            // finally block still runs.
            if (jdo != null)
            {
                return jdo;
            }

            return null;

        } finally
        {
            // The key map is local to this call, so emptying it here affects no one else.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Query the JDO specially.

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Unlike findJdo, this variant does not catch MissingKeyException from either lookup.
        if (jdo != null)
        {
            return jdo;
        }

        // Call query method on parent JDO.

        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = null;

        // Search updatemap for a matching object

        updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof WebLogicJMSServer)
            {
                if (((WebLogicJMSServerJdo)j).sameJdoTest( obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }

        // Cannot find in updatemap either.  Search persistence manager for an object with the same key.

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    public boolean sameJdo(WebLogicJMSServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // The first key set is domain plus name. If it fails, the flag is reset and server plus
        // name is tried. A key missing from objKeys fails its set outright.
        boolean notSame = false;
        // Compare domain
        if (!notSame)
        {
            // getJdoKeys stores a null domain when the domain resolves to no JDO, so an unresolved
            // domain counts the same as an absent one.
            if (objKeys.get("domain") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) notSame = true;
            }
            else notSame = true;
        }
        // Compare name
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            }
            else notSame = true;
        }
        // We should matched by now. If not we look for an alternative key set
        if (!notSame) return true;
        else notSame = false;
        // Compare server
        if (!notSame)
        {
            // The same holds for server: an unresolved server fails the second key set.
            if (objKeys.get("server") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) notSame = true;
            }
            else notSame = true;
        }
        // Compare name
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            }
            else notSame = true;
        }
        // We should matched by now. If not we supect it is different.
        if (!notSame) return true;
        return false;
    }

    public boolean sameJdoTest(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike sameJdo, an attribute the object does not have is skipped, not counted as a
        // mismatch. An object with neither domain nor name therefore matches on the first key set.
        // Every mismatch is logged with a stack trace.
        boolean notSame = false;
        // Compare domain
        if (!notSame)
        {
          try
          {
            if (obj.hasDomain())
            {
                // A MissingKeyException while resolving the domain is not caught here and leaves
                // this method.
                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)){
                    notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",  jdoVal, objVal }), new Exception());
                }
            }
          }
          catch (com.seldelor.platform.model.AttributeNotSetException acc)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "domain" }), new Exception());
            notSame = true;
          }
       }
        // Compare name
        try
        {
          if (!notSame && obj.hasName())
          {
                // The name is cut to the same 192-character limit used in getJdoKeys before
                // comparing. A longer name would otherwise never equal its stored form.
                final int maxStringLength_ = 192;
                String objVal = purifyString(obj.getName(),maxStringLength_);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",  jdoVal, objVal }), new Exception());
                }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "name" }), new Exception());
          notSame = true;
        }

        // We should matched by now. If not we look for an alternative key set
        if (!notSame) return true;
        else notSame = false;
        // Compare server
        if (!notSame)
        {
          try
          {
            if (obj.hasServer())
            {
                // As with the domain, a MissingKeyException while resolving the server propagates.
                BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)){
                    notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",  jdoVal, objVal }), new Exception());
                }
            }
          }
          catch (com.seldelor.platform.model.AttributeNotSetException acc)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "server" }), new Exception());
            notSame = true;
          }
       }
        // Compare name
        try
        {
          if (!notSame && obj.hasName())
          {
                final int maxStringLength_ = 192;
                String objVal = purifyString(obj.getName(),maxStringLength_);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",  jdoVal, objVal }), new Exception());
                }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "name" }), new Exception());
          notSame = true;
        }

        // We should matched by now. If not we supect it is different.
        if (!notSame) return true;
        return false;
    }


   /* Compile a map of JDO object keys. */
   public static Map getJdoKeys(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // A key is left out when its attribute is unset. It is stored as null when its domain or
        // server resolves to nothing. Key-resolution errors are logged, never thrown.
        Map keys = new HashMap(13);
        // Add domain
        try
        {
            if (obj.hasDomain())
            {
                // A MissingKeyException while resolving the domain only drops this key, and the
                // remaining keys are still collected.
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "domain" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // Add name
        try
        {
            // The name is purified to at most 192 characters, matching the limit applied in
            // sameJdoTest.
            if (obj.hasName()) {  final int maxStringLength_ = 192; keys.put("name", purifyString(obj.getName(),maxStringLength_)); }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "name" }), new Exception());
     }
        // Add server
        try
        {
            if (obj.hasServer())
            {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "server" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // Add name
        try
        {
            // The name is written again for the second key set. It produces the same value, so the
            // entry is unchanged.
            if (obj.hasName()) {  final int maxStringLength_ = 192; keys.put("name", purifyString(obj.getName(),maxStringLength_)); }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "name" }), new Exception());
        }
        return keys;
    }

    /**
     *  similarJdo compares only the name key.
    **/
    public boolean similarJdo(WebLogicJMSServerJdo obj)
    {
        // Only names are compared here. Domain and server are ignored.
        if (obj == null) return false;
        boolean notSimilar = false;
        // Compare name
        if (!notSimilar)
        {
            // Both names must be present. A null name on either side makes the JDOs not similar,
            // and the names are compared exactly as stored.
            if (SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null)
            {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) notSimilar = true;
            }
            else notSimilar = true;
        }
        // We should matched by now. If not we supect it is different.
        if (!notSimilar) return true;
        return false;
    }
}

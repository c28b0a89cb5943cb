/*
 * Describes discovery templates for application and database servers, adding a seed class and an
 * application name to what AbstractTemplateImpl holds. A static block registers each supported
 * server type name, maps it to a topology class name for getTypeByClass, and maps discovery result
 * class names back to it for getTypeByResult. duplicate builds a copy field by field: it passes
 * the filter set and each recognised file capture through their own duplicate methods and points
 * every copy's parent at the new template. The inherited GUID, source-token and audit accessors
 * are overridden to report nothing, so these templates carry no identity or change history of
 * their own.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.ModuleCapture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppServerTemplateImpl extends AbstractTemplateImpl
    implements AppServerTemplate
{
    private static final Logger LOG = LogFactory.getLogger(AppServerTemplateImpl.class);

    private static final long serialVersionUID = 1L;

    /**
     * Returns the inherited software type list followed by the server types registered here, in
     * that order; nothing is de-duplicated, so a name in both lists appears twice.
     */
    public static String[] getSoftwareTypeList()
    {
        ArrayList list = new ArrayList(Arrays.asList(AbstractTemplateImpl.TYPE_LIST_SOFTWARE));
        list.addAll(supportedBaseType_);

        return (String[]) list.toArray(new String[0]);
    }

    /**
     * True only for a name registered in the static block; the list compares with equals, so case
     * must match exactly.
     */
    public static boolean extendSupportedType(String type)
    {
        return supportedBaseType_.contains(type);
    }

    /**
     * Walks the display-name map and returns the first type whose mapped class is cls itself or a
     * supertype of it, so a subclass of the class mapped for "IISServer" also yields "IISServer".
     * If two mapped classes both fit, the map's iteration order decides which type wins. Returns
     * null when no mapped class fits.
     */
    public static String getTypeByClass(Class cls)
    {
        Iterator iter = displayNameTypeMap_.keySet().iterator();
        while (iter.hasNext())
        {
            String type = (String) iter.next();
            String clsName = (String) displayNameTypeMap_.get(type);
            try
            {
                Class c = Class.forName(clsName);
                if (!c.isAssignableFrom(cls))
                    continue;
                return type;
            }
            catch (Exception ex)
            {
                // A mapped class name that fails to load is logged and skipped, so the remaining
                // types are still tried.
                LOG.error(DiscoverTemplateLocalizedMessages
                    .getString("AppServerTemplateImpl.E.0"), ex);
            }
        }
        return null;
    }

    /**
     * The key is the fully qualified result class name; a name not registered in the static block
     * gives null.
     */
    public static String getTypeByResult(String result)
    {
        return (String) resultTypeMap_.get(result);
    }

    /**
     * Filled by the static block below; this declaration must stay above that block, because
     * static initialisers run in text order and the block would otherwise find the field still
     * null.
     */
    protected static ArrayList supportedBaseType_ = new ArrayList();

    /**
     * Same ordering rule as supportedBaseType_: it must be initialised before the static block
     * puts entries into it.
     */
    protected static Map resultTypeMap_ = new HashMap(13);
    // ***** Constructors *****

    public AppServerTemplateImpl()
    {
    }

    public AppServerTemplateImpl(String name, String type)
    {
        setName(name);
        setType(type);
    }

    /**
     * Each attribute is copied in its own try block, so an AttributeNotSetException from one
     * getter leaves only that attribute at its default and copying carries on with the next.
     */
    public static AppServerTemplateImpl duplicate(AppServerTemplate original)
    {
        AppServerTemplateImpl copy = new AppServerTemplateImpl();
        try
        {
            copy.setName(original.getName());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setType(original.getType());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setEnabled(original.getEnabled());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setSource(original.getSource());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setIndex(original.getIndex());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setOrder(original.getOrder());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setAction(original.getAction());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setIconName(original.getIconName());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            // The duplicated filter set is reparented to the copy, so its parent no longer points
            // at the original template.
            FilterSet fs = FilterSetImpl.duplicate(original.getFilterSet());
            fs.setParent(copy);
            copy.setFilterSet(fs);
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            ArrayList list = new ArrayList();
            FileCapture fcd;
            FileCapture[] captures = original.getFileCaptureList();
            for (int i = 0; i < captures.length; i++)
            {
                FileCapture fc = captures[i];
                // ConfigCapture is tested first, then ModuleCapture, then AppDescriptorCapture, so
                // an object implementing several of these interfaces is copied as the first match.
                if ((fc instanceof ConfigCapture))
                    fcd = ConfigCaptureImpl.duplicate((ConfigCapture) fc);
                else if ((fc instanceof ModuleCapture))
                    fcd = ModuleCaptureImpl.duplicate((ModuleCapture) fc);
                else if ((fc instanceof AppDescriptorCapture))
                {
                    fcd = AppDescriptorCaptureImpl.duplicate((AppDescriptorCapture) fc);
                }
                else
                {
                    // A capture of any other kind is logged and left out of the copy, so the
                    // copied list can be shorter than the original.
                    LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString(
                        "AppServerTemplateImpl.E.1", new Object[] { fc.getClass() }));
                    continue;
                }
                // Each copied capture is pointed at the new template before it is stored.
                fcd.setParent(copy);
                list.add(fcd);
            }

            // If getFileCaptureList throws, this line is skipped and setFileCaptureList is never
            // called on the copy.
            copy.setFileCaptureList((FileCapture[]) list.toArray(new FileCapture[0]));
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            // Overwrites the copy's default seed class with the original's value, including null.
            copy.setSeedClass(original.getSeedClass());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;
        try
        {
            copy.setApplicationName(original.getApplicationName());
        }
        catch (AttributeNotSetException ex)
        {
        }
        ;

        return copy;
    }

    // ***** Template accessors *****

    public Map getAllAttributes()
    {
        // hasSeedClass and hasApplicationName both return true unconditionally, so both keys are
        // always added, with null values while the fields are unset.
        Map attributes = super.getAllAttributes();
        if (hasSeedClass())
            attributes.put("seedClass", getSeedClass());

        if (hasApplicationName())
            attributes.put("applicationName", getApplicationName());

        return attributes;
    }

    public String getSeedClass()
    {
        return this.seedClass;
    }

    public boolean hasSeedClass()
    {
        // Always true, even while seedClass is null.
        return true;
    }

    public void setSeedClass(String s)
    {
        this.seedClass = s;
    }

    public String getApplicationName()
    {
        return this.application;
    }

    public boolean hasApplicationName()
    {
        // Always true, even while application is null.
        return true;
    }

    public void setApplicationName(String application)
    {
        this.application = application;
    }

    /**
     * Get a string representation for the instance.
     * 
     * @return string representation for the instance.
     */
    public String toString()
    {
        return "[ Name : " + getName() + ",Type : " + getType() + ", Application"
            + getApplicationName() + ", FilterSet : " + getFilterSet() + ", FileCapture : "
            + Arrays.toString(getFileCaptureList()) + "]";
    }

    // To mask all inherited GUID getters and setters
    public Guid getGuid() throws AttributeNotSetException
    {
        // Templates expose no GUID: this getter returns null instead of throwing, hasGuid reports
        // false, and setGuid discards its argument.
        return null;
    }

    public void setGuid(Guid guid)
    {
        // no-op
    }

    public boolean hasGuid()
    {
        return false;
    }

    // To mask all inherited sourceToken setters/getters/hasXXX.
    public String getSourceToken() throws AttributeNotSetException
    {
        // The source token is hidden the same way as the GUID: null here, false from
        // hasSourceToken, and the setter ignores its value.
        return null;
    }

    public void setSourceToken(String sourceToken)
    {
        // no-op
    }

    public boolean hasSourceToken()
    {
        return false;
    }

    /**
     * Audit values report nothing: null creator and modifier, and a modification time of 0.
     */
    public String getCreatedBy() throws AttributeNotSetException
    {
        return null;
    }

    public long getLastModifiedTime() throws AttributeNotSetException
    {
        return 0;
    }

    public String getLastModifiedBy() throws AttributeNotSetException
    {
        return null;
    }

    /**
     * Registers each server type in three places kept in step: the supported list, the
     * display-name map to its topology class, and the result-class map back to the type name. A
     * new type needs all three entries, or getSoftwareTypeList, getTypeByClass or getTypeByResult
     * will miss it.
     */
    static
    {
        supportedBaseType_.add("ApacheServer");
        supportedBaseType_.add("IPlanetServer");
        supportedBaseType_.add("IISServer");
        supportedBaseType_.add("WebLogicServer");
        supportedBaseType_.add("WebSphereServer");
        supportedBaseType_.add("JBossServer");
        supportedBaseType_.add("OracleAppJ2EEServer");
        supportedBaseType_.add("OracleInstance");
        supportedBaseType_.add("SybaseServer");
        supportedBaseType_.add("Db2Server");
        supportedBaseType_.add("SqlServer");
        supportedBaseType_.add("DominoServer");

        displayNameTypeMap_.put("ApacheServer",
            "com.seldelor.platform.model.topology.app.web.apache.ApacheServer");

        displayNameTypeMap_.put("IPlanetServer",
            "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer");

        displayNameTypeMap_.put("IISServer",
            "com.seldelor.platform.model.topology.app.web.iis.IIsWebService");

        displayNameTypeMap_.put("WebLogicServer",
            "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer");

        displayNameTypeMap_.put("WebSphereServer",
            "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");

        displayNameTypeMap_.put("JBossServer",
            "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer");

        displayNameTypeMap_.put("OracleAppJ2EEServer",
            "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer");

        displayNameTypeMap_.put("OracleInstance",
            "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");

        displayNameTypeMap_.put("SybaseServer",
            "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer");

        displayNameTypeMap_.put("Db2Server",
            "com.seldelor.platform.model.topology.app.db.db2.Db2Server");

        displayNameTypeMap_.put("SqlServer",
            "com.seldelor.platform.model.topology.app.db.mssql.SqlServer");

        displayNameTypeMap_.put("DominoServer",
            "com.seldelor.platform.model.topology.app.lotus.DominoServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.web.ApacheServerResult",
            "ApacheServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.web.IPlanetServerResult",
            "IPlanetServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.web.IIsWebServiceResult", "IISServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.j2ee.WeblogicServerResult",
            "WebLogicServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.j2ee.WebSphereResult",
            "WebSphereServer");

        resultTypeMap_
            .put("com.seldelor.discover.result.app.j2ee.JBossServerResult", "JBossServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.j2ee.OracleAppResult",
            "OracleAppJ2EEServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.db.oracle.OracleResult",
            "OracleInstance");

        resultTypeMap_.put("com.seldelor.discover.result.app.db.sybase.SybaseResult",
            "SybaseServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.db.db2.Db2Result", "Db2Server");

        resultTypeMap_.put("com.seldelor.discover.result.app.db.mssql.SqlServerResult",
            "SqlServer");

        resultTypeMap_.put("com.seldelor.discover.result.app.lotus.DominoServerResult",
            "DominoServer");
    }

    /**
     * Stays null until setApplicationName or duplicate assigns it.
     */
    String application;

    /**
     * Default seed class, kept until setSeedClass or duplicate replaces it.
     */
    String seedClass = "com.seldelor.discover.seed.app.CustomAppServerSeed";
}

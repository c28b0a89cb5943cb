package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent implementation of WebSphereGlobalSecuritySettings. The getter, setter and
 * presence-check accessors delegate to the static jdoGet/jdoSet field accessors.
 */
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo implements
		PersistenceCapable, WebSphereGlobalSecuritySettings 
{
	private static Logger log_;

	/**
	 * The cast means only a WebSphereUserRegistryJdo is accepted; any other implementation throws
	 * ClassCastException. Null passes the cast and clears the registry, so hasActiveUserRegistry
	 * then returns false.
	 */
	public WebSphereUserRegistry getActiveUserRegistry() throws AttributeNotSetException 
	{
		if (null == jdoGetactiveUserRegistry_(this))
			throw new AttributeNotSetException();

		return jdoGetactiveUserRegistry_(this);
	}

	public void setActiveUserRegistry(WebSphereUserRegistry activeUserRegistry) 
	{
		jdoSetactiveUserRegistry_(this, (WebSphereUserRegistryJdo) activeUserRegistry);
	}

	public boolean hasActiveUserRegistry() 
	{
		return null != jdoGetactiveUserRegistry_(this);
	}

	/**
	 * Copies the stored collection into a new array in iteration order. Throws when the list was
	 * never set; a list set to an empty array yields a zero-length array instead.
	 */
	public WebSphereSSLSettings[] getSslSettings() throws AttributeNotSetException 
	{
		if (null == jdoGetsslSettings_(this))
			throw new AttributeNotSetException();

		WebSphereSSLSettings[] r = new WebSphereSSLSettings[jdoGetsslSettings_(this).size()];
		Iterator iter = jdoGetsslSettings_(this).iterator();
		int i = 0;

		while (iter.hasNext()) {
			r[i] = (WebSphereSSLSettings) iter.next();
			i++;
		}

		return r;
	}

	/**
	 * The field is replaced with a fresh empty Vector before the loop, so a null array throws
	 * NullPointerException after the old list is already gone. Duplicates in the array are all
	 * kept, unlike addSslSettings.
	 */
	public void setSslSettings(WebSphereSSLSettings[] sslSettings) {
		jdoSetsslSettings_(this, new Vector());

		for (int i = 0; i < sslSettings.length; i++)
			jdoGetsslSettings_(this).add(sslSettings[i]);
	}

	public boolean hasSslSettings() 
	{
		return null != jdoGetsslSettings_(this);
	}

	/**
	 * Creates the list on first use. Membership is decided by equals, so an equal entry already
	 * present makes this return false and leaves the list unchanged.
	 */
	public boolean addSslSettings(WebSphereSSLSettings obj) 
	{
		if (null == jdoGetsslSettings_(this))
			jdoSetsslSettings_(this, new Vector());

		if (!jdoGetsslSettings_(this).contains(obj)) {
			jdoGetsslSettings_(this).add(obj);

			return true;
		} else
			return false;
	}

	/**
	 * Even when nothing was stored, this creates an empty list, so hasSslSettings returns true
	 * afterwards although the call returns false. Vector.remove drops only the first equal entry.
	 */
	public boolean removeSslSettings(WebSphereSSLSettings obj) {
		if (null == jdoGetsslSettings_(this))
			jdoSetsslSettings_(this, new Vector());

		if (jdoGetsslSettings_(this).contains(obj)) {
			jdoGetsslSettings_(this).remove(obj);

			return true;
		} else
			return false;
	}

	/**
	 * Flags are kept as Boolean so that null can mean "never set"; the has method tells that apart
	 * from false.
	 */
	public boolean getIssuePermissionWarning() throws AttributeNotSetException 
	{
		if (null == jdoGetissuePermissionWarning_(this))
			throw new AttributeNotSetException();

		return jdoGetissuePermissionWarning_(this).booleanValue();
	}

	public void setIssuePermissionWarning(boolean issuePermissionWarning) {
		jdoSetissuePermissionWarning_(this, new Boolean(issuePermissionWarning));
	}

	public boolean hasIssuePermissionWarning() {
		return null != jdoGetissuePermissionWarning_(this);
	}

	public WebSphereCell getParent() throws AttributeNotSetException {
		if (null == jdoGetparentWebSphereGlobalSecuritySettings_(this))
			throw new AttributeNotSetException();

		return jdoGetparentWebSphereGlobalSecuritySettings_(this);
	}

	/**
	 * Same cast rule as setActiveUserRegistry: the parent must be a WebSphereCellJdo, and null
	 * clears it.
	 */
	public void setParent(WebSphereCell parent) {
		jdoSetparentWebSphereGlobalSecuritySettings_(this, (WebSphereCellJdo) parent);
	}

	public boolean hasParent() {
		return null != jdoGetparentWebSphereGlobalSecuritySettings_(this);
	}

	public boolean getUseLocalSecurityServer() throws AttributeNotSetException 
	{
		if (null == jdoGetuseLocalSecurityServer_(this))
			throw new AttributeNotSetException();

		return jdoGetuseLocalSecurityServer_(this).booleanValue();
	}

	public void setUseLocalSecurityServer(boolean useLocalSecurityServer) 
	{
		jdoSetuseLocalSecurityServer_(this, new Boolean(useLocalSecurityServer));
	}

	public boolean hasUseLocalSecurityServer() 
	{
		return null != jdoGetuseLocalSecurityServer_(this);
	}

	public boolean getEnableJava2SecRuntimeFiltering() throws AttributeNotSetException 
	{
		if (null == jdoGetenableJava2SecRuntimeFiltering_(this))
			throw new AttributeNotSetException();

		return jdoGetenableJava2SecRuntimeFiltering_(this).booleanValue();
	}

	public void setEnableJava2SecRuntimeFiltering(boolean enableJava2SecRuntimeFiltering) 
	{
		jdoSetenableJava2SecRuntimeFiltering_(this, new Boolean(enableJava2SecRuntimeFiltering));
	}

	public boolean hasEnableJava2SecRuntimeFiltering() 
	{
		return null != jdoGetenableJava2SecRuntimeFiltering_(this);
	}

	public boolean getEnabled() throws AttributeNotSetException 
	{
		if (null == jdoGetenabled_(this))
			throw new AttributeNotSetException();

		return jdoGetenabled_(this).booleanValue();
	}

	public void setEnabled(boolean enabled) {
		jdoSetenabled_(this, new Boolean(enabled));
	}

	public boolean hasEnabled() {
		return null != jdoGetenabled_(this);
	}

	/**
	 * Same copy rules as getSslSettings: an unset list throws, an empty list gives a zero-length
	 * array.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (null == jdoGetroles_(this))
			throw new AttributeNotSetException();

		Role[] r = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;

		while (iter.hasNext()) {
			r[i] = (Role) iter.next();
			i++;
		}

		return r;
	}

	/**
	 * The list is reset before copying, so a null array throws after the old roles are dropped.
	 * Duplicate roles are kept.
	 */
	public void setRoles(Role[] roles) {
		jdoSetroles_(this, new Vector());

		for (int i = 0; i < roles.length; i++)
			jdoGetroles_(this).add(roles[i]);
	}

	public boolean hasRoles() {
		return null != jdoGetroles_(this);
	}

	/**
	 * Adds only when no equal Role is present; returns false for a duplicate.
	 */
	public boolean addRoles(Role obj) 
	{
		if (null == jdoGetroles_(this))
			jdoSetroles_(this, new Vector());

		if (!jdoGetroles_(this).contains(obj)) 
		{
			jdoGetroles_(this).add(obj);

			return true;
		} 
		else
			return false;
	}

	/**
	 * Creates an empty list when none exists, so hasRoles becomes true even though nothing was
	 * removed.
	 */
	public boolean removeRoles(Role obj) {
		if (null == jdoGetroles_(this))
			jdoSetroles_(this, new Vector());

		if (jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).remove(obj);

			return true;
		} else
			return false;
	}

	public String getManagedSystemName() throws AttributeNotSetException 
	{
		if (null == jdoGetmanagedSystemName_(this))
			throw new AttributeNotSetException();

		return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}

	public boolean hasManagedSystemName() {
		return null != jdoGetmanagedSystemName_(this);
	}

	@Override
	public String getObjectType() throws AttributeNotSetException 
	{
		if (null == jdoGetobjectType_(this))
			throw new AttributeNotSetException();

		return jdoGetobjectType_(this);
	}

	@Override
	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}

	@Override
	public boolean hasObjectType() {
		return null != jdoGetobjectType_(this);
	}

	public byte[] getExtendedAttributes() throws AttributeNotSetException 
	{
		if (null == jdoGetextendedAttributes_(this))
			throw new AttributeNotSetException();

		return jdoGetextendedAttributes_(this);
	}

	public void setExtendedAttributes(byte[] extendedAttributes) 
	{
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	public boolean hasExtendedAttributes() 
	{
		return null != jdoGetextendedAttributes_(this);
	}

	/**
	 * Returns the bidi flag
	 * 
	 * @return int bidiFlag
	 * @throws AttributeNotSetException
	 **/

	public int getBidiFlag() throws AttributeNotSetException {
		if (null == jdoGetbidiFlag_(this))
			throw new AttributeNotSetException();

		return jdoGetbidiFlag_(this).intValue();
	}

	/**
	 * Sets the bidi flag
	 **/

	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	/**
	 * Determines if bidi flag is set
	 * 
	 * @return boolean true if bidi flag is set
	 **/
	public boolean hasBidiFlag() {
		return null != jdoGetbidiFlag_(this);
	}

	public String getDescription() throws AttributeNotSetException 
	{
		if (null == jdoGetdescription_(this))
			throw new AttributeNotSetException();

		return jdoGetdescription_(this);
	}

	public void setDescription(String description) 
	{
		jdoSetdescription_(this, description);
	}

	public boolean hasDescription() 
	{
		return null != jdoGetdescription_(this);
	}

	/**
	 * The GUID is stored as a String. If the text does not parse, the error is logged with the raw
	 * value and AttributeNotSetException is thrown, so hasCmdbSource can be true while this getter
	 * fails.
	 */
	@Override
	public Guid getCmdbSource() throws AttributeNotSetException 
	{
		if (null == jdoGetcmdbSource_(this))
			throw new AttributeNotSetException();

		try {
			return new Guid(jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this)
					}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * Stores guid.toString(); a null guid throws NullPointerException.
	 */
	@Override
	public void setCmdbSource(Guid guid) {
		jdoSetcmdbSource_(this, guid.toString());
	}

	public boolean hasCmdbSource() {
		return null != jdoGetcmdbSource_(this);
	}

	/**
	 * Same parse rule as getCmdbSource: a stored value that is not a valid Guid is logged and
	 * reported as not set.
	 */
	@Override
	public Guid getGuid() throws AttributeNotSetException {
		if (null == jdoGetguid_(this))
			throw new AttributeNotSetException();

		try {
			return new Guid(jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this)
					}));
			throw new AttributeNotSetException();
		}
	}

	public void setGuid(Guid guid) {
		jdoSetguid_(this, guid.toString());
	}

	public boolean hasGuid() {
		return null != jdoGetguid_(this);
	}

	@Override
	public String getCDMSource() throws AttributeNotSetException 
	{
		if (null == jdoGetCDMSource_(this))
			throw new AttributeNotSetException();

		return jdoGetCDMSource_(this);
	}

	@Override
	public void setCDMSource(String cdmSource) {
		jdoSetCDMSource_(this, cdmSource);
	}

	public boolean hasCDMSource() {
		return null != jdoGetCDMSource_(this);
	}

	public int getAdminState() throws AttributeNotSetException {
		if (null == jdoGetadminState_(this))
			throw new AttributeNotSetException();

		return jdoGetadminState_(this).intValue();
	}

	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState() {
		return null != jdoGetadminState_(this);
	}

	public String getSourceToken() throws AttributeNotSetException {
		if (null == jdoGetsourceToken_(this))
			throw new AttributeNotSetException();

		return jdoGetsourceToken_(this);
	}

	public void setSourceToken(String sourceToken) {
		jdoSetsourceToken_(this, sourceToken);
	}

	public boolean hasSourceToken() {
		return null != jdoGetsourceToken_(this);
	}

	public String getContextIp() throws AttributeNotSetException 
	{
		if (null == jdoGetcontextIp_(this))
			throw new AttributeNotSetException();

		return jdoGetcontextIp_(this);
	}

	public void setContextIp(String contextIp) {
		jdoSetcontextIp_(this, contextIp);
	}

	public boolean hasContextIp() {
		return null != jdoGetcontextIp_(this);
	}

	@Override
	public String getLabel() throws AttributeNotSetException 
	{
		if (null == jdoGetlabel_(this))
			throw new AttributeNotSetException();

		return jdoGetlabel_(this);
	}

	@Override
	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}

	@Override
	public boolean hasLabel() {
		return null != jdoGetlabel_(this);
	}

	/**
	 * Returns the bidi format
	 * 
	 * @return String bidiFormat
	 * @throws AttributeNotSetException
	 **/
	public String getBidiFormat() throws AttributeNotSetException 
	{
		if (null == jdoGetbidiFormat_(this))
			throw new AttributeNotSetException();

		return jdoGetbidiFormat_(this);
	}

	/**
	 * Sets the bidi format
	 **/
	public void setBidiFormat(String bidiFormat) {
		jdoSetbidiFormat_(this, bidiFormat);
	}

	/**
	 * Determines if bidi format is set
	 * 
	 * @return boolean true if bidi format is set
	 **/
	public boolean hasBidiFormat() {
		return null != jdoGetbidiFormat_(this);
	}

	/**
	 * Loads every stored instance for the context's version through its persistence manager.
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also narrowed by the run id taken from the context's request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), ctx.getRequestContext()
				.getRunId(), excludeSubclass, pm);
	}

	/**
	 * Passes the whole context, not only its persistence manager, on to the shared gcJdo for this
	 * class and version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), ctx);
	}

}

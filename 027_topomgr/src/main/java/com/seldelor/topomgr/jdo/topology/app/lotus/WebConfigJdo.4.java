package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent form of the web configuration settings of a Lotus server. The settings
 * are copied from a WebConfig object into this object, applying bidi conversion where needed.
 */
public class WebConfigJdo extends LotusConfigJdo implements WebConfig {

    static private Logger log_ = LogFactory.getLogger(WebConfigJdo.class);
	/**
	 * Each field stays null until an update assigns it. Null is what marks an attribute as empty,
	 * letting a non-overwrite update fill it. All fields are Strings except five numeric ones:
	 * four Doubles and one Integer, javaServletSupport_. The numeric ones bypass purifyString and
	 * bidi conversion. The attribute blocks in the update method follow the order of these
	 * declarations.
	 */
	public String maximumSessionTimeout_;
	public String HTMLDirectory_;
	public String DNSLookupCache_;
	public String maximumRequestsOverSingleConnection_;
	public String maxSearchResultLimit_;
	public String maxPostDataInKBytes_;
	public String ipAddressAllowDenyPriority_;
	public String indic_;
	public String optimizeHTTPPerformance_;
	public String defaultRegionalLocale_;
	public Double persistentConnectionTimeout_;
	public String maxSizeOfAccessLog_;
	public String maximumCachedCommands_;
	public String fileCompressionOnUpload_;
	public String charsetInHeader_;
	public String homeURL_;
	public String sessionAuthentication_;
	public String DNSLookupCacheNotFoundTimeout_;
	public String SSLCiphers_;
	public String maxLinesPerViewPage_;
	public String simplifedChinese_;
	public String CGIDirectory_;
	public String iconURLPath_;
	public String defaultCharacterSetGroup_;
	public String IPAddressAllowList_;
	public String useUTF8ForHTMLForms_;
	public String additionalStringResourceLanguages_;
	public String traditionalChinese_;
	public Double maxNumberOfConcurrentNetworkConnections_;
	public String DNSLookupCacheSize_;
	public String maxURLLength_;
	public String timeFormat_;
	public String cyrillic_;
	public String maxCachedUsers_;
	public String idleSessionTimeout_;
	public String interlacedRendering_;
	public String defaultStringResourceLanguage_;
	public Double CGITimeout_;
	public String maxCachedDesigns_;
	public String cachedUserExpirationInterval_;
	public String useIIsServer_;
	public String sessionPersistence_;
	public String korean_;
	public String listenQueueSize_;
	public String greek_;
	public String baltic_;
	public String logFileDuration_;
	public String maxNumberOfRequestHeaders_;
	public String requestTimeout_;
	public String maxLogEntryLength_;
	public String minimumActiveThreads_;
	public String japanese_;
	public String makeAccessibleToCrawlers_;
	public String vietnamese_;
	public String bindToHostName_;
	public String maximumCachedDesigns_;
	public String useAutoDetectionOfCharset_;
	public String inputTimeout_;
	public String maxSizeOfRequestContent_;
	public String defaultLinesPerViewPage_;
	public String turkish_;
	public String maxRequestsPerPersistentConnection_;
	public String useUTF8ForOutput_;
	public String serverURLPath_;
	public String hostNames_;
	public String redirectToResolveExternalLinks_;
	public String hebrew_;
	public String allowHTTPClientsToBrowseDatabases_;
	public String maxSizeOfRequestHeaders_;
	public String enableSSLV2_;
	public String CGIURLPath_;
	public String defaultSearchResultLimit_;
	public String centralEuropean_;
	public String thai_;
	public String defaultHomePage_;
	public String maximumCachedUsers_;
	public String DNSLookup_;
	public String western_;
	public Integer javaServletSupport_;
	public String metaCharset_;
	public String ipAddressDenyList_;
	public Double outputTimeout_;
	public String numberOfActiveThreads_;
	public String DNSLookupCacheFoundTimeout_;
	public String accessLogFormat_;
	public String maxActiveSessions_;
	public String arabic_;
	public String HTTPPersistentConnections_;
	public String imageConversionFormat_;
	public String maxNumberOfURLPathSegments_;
	public String iconDirectory_;
	public String storeUserPreferencesInCookies_;
	public String sessionStateTracking_;
	public String classPath_;
	public String servletFileExtensions_;

	/**
	 * Update this object using a passed object. The processedObjs
	 * collection is used to prevent loops in the update.
	 *
	 * @param obj the object to be used for update.
	 */
	public void updateJdoByObj(WebConfig obj,
					  List guidMap,
					  TopologyActionContext ctx,
					  Set processedObjs,
					  JdoUpdateMap updateMap,
					  Map stknGuidMap,
					  boolean updateNow,
					  boolean overwrite) throws MissingKeyException {
		// is this object has already been processed?
		if (processedObjs.contains(obj)) return;
		// The try covers bidi resolution and the superclass update as well as every attribute, so
		// a failure anywhere ends in the catch at the bottom. The code in this method only reads
		// processedObjs; the set is passed on to the superclass unchanged. overwrite and updateNow
		// are also passed on unchanged, so the superclass follows the same replace and assign
		// rules as the blocks below.
		try {
			String bidiFmt = null;
			// hasBidiFormat() and getBidiFormat() here are this object's own, not obj's. A format
			// already stored on this object therefore takes precedence over the one in the
			// request. The request's format is used only when this object has none, and the fixed
			// default below only when the request gives none either.
			if (hasBidiFormat()) {
				bidiFmt = getBidiFormat();
			} else {
				bidiFmt = ctx.getRequestContext().getBidiFormat();
			}
			// After this check bidiFmt is never null, so obj always receives a format before the
			// superclass update and the attribute branches. The default is a fixed literal, used
			// only when neither this object nor the request supplies one.
			if (bidiFmt == null) {
				bidiFmt = "ILYNN";
			}
			// The flag is read from the request context, not from obj, so setting obj's flag to 3
			// a few lines down leaves bidiFlg unchanged. Every string branch below is gated on
			// this request value: when the request flag is 3, no attribute is converted, whatever
			// format obj carries. For any other flag value, conversion depends only on
			// obj.hasBidiFormat() in each branch.
			int bidiFlg = ctx.getRequestContext().getBidiFlag();
			// obj is the caller's object and is changed in place. Its format is replaced by the
			// resolved one and its flag is set to 3, whatever they were before. Both writes happen
			// before super.updateJdoByObj is called. The attribute branches below read the format
			// back through obj.getBidiFormat() rather than from the local bidiFmt.
			obj.setBidiFormat(bidiFmt);
			obj.setBidiFlag(3);

			// update lower level classes first
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

			// update this object
			try {
				// This is the pattern every string attribute below follows. The superclass update
				// has already finished by this point; if it threw, none of these blocks run. A
				// value is copied only when obj has it set and either this object holds null for
				// it or overwrite is true. Without overwrite, a stored value is kept even when obj
				// carries a different one, and an attribute obj lacks never clears a stored value.
				if (obj.hasMaximumSessionTimeout() &&
						(maximumSessionTimeout_ == null || overwrite)) {
					// purifyString runs before the bidi step. The string that is queued and stored
					// is the converted one, and it is not passed through purifyString a second
					// time. Every string attribute in this method uses the same argument 192.
					// Changing it here leaves the other attributes as they are.
					String val = purifyString(obj.getMaximumSessionTimeout(), 192);
					// The format passed to the engine is obj's, read afresh for each attribute,
					// not the local bidiFmt. The request flag captured before the superclass call
					// is the other half of the condition. Numeric attributes never reach this
					// step.
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumSessionTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					// The name string is the field name without its trailing underscore, and this
					// holds for every block in the method. Keep the two in step when a field is
					// renamed. The entry is added to updateMap whether or not updateNow is set.
					// The map is the one record of the change when the field itself is left alone.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumSessionTimeout", val));
					// With updateNow false, the value lives only in the queued update and the
					// field keeps its old content. A field that was null therefore still counts as
					// empty for a later call. That call will queue the attribute again, even
					// without overwrite, until something sets the field. With updateNow true, the
					// field and the queued update hold the same string.
					if (updateNow) {
						maximumSessionTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				// An unset attribute affects only its own block. The error is logged and the next
				// block still runs. When the exception comes from the getter, it happens before
				// updateMap.add, so neither the map nor the field is touched for this attribute.
				// Every block has this catch, so the same holds for each attribute below.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHTMLDirectory() &&
						(HTMLDirectory_ == null || overwrite)) {
					String val = purifyString(obj.getHTMLDirectory(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofHTMLDirectory");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "HTMLDirectory", val));
					if (updateNow) {
						HTMLDirectory_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookupCache() &&
						(DNSLookupCache_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookupCache(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookupCache");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookupCache", val));
					if (updateNow) {
						DNSLookupCache_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaximumRequestsOverSingleConnection() &&
						(maximumRequestsOverSingleConnection_ == null || overwrite)) {
					String val = purifyString(obj.getMaximumRequestsOverSingleConnection(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumRequestsOverSingleConnection");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumRequestsOverSingleConnection", val));
					if (updateNow) {
						maximumRequestsOverSingleConnection_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxSearchResultLimit() &&
						(maxSearchResultLimit_ == null || overwrite)) {
					String val = purifyString(obj.getMaxSearchResultLimit(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxSearchResultLimit");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSearchResultLimit", val));
					if (updateNow) {
						maxSearchResultLimit_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxPostDataInKBytes() &&
						(maxPostDataInKBytes_ == null || overwrite)) {
					String val = purifyString(obj.getMaxPostDataInKBytes(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxPostDataInKBytes");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxPostDataInKBytes", val));
					if (updateNow) {
						maxPostDataInKBytes_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIpAddressAllowDenyPriority() &&
						(ipAddressAllowDenyPriority_ == null || overwrite)) {
					String val = purifyString(obj.getIpAddressAllowDenyPriority(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofipAddressAllowDenyPriority");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "ipAddressAllowDenyPriority", val));
					if (updateNow) {
						ipAddressAllowDenyPriority_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIndic() &&
						(indic_ == null || overwrite)) {
					String val = purifyString(obj.getIndic(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofindic");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "indic", val));
					if (updateNow) {
						indic_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasOptimizeHTTPPerformance() &&
						(optimizeHTTPPerformance_ == null || overwrite)) {
					String val = purifyString(obj.getOptimizeHTTPPerformance(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofoptimizeHTTPPerformance");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "optimizeHTTPPerformance", val));
					if (updateNow) {
						optimizeHTTPPerformance_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultRegionalLocale() &&
						(defaultRegionalLocale_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultRegionalLocale(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultRegionalLocale");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultRegionalLocale", val));
					if (updateNow) {
						defaultRegionalLocale_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasPersistentConnectionTimeout() &&
						(persistentConnectionTimeout_ == null || overwrite)) {
					// This is a numeric attribute. It skips purifyString and the bidi step, and
					// the getter's result is wrapped in a Double. The getter is called twice, once
					// for the queued update and once for the field. Any non-null stored Double,
					// including zero, blocks a non-overwrite update just as a stored string does.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "persistentConnectionTimeout", new Double(obj.getPersistentConnectionTimeout())));
					if (updateNow) {
						persistentConnectionTimeout_ = new Double(obj.getPersistentConnectionTimeout());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxSizeOfAccessLog() &&
						(maxSizeOfAccessLog_ == null || overwrite)) {
					String val = purifyString(obj.getMaxSizeOfAccessLog(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxSizeOfAccessLog");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSizeOfAccessLog", val));
					if (updateNow) {
						maxSizeOfAccessLog_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaximumCachedCommands() &&
						(maximumCachedCommands_ == null || overwrite)) {
					String val = purifyString(obj.getMaximumCachedCommands(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumCachedCommands");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumCachedCommands", val));
					if (updateNow) {
						maximumCachedCommands_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasFileCompressionOnUpload() &&
						(fileCompressionOnUpload_ == null || overwrite)) {
					String val = purifyString(obj.getFileCompressionOnUpload(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf offileCompressionOnUpload");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fileCompressionOnUpload", val));
					if (updateNow) {
						fileCompressionOnUpload_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCharsetInHeader() &&
						(charsetInHeader_ == null || overwrite)) {
					String val = purifyString(obj.getCharsetInHeader(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofcharsetInHeader");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "charsetInHeader", val));
					if (updateNow) {
						charsetInHeader_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHomeURL() &&
						(homeURL_ == null || overwrite)) {
					String val = purifyString(obj.getHomeURL(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofhomeURL");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "homeURL", val));
					if (updateNow) {
						homeURL_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSessionAuthentication() &&
						(sessionAuthentication_ == null || overwrite)) {
					String val = purifyString(obj.getSessionAuthentication(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofsessionAuthentication");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionAuthentication", val));
					if (updateNow) {
						sessionAuthentication_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookupCacheNotFoundTimeout() &&
						(DNSLookupCacheNotFoundTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookupCacheNotFoundTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookupCacheNotFoundTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookupCacheNotFoundTimeout", val));
					if (updateNow) {
						DNSLookupCacheNotFoundTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSSLCiphers() &&
						(SSLCiphers_ == null || overwrite)) {
					String val = purifyString(obj.getSSLCiphers(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofSSLCiphers");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "SSLCiphers", val));
					if (updateNow) {
						SSLCiphers_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxLinesPerViewPage() &&
						(maxLinesPerViewPage_ == null || overwrite)) {
					String val = purifyString(obj.getMaxLinesPerViewPage(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxLinesPerViewPage");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxLinesPerViewPage", val));
					if (updateNow) {
						maxLinesPerViewPage_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSimplifedChinese() &&
						(simplifedChinese_ == null || overwrite)) {
					String val = purifyString(obj.getSimplifedChinese(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofsimplifedChinese");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "simplifedChinese", val));
					if (updateNow) {
						simplifedChinese_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCGIDirectory() &&
						(CGIDirectory_ == null || overwrite)) {
					String val = purifyString(obj.getCGIDirectory(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofCGIDirectory");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CGIDirectory", val));
					if (updateNow) {
						CGIDirectory_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIconURLPath() &&
						(iconURLPath_ == null || overwrite)) {
					String val = purifyString(obj.getIconURLPath(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oficonURLPath");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "iconURLPath", val));
					if (updateNow) {
						iconURLPath_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultCharacterSetGroup() &&
						(defaultCharacterSetGroup_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultCharacterSetGroup(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultCharacterSetGroup");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultCharacterSetGroup", val));
					if (updateNow) {
						defaultCharacterSetGroup_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIPAddressAllowList() &&
						(IPAddressAllowList_ == null || overwrite)) {
					String val = purifyString(obj.getIPAddressAllowList(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofIPAddressAllowList");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "IPAddressAllowList", val));
					if (updateNow) {
						IPAddressAllowList_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasUseUTF8ForHTMLForms() &&
						(useUTF8ForHTMLForms_ == null || overwrite)) {
					String val = purifyString(obj.getUseUTF8ForHTMLForms(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofuseUTF8ForHTMLForms");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "useUTF8ForHTMLForms", val));
					if (updateNow) {
						useUTF8ForHTMLForms_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasAdditionalStringResourceLanguages() &&
						(additionalStringResourceLanguages_ == null || overwrite)) {
					String val = purifyString(obj.getAdditionalStringResourceLanguages(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofadditionalStringResourceLanguages");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "additionalStringResourceLanguages", val));
					if (updateNow) {
						additionalStringResourceLanguages_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasTraditionalChinese() &&
						(traditionalChinese_ == null || overwrite)) {
					String val = purifyString(obj.getTraditionalChinese(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oftraditionalChinese");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "traditionalChinese", val));
					if (updateNow) {
						traditionalChinese_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxNumberOfConcurrentNetworkConnections() &&
						(maxNumberOfConcurrentNetworkConnections_ == null || overwrite)) {
					// This is numeric like persistentConnectionTimeout: wrapped in a Double, with
					// no purifyString and no bidi conversion. The getter is called once for the
					// map and again for the field.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxNumberOfConcurrentNetworkConnections", new Double(obj.getMaxNumberOfConcurrentNetworkConnections())));
					if (updateNow) {
						maxNumberOfConcurrentNetworkConnections_ = new Double(obj.getMaxNumberOfConcurrentNetworkConnections());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookupCacheSize() &&
						(DNSLookupCacheSize_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookupCacheSize(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookupCacheSize");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookupCacheSize", val));
					if (updateNow) {
						DNSLookupCacheSize_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxURLLength() &&
						(maxURLLength_ == null || overwrite)) {
					String val = purifyString(obj.getMaxURLLength(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxURLLength");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxURLLength", val));
					if (updateNow) {
						maxURLLength_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasTimeFormat() &&
						(timeFormat_ == null || overwrite)) {
					String val = purifyString(obj.getTimeFormat(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oftimeFormat");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "timeFormat", val));
					if (updateNow) {
						timeFormat_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCyrillic() &&
						(cyrillic_ == null || overwrite)) {
					String val = purifyString(obj.getCyrillic(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofcyrillic");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "cyrillic", val));
					if (updateNow) {
						cyrillic_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			// maxCachedUsers_ and maximumCachedUsers_ further down are separate attributes. Each
			// has its own getter, its own null check and its own queued name.
			try {
				if (obj.hasMaxCachedUsers() &&
						(maxCachedUsers_ == null || overwrite)) {
					String val = purifyString(obj.getMaxCachedUsers(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxCachedUsers");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxCachedUsers", val));
					if (updateNow) {
						maxCachedUsers_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIdleSessionTimeout() &&
						(idleSessionTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getIdleSessionTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofidleSessionTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "idleSessionTimeout", val));
					if (updateNow) {
						idleSessionTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasInterlacedRendering() &&
						(interlacedRendering_ == null || overwrite)) {
					String val = purifyString(obj.getInterlacedRendering(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofinterlacedRendering");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "interlacedRendering", val));
					if (updateNow) {
						interlacedRendering_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultStringResourceLanguage() &&
						(defaultStringResourceLanguage_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultStringResourceLanguage(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultStringResourceLanguage");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultStringResourceLanguage", val));
					if (updateNow) {
						defaultStringResourceLanguage_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCGITimeout() &&
						(CGITimeout_ == null || overwrite)) {
					// This is numeric and stored as a Double, with no purifyString and no bidi
					// step. A stored value of any size, zero included, is replaced only when
					// overwrite is set.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CGITimeout", new Double(obj.getCGITimeout())));
					if (updateNow) {
						CGITimeout_ = new Double(obj.getCGITimeout());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			// maxCachedDesigns_ and maximumCachedDesigns_ further down are separate attributes.
			// Each is copied from its own getter and queued under its own name. A value in one
			// never fills or blocks the other.
			try {
				if (obj.hasMaxCachedDesigns() &&
						(maxCachedDesigns_ == null || overwrite)) {
					String val = purifyString(obj.getMaxCachedDesigns(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxCachedDesigns");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxCachedDesigns", val));
					if (updateNow) {
						maxCachedDesigns_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCachedUserExpirationInterval() &&
						(cachedUserExpirationInterval_ == null || overwrite)) {
					String val = purifyString(obj.getCachedUserExpirationInterval(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofcachedUserExpirationInterval");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "cachedUserExpirationInterval", val));
					if (updateNow) {
						cachedUserExpirationInterval_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasUseIIsServer() &&
						(useIIsServer_ == null || overwrite)) {
					String val = purifyString(obj.getUseIIsServer(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofuseIIsServer");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "useIIsServer", val));
					if (updateNow) {
						useIIsServer_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSessionPersistence() &&
						(sessionPersistence_ == null || overwrite)) {
					String val = purifyString(obj.getSessionPersistence(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofsessionPersistence");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionPersistence", val));
					if (updateNow) {
						sessionPersistence_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasKorean() &&
						(korean_ == null || overwrite)) {
					String val = purifyString(obj.getKorean(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofkorean");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "korean", val));
					if (updateNow) {
						korean_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasListenQueueSize() &&
						(listenQueueSize_ == null || overwrite)) {
					String val = purifyString(obj.getListenQueueSize(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oflistenQueueSize");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "listenQueueSize", val));
					if (updateNow) {
						listenQueueSize_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasGreek() &&
						(greek_ == null || overwrite)) {
					String val = purifyString(obj.getGreek(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofgreek");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "greek", val));
					if (updateNow) {
						greek_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasBaltic() &&
						(baltic_ == null || overwrite)) {
					String val = purifyString(obj.getBaltic(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofbaltic");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "baltic", val));
					if (updateNow) {
						baltic_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasLogFileDuration() &&
						(logFileDuration_ == null || overwrite)) {
					String val = purifyString(obj.getLogFileDuration(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oflogFileDuration");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileDuration", val));
					if (updateNow) {
						logFileDuration_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxNumberOfRequestHeaders() &&
						(maxNumberOfRequestHeaders_ == null || overwrite)) {
					String val = purifyString(obj.getMaxNumberOfRequestHeaders(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxNumberOfRequestHeaders");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxNumberOfRequestHeaders", val));
					if (updateNow) {
						maxNumberOfRequestHeaders_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasRequestTimeout() &&
						(requestTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getRequestTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofrequestTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "requestTimeout", val));
					if (updateNow) {
						requestTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxLogEntryLength() &&
						(maxLogEntryLength_ == null || overwrite)) {
					String val = purifyString(obj.getMaxLogEntryLength(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxLogEntryLength");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxLogEntryLength", val));
					if (updateNow) {
						maxLogEntryLength_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMinimumActiveThreads() &&
						(minimumActiveThreads_ == null || overwrite)) {
					String val = purifyString(obj.getMinimumActiveThreads(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofminimumActiveThreads");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "minimumActiveThreads", val));
					if (updateNow) {
						minimumActiveThreads_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasJapanese() &&
						(japanese_ == null || overwrite)) {
					String val = purifyString(obj.getJapanese(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofjapanese");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "japanese", val));
					if (updateNow) {
						japanese_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMakeAccessibleToCrawlers() &&
						(makeAccessibleToCrawlers_ == null || overwrite)) {
					String val = purifyString(obj.getMakeAccessibleToCrawlers(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmakeAccessibleToCrawlers");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "makeAccessibleToCrawlers", val));
					if (updateNow) {
						makeAccessibleToCrawlers_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasVietnamese() &&
						(vietnamese_ == null || overwrite)) {
					String val = purifyString(obj.getVietnamese(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofvietnamese");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "vietnamese", val));
					if (updateNow) {
						vietnamese_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasBindToHostName() &&
						(bindToHostName_ == null || overwrite)) {
					String val = purifyString(obj.getBindToHostName(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofbindToHostName");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bindToHostName", val));
					if (updateNow) {
						bindToHostName_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			// This is separate from maxCachedDesigns_ above, with its own getter, own null check
			// and own queued name.
			try {
				if (obj.hasMaximumCachedDesigns() &&
						(maximumCachedDesigns_ == null || overwrite)) {
					String val = purifyString(obj.getMaximumCachedDesigns(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumCachedDesigns");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumCachedDesigns", val));
					if (updateNow) {
						maximumCachedDesigns_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasUseAutoDetectionOfCharset() &&
						(useAutoDetectionOfCharset_ == null || overwrite)) {
					String val = purifyString(obj.getUseAutoDetectionOfCharset(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofuseAutoDetectionOfCharset");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "useAutoDetectionOfCharset", val));
					if (updateNow) {
						useAutoDetectionOfCharset_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasInputTimeout() &&
						(inputTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getInputTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofinputTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "inputTimeout", val));
					if (updateNow) {
						inputTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxSizeOfRequestContent() &&
						(maxSizeOfRequestContent_ == null || overwrite)) {
					String val = purifyString(obj.getMaxSizeOfRequestContent(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxSizeOfRequestContent");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSizeOfRequestContent", val));
					if (updateNow) {
						maxSizeOfRequestContent_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultLinesPerViewPage() &&
						(defaultLinesPerViewPage_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultLinesPerViewPage(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultLinesPerViewPage");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultLinesPerViewPage", val));
					if (updateNow) {
						defaultLinesPerViewPage_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasTurkish() &&
						(turkish_ == null || overwrite)) {
					String val = purifyString(obj.getTurkish(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofturkish");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "turkish", val));
					if (updateNow) {
						turkish_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxRequestsPerPersistentConnection() &&
						(maxRequestsPerPersistentConnection_ == null || overwrite)) {
					String val = purifyString(obj.getMaxRequestsPerPersistentConnection(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxRequestsPerPersistentConnection");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxRequestsPerPersistentConnection", val));
					if (updateNow) {
						maxRequestsPerPersistentConnection_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasUseUTF8ForOutput() &&
						(useUTF8ForOutput_ == null || overwrite)) {
					String val = purifyString(obj.getUseUTF8ForOutput(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofuseUTF8ForOutput");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "useUTF8ForOutput", val));
					if (updateNow) {
						useUTF8ForOutput_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasServerURLPath() &&
						(serverURLPath_ == null || overwrite)) {
					String val = purifyString(obj.getServerURLPath(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofserverURLPath");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "serverURLPath", val));
					if (updateNow) {
						serverURLPath_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHostNames() &&
						(hostNames_ == null || overwrite)) {
					String val = purifyString(obj.getHostNames(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofhostNames");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "hostNames", val));
					if (updateNow) {
						hostNames_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasRedirectToResolveExternalLinks() &&
						(redirectToResolveExternalLinks_ == null || overwrite)) {
					String val = purifyString(obj.getRedirectToResolveExternalLinks(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofredirectToResolveExternalLinks");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "redirectToResolveExternalLinks", val));
					if (updateNow) {
						redirectToResolveExternalLinks_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHebrew() &&
						(hebrew_ == null || overwrite)) {
					String val = purifyString(obj.getHebrew(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofhebrew");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "hebrew", val));
					if (updateNow) {
						hebrew_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasAllowHTTPClientsToBrowseDatabases() &&
						(allowHTTPClientsToBrowseDatabases_ == null || overwrite)) {
					String val = purifyString(obj.getAllowHTTPClientsToBrowseDatabases(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofallowHTTPClientsToBrowseDatabases");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "allowHTTPClientsToBrowseDatabases", val));
					if (updateNow) {
						allowHTTPClientsToBrowseDatabases_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxSizeOfRequestHeaders() &&
						(maxSizeOfRequestHeaders_ == null || overwrite)) {
					String val = purifyString(obj.getMaxSizeOfRequestHeaders(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxSizeOfRequestHeaders");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSizeOfRequestHeaders", val));
					if (updateNow) {
						maxSizeOfRequestHeaders_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasEnableSSLV2() &&
						(enableSSLV2_ == null || overwrite)) {
					String val = purifyString(obj.getEnableSSLV2(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofenableSSLV2");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "enableSSLV2", val));
					if (updateNow) {
						enableSSLV2_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCGIURLPath() &&
						(CGIURLPath_ == null || overwrite)) {
					String val = purifyString(obj.getCGIURLPath(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofCGIURLPath");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CGIURLPath", val));
					if (updateNow) {
						CGIURLPath_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultSearchResultLimit() &&
						(defaultSearchResultLimit_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultSearchResultLimit(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultSearchResultLimit");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultSearchResultLimit", val));
					if (updateNow) {
						defaultSearchResultLimit_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCentralEuropean() &&
						(centralEuropean_ == null || overwrite)) {
					String val = purifyString(obj.getCentralEuropean(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofcentralEuropean");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "centralEuropean", val));
					if (updateNow) {
						centralEuropean_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasThai() &&
						(thai_ == null || overwrite)) {
					String val = purifyString(obj.getThai(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofthai");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "thai", val));
					if (updateNow) {
						thai_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultHomePage() &&
						(defaultHomePage_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultHomePage(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultHomePage");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultHomePage", val));
					if (updateNow) {
						defaultHomePage_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			// This is separate from maxCachedUsers_ above. Setting one has no effect on whether
			// the other is copied.
			try {
				if (obj.hasMaximumCachedUsers() &&
						(maximumCachedUsers_ == null || overwrite)) {
					String val = purifyString(obj.getMaximumCachedUsers(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumCachedUsers");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumCachedUsers", val));
					if (updateNow) {
						maximumCachedUsers_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookup() &&
						(DNSLookup_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookup(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookup");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookup", val));
					if (updateNow) {
						DNSLookup_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasWestern() &&
						(western_ == null || overwrite)) {
					String val = purifyString(obj.getWestern(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofwestern");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "western", val));
					if (updateNow) {
						western_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasJavaServletSupport() &&
						(javaServletSupport_ == null || overwrite)) {
					// This is the only attribute stored as an Integer rather than a Double or
					// String. It gets no purifyString and no bidi conversion. As with the other
					// numeric attributes, the getter is called separately for the queued update
					// and for the field.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "javaServletSupport", new Integer(obj.getJavaServletSupport())));
					if (updateNow) {
						javaServletSupport_ = new Integer(obj.getJavaServletSupport());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMetaCharset() &&
						(metaCharset_ == null || overwrite)) {
					String val = purifyString(obj.getMetaCharset(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmetaCharset");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "metaCharset", val));
					if (updateNow) {
						metaCharset_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIpAddressDenyList() &&
						(ipAddressDenyList_ == null || overwrite)) {
					String val = purifyString(obj.getIpAddressDenyList(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofipAddressDenyList");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "ipAddressDenyList", val));
					if (updateNow) {
						ipAddressDenyList_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasOutputTimeout() &&
						(outputTimeout_ == null || overwrite)) {
					// This is numeric and stored as a Double like the other timeouts of this kind,
					// with no purifyString and no bidi step. The getter runs twice when updateNow
					// is set.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "outputTimeout", new Double(obj.getOutputTimeout())));
					if (updateNow) {
						outputTimeout_ = new Double(obj.getOutputTimeout());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasNumberOfActiveThreads() &&
						(numberOfActiveThreads_ == null || overwrite)) {
					String val = purifyString(obj.getNumberOfActiveThreads(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofnumberOfActiveThreads");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "numberOfActiveThreads", val));
					if (updateNow) {
						numberOfActiveThreads_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookupCacheFoundTimeout() &&
						(DNSLookupCacheFoundTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookupCacheFoundTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookupCacheFoundTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookupCacheFoundTimeout", val));
					if (updateNow) {
						DNSLookupCacheFoundTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasAccessLogFormat() &&
						(accessLogFormat_ == null || overwrite)) {
					String val = purifyString(obj.getAccessLogFormat(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofaccessLogFormat");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "accessLogFormat", val));
					if (updateNow) {
						accessLogFormat_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxActiveSessions() &&
						(maxActiveSessions_ == null || overwrite)) {
					String val = purifyString(obj.getMaxActiveSessions(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxActiveSessions");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxActiveSessions", val));
					if (updateNow) {
						maxActiveSessions_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasArabic() &&
						(arabic_ == null || overwrite)) {
					String val = purifyString(obj.getArabic(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofarabic");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "arabic", val));
					if (updateNow) {
						arabic_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHTTPPersistentConnections() &&
						(HTTPPersistentConnections_ == null || overwrite)) {
					String val = purifyString(obj.getHTTPPersistentConnections(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofHTTPPersistentConnections");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "HTTPPersistentConnections", val));
					if (updateNow) {
						HTTPPersistentConnections_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasImageConversionFormat() &&
						(imageConversionFormat_ == null || overwrite)) {
					String val = purifyString(obj.getImageConversionFormat(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofimageConversionFormat");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "imageConversionFormat", val));
					if (updateNow) {
						imageConversionFormat_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxNumberOfURLPathSegments() &&
						(maxNumberOfURLPathSegments_ == null || overwrite)) {
					String val = purifyString(obj.getMaxNumberOfURLPathSegments(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxNumberOfURLPathSegments");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxNumberOfURLPathSegments", val));
					if (updateNow) {
						maxNumberOfURLPathSegments_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIconDirectory() &&
						(iconDirectory_ == null || overwrite)) {
					String val = purifyString(obj.getIconDirectory(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oficonDirectory");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "iconDirectory", val));
					if (updateNow) {
						iconDirectory_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasStoreUserPreferencesInCookies() &&
						(storeUserPreferencesInCookies_ == null || overwrite)) {
					String val = purifyString(obj.getStoreUserPreferencesInCookies(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofstoreUserPreferencesInCookies");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "storeUserPreferencesInCookies", val));
					if (updateNow) {
						storeUserPreferencesInCookies_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSessionStateTracking() &&
						(sessionStateTracking_ == null || overwrite)) {
					String val = purifyString(obj.getSessionStateTracking(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofsessionStateTracking");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionStateTracking", val));
					if (updateNow) {
						sessionStateTracking_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasClassPath() &&
						(classPath_ == null || overwrite)) {
					String val = purifyString(obj.getClassPath(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofclassPath");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "classPath", val));
					if (updateNow) {
						classPath_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasServletFileExtensions() &&
						(servletFileExtensions_ == null || overwrite)) {
					String val = purifyString(obj.getServletFileExtensions(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofservletFileExtensions");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "servletFileExtensions", val));
					if (updateNow) {
						servletFileExtensions_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

		}
		catch (Exception ex) {
			// Any failure other than an unset attribute ends the whole method. That includes
			// failures in bidi resolution, the superclass update, purifyString or the bidi engine,
			// and a NullPointerException from a missing request context. Attributes not yet
			// reached are skipped. Updates already added to updateMap stay queued, and fields
			// already assigned under updateNow keep their new values. The caller therefore cannot
			// assume all-or-nothing.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// A MissingKeyException, whether from the superclass or from this class, is rethrown
			// as it is. Every other exception is replaced by a new MissingKeyException that
			// carries only the localized message. The original exception and its stack survive
			// only in the log entry written just above.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

}

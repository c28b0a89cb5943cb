/*
 * Loads screen table-content definitions from XML and keeps one parsed parser per Locale in a
 * small, access-ordered static cache. An init overload records where the XML comes from (a file or
 * a class-path resource), resolves the stream for the locale and passes it to init(InputStream,
 * Locale). That method creates a parser whose construct runs Digester over the stream, building
 * TableContent, Field, Link and related objects; top-level ones are registered by name through
 * addTableContent. getInstance returns the cached parser for a locale and loads missing locales on
 * demand from the recorded source, so an init call must come first.
 */
package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.detail.data.Action;
import com.seldelor.proxy.api.presentation.detail.data.Field;
import com.seldelor.proxy.api.presentation.detail.data.Link;
import com.seldelor.proxy.api.presentation.detail.data.LinkElem;
import com.seldelor.proxy.api.presentation.detail.data.Nested;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.Log;

public class ScreenContentParser {
	
	/**
	 * Set once construct has parsed successfully; a second construct call on the same instance
	 * then does nothing.
	 */
	private boolean hasBeenInit = false;
	/**
	 * TableContent objects keyed by their name; a later definition with the same name replaces the
	 * earlier one.
	 */
	private Map contentList = new HashMap(5);
	
	private static final Logger logger = LogFactory.getLogger("ScreenContentParser"); //$NON-NLS-1$
	
	private static int maxCacheSize_ = Props.getDetailsCacheSize();
	/**
	 * Keyed by Locale. The true argument makes the map access-ordered, so iteration starts at the
	 * least recently fetched locale, which init evicts first; every get on this map counts as an
	 * access and reorders it.
	 */
	private static Map instanceCache_ = Collections.synchronizedMap(new LinkedHashMap(maxCacheSize_, 0.75f, true));
	
	private ScreenContentParser() {
		super();
	}

	public static synchronized void init(File file) throws Exception {
		init(file, LocaleCoordinator.getCurrentLocale());
	}
	/**
	 * The last source given to any init call. These are static and shared by every locale, and
	 * getInstance uses them to load locales not yet cached; each init variant sets its own source
	 * and clears the others.
	 */
	private static File srcFile_;
	private static String srcResource_;
	private static Class srcClass_;

	public static synchronized void init(File file, Locale locale) throws Exception {
		srcFile_ = file;
		srcResource_ = null;
		srcClass_ = null;
		logger.debug("ScreenContentParser:"+"Initializing with File:"+file+","+locale);
		// The source is recorded even when this locale is already cached, so a later getInstance
		// for another locale reads from this file.
		if (instanceCache_.get(locale) != null)
			return;
		File realFile = LocaleUtils.getLocalizedFile(file.getPath(), locale);
		logger.debug("ScreenContentParser:"+"Loading File"+realFile.getName());
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(realFile);
			init(fis, locale);
		}
		finally {
			// If opening the file threw, fis is still null; the Throwable catch absorbs that as
			// well as close failures, so the exception from opening or parsing is the one that
			// propagates.
			try {
				fis.close();
				fis = null;
			}
			catch (Throwable e) {}
		}
	}

	public static synchronized void initWithResource(String path, Class clazz) throws Exception {
		initWithResource(path, LocaleCoordinator.getCurrentLocale(), clazz);
	}

	public static synchronized void initWithResource(String path, Locale locale, Class clazz) throws Exception {
		srcResource_ = path;
		srcClass_ = clazz;
		srcFile_ = null;
		logger.debug("ScreenContentParser:"+"Initializing with Resource:"+path+","+locale);
		if (instanceCache_.get(locale) != null)
			return;
		URL url = LocaleUtils.getLocalizedResource(path, locale, srcClass_);
		logger.debug("ScreenContentParser:"+"Loading Resource:"+url);
		InputStream is = url.openStream();
		try {
			init(is, locale);
		}
		finally {
			is.close();
		}
	}

	public static synchronized void init(InputStream is) throws Exception {
		init(is, LocaleCoordinator.getCurrentLocale());
	}

	public static synchronized void init(InputStream is, Locale locale) throws Exception {
		ScreenContentParser sp = (ScreenContentParser) instanceCache_.get(locale);
		if (sp != null)
			return;
		Iterator i = instanceCache_.values().iterator();
		// Evicts from the least recently accessed end while the cache is full. With maxCacheSize_
		// of 3 and three locales cached, one entry is removed and the new locale becomes the
		// third.
		while (i.hasNext() && (instanceCache_.size() >= maxCacheSize_)) {
			instanceCache_.values().remove(i.next());
		}

		sp = new ScreenContentParser();
		sp.construct(is);
		// Stored only after a successful parse; if construct throws, nothing is cached for this
		// locale.
		instanceCache_.put(locale, sp);
	}

	private void construct(InputStream is) throws Exception {
		if (hasBeenInit) {
			return;
		}
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		Digester digester = new Digester(parser);
		
		Log log = digester.getLogger();
		// Prints the class name of the logger Digester uses to standard output, through a
		// localized message.
		System.out.println(ProxyApiLocalizedMessages.getFormattedString("ScreenContentParser.I.0", //$NON-NLS-1$
				new Object[] {log.getClass().getName()}));
		
		// The parser sits at the bottom of the Digester stack, so the set-next rule for a
		// top-level tableContent element calls addTableContent on this instance.
		digester.push(this);
		addRules(digester);
		digester.parse(is);
		hasBeenInit = true;
	}

	public static synchronized ScreenContentParser getInstance() {
		return getInstance(LocaleCoordinator.getCurrentLocale());
	}

	public static synchronized ScreenContentParser getInstance(Locale locale) {
		logger.debug("ScreenContentParser:"+"getInstance (Locale="+locale+")");
		ScreenContentParser sp = (ScreenContentParser) instanceCache_.get(locale);
		if (sp != null)
			return sp;
		try {
			// Cache miss: reload the recorded source for this locale. For example, after
			// init(file, en), getInstance(fr) parses the fr variant and caches it under fr.
			if (srcFile_ != null) {
				init(srcFile_, locale);
			}
			else if (srcResource_ != null) {
				initWithResource(srcResource_, locale, srcClass_);
			}
			else {
				// No source recorded: fall back to the first cached parser in access order,
				// whatever its locale.
				Iterator it = instanceCache_.keySet().iterator();
				if (it.hasNext()) {
					return (ScreenContentParser)instanceCache_.get(it.next());
				}
			}
		}
		catch (Exception e) {
			// Failures are printed and swallowed; the caller then gets null unless something is
			// cached for the locale.
			e.printStackTrace();
		}
		return (ScreenContentParser) instanceCache_.get(locale);
	}

	public void addTableContent(TableContent tableContent) {
		contentList.put(tableContent.getName(), tableContent);
	}

	public void addTableContent() {
	}

	public TableContent getTableContent(String name) {
		return (TableContent) contentList.get(name);
	}

	/**
	 * Returns the names, not the TableContent objects: the map's live key set, which reflects
	 * later additions.
	 */
	public Set getAllTableContents() {
		return contentList.keySet();
	}

	private void addRules(Digester digester) {
		addRule(digester, TABLE_CONTENT, ADD_TABLE_CONTENT, TABLE_CONTENT_CLASS);
		addRule(digester, FIELD, ADD_FIELD, FIELD_CLASS);
		addRule(digester, LINK, ADD_LINK, LINK_CLASS);
		addRule(digester, NESTED, ADD_NESTED, NESTED_CLASS);
		addRule(digester, PLAIN, ADD_PLAIN, PLAIN_CLASS);
		addRule(digester, LINKELEM, ADD_LINKELEM, LINKELEM_CLASS);
		addRule(digester, ACTION, ADD_ACTION, ACTION_CLASS);
	}

	/**
	 * For each element matching xmlPath: instantiate className and copy the element's attributes
	 * into its properties. When the element ends, pass the object to methodName on the object
	 * beneath it on the stack, which is the enclosing element's object or this parser.
	 */
	private static void addRule(Digester digester, String xmlPath, String methodName, String className) {
		digester.addObjectCreate(xmlPath, className);
		digester.addSetProperties(xmlPath);
		digester.addSetNext(xmlPath, methodName, className);
	}

	private static final String TABLE_CONTENT_CLASS = TableContent.class.getName();
	private static final String FIELD_CLASS = Field.class.getName();
	private static final String ACTION_CLASS = Action.class.getName();
	private static final String LINK_CLASS = Link.class.getName();
	private static final String NESTED_CLASS = Nested.class.getName();
	private static final String PLAIN_CLASS = Plain.class.getName();
	private static final String LINKELEM_CLASS = LinkElem.class.getName();

	private static final String ADD_TABLE_CONTENT = "addTableContent"; //$NON-NLS-1$
	private static final String ADD_FIELD = "addField"; //$NON-NLS-1$
	private static final String ADD_LINK = "addLink"; //$NON-NLS-1$
	private static final String ADD_NESTED = "addNested"; //$NON-NLS-1$
	private static final String ADD_PLAIN = "addPlain"; //$NON-NLS-1$
	private static final String ADD_LINKELEM = "addLinkElem"; //$NON-NLS-1$
	private static final String ADD_ACTION = "addAction"; //$NON-NLS-1$

	private static final String TABLE_CONTENT = "*/tableContent"; //$NON-NLS-1$
	private static final String FIELD = "*/field"; //$NON-NLS-1$
	private static final String LINK = "*/link"; //$NON-NLS-1$
	private static final String NESTED = "*/nested"; //$NON-NLS-1$
	private static final String PLAIN = "*/plain"; //$NON-NLS-1$
	private static final String ACTION = "*/action"; //$NON-NLS-1$
	private static final String LINKELEM = "*/linkelem"; //$NON-NLS-1$
}

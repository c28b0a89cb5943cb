/*
 * Loads screen layout definitions from XML and caches one parsed parser per Locale, using the same
 * init, cache and getInstance scheme as ScreenContentParser. An init call records a file or
 * class-path source, and the stream for the locale is parsed by Digester into Layout, Tab, TabData
 * and Dependency objects. Top-level layouts are registered by name through addLayout. getLayout
 * answers lookups by layout name. On a miss it treats the name as a class and searches the layouts
 * registered for its model object interfaces, most derived first, which the two static
 * interface-walking helpers supply.
 */
package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.Tab;
import com.seldelor.proxy.api.presentation.detail.data.Dependency;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.TabData;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.NoOpLog;

public class ScreenLayoutParser {
	
	private static final Logger logger = LogFactory.getSimpleLogger(ScreenLayoutParser.class);

	/**
	 * Set once construct has parsed successfully; a later construct on the same instance then
	 * returns at once.
	 */
	private boolean hasBeenInit = false;
	/**
	 * Layouts keyed by name; a later layout with the same name replaces the earlier one.
	 */
	private Map layoutMap = new HashMap(5);
	
	private static int maxCacheSize_ = Props.getDetailsCacheSize();
	/**
	 * Keyed by Locale and access-ordered, so iteration, and therefore eviction in init, starts at
	 * the least recently fetched locale; each get here reorders it.
	 */
	private static Map instanceCache_ = Collections.synchronizedMap(new LinkedHashMap(maxCacheSize_, 0.75f, true));
	
	private ScreenLayoutParser() {
		super();
	}

	public static synchronized void init(File file) throws Exception {
		init(file, LocaleCoordinator.getCurrentLocale());
	}
	
	/**
	 * The last source passed to any init call, shared by all locales; getInstance reloads uncached
	 * locales from it. Setting one kind of source clears the other.
	 */
	private static File srcFile_;
	private static String srcResource_;
	private static Class srcClass_;

	public static synchronized void init(File file, Locale locale) throws Exception {
		srcFile_ = file;
		srcResource_ = null;
		srcClass_ = null;
		logger.debug("ScreenLayoutParser:"+"Initializing with File:"+file+","+locale);
		// The source is still recorded when the locale is already cached, so later getInstance
		// calls for other locales use this file.
		if (instanceCache_.get(locale) != null)
			return;
		File realFile = LocaleUtils.getLocalizedFile(file.getPath(), locale);
		logger.debug("ScreenLayoutParser:"+"Loading File"+realFile.getName());
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(realFile);
			init(fis, locale);
		}
		finally {
			// Also covers fis being null when opening the file failed, so the opening or parsing
			// exception is the one that propagates.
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
		logger.debug("ScreenLayoutParser:"+"Initializing with Resource:"+path+","+locale);
		if (instanceCache_.get(locale) != null)
			return;
		URL url = LocaleUtils.getLocalizedResource(path, locale, srcClass_);
		logger.debug("ScreenLayoutParser:"+"Loading Resource:"+url);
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
		ScreenLayoutParser sp = (ScreenLayoutParser) instanceCache_.get(locale);
		if (sp != null)
			return;
		Iterator i = instanceCache_.values().iterator();
		// Removes least recently accessed entries while the cache is at or above maxCacheSize_,
		// making room for the new locale.
		while (i.hasNext() && (instanceCache_.size() >= maxCacheSize_)) {
			instanceCache_.values().remove(i.next());
		}

		sp = new ScreenLayoutParser();
		sp.construct(is);
		// Cached only when parsing succeeded; a construct failure leaves this locale uncached.
		instanceCache_.put(locale, sp);
	}
	
	public static synchronized ScreenLayoutParser getInstance() {
		return getInstance(LocaleCoordinator.getCurrentLocale());
	}

	public static synchronized ScreenLayoutParser getInstance(Locale locale) {
		logger.debug("ScreenLayoutParser:"+"getInstance (Locale="+locale+")");
		ScreenLayoutParser sp = (ScreenLayoutParser) instanceCache_.get(locale);
		if (sp != null)
			return sp;
		try {
			// Cache miss: parse the recorded source again for the requested locale and cache the
			// result under it.
			if (srcFile_ != null) {
				init(srcFile_, locale);
			}
			else if (srcResource_ != null) {
				initWithResource(srcResource_, locale, srcClass_);
			}
			else {
				// No source recorded: return the first cached parser in access order, regardless
				// of locale.
				Iterator it = instanceCache_.keySet().iterator();
				if (it.hasNext()) {
					return (ScreenLayoutParser)instanceCache_.get(it.next());
				}
			}
		}
		catch (Exception e) {
			// Errors are printed and swallowed, so the result is null when loading failed and
			// nothing is cached for the locale.
			e.printStackTrace();
		}
		return (ScreenLayoutParser) instanceCache_.get(locale);
	}

	private void construct(InputStream is) throws Exception {
		if (hasBeenInit)
			return;
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = factory.newSAXParser();
		Digester digester = new Digester(parser);
		// NoOpLog discards Digester's own log output for this parser.
		digester.setLogger(new NoOpLog());
		
		// With this parser at the bottom of the Digester stack, the set-next rule for a top-level
		// layout element calls addLayout here.
		digester.push(this);
		addRules(digester);
		digester.parse(is);
		hasBeenInit = true;
	}

	public void addLayout(Layout layout) {
		layoutMap.put(layout.getName(), layout);
	}

	public Layout getLayout(String layoutName) {
		// First try with layoutName as the key; if no layout has been set up
		// for this key, try resolving it as a class name and look up the
		// layouts of its model object interfaces instead.
		Layout layout = (Layout) layoutMap.get(layoutName);
		if (layout != null)
			return layout;
		
		logger.info(ProxyApiLocalizedMessages.getFormattedString("ScreenLayoutParser.I.0", new Object[] {layoutName})); //$NON-NLS-1$
		// handle the case of layoutName being a classname
		try {
			// A name that is not a loadable class throws ClassNotFoundException; the catch below
			// logs it and null is returned.
			Class clazz = Class.forName(layoutName);
			List interfaces = getOrderedModelObjectInterfaces(clazz);
			// In the simple case interfaces should be size 1, in more complex
			// cases where an interface inherits from another interface(s), the
			// size will be greater than 1, ordered from the most derived.
			if (interfaces != null) {
				Iterator it = interfaces.iterator();
				while (it.hasNext()) {
					Class inte = (Class) it.next();
					String name = inte.getName();
					logger.info(ProxyApiLocalizedMessages.getFormattedString("ScreenLayoutParser.I.1", //$NON-NLS-1$ 
							new Object[] {name})); 
					// The first interface with a registered layout wins. For a class whose model
					// object interface IFoo extends IBase, the list is [IFoo, IBase], so a layout
					// under IFoo is used before one under IBase.
					layout = (Layout) layoutMap.get(name);
					if (layout != null)
						break;
				}
				if (layout != null) {
					logger.info(ProxyApiLocalizedMessages.getString("ScreenLayoutParser.I.2")); //$NON-NLS-1$
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Null when no interface name matched, when the class has no model object interface, or
		// when the lookup threw.
		return layout;
	}

	/**
	 * Returns layout names, not Layout objects: the live key set of layoutMap.
	 */
	public Set getAllLayouts() {
		return layoutMap.keySet();
	}

	private void addRules(Digester digester) {
		addRule(digester, LAYOUT, ADD_LAYOUT, LAYOUT_CLASS);
		addRule(digester, TAB, ADD_TAB, TAB_CLASS);
		addRule(digester, TAB_DATA, ADD_TAB_DATA, TAB_DATA_CLASS);
		addRule(digester, DEPENDENCY, ADD_DEPENDENCY, DEPENDENCY_CLASS);
	}

	/**
	 * Each matching element, at any depth, becomes an instance of className with its attributes
	 * copied into properties. On the element's end, it is passed to methodName on the enclosing
	 * object on the stack.
	 */
	private static void addRule(Digester digester, String xmlPath, String methodName, String className) {
		digester.addObjectCreate(xmlPath, className);
		digester.addSetProperties(xmlPath);
		digester.addSetNext(xmlPath, methodName, className);
	}
	
    /**
	 * Returns an ArrayList of the model object interfaces the specified 
	 * Class will respond to, starting with the most derived. 
	 * Returns null if cls has no model object interface.
	 */
	public static ArrayList getOrderedModelObjectInterfaces(Class cls) {
		ArrayList all = new ArrayList();
		// InterfaceIntrospector decides which interface is the model object interface; a null
		// answer makes this method return null rather than an empty list.
		Class implCls = InterfaceIntrospector.getModelObjectInterface(cls);
		if (implCls == null) 
			return null;
		all.add(implCls);
		// getInterfaces on an interface yields the interfaces it extends, so every ancestor is
		// appended after implCls.
		all.addAll(getOrderedBaseInterfaces(implCls));
		return all;
	}

    /**
     * Returns an ArrayList of the interfaces inherited by cls.
     * Returns an empty list if no interfaces are inherited.
     */
    public static ArrayList getOrderedBaseInterfaces(Class cls) {
        ArrayList all = new ArrayList();
        Class[] ifs = cls.getInterfaces();
        // Depth-first and pre-order: each direct interface is followed by its own ancestors before
        // the next sibling. If IA extends IB and IC, and IB extends ID, the result is [IB, ID,
        // IC]. An interface reached along two paths appears once per path.
        for (int i = 0; i < ifs.length; i++) {
			all.add(ifs[i]);
			all.addAll(getOrderedBaseInterfaces(ifs[i]));
		}
        return all;
    }

	private static final String TAB_CLASS = Tab.class.getName();
	private static final String DEPENDENCY_CLASS = Dependency.class.getName();
	private static final String TAB_DATA_CLASS = TabData.class.getName();
	private static final String LAYOUT_CLASS = Layout.class.getName();

	private static final String ADD_TAB = "addTab"; //$NON-NLS-1$
	private static final String ADD_TAB_DATA = "addTabData"; //$NON-NLS-1$
	private static final String ADD_LAYOUT = "addLayout"; //$NON-NLS-1$
	private static final String ADD_DEPENDENCY = "addDependency"; //$NON-NLS-1$
	
	private static final String TAB = "*/tab"; //$NON-NLS-1$
	private static final String TAB_DATA = "*/tabdata"; //$NON-NLS-1$
	private static final String LAYOUT = "*/layout"; //$NON-NLS-1$
	private static final String DEPENDENCY = "*/dependency"; //$NON-NLS-1$
}

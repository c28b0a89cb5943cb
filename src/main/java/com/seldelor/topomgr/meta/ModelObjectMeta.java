package com.seldelor.topomgr.meta;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.meta.jaxb.DisplayName;
import com.seldelor.topomgr.meta.jaxb.Field;
import com.seldelor.topomgr.meta.jaxb.Key;
import com.seldelor.topomgr.meta.jaxb.ObjClass;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

/**
 * ModelObjectMeta is the access point into the functional meta data the driven
 * model object framework. It contains all the information necessary to support
 * the Model Object Model interface.
 */
public class ModelObjectMeta {

	/**
	 * Gets the ObjectClassMeta object for a named class.
	 * 
	 * @param cls
	 *            The object of the class whose metadata is desired.
	 * 
	 * @return ObjectClassMeta object that contains complete metadata information
	 *         for named class. English locale is used. For Japan locale use
	 *         getClassMeta(Class, Locale).
	 * 
	 * @exception NoSuchModelObjectException
	 *                Thrown if the class does not exist in the model.
	 */
	public static ObjectClassMeta getClassMeta(Class cls)
			throws NoSuchModelObjectException {

		// The lookup key is Class.getName(), so class names in the XML must be fully qualified
		// binary names. This map is the same instance that is cached for Locale.ENGLISH.
		ObjectClassMeta meta = (ObjectClassMeta) metaMap_
				.get(cls.getName());

		if (meta == null) {
			throw new NoSuchModelObjectException();
		}

		return meta;
	}

	/**
	 * Gets the ObjectClassMeta object for a named class.
	 * 
	 * @param cls
	 *            The object of the class whose metadata is desired.
	 * 
	 * @param locale
	 *            Locale of metadata.
	 * 
	 * @return ObjectClassMeta object that contains complete metadata information
	 *         for the named class.
	 * 
	 * @exception NoSuchModelObjectException
	 *                Thrown if the class does not exist in the model.
	 */
	public static ObjectClassMeta getClassMeta(Class cls, Locale locale)
			throws NoSuchModelObjectException {

		// The first call for a new locale builds a full map for that locale and caches it.
		ObjectClassMeta meta = (ObjectClassMeta) getMetaMap(
				locale).get(cls.getName());

		if (meta == null) {
			throw new NoSuchModelObjectException();
		}

		return meta;
	}

	/**
	 * Gets the metadata for the complete set of model object classes. English
	 * locale is used. For Japan locale use getClasses(Locale).
	 * 
	 * @return ObjectClassMeta[] Array of ObjectClassMeta objects containing
	 *         complete metadata information for each of the classes.
	 */
	public static ObjectClassMeta[] getClasses() {

		Collection metas = metaMap_.values();

		// Element order follows the HashMap and is not specified.
		return (ObjectClassMeta[]) metas
				.toArray(new ObjectClassMeta[0]);
	}

	/**
	 * Gets the metadata for the complete set of model object classes.
	 * 
	 * @param locale
	 *            The locale of the metadata.
	 * 
	 * @return ObjectClassMeta[] Array of ObjectClassMeta objects containing
	 *         complete metadata information for each of the classes.
	 */
	public static ObjectClassMeta[] getClasses(Locale locale) {

		Collection metas = getMetaMap(locale).values();

		return (ObjectClassMeta[]) metas
				.toArray(new ObjectClassMeta[0]);
	}

	/* loads the meta data XML; returns null if it cannot be read */
	static com.seldelor.topomgr.meta.jaxb.ModelObjectMeta getXml() {

		try {

			// The leading slash resolves the file from the classpath root, not from this package.
			InputStream fin = com.seldelor.topomgr.meta.ModelObjectMeta.class
					.getResourceAsStream(META_XML);
			JAXBContext jc = JAXBContext
					.newInstance("com.seldelor.topomgr.meta.jaxb");
			Unmarshaller u = jc.createUnmarshaller();

			// Any failure, including a missing resource, ends in the catch and yields null.
			return (com.seldelor.topomgr.meta.jaxb.ModelObjectMeta) u
					.unmarshal(fin);

		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(
					TopomgrLocalizedMessages
							.getString("ModelObjectMeta.E.0"), ex);
		}

		return null;
	}

	/* default logger */
	private static Logger log_ = LogFactory.getLogger(ModelObjectMeta.class);

	static {

		// log_ is declared above this block, so it is already set here. Moving its declaration
		// below the block would leave it null at this point.
		log_.debug("ModelObjectMeta - static initializer");

		com.seldelor.topomgr.meta.jaxb.ModelObjectMeta mom = getXml();

		if (mom == null) {
			log_
					.error(TopomgrLocalizedMessages
							.getFormattedString("ModelObjectMeta.E.1",
									new Object[] { ModelObjectMeta.META_XML }));

			// This fails class initialisation. Later use of the class in the same JVM then throws
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError();
		}

		// This must run before getMetaMap, which reads clsMap_.
		initClassMap(mom);

    // This must be set before the getMetaMap call below, which reads it first.
    transMetaMaps_ = Collections.synchronizedMap(new HashMap(13));
    metaMap_       = getMetaMap(Locale.ENGLISH);
	}

	/* build class map for named access to object classes */
	static void initClassMap(com.seldelor.topomgr.meta.jaxb.ModelObjectMeta mom) {

		clsMap_ = new HashMap(13);

		for (Iterator iter = mom.getClasses().iterator(); iter.hasNext();) {

			ObjClass cls = (ObjClass) iter.next();

			// A later class with the same name replaces an earlier one.
			clsMap_.put(cls.getName(), cls);
		}
	}

	/* return named object class */
	static ObjClass getObjClass(String name) {
		return (ObjClass) clsMap_.get(name);
	}

	/*
	 * Creates a set of ObjectAttributeMeta objects from the list of Field
	 * objects in the ObjClass. If the class has a base class, attributes from
	 * the base class are first added to the set, followed by attributes from
	 * this class.
	 */
	static Set getAttributeMeta(ObjClass cls, ObjectClassMeta clsMeta, Locale locale) {

		Set attrMeta;

		// Base attributes are collected first, recursing up the chain. Base fields get fresh
		// objects owned by clsMeta, so each class has its own attribute instances.
		if (cls.getBase() != null) {
			ObjClass baseCls = getObjClass(cls.getBase());
			attrMeta = getAttributeMeta(baseCls, clsMeta, locale);
		} else {
			attrMeta = new HashSet();
		}

		List fields = cls.getFields();

		if (fields == null)
			return new HashSet();

		for (Iterator iter = fields.iterator(); iter.hasNext();) {

			Field f = (Field) iter.next();

			// ObjectAttributeMeta does not override equals, so the set keeps a base field and a
			// derived field of the same name as two entries.
			ObjectAttributeMeta m = new ObjectAttributeMeta(f.getName());
			m.setClassMeta(clsMeta);
			m.setContained(f.isContained());
			// When strict, this also sets hasEnums to true, even if the field lists no enums. In
			// that case the enums array stays null.
			m.setStrictEnum(f.isStrictEnum());

			List enums = f.getEnums();

			if (enums != null && enums.size() > 0) {

				m.setHasEnums(true);

				Set enumMeta = getEnumMeta(enums, m, locale);

				m.setEnums((ObjectEnumMeta[]) enumMeta
						.toArray(new ObjectEnumMeta[0]));
			}

			attrMeta.add(m);
		}

		return attrMeta;
	}

	/*
	 * Finds a named attribute within an attribute set.
	 */
	static ObjectAttributeMeta findAttributeMeta(Set attrMeta,
			String name) {

		for (Iterator iter = attrMeta.iterator(); iter.hasNext();) {

			ObjectAttributeMeta meta = (ObjectAttributeMeta) iter.next();

			// Returns the first match in set iteration order, which is unspecified when names
			// repeat.
			if (meta.getName().equals(name))
				return meta;
		}

		return null;
	}

	/*
	 * Creates a list of arrays of ObjectAttributeMeta objects that correspond
	 * to the "key" sets defined in the ObjClass. Where possible these attribute
	 * ObjectAttributeMeta objects are taken from the attrMeta parameter, to
	 * make ensure attribute objects are not duplicated. Any attribute
	 * ObjectAttributeMeta objects not in the attrMeta parameter have new
	 * ObjectAttributeMeta objects created for them.
	 */
	static List getKeyAttributeMeta(
		ObjClass cls,
		ObjectClassMeta clsMeta,
		Set attrMeta,
		Locale locale) {

		List results = new Vector();

		// if this class has no keys, get the keys from the base class
		List keyMaps = cls.getKeys();

		// Keys are inherited only when this class declares none. The derived clsMeta and attrMeta
		// are passed on, so inherited keys resolve to this class's attribute objects.
		if (keyMaps == null || keyMaps.size() == 0) {

			if (cls.getBase() != null) {
				return getKeyAttributeMeta(getObjClass(cls.getBase()),
						clsMeta, attrMeta, locale);
			} else {
				return new Vector();
			}
		}

		for (Iterator kIter = keyMaps.iterator(); kIter.hasNext();) {

			Key k = (Key) kIter.next();
			// This is a set, so attribute order within one key is not kept and repeated names
			// collapse.
			HashSet keyMeta = new HashSet();

			/* get the attributes for this key */
			List keyAttrs = k.getAttributes();

			/* get the ObjectAttributeMeta object for each attribute */
			for (Iterator iter = keyAttrs.iterator(); iter.hasNext();) {

				String attr = (String) iter.next();

				// if no meta object try to ADD it
				// this is only valid for base object keys
				ObjectAttributeMeta m = findAttributeMeta(attrMeta, attr);

				if (m == null) {

					m = new ObjectAttributeMeta(attr);
					m.setClassMeta(clsMeta);

					// This adds to the caller's set, so the attribute array must be taken only
					// after keys and display name are resolved.
					attrMeta.add(m);
				}

				keyMeta.add(m);
			}

			/* convert to ObjectAttributeMeta set */
			results.add((ObjectAttributeMeta[]) keyMeta
					.toArray(new ObjectAttributeMeta[0]));
		}

		return results;
	}

	/*
	 * Creates a set of ObjectAttributeMeta objects that correspond to the
	 * attributes that form the "display name" defined in the ObjClass. Unlike
	 * keys, this does NOT check in the base class. Where possible these
	 * attribute ObjectAttributeMeta objects are taken from the attrMeta
	 * parameter, to make ensure attribute objects are not duplicated. Any
	 * attribute ObjectAttributeMeta objects not in the attrMeta parameter have
	 * new ObjectAttributeMeta objects created for them.
	 */
	static Set getDisplayAttributeMeta(
		ObjClass cls,
		ObjectClassMeta clsMeta,
		Set attrMeta,
		Locale locale) {

		DisplayName dn = cls.getDisplayName();

		if (dn == null) {
			// The display name is not inherited from a base class. An empty set means the class
			// has no display name.
			return new HashSet();
		}

		HashSet displayMeta = new HashSet();

		/* get the attributes for this display name */
		List displayAttrs = dn.getAttributes();

		/* get the ObjectAttributeMeta object for each attribute */
		for (Iterator iter = displayAttrs.iterator(); iter.hasNext();) {

			String attr = (String) iter.next();

			// if no meta object try to ADD it
			// this is only valid for base object display names
			ObjectAttributeMeta m = findAttributeMeta(attrMeta, attr);

			if (m == null) {

				m = new ObjectAttributeMeta(attr);
				m.setClassMeta(clsMeta);

				attrMeta.add(m);
			}

			displayMeta.add(m);
		}

		return displayMeta;
	}

	/*
	 * Creates a set of ObjectEnumMeta objects from the XML enum definitions. The
	 * ObjectEnumMeta objects have their localization applied.
	 */
	static Set getEnumMeta(List enums, ObjectAttributeMeta attrMeta, Locale locale) {

		HashSet enumMeta = new HashSet();

		for (Iterator iter = enums.iterator(); iter.hasNext();) {

			com.seldelor.topomgr.meta.jaxb.Enum e = (com.seldelor.topomgr.meta.jaxb.Enum) iter
					.next();

			// The display string is localised here, so each locale gets its own enum objects.
			enumMeta.add(new ObjectEnumMeta(e.getValue(),
					PlatformModelLocalizedMessages.getUIString(
							e.getDisplayString(), locale), attrMeta));
		}

		return enumMeta;
	}

	/*
	 * Creates and populates a map with ObjectClassMeta objects that describe
	 * each meta class. The ObjectClassMeta objects have their localization
	 * applied.
	 */
	static Map getMetaMap(Locale locale) {

		// The get and the put are separate calls. Two threads asking for a new locale at once may
		// each build a map, and the later put stays in the cache.
		Map metaMap = (Map) transMetaMaps_.get(locale);

		if (metaMap == null) {

			// do the necessary transformations
			metaMap = new HashMap(13);

			for (Iterator iter = clsMap_.values().iterator(); iter.hasNext();) {

				ObjClass cls = (ObjClass) iter.next();
				ObjectClassMeta clsMeta = new ObjectClassMeta(cls.getName());
				clsMeta.setTopLevel(cls.isTopLevel());
				clsMeta.setGroup(cls.getGroup());

				Set attrMeta = getAttributeMeta(cls, clsMeta, locale);
				List keyMeta = getKeyAttributeMeta(cls, clsMeta, attrMeta, locale);
				Set displayMeta = getDisplayAttributeMeta(cls, clsMeta, attrMeta, locale);

				// This runs after keys and display name, so attributes they added are included.
				clsMeta.setAttributes((ObjectAttributeMeta[]) attrMeta.toArray(new ObjectAttributeMeta[0]));
				clsMeta.setKeyAttributes(keyMeta);
				clsMeta.setDisplayNameAttributes((ObjectAttributeMeta[]) displayMeta.toArray(new ObjectAttributeMeta[0]));

				metaMap.put(clsMeta.getName(), clsMeta);
			}

			transMetaMaps_.put(locale, metaMap);
		}

		return metaMap;
	}

	/**
	 * These three fields have no initialisers. Static initialisers run in textual order, so "=
	 * null" here would erase what the static block set.
	 */
	private static Map metaMap_; /* name to ObjectClassMeta object map */
	private static Map clsMap_; /* name to ObjClass object map */
	private static Map transMetaMaps_; //Map of Locales to metaMaps_

	private final static String META_XML = "/model-object-meta.xml";
}

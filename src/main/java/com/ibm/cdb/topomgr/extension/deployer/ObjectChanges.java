package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * What changed in one model class between its old and new version: base class, table, naming
 * rules and the definitions of attributes present in both.
 */
public class ObjectChanges {
	private boolean inheritanceChange_;
	private boolean tableChange_;
	private String newTableName_;
	private boolean droppedNamingRule_;
	private HashMap<String, AttributeChanges> modAttr_ = new HashMap<String, AttributeChanges>();

	ObjectChanges(ObjectClass oldObj, ObjectClass newObj) {
		inheritanceChange_ = !Objects.equals(value(oldObj::getBaseClass), value(newObj::getBaseClass));
		String oldTable = upper(value(oldObj::getTable));
		String newTable = upper(value(newObj::getTable));
		tableChange_ = !Objects.equals(oldTable, newTable);
		if (tableChange_) {
			newTableName_ = newTable;
		}
		Set<String> newRules = namingRules(newObj);
		for (String rule : namingRules(oldObj)) {
			if (!newRules.contains(rule)) {
				droppedNamingRule_ = true;
			}
		}
		HashMap<String, ObjectAttribute> newAttrs = attributes(newObj);
		for (ObjectAttribute oldAttr : attributes(oldObj).values()) {
			ObjectAttribute newAttr = newAttrs.get(value(oldAttr::getName));
			if (newAttr != null && !sameDefinition(oldAttr, newAttr)) {
				modAttr_.put(value(oldAttr::getName), new AttributeChanges(oldAttr, newAttr));
			}
		}
	}

	boolean isChanged() {
		return inheritanceChange_ || tableChange_ || droppedNamingRule_ || !modAttr_.isEmpty();
	}

	public boolean isInheritanceChange() {
		return inheritanceChange_;
	}

	public boolean isTableChange() {
		return tableChange_;
	}

	/** True when the table changed and the new version has a table of its own. */
	public boolean isNewTableName() {
		return newTableName_ != null;
	}

	public String getNewTableName() {
		return newTableName_;
	}

	/** True when a naming rule of the old version is not among the new version's rules. */
	public boolean isDroppedNamingRule() {
		return droppedNamingRule_;
	}

	public boolean isModAttr() {
		return !modAttr_.isEmpty();
	}

	public HashMap<String, AttributeChanges> getModAttr() {
		return modAttr_;
	}

	static boolean isArray(ObjectAttribute attr) {
		try {
			return attr.hasArrayType() && attr.getArrayType();
		} catch (AttributeNotSetException e) {
			return false;
		}
	}

	private static boolean sameDefinition(ObjectAttribute a, ObjectAttribute b) {
		return isArray(a) == isArray(b)
			&& Objects.equals(value(a::getType), value(b::getType))
			&& Objects.equals(upper(value(a::getColumn)), upper(value(b::getColumn)))
			&& Objects.equals(upper(value(a::getTable)), upper(value(b::getTable)))
			&& Objects.equals(value(a::getLength), value(b::getLength));
	}

	private static HashMap<String, ObjectAttribute> attributes(ObjectClass obj) {
		HashMap<String, ObjectAttribute> attrs = new HashMap<String, ObjectAttribute>();
		try {
			if (obj.hasObjectAttributes()) {
				for (ObjectAttribute attr : obj.getObjectAttributes()) {
					attrs.put(value(attr::getName), attr);
				}
			}
		} catch (AttributeNotSetException e) {
			// no attributes
		}
		return attrs;
	}

	/** Each rule as its priority and sorted attribute names, e.g. "1:name,port". */
	private static Set<String> namingRules(ObjectClass obj) {
		Set<String> rules = new HashSet<String>();
		try {
			if (obj.hasNamingRules()) {
				for (NamingRule rule : obj.getNamingRules()) {
					TreeSet<String> names = new TreeSet<String>();
					if (rule.hasNameAttributes()) {
						for (ObjectAttribute attr : rule.getNameAttributes()) {
							names.add(value(attr::getName));
						}
					}
					rules.add((rule.hasRulePriority() ? rule.getRulePriority() : 0) + ":" + names);
				}
			}
		} catch (AttributeNotSetException e) {
			// no rules
		}
		return rules;
	}

	/** Reads one attribute of the meta model; an attribute that is not set reads as null. */
	private interface Getter {
		Object get() throws AttributeNotSetException;
	}

	private static String value(Getter getter) {
		try {
			Object v = getter.get();
			return v == null ? null : v.toString();
		} catch (AttributeNotSetException e) {
			return null;
		}
	}

	private static String upper(String s) {
		return s == null ? null : s.toUpperCase();
	}
}

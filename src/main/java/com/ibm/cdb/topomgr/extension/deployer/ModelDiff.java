/*
 * Compares a new and an old package model by walking the new model's class names. It builds
 * ObjectChanges for each class also found in the old model and keeps those that report a change.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;

/**
 * The model classes present in both a new and an old package model that changed between them.
 */
public class ModelDiff {
	private HashMap<String, ObjectChanges> modModelObjects_ = new HashMap<String, ObjectChanges>();

	public static ModelDiff getModelDiff(ModelContainer newPackageModel, ModelContainer oldPackageModel) {
		ModelDiff modelDiff = new ModelDiff();
		for (String className : newPackageModel.classKeySet()) {
			ObjectClass oldObj = oldPackageModel.getObjectClass(className);
			// Added classes are skipped, and removed classes are never visited.
			if (oldObj == null) {
				continue;
			}
			ObjectChanges changes = new ObjectChanges(oldObj, newPackageModel.getObjectClass(className));
			if (changes.isChanged()) {
				modelDiff.modModelObjects_.put(className, changes);
			}
		}
		return modelDiff;
	}

	public HashMap<String, ObjectChanges> getModModelObjects() {
		return modModelObjects_;
	}
}

package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.util.HashMap;

/**
 * Loads the parts of a model container: its classes from a serialized model meta (meta.ser) and
 * its tables and indexes from schema SQL files.
 */
public class ExtensionDeployer {

	/**
	 * Reads the ObjectClass objects written one after the other into the stream until its end and
	 * puts each under its model class name.
	 */
	public static void loadModel(InputStream in, HashMap<String, ObjectClass> classMap) throws Exception {
		ObjectInputStream oin = new ObjectInputStream(in);
		try {
			while (true) {
				ObjectClass objCls = (ObjectClass) oin.readObject();
				classMap.put(objCls.getName(), objCls);
			}
		} catch (EOFException ex) {
			// end of the model
		}
	}

	/**
	 * Reads a schema script, one statement a line, and adds its CREATE TABLE and CREATE INDEX
	 * statements to tableMap.
	 */
	public static void loadSchema(InputStream in, HashMap<String, TableInfo> tableMap) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String line;
		while ((line = reader.readLine()) != null) {
			ModelAnalyzer.parseSQL(line.trim(), tableMap);
		}
	}
}

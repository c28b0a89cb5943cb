/*
 * Runs UpgradeGenerator.main end to end in a temporary directory holding serialized class metadata
 * and per-database schema files for an old release (old/), the current one (cur/ with meta/) and a
 * base (base/), then reads what it writes to out/. The first test moves X under a new parent P
 * with its own table and drops X's naming rule; the second feeds an unchanged model plus a guid
 * list file. Each test gets a fresh directory from setUp, removed in tearDown.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.topomgr.jdo.topology.meta.NamingRuleJdo;
import com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo;
import com.seldelor.topomgr.jdo.topology.meta.ObjectClassJdo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * The upgrade script tool run on an old and a current model (meta.ser and schema files) made
 * here: class X moves under a new parent P with its own table and loses its naming rule.
 */
public class UpgradeGeneratorTest extends TestCase {

	private File dir_;

	/**
	 * Creates missing parent directories and returns the file, so a caller can pass its path on as
	 * an argument.
	 */
	private File write(String path, String text) throws Exception {
		File f = new File(dir_, path);
		f.getParentFile().mkdirs();
		FileWriter w = new FileWriter(f);
		w.write(text);
		w.close();
		return f;
	}

	/**
	 * The path ends in "/", so meta.ser lands inside the new directory; all classes go one after
	 * another into a single object stream.
	 */
	private void writeMeta(String path, ObjectClassJdo[] classes) throws Exception {
		new File(dir_, path).mkdirs();
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir_, path + "meta.ser")));
		for (ObjectClassJdo c : classes) {
			out.writeObject(c);
		}
		out.close();
	}

	/**
	 * Every class built here has exactly one attribute, named by attr and stored in column.
	 */
	private static ObjectClassJdo cls(String name, String base, String table, String attr, String column) {
		ObjectAttributeJdo a = new ObjectAttributeJdo();
		a.setName(attr);
		a.setColumn(column);
		ObjectClassJdo c = new ObjectClassJdo();
		c.setName(name);
		if (base != null) c.setBaseClass(base);
		c.setTable(table);
		c.setObjectAttributes(new ObjectAttribute[] { a });
		return c;
	}

	protected void setUp() throws Exception {
		dir_ = Files.createTempDirectory("upgrade").toFile();
	}

	protected void tearDown() throws Exception {
		// Reverse order visits files before their directories, since File.delete does not remove a
		// directory that still has entries.
		Files.walk(dir_.toPath()).sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
	}

	public void testMovedClassGetsMigrationAndGuidScripts() throws Exception {
		// In the old model X owns attribute a and a naming rule on it; in the current model a
		// belongs to P and X keeps only b, with no rule.
		ObjectClassJdo oldX = cls("com.seldelor.platform.model.core.X", null, "TX", "a", "A_X");
		NamingRuleJdo rule = new NamingRuleJdo();
		rule.setRulePriority(1);
		rule.setNameAttributes(oldX.getObjectAttributes());
		oldX.setNamingRules(new NamingRule[] { rule });
		writeMeta("old/", new ObjectClassJdo[] { oldX });
		writeMeta("meta/", new ObjectClassJdo[] {
			cls("com.seldelor.platform.model.core.P", null, "TP", "a", "A_X"),
			cls("com.seldelor.platform.model.core.X", "com.seldelor.platform.model.core.P", "TX", "b", "B_X") });
		// The generator is given both a db2 and an oracle tree for each release.
		for (String db : new String[] { "db2", "oracle" }) {
			write("old/" + db + "/create-tables.sql",
				"CREATE TABLE TX (PK_X VARCHAR(64), JDOCLASSX VARCHAR(254), GUID_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X));\n");
			write("old/" + db + "/create-meta.sql", "CREATE TABLE META_X (PK_X VARCHAR(64), PRIMARY KEY (PK_X));\n");
			write("base/" + db + "/create-meta.sql", "CREATE TABLE META_X (PK_X VARCHAR(64), PRIMARY KEY (PK_X));\n");
			write("cur/" + db + "/create-tables.sql",
				"CREATE TABLE TP (PK_X VARCHAR(64), JDOCLASSX VARCHAR(254), GUID_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X));\n"
				+ "CREATE TABLE TX (PK_X VARCHAR(64), B_X BIGINT, PRIMARY KEY (PK_X));\n");
			write("cur/" + db + "/create-indexes.sql", "CREATE INDEX I_TX ON TX (B_X);\n");
		}
		new File(dir_, "out").mkdirs();
		String d = dir_.getPath() + "/";
		// The arguments are old, out, current, base and meta directories, three values passed as
		// the text null, and the work directory; the second test puts a guid list file in the
		// eighth place.
		UpgradeGenerator.main(new String[] { d + "old/", d + "out/", d + "cur/", d + "base/", d + "meta/", "null", "null", "null", d });

		String db2 = new String(Files.readAllBytes(new File(dir_, "out/DB210_ModSchema.sql").toPath()));
		// TP is created, TX backed up and rebuilt, all backup rows copied into TP except keys
		// already there, then only XJdo rows refill TX's key before the backup is dropped and the
		// index recreated.
		assertEquals("CREATE TABLE TP (PK_X VARCHAR(64), JDOCLASSX VARCHAR(254), GUID_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X));\n"
			+ "RENAME TABLE TX TO B_TX;\n"
			+ "CREATE TABLE TX (PK_X VARCHAR(64), B_X BIGINT, PRIMARY KEY (PK_X));\n"
			+ "INSERT INTO TP (PK_X, JDOCLASSX, GUID_X, A_X) SELECT B_TX.PK_X, B_TX.JDOCLASSX, B_TX.GUID_X, B_TX.A_X FROM B_TX"
			+ " WHERE NOT EXISTS (SELECT PK_X FROM TP WHERE TP.PK_X = B_TX.PK_X);\n"
			+ "INSERT INTO TX (PK_X) SELECT PK_X FROM B_TX WHERE jdoclassx IN ('com.seldelor.topomgr.jdo.core.XJdo');\n"
			+ "DROP TABLE B_TX;\n"
			+ "CREATE INDEX I_TX ON TX (B_X);\n", db2);
		assertTrue(new File(dir_, "out/Oracle10_ModSchema.sql").exists());
		assertEquals("com.seldelor.platform.model.core.X\n",
			new String(Files.readAllBytes(new File(dir_, "out/classlist").toPath())));
		assertTrue(new File(dir_, "out/guid-migration.sh").exists());
	}

	public void testGuidListFileNamesClassesForMigration() throws Exception {
		ObjectClassJdo x = cls("com.seldelor.platform.model.core.X", null, "TX", "a", "A_X");
		writeMeta("old/", new ObjectClassJdo[] { x });
		writeMeta("meta/", new ObjectClassJdo[] { x });
		String table = "CREATE TABLE TX (PK_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X));\n";
		for (String db : new String[] { "db2", "oracle" }) {
			write("old/" + db + "/create-tables.sql", table);
			write("old/" + db + "/create-meta.sql", "");
			write("base/" + db + "/create-meta.sql", "");
			write("cur/" + db + "/create-tables.sql", table);
			write("cur/" + db + "/create-indexes.sql", "");
		}
		new File(dir_, "out").mkdirs();
		String d = dir_.getPath() + "/";
		String list = write("guids", "com.seldelor.platform.model.core.X\n").getPath();
		UpgradeGenerator.main(new String[] { d + "old/", d + "out/", d + "cur/", d + "base/", d + "meta/", "null", "null", list, d });

		// With identical models the schema script is empty, yet X still reaches classlist because
		// the guid list file names it.
		assertEquals("", new String(Files.readAllBytes(new File(dir_, "out/DB210_ModSchema.sql").toPath())));
		assertEquals("com.seldelor.platform.model.core.X\n",
			new String(Files.readAllBytes(new File(dir_, "out/classlist").toPath())));
	}
}

/*
 * Reads an SQL script, parses it into tables with SqlParser, and writes one "DROP TABLE name;"
 * line per table to an output file. The constructor opens both streams and generate reads them,
 * writes the output and closes both in its finally block, so an instance can run generate only
 * once.
 */
package com.seldelor.topomgr.codegen;

import com.seldelor.topomgr.jdo.util.SqlParser;
import com.seldelor.topomgr.jdo.util.SqlTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;

public class DropTableSQL {

    BufferedReader reader_;
    PrintStream writer_;

    public DropTableSQL(String input, String output) {
        reader_ = getReader(input);
        writer_ = getWriter(output);
    }

    /**
     * Reads with the platform default charset; if the file cannot be opened, the trace is printed
     * and null is returned rather than an exception.
     */
    BufferedReader getReader(String filename) {
        try {
            File fi = new File(filename);
            FileInputStream fin = new FileInputStream(fi);
            return new BufferedReader(new InputStreamReader(fin));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Creates or truncates the output file; on failure it prints the trace and returns null.
     */
    PrintStream getWriter(String filename) {
        try {
            File fo = new File(filename);
            FileOutputStream fout = new FileOutputStream(fo);
            return new PrintStream(fout);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The finally block closes both streams even when parsing throws, and skips any stream that
     * failed to open.
     */
    public void generate() {
        try {
            List tables = new SqlParser(reader_).parse();
            Iterator iter = tables.iterator();
            while (iter.hasNext()) {
                generateTable((SqlTable)iter.next());
            }
        } finally {
            if (writer_ != null) {
                writer_.close();
            }
            if (reader_ != null) {
                try {
                    reader_.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    void generateTable(SqlTable table) {
        generateDropTable(table);
    }

    /**
     * The table name is written exactly as SqlTable reports it, with no quoting.
     */
    void generateDropTable(SqlTable table) {
        writer_.println("DROP TABLE " + table.getName() + ";");
    }

    /**
     * Exactly two arguments are expected, the input script and then the output file; any other
     * count prints usage and returns.
     */
    public static void main(String[] args) {
        if (args.length != 2) {
            System.out.println("Usage:  DropTableSQL <sqlfile> <outfile>");
            return;
        }
        (new DropTableSQL(args[0], args[1])).generate();
    }
}

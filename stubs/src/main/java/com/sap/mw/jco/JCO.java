// Stand-in for SAP JCo 2 (com.sap.mw.jco.JCO): clients refuse to connect, as no SAP system is reached;
// functions, structures and tables hold their values in memory.
package com.sap.mw.jco;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JCO {

    private JCO() {
    }

    public static Client createClient(String client, String user, String password, String language,
            String host, String systemNumber) {
        // The password is dropped here, whereas JCo's createClient keeps it for the logon that
        // connect performs.
        return new Client(client, user, language, host, systemNumber);
    }

    public static class Exception extends RuntimeException {
        public Exception(String message) {
            super(message);
        }
    }

    public static class Client {
        private final String client_;
        private final String user_;
        private final String language_;
        private final String host_;
        private final String systemNumber_;

        Client(String client, String user, String language, String host, String systemNumber) {
            client_ = client;
            user_ = user;
            language_ = language;
            host_ = host;
            systemNumber_ = systemNumber;
        }

        public void connect() {
            throw new JCO.Exception("stand-in reaches no SAP system (host " + host_ + ", system number "
                    + systemNumber_ + ", client " + client_ + ", user " + user_ + ", language " + language_ + ")");
        }

        public void execute(Function function) {
            throw new JCO.Exception("stand-in reaches no SAP system to execute " + function.getName()
                    + " (host " + host_ + ", system number " + systemNumber_ + ")");
        }
    }

    public static class Repository {
        private final String name_;

        public Repository(String name, Client client) {
            name_ = name;
        }

        /**
         * Always throws, where JCo's repository reads the function's metadata from the SAP system.
         */
        public IFunctionTemplate getFunctionTemplate(String functionName) {
            throw new JCO.Exception("stand-in reaches no SAP system to read the metadata of " + functionName
                    + " for repository " + name_);
        }
    }

    public static class Record {
        private final Map values_ = new HashMap();

        Map values() {
            return values_;
        }

        /**
         * Any field name is accepted, and getString gives "" for a field never set, whereas JCo
         * checks names against the function's metadata and throws a JCO.Exception for an unknown
         * field.
         */
        public void setValue(Object value, String field) {
            values().put(field, value);
        }

        public String getString(String field) {
            Object value = values().get(field);
            return value == null ? "" : String.valueOf(value);
        }

        public Structure getStructure(String field) {
            Object value = values().get(field);
            if (value == null) {
                value = new Structure();
                values().put(field, value);
            }
            return (Structure) value;
        }

        public Table getTable(String field) {
            Object value = values().get(field);
            if (value == null) {
                value = new Table();
                values().put(field, value);
            }
            return (Table) value;
        }
    }

    public static class Structure extends Record {
    }

    public static class ParameterList extends Record {
    }

    public static class Table extends Record {
        private final List rows_ = new ArrayList();
        private int row_ = -1;

        Map values() {
            if (row_ < 0 || row_ >= rows_.size()) {
                throw new JCO.Exception("table has no current row (row " + row_ + " of " + rows_.size() + ")");
            }
            return (Map) rows_.get(row_);
        }

        public void appendRow() {
            rows_.add(new HashMap());
            row_ = rows_.size() - 1;
        }

        public int getNumRows() {
            return rows_.size();
        }

        public boolean nextRow() {
            if (row_ + 1 >= rows_.size()) {
                return false;
            }
            row_++;
            return true;
        }

        public void firstRow() {
            row_ = 0;
        }
    }

    public static class Function {
        private final String name_;
        private final ParameterList imports_ = new ParameterList();
        private final ParameterList exports_ = new ParameterList();
        private final ParameterList tables_ = new ParameterList();

        public Function(String name) {
            name_ = name;
        }

        public String getName() {
            return name_;
        }

        public ParameterList getImportParameterList() {
            return imports_;
        }

        public ParameterList getExportParameterList() {
            return exports_;
        }

        public ParameterList getTableParameterList() {
            return tables_;
        }
    }
}

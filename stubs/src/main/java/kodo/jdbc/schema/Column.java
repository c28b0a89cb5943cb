/*
 * Stand-in for the Kodo JDO implementation (kodo.*), which no registry serves: only the
 * members this project calls, handing on to DataNucleus 3.2.
 */
package kodo.jdbc.schema;

/**
 * A table column, as far as a dictionary needs it to bind a value: its {@link java.sql.Types}
 * code.
 */
public class Column {

    private final int type_;

    public Column(int type) {
        type_ = type;
    }

    public int getType() {
        return type_;
    }
}

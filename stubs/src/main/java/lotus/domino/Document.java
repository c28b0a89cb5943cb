// Stand-in for the Lotus Domino Java API (Document); no Domino server is reached.
package lotus.domino;

import java.util.Vector;

public interface Document {
    Vector getItemValue(String name) throws NotesException;
    String getItemValueString(String name) throws NotesException;
    int getItemValueInteger(String name) throws NotesException;
    double getItemValueDouble(String name) throws NotesException;
    void recycle() throws NotesException;
}
